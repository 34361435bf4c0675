/*
 * Models the player character of a text RPG: stats, gold, progress counters, an equipment map
 * keyed by body part and an inventory list whose slot total is held to 15 by the unequip and loot
 * checks. Combat actions (attack, throw, potion) print to standard output and change the monster's
 * or the player's health. Equipping moves an item from the inventory into the map and adds its
 * bonuses; unequipping reverses that when there is room. Saving flattens info, equipment names and
 * inventory names into semicolon-joined strings, and loading replays level gains on a new Player
 * and rebuilds items by name through itemCreation.
 */
package se.garvinex.RPG.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.monster.Monster;

/**
 * Holds the hero's stats, equipped items and a 15-slot inventory. Max health is never stored but
 * recomputed as 85 plus healthPerLevel + 10*i for each level i from 2 up, so with the base 15 level
 * 2 gives 120 and level 3 gives 165. That formula is repeated in several methods and must change
 * everywhere at once.
 */
public class Player {

    private int gold;
    private int stage;
    /**
     * Only stored, saved and loaded here; setFights is the only way to change it after
     * construction.
     */
    private int fights;
    private int level;
    private int xp;
    /**
     * XP needed to go from level 1 to 2; each later threshold adds XP_INCREASE_PER_LEVEL per
     * level, so reaching level 3 needs 70 + 2*35 = 140.
     */
    private int xpReqPerLevel;
    private String name;
    /**
     * Base damage of an attack; it already includes the power bonus of every equipped item.
     */
    private int power;
    private int powerPerLevel;
    /**
     * Current health; only playerUsePotion caps it at max health, and removeHealth can take it
     * below zero.
     */
    private int health;
    /**
     * Items add their health-per-level bonus here, so max health, recomputed from this value,
     * rises by the bonus for every level already gained, not just future ones.
     */
    private int healthPerLevel;
    private int armor;
    /**
     * Bound for the random spread in playerAttack; Random.nextInt throws for a bound of zero or
     * less, so it has to stay positive.
     */
    private int hit;
    /**
     * Set by equipping or loading the fire armor and cleared whenever the torso slot is emptied.
     */
    private boolean fireProof = false;

    /**
     * Static and not final, so a change here would affect every Player.
     */
    private static int XP_INCREASE_PER_LEVEL = 35;
    private static int HEALTH_INCREASE_PER_LEVEL = 10;

    /**
     * At most one item per body part; HashMap iteration order decides the order in which
     * getHashmapEquipment writes names to a save.
     */
    private HashMap<Bodypart, Item> equipment = new HashMap<>();
    /**
     * The 15-slot limit is on the sum of getInvSpace, not on the number of entries, and
     * addItemToInventory or getInventory bypass it.
     */
    private ArrayList<Item> inventory = new ArrayList<>();

    //Create player
    public Player(String name){
        // Starting values; playerLevelUp and addPlayerFromFile both build on these, so changing
        // one shifts every later level.
        fights = 0;
        stage = 1;
        this.name = name;
        level = 1;
        xp = 0;
        power = 15;
        health = 85;
        armor = 0;

        powerPerLevel = 3;
        hit = 4;
        healthPerLevel = 15;
        xpReqPerLevel = 70;
        gold = 25;
    }
    //Item creator
    public Item itemCreation(String name){
        // Keys are the lowercased display names, which is what addEquipmentFromFile and
        // addInventoryFromFile pass after lowercasing saved names, so a new item needs a matching
        // case in those switches too.
        switch(name) {
            //WEAPON
            case "short sword":
                return new Item("Short sword", 4, 0, 0, 2, 0, "A light sword made of steel.",
                        28, false, 50);
            case "long sword":
                return new Item("Long sword", 9, 0, 0, 3, 0,
                        "Large sword with subtle fine markings on the side.",
                        76, false, 150);
            case "broad sword":
                return new Item("Broad sword", 14, 0, 0, 3, 0,
                        "Heavy sword, sure to deal a lot of damage.",
                        300, false, 500);

            //HEAD GEAR
            case "steel helm":
                return new Item("Steel helm", 0, 0, 8, 2, 0,
                        "Helmet made of strong steel.", 8, false, 350);

            //SHIELD
            case "standard shield":
                return new Item("Standard shield", 0, 0, 5, 3, 0,
                        "Ordinary shield, but gives good protection versus physical damage.",
                        4, false, 75);
            case "shield of defense":
                return new Item("Shield of Defense", 0, 0, 8, 4, 0,
                        "Large heavy shield, giving good protection versus physical attacks",
                        23, false, 100);

            //BODY
            case "fire armor":
                return new Item("Fire armor", 0, 0, 12, 4, 0,
                        "Legendary chest piece, providing 100% resistance to fire.",
                        50, true, 1000);
            case "bone armor":
                return new Item("Bone armor", 0, 0, 4, 3, 0,
                        "Chest piece, providing good defense.", 50, false, 75);

            //LEGS
            case "sturdy legplates":
                return new Item("Sturdy legplates", 0, 0, 2, 2, 0,
                        "Legplates made of steel, provides some protection versus physical attacks.",
                        1, false, 25);

            //RING
            case "ring of power":
                return new Item("Ring of Power", 10, 5, 0, 1, 0,
                        "Engraved ring wich gives great power to the wearer.",
                        3, false, 750);

            //THROWABLE
            case "fire bomb":
                return new Item("Fire bomb", 0, 0, 0, 1, 0,
                        "Try throwing it on an enemy, should be fun.", 175, false, 150);

            //USABLE ITEM
            case "potion":
                return new Item("Potion", 0, 0, 0, 1, 150, "Heals some wounds.", 1, false, 75);
            case "large potion":
                return new Item("Large potion", 0, 0, 0, 1, 400, "Heals greater wounds.", 1, false, 125);
            case "small potion":
                return new Item("Small potion", 0, 0, 0, 1, 50, "Heals lesser wounds.", 1, false, 25);
        }
        // An unknown key gives a zero-stat item named "noitem" instead of null, so callers never
        // need a null check.
        return new Item("noitem", 0, 0, 0, 0, 0, "", 0, false, 0);
    }

    //INVENTORY
    public int checkInventorySpace(){
        // Sums slot sizes of everything carried; an empty inventory gives 0, and callers compare
        // the result plus one more item's size against 15.
        int spaceUsed = 0;
        for (Item i : inventory){
            spaceUsed += i.getInvSpace();
        }
        return spaceUsed;
    }

    //PLAYER
    public void playerLevelUp(){
        // The level goes up first, so the threshold subtracted below is the one just crossed.
        level++;
        int xpTransfer = 0;
        if (level == 2){
            // Going from 1 to 2 the threshold is the bare 70: xp 85 leaves 15 carried over.
            xpTransfer = xp - xpReqPerLevel;
        } else {
            // For the new level L the crossed threshold is 70 + (L-1)*35; reaching level 3 with xp
            // 150 subtracts 140 and keeps 10.
            xpTransfer = xp - ((xpReqPerLevel + (level - 1) * XP_INCREASE_PER_LEVEL));
        }

        // Same max-health sum as the other methods; the hero is refilled to it on every level-up.
        int maxHealth = 85;

        for (int i = 2; i <= level; i++){
            maxHealth += healthPerLevel + (i * HEALTH_INCREASE_PER_LEVEL);
        }
        xp = xpTransfer;
        health = maxHealth;
        // Power grows by powerPerLevel plus the new level: +5 at level 2, +6 at level 3, so a
        // level-3 hero without items has 26.
        power = power + (powerPerLevel + level);
        // Hit grows by one less than the new level: 4 becomes 5 at level 2 and 7 at level 3.
        hit = hit + (level - 1);
        System.out.println("You gained a level!");
        // The printed gain equals the term this level added to max health: 15 + 2*10 = 35 at level
        // 2.
        System.out.println("Power +" + (powerPerLevel + level) + "\n" + "Max health +" + ((healthPerLevel + (level * HEALTH_INCREASE_PER_LEVEL))));

        //Multiple levels if necessary
        if (xp > xpReqPerLevel + (level * XP_INCREASE_PER_LEVEL)){
            // Recursion handles a large XP award spanning several levels, each printing its own
            // gain.
            playerLevelUp();
        }
    }
    public void playerAttack(Monster monster){
        // A new Random per attack; all three random draws happen even though only one outcome uses
        // them.
        Random rnd = new Random();
        int critical = power * 2;
        // power plus 0 to hit-1: with power 15 and hit 4 this ranges 15 to 18, and the bad hit
        // below ranges 12 to 15.
        int goodHit = rnd.nextInt(hit) + power;
        int badHit = power - rnd.nextInt(hit);
        // One of five equally likely outcomes: bad, normal, good, critical at double power, or a
        // miss.
        int wichHit = rnd.nextInt(5);

        if (wichHit==0){
            System.out.println("You hit the " + monster.getName() + " for a measly " + badHit + " damage.");
            monster.removeHealth(badHit);
        }
        if (wichHit==1){
            System.out.println("You hit the " + monster.getName() + " for " + power + " damage.");
            monster.removeHealth(power);
        }
        if (wichHit==2){
            System.out.println("You got a good hit on the " + monster.getName() + " for " + goodHit + " damage.");
            monster.removeHealth(goodHit);
        }
        if (wichHit==3){
            System.out.print("You landed a critical hit for ");
            System.out.print(critical);
            System.out.println(" damage!");
            monster.removeHealth(critical);
        }
        if (wichHit==4){
            System.out.println("You missed entirely!");
        }
    }
    public boolean playerUsePotion(Item i){
        // Looks up by name, not object identity, so any inventory entry named like the argument is
        // consumed.
        boolean found = false;
        for (Item item : inventory) {
            if (item.getName().contentEquals(i.getName())) {
                // Removing during the for-each is only possible because of the break; another
                // iteration after remove would throw ConcurrentModificationException.
                inventory.remove(item);
                found = true;
                break;
            }
        }
        if (found == true){
            // Heals by the argument's value, not by the removed entry's, which matters only if two
            // items share a name.
            health += i.getHealValue();
            System.out.println("You healed for " + i.getHealValue() + " hit points.");
            //max health
            int maxHealth = 85;
            for (int counter = 2; counter <= level; counter++){
                maxHealth += healthPerLevel + (counter * HEALTH_INCREASE_PER_LEVEL);
            }
            if (health > maxHealth){
                health = maxHealth;
            }

        } else {
            System.out.println("Couldn't find " + i.getName() + " in inventory.");
            found = false;
        }
        return found;
    }
    public boolean playerThrowItem(String name, Monster monster){
        // The placeholder only satisfies definite assignment; when nothing matches the method
        // returns before using it.
        boolean found = false;
        Item item = new Item("", 0, 0, 0, 0, 0, "", 0, false, 0);
        for (Item i : inventory){
            // Inventory names are lowercased before comparing, so the name argument has to be
            // lowercase to match.
            if (i.getName().toLowerCase().contentEquals(name)) {
                item = i;
                found = true;
                // Removal before the break avoids ConcurrentModificationException; any carried
                // item can be thrown and deals its getThrowDamage.
                inventory.remove(i);
                break;
            }
        }
        if (found == false){
            System.out.println("Couldn't find " + name + " in inventory.");
            return false;
        }
        monster.removeHealth(item.getThrowDamage());
        System.out.println("The " + monster.getName() + " took " + item.getThrowDamage() + " damage!");
        return true;
    }
    public void playerEquipItem(Item item, Bodypart part) {
        // An item worn there goes back to the inventory first, or the new one is not put on.
        if (equipment.containsKey(part)) playerUnequipItem(part);
        // Still occupied means the unequip above was refused for lack of inventory room, so the
        // equip is abandoned without changing stats.
        if (equipment.containsKey(part)) return;
        // Bonuses are added here and subtracted by playerUnequipItem, so both must list the same
        // stats or they drift.
        armor += item.getArmor();
        healthPerLevel += item.getHealthPerLevel();
        power += item.getPower();

        // Fireproofing is tied to the exact display name, and only playerUnequipItem's torso case
        // clears it.
        if (item.getName().contentEquals("Fire armor")){
            fireProof = item.getFireproof();
        }
        // The item is worn even when no inventory entry matches below; the loop then removes
        // nothing.
        equipment.put(part, item);
        for (Item i : inventory){
            // Matched by name, so the first entry with that name leaves, not necessarily the same
            // object.
            if (i.getName().contentEquals(item.getName())){
                inventory.remove(i);
                break;
            }
        }
        System.out.println("You equipped " + item.getName() + ".");
        // The else-if chain prints at most one bonus line, the first that applies in this order.
        if (item.getArmor() > 0){
            System.out.println(item.getName() + " raised " + name + "'s armor by " + item.getArmor() + ".");
        } else if (item.getPower() > 0){
            System.out.println(item.getName() + " raised " + name + "'s power by " + item.getPower() + ".");
        } else if (item.getName().contentEquals("Fire armor")){
            System.out.println(item.getName() + " made " + name + " fireproof!");
        } else if (item.getHealthPerLevel() > 0){
            System.out.println(item.getName() + " raised " + name + "'s health per level by " + item.getHealthPerLevel() + ".");
        }
    }
    public void playerUnequipItem(Bodypart part) {
        // Every case follows one pattern: refuse if the item would push slot use past 15,
        // otherwise subtract its bonuses, store it in the inventory and clear the slot.
        switch (part){
            case HEAD:
                if (equipment.containsKey(Bodypart.HEAD)){
                    int filledSpace = checkInventorySpace();
                    // With 14 slots used and an item taking 2, the total 16 exceeds 15 and the
                    // item stays worn.
                    if (filledSpace + equipment.get(Bodypart.HEAD).getInvSpace() <= 15){
                        power -= equipment.get(Bodypart.HEAD).getPower();
                        healthPerLevel -= equipment.get(Bodypart.HEAD).getHealthPerLevel();
                        armor -= equipment.get(Bodypart.HEAD).getArmor();
                        Item item = equipment.get(Bodypart.HEAD);
                        inventory.add(item);
                        equipment.remove(Bodypart.HEAD);
                        System.out.println("You unequipped " + item.getName() + " and stored it in your inventory.");
                    } else {
                        System.out.println("Your inventory can't hold the " + equipment.get(Bodypart.HEAD).getName() + ". Drop something to make room for it.");
                    }
                } else {
                    System.out.println("You don't have a head gear equipped!");
                }
                break;
            case RARM:
                if (equipment.containsKey(Bodypart.RARM)){
                    int filledSpace = checkInventorySpace();
                    if (filledSpace + equipment.get(Bodypart.RARM).getInvSpace() <= 15){
                        power -= equipment.get(Bodypart.RARM).getPower();
                        healthPerLevel -= equipment.get(Bodypart.RARM).getHealthPerLevel();
                        armor -= equipment.get(Bodypart.RARM).getArmor();
                        Item item = equipment.get(Bodypart.RARM);
                        inventory.add(item);
                        equipment.remove(Bodypart.RARM);
                        System.out.println("You unequipped " + item.getName() + " and stored it in your inventory.");
                    } else {
                        System.out.println("Your inventory can't hold the " + equipment.get(Bodypart.RARM).getName() + ". Drop something to make room for it.");
                    }
                } else {
                    System.out.println("You don't have a weapon equipped!");
                }
                break;
            case LARM:
                if (equipment.containsKey(Bodypart.LARM)){
                    int filledSpace = checkInventorySpace();
                    if (filledSpace + equipment.get(Bodypart.LARM).getInvSpace() <= 15){
                        power -= equipment.get(Bodypart.LARM).getPower();
                        healthPerLevel -= equipment.get(Bodypart.LARM).getHealthPerLevel();
                        armor -= equipment.get(Bodypart.LARM).getArmor();
                        Item item = equipment.get(Bodypart.LARM);
                        inventory.add(item);
                        equipment.remove(Bodypart.LARM);
                        System.out.println("You unequipped " + item.getName() + " and stored it in your inventory.");
                    } else {
                        System.out.println("Your inventory can't hold the " + equipment.get(Bodypart.LARM).getName() + ". Drop something to make room for it.");
                    }
                } else {
                    System.out.println("You don't have a shield equipped!");
                }
                break;
            case TORSO:
                if (equipment.containsKey(Bodypart.TORSO)){
                    int filledSpace = checkInventorySpace();
                    if (filledSpace + equipment.get(Bodypart.TORSO).getInvSpace() <= 15){
                        power -= equipment.get(Bodypart.TORSO).getPower();
                        healthPerLevel -= equipment.get(Bodypart.TORSO).getHealthPerLevel();
                        armor -= equipment.get(Bodypart.TORSO).getArmor();
                        // Cleared for any chest piece, since the fire armor is only ever placed in
                        // the torso slot.
                        fireProof = false;
                        Item item = equipment.get(Bodypart.TORSO);
                        inventory.add(item);
                        equipment.remove(Bodypart.TORSO);
                        System.out.println("You unequipped " + item.getName() + " and stored it in your inventory.");
                    } else {
                        System.out.println("Your inventory can't hold the " + equipment.get(Bodypart.TORSO).getName() + ". Drop something to make room for it.");
                    }
                } else {
                    System.out.println("You don't have a chest piece equipped!");
                }
                break;
            case LEGS:
                if (equipment.containsKey(Bodypart.LEGS)){
                    int filledSpace = checkInventorySpace();
                    if (filledSpace + equipment.get(Bodypart.LEGS).getInvSpace() <= 15){
                        power -= equipment.get(Bodypart.LEGS).getPower();
                        healthPerLevel -= equipment.get(Bodypart.LEGS).getHealthPerLevel();
                        armor -= equipment.get(Bodypart.LEGS).getArmor();
                        Item item = equipment.get(Bodypart.LEGS);
                        inventory.add(item);
                        equipment.remove(Bodypart.LEGS);
                        System.out.println("You unequipped " + item.getName() + " and stored it in your inventory.");
                    } else {
                        System.out.println("Your inventory can't hold the " + equipment.get(Bodypart.LEGS).getName() + ". Drop something to make room for it.");
                    }
                } else {
                    System.out.println("You don't have any leg armor equipped!");
                }
                break;
            case FINGER:
                if (equipment.containsKey(Bodypart.FINGER)){
                    int filledSpace = checkInventorySpace();

                    if (filledSpace + equipment.get(Bodypart.FINGER).getInvSpace() <= 15){
                        power -= equipment.get(Bodypart.FINGER).getPower();
                        healthPerLevel -= equipment.get(Bodypart.FINGER).getHealthPerLevel();
                        armor -= equipment.get(Bodypart.FINGER).getArmor();
                        Item item = equipment.get(Bodypart.FINGER);
                        inventory.add(item);
                        equipment.remove(Bodypart.FINGER);
                        System.out.println("You unequipped " + item.getName() + " and stored it in your inventory.");
                    } else {
                        System.out.println("Your inventory can't hold the " + equipment.get(Bodypart.FINGER).getName() + ". Drop something to make room for it.");
                    }
                } else {
                    System.out.println("You don't have a ring equipped!");
                }
                break;
        }
    }
    public void playerDropItem(String name){
        // Placeholder kept when no name matches, so the message then shows its empty name.
        Item drop = new Item("", 0, 0, 0, 0, 0, "", 0, false, 0);
        for (Item i : inventory){
            // Lowercased comparison, so the name argument has to be lowercase; only carried items
            // can be dropped, not worn ones.
            if (i.getName().toLowerCase().contentEquals(name)) {
                drop = i;
                break;
            }
        }
        System.out.println("You dropped " + drop.getName() + ".");
        inventory.remove(drop);
    }

    //VIEW
    public void showBattleView(){
        // Recomputed rather than stored; see the class comment for the sum.
        int maxHealth = 85;
        for (int i = 2; i <= level; i++){
            maxHealth += healthPerLevel + (i * HEALTH_INCREASE_PER_LEVEL);
        }
        int potions = 0;
        for (Item item : inventory){
            // Counts every item with a heal value, one per entry, so this is the number of healing
            // items, not their total healing.
            if (item.getHealValue() > 0){
                potions++;
            }
        }

        // Tabs padded by name length keep the "Commands" header in the same column: three tabs up
        // to 7 characters, two up to 15, one beyond.
        if (name.length() <= 7){
            System.out.println(name + "\t\t\tCommands");
        }
        if (name.length() > 7 && name.length() <= 15){
            System.out.println(name + "\t\tCommands");
        }
        if (name.length() > 15){
            System.out.println(name + "\tCommands");
        }
        System.out.println("------------------------------------");
        System.out.print("Health ");
        System.out.print(health);
        System.out.println("/" + maxHealth + "\t\t[A]ttack");
        System.out.println("Potions left: " + potions + "\t\t[T]hrow <item>");
        System.out.println("--------------------    [S]can\n" +
                "--------------------    [U]se <potion>\n" +
                "--------------------    [F]lee\n" +
                "Type [help] for help    View [i]nventory");
    }
    public void showEquipment(){
        System.out.println(name + "'s equipment\n------------------------------------");
        System.out.print("Head: ");
        // Head, arms and finger print blank when empty, while torso and legs fall back to fixed
        // clothing text.
        if (equipment.containsKey(Bodypart.HEAD)){
            System.out.println(equipment.get(Bodypart.HEAD).getName());
        } else {
            System.out.println("");
        }

        System.out.print("Left arm: ");
        if (equipment.containsKey(Bodypart.LARM)){
            System.out.println(equipment.get(Bodypart.LARM).getName());
        } else {
            System.out.println("");
        }

        System.out.print("Right arm: ");
        if (equipment.containsKey(Bodypart.RARM)){
            System.out.println(equipment.get(Bodypart.RARM).getName());
        } else {
            System.out.println("");
        }

        System.out.print("Torso: ");
        if (equipment.containsKey(Bodypart.TORSO)){
            System.out.println(equipment.get(Bodypart.TORSO).getName());
        } else {
            System.out.println("Simple shirt");
        }

        System.out.print("Legs: ");
        if (equipment.containsKey(Bodypart.LEGS)){
            System.out.println(equipment.get(Bodypart.LEGS).getName());
        } else {
            System.out.println("Simple pants");
        }

        System.out.print("Finger: ");
        if (equipment.containsKey(Bodypart.FINGER)){
            System.out.println(equipment.get(Bodypart.FINGER).getName());
        } else {
            System.out.println("");
        }
        int spaceUsed = checkInventorySpace();
        System.out.println("------------------------------------\n" + name + "'s inventory " + "(" + spaceUsed + "/15 slots)\n------------------------------------");
        System.out.println("Gold: " + gold);
        for (Item i : inventory){
            System.out.println(i.getName() + " (takes up " + i.getInvSpace() + " slot/s)");
        }
        // Keys off the slot total rather than the list size, so it appears only when the slots
        // used come to zero.
        if (spaceUsed == 0){
            System.out.println("Inventory is empty.");
        }
        System.out.println("------------------------------------");
    }
    public void showInventoryOnly(){
        // Same inventory block as the end of showEquipment without the equipment part; a change to
        // one listing usually belongs in both.
        int spaceUsed = checkInventorySpace();
        System.out.println("------------------------------------\n" + name + "'s inventory " + "(" + spaceUsed + "/15 slots)\n------------------------------------");
        System.out.println("Gold: " + gold);
        for (Item i : inventory){
            System.out.println(i.getName() + " (takes up " + i.getInvSpace() + " slot/s)");
        }
        if (spaceUsed == 0){
            System.out.println("Inventory is empty.");
        }
        System.out.println("------------------------------------");
    }
    public void showStats(){
        int maxHealth = 85;
        for (int i = 2; i <= level; i++){
            maxHealth += healthPerLevel + (i * HEALTH_INCREASE_PER_LEVEL);
        }
        System.out.println(name + "\n------------------------------------");
        System.out.println("Power: " + power + "\nHealth :" + health + "/" + maxHealth);
        System.out.println("Armor: " + armor + "\nLevel: " + level);
        // Because playerLevelUp keeps only the carry-over, xp is progress within the current level
        // and this is threshold minus progress.
        int xpLeftToLevel = 0;
        if (level == 1){
            xpLeftToLevel = xpReqPerLevel - xp;
        } else {
            // For level L of 2 or more the threshold is 70 + L*35: at level 2 with xp 30 this
            // prints 110 for level 3.
            xpLeftToLevel = xpReqPerLevel + (level * XP_INCREASE_PER_LEVEL) - xp;
        }
        System.out.println("Experience required for level " + (level + 1) + ": " + xpLeftToLevel);
    }

    //LOOTING
    public void addDroppedItemToInv1(Monster monster){
        // Each of the three loot methods checks the same 15-slot limit against a different drop
        // and adds nothing when it would overflow.
        int filledSpace = checkInventorySpace();
        if (filledSpace + monster.getDrop1().getInvSpace() <= 15){
            inventory.add(monster.getDrop1());
            System.out.println("The " + monster.getName() + " dropped " + monster.getDrop1().getName() + "!");
        } else {
            System.out.println("The " + monster.getName() + " dropped an item but you had no room for it!");
        }
    }
    public void addDroppedItemToInv2(Monster monster){
        int filledSpace = checkInventorySpace();
        if ((filledSpace + monster.getDrop2().getInvSpace()) <= 15){
            inventory.add(monster.getDrop2());
            System.out.println("The " + monster.getName() + " dropped " + monster.getDrop2().getName() + "!");
        } else {
            System.out.println("The " + monster.getName() + " dropped an item but you had no room for it!");
        }
    }
    public void addDroppedItemToInv3(Monster monster){
        int filledSpace = checkInventorySpace();
        if (filledSpace + monster.getDrop3().getInvSpace() <= 15){
            inventory.add(monster.getDrop3());
            System.out.println("The " + monster.getName() + " dropped " + monster.getDrop3().getName() + "!");
        } else {
            System.out.println("The " + monster.getName() + " dropped an item but you had no room for it!");
        }
    }

    //FILE
    public String getPlayerInfo(){
        // Field order matters: addPlayerFromFile reads level, xp, stage, fights and gold from
        // indices 1 to 5 and skips the name at 0, so a name containing a semicolon shifts every
        // field.
        return name + ";" + level + ";" + xp + ";" + stage + ";" + fights + ";" + gold;
    }
    public String getHashmapEquipment(){
        // Writes display names only, each followed by a semicolon; the slot is not saved and
        // addEquipmentFromFile derives it from the name. No equipment gives an empty string.
        String equipment = "";
        for (Map.Entry<Bodypart, Item> e : this.equipment.entrySet()){
            equipment = equipment + e.getValue().getName() + ";";
        }
        return equipment;
    }
    public String getArrayInventory(){
        // Same format as the equipment string, one name per entry in list order, so duplicates are
        // written once each.
        String inventory = "";
        for (Item i : this.inventory){
            inventory = inventory + i.getName() + ";";
        }
        return inventory;
    }
    public void addPlayerFromFile(String[] saveString, Player player){
        // Expects three lines: player info, equipment names and inventory names; a missing field
        // throws ArrayIndexOutOfBoundsException and a non-numeric one NumberFormatException.
        String[] playerData = saveString[0].split(";");
        String[] playerEqu = saveString[1].split(";");
        String[] playerInv = saveString[2].split(";");
        int level = Integer.parseInt(playerData[1]);
        int xp = Integer.parseInt(playerData[2]);
        int savedStage = Integer.parseInt(playerData[3]);
        int fights = Integer.parseInt(playerData[4]);
        int gold = Integer.parseInt(playerData[5]);

        // Fields are written on the player argument, not this; the name is not read from the save
        // and comes from that Player's construction.
        player.gold = gold;
        player.fights = fights;
        player.stage = savedStage;
        player.level = level;

        //MAX HEALTH
        int maxHealth = 85;
        // Replays each level-up on top of the current stats instead of resetting them, so the
        // target should be a freshly constructed Player; level 3 gives power 26, hit 7 and health
        // 165.
        for (int i = 2; i <= player.level; i++){
            maxHealth += player.healthPerLevel + (i * HEALTH_INCREASE_PER_LEVEL);
            player.power = player.power + player.powerPerLevel + i;
            player.hit = player.hit + (i-1);
        }
        // Health is set before equipment is applied, which is why the ring case in
        // addEquipmentFromFile tops it up afterwards.
        player.health = maxHealth;

        // Set last, after the level replay, because the saved xp already is the carry-over within
        // the level.
        player.xp = xp;

        //equ
        for (int i = 0; i < playerEqu.length; i++){
            // On load the armor, power and health-per-level bonuses are reapplied, plus
            // fireproofing for fire armor.
            player.addEquipmentFromFile(playerEqu[i]);
        }

        // Each name becomes a new Item; there is no 15-slot check while loading.
        for (int i = 0; i < playerInv.length; i++){
            player.addInventoryFromFile(playerInv[i]);
        }
    }
    public void addEquipmentFromFile(String name){
        // Saved display names are lowercased to hit the itemCreation keys; each case fixes the
        // slot for that item, and unknown names fall through without effect.
        switch (name.toLowerCase()){
            //HEADGEAR
            case "steel helm":
                Item sth = itemCreation("steel helm");
                // Placed directly instead of through playerEquipItem, so no inventory entry is
                // removed and nothing is printed.
                equipment.put(Bodypart.HEAD, sth);
                armor += sth.getArmor();
                break;

            //WEAPON
            case "short sword":
                Item sw = itemCreation("short sword");
                equipment.put(Bodypart.RARM, sw);
                power += sw.getPower();
                break;
            case "long sword":
                Item ls = itemCreation("long sword");
                equipment.put(Bodypart.RARM, ls);
                power += ls.getPower();
                break;
            case "broad sword":
                Item bs = itemCreation("broad sword");
                equipment.put(Bodypart.RARM, bs);
                power += bs.getPower();
                break;
            //SHIELD
            case "standard shield":
                Item sh = itemCreation("standard shield");
                equipment.put(Bodypart.LARM, sh);
                armor += sh.getArmor();
                break;

            case "shield of defense":
                Item sod = itemCreation("shield of defense");
                equipment.put(Bodypart.LARM, sod);
                armor += sod.getArmor();
                break;

            case "fire armor":
                Item fa = itemCreation("fire armor");
                equipment.put(Bodypart.TORSO, fa);
                armor += fa.getArmor();
                // Set directly rather than from the item, mirroring the name check in
                // playerEquipItem.
                fireProof = true;
                break;

            case "bone armor":
                Item ba = itemCreation("bone armor");
                equipment.put(Bodypart.TORSO, ba);
                armor += ba.getArmor();
                break;

            case "sturdy legplates":
                Item sl = itemCreation("sturdy legplates");
                equipment.put(Bodypart.LEGS, sl);
                armor += sl.getArmor();
                break;

            case "ring of power":
                Item rop = itemCreation("ring of power");
                equipment.put(Bodypart.FINGER, rop);
                armor += rop.getArmor();
                power += rop.getPower();
                healthPerLevel += rop.getHealthPerLevel();
                // Keeps the loaded hero at full health, raised by the bonus at each level from 2.
                health += (level - 1) * rop.getHealthPerLevel();
                break;
        }
    }
    public void addInventoryFromFile(String name){
        // Unknown names, including the "noitem" placeholder name, match no case and are skipped.
        switch (name.toLowerCase()){
            //WEAPON
            case "short sword":
                inventory.add(itemCreation("short sword"));
                break;
            case "long sword":
                inventory.add(itemCreation("long sword"));
                break;
            case "broad sword":
                inventory.add(itemCreation("broad sword"));
                break;
            //HEADGEAR
            case "steel helm":
                inventory.add(itemCreation("steel helm"));
                break;
            //SHIELDS
            case "standard shield":
                inventory.add(itemCreation("standard shield"));
                break;
            case "shield of defense":
                inventory.add(itemCreation("shield of defense"));
                break;
            //BODY
            case "fire armor":
                inventory.add(itemCreation("fire armor"));
                break;
            case "bone armor":
                inventory.add(itemCreation("bone armor"));
                break;
            //LEGS
            case "sturdy legplates":
                inventory.add(itemCreation("sturdy legplates"));
                break;
            //RING
            case "ring of power":
                inventory.add(itemCreation("ring of power"));
                break;
            //USABLE ITEM
            case "potion":
                inventory.add(itemCreation("potion"));
                break;
            case "large potion":
                inventory.add(itemCreation("large potion"));
                break;
            case "small potion":
                inventory.add(itemCreation("small potion"));
                break;
            case "fire bomb":
                inventory.add(itemCreation("fire bomb"));
                break;
        }
    }

    //MONEY
    public void addGold(int goldDrop){
        gold += goldDrop;
    }
    public void removeGold(int itemPrice){
        // No floor: a price above getGold leaves gold negative.
        gold -= itemPrice;
    }
    public int getGold(){
        return gold;
    }

    //PLAYER
    public int getStage(){
        return  stage;
    }
    public void setStage(int stage){
        this.stage = stage;
    }
    public void setFights(int fights){
        this.fights = fights;
    }
    public int getFights(){
        return fights;
    }
    public int getLevel() {
        return level;
    }
    /**
     * Only accumulates; levelling happens when playerLevelUp is called, which then handles several
     * levels at once.
     */
    public void addXp(int xpGiven){xp += xpGiven;}
    public int getXp() {
        return xp;
    }
    public int getXpReqPerLevel(){return xpReqPerLevel;}
    public String getName() {
        return name;
    }
    public int getHealth() {
        return health;
    }
    public void addHealth(int healValue) {
        // Unlike playerUsePotion this does not clamp to max health.
        health += healValue;
    }
    public void removeHealth(int damage){
        health -= damage;
    }
    public int getArmor() {
        return armor;
    }
    public boolean getFireproof(){
        return fireProof;
    }
    public void removeItemFromInventory(Item item){
        // Removes the first element equal to the argument, with no bonus or slot handling.
        inventory.remove(item);
    }
    public void addItemToInventory(Item item){
        // No 15-slot check here, unlike the loot and unequip paths.
        inventory.add(item);
    }
    public ArrayList<Item> getInventory(){
        // Returns the live list itself, so changes made through it affect this player directly.
        return inventory;
    }
}
