package se.garvinex.RPG;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.monster.Boss;
import se.garvinex.RPG.entity.monster.Monster;

//main class - contains main method, and uses Rpg object to control application.
public class Main {
    /**
     * Main method instantiates the Rpg object, sets starting variables and displays starting logo
     * Fetches saved highscores and players, then calls for player and stage setup.
     * @param args String array of args.
     */
    public static void main(String[] args) {
        Rpg spel = new Rpg();
        showLogoMessage();
        // Highscores are loaded before players so they are available when the game ends.
        spel.getHighscoresFromFile();
        // The result says whether any saved players exist, and setPlayer uses it to decide whether
        // to offer loading.
        boolean saveFile = spel.getPlayersFromFile();
        int index = setPlayer(spel, saveFile);
        // The starting stage and fight count come from the chosen player, so a loaded character
        // resumes where it was saved. Both are passed by value to mainMethod, which keeps its own
        // running count and writes it back to the player.
        int stage = spel.getStage(index);
        int fights = spel.getFights(index);
        mainMethod(spel, index, stage, fights);
    }

    /**
     * Method setPlayer sets up the player, either creates a new player or loads player based on user input.
     * Prints a welcome message for a new player.
     * @param spel Rpg object
     * @param saveFile boolean (whether to display option of loading character)
     * @return returns index of object
     */
    public static int setPlayer(Rpg spel, boolean saveFile){
        boolean loop = false;
        String choice = null;
        int index = 0;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String name = "NoPlayer";
        // loop is set true at the start of each pass, which assumes it will succeed. Only a read
        // error or an invalid choice sets it back to false, and then the prompt repeats.
        while (!loop) {
            loop = true;
            // The load option is offered only when getPlayersFromFile reported a save file.
            if (saveFile) {
                System.out.println("If you want to load a saved character, type <load>\n" +
                        "Otherwize, type <new>");
                try {
                    choice = input.readLine();
                    System.out.println();
                } catch (IOException e) {
                    System.out.println("An unknown error occured, please restart the application.");
                    loop = false;
                    continue;
                }
                //according to user input, load character, or create a new one.
                switch (choice) {
                    case "load":
                        index = spel.getPlayersToLoad();
                        break;
                    case "new":
                        System.out.println("Choose a name for your GLADIATOR:");
                        try {
                            name = input.readLine();
                            System.out.println();
                        } catch (IOException e) {
                            System.out.println("An unknown error occured, please restart the application.");
                        }
                        // createNewPlayer returns the index that every later call uses to refer to
                        // this player.
                        index = spel.createNewPlayer(name);
                        // A new character starts its fight count at zero.
                        spel.setFights(0, index);
                        System.out.println("Welcome to the Arena of Death " + name + "!\n" +
                                "Type [h]elp for available" +
                                " commands\n" +
                                "or [how]toplay to learn the rules of the arena.\n" +
                                "It is recommended to visit the shop before heading in to battle!");
                        break;
                    default:
                        System.out.println("Invalid command.");
                        loop = false;
                        break;
                }
            } else {
                System.out.println("Please create a new character by choosing your name:");
                try {
                    name = input.readLine();
                    System.out.println();
                } catch (IOException e) {
                    System.out.println("An unknown error occured, please restart the application.");
                }
                index = spel.createNewPlayer(name);
                System.out.println("Welcome to the Arena of Death " + name + "!\n" +
                        "Type [h]elp for available" +
                        " commands\n" +
                        "or [how]toplay to learn the rules of the arena.\n" +
                        "It is recommended to visit the shop before heading in to battle!");
            }
        }
        return index;
    }

    /**
     * Main methods contains a loop for getting command input. Depending on player input, invokes appropriate methods.
     * @param spel Rpg object
     * @param index index of player object
     * @param stage int
     * @param fights int
     */
    public static void mainMethod(Rpg spel, int index, int stage, int fights){
        while (true) {
            // A new reader over System.in is created on every pass, while the shop receives this
            // pass's reader.
            BufferedReader userInput = new BufferedReader(new InputStreamReader(System.in));
            String command[] = new String[100];
            try {
                // The array is replaced by the split result whenever the read succeeds. command[0]
                // is the command word, and a blank line gives an empty string that falls to
                // default.
                command = userInput.readLine().toLowerCase().split(" ");
                System.out.println();
            } catch (IOException e) {
                System.out.println("An error occured, please try again.");
                continue;
            }

            switch (command[0]) {
                case "equip":
                case "eq":
                    spel.checkUserInputEquipItem(command, index);
                    break;
                case "exit":
                    System.out.println("Farewell!");
                    System.exit(0);
                    break;
                case "use":
                case "u":
                    spel.checkUserInputUsePotion(command, index);
                    break;
                case "unequip":
                case "une":
                case "un":
                    spel.checkUserInputUnequipBodypart(command, index);
                    break;
                case "equipment":
                case "e":
                    spel.getPlayerEquipment(index);
                    break;
                case "inv":
                case "inventory":
                case "i":
                    spel.getPlayerInventory(index);
                    break;
                case "save":
                    // false is passed through to savePlayersToFile unchanged.
                    spel.savePlayersToFile(false);
                    break;
                case "load":
                    //switch current object to the chosen one among the saved game files
                    index = spel.getPlayersToLoad();
                    stage = spel.getStage(index);
                    fights = spel.getFights(index);
                    break;
                case "delete":
                    index = spel.getPlayersToDelete(index);
                    break;
                case "r":
                case "ready":
                    // The fight count goes up before the battle starts, so a fight is counted
                    // whether it is won, lost or fled. setFights keeps the player's stored count
                    // in step.
                    fights++;
                    spel.setFights(fights, index);
                    index = battleMethod(spel, stage, index, fights);
                    stage = spel.getStage(index);
                    fights = spel.getFights(index);
                    break;
                case "h":
                case "help":
                    showMainHelpMessage();
                    break;
                case "how":
                case "howtoplay":
                    showHowToPlayMessage();
                    break;
                case "st":
                case "stages":
                    showStagesMessage(stage);
                    break;
                case "n":
                case "next":
                    fights++;
                    spel.setFights(fights, index);
                    // The stage goes up before the fight and stays raised whatever the outcome,
                    // never going above stage 6: stage 6 stays 6 and fights the Dragon King again.
                    if (stage + 1 > 6) stage = 6;
                    else stage++;
                    spel.setPlayerStage(stage, index);
                    index = battleMethod(spel, stage, index, fights);
                    stage = spel.getStage(index);
                    fights = spel.getFights(index);
                    break;
                case "s":
                case "stats":
                    spel.getPlayerStats(index);
                    break;
                case "re":
                case "return":
                    //fight previous monster, never going below stage 1
                    fights++;
                    spel.setFights(fights, index);
                    // For example, stage 1 stays 1 and stage 4 becomes 3.
                    if (stage - 1 < 1) stage = 1;
                    else stage--;
                    spel.setPlayerStage(stage, index);
                    index = battleMethod(spel, stage, index, fights);
                    stage = spel.getStage(index);
                    fights = spel.getFights(index);
                    break;
                case "sh":
                case "shop":
                    // The shop shares this reader so its input comes from the same stream as the
                    // main command loop.
                    showItemShop(index, stage, spel, userInput);
                    break;
                case "d":
                case "drop":
                    spel.checkUserInputDropItem(command, index);
                    break;
                case "hi":
                case "highscores":
                    spel.showHighscores();
                    break;
                case "ex":
                case "examine":
                    spel.checkUserInputExamineItem(command, index);
                    break;
                default:
                    System.out.println("Unknown command <" + command[0] + "> " +
                            ", type <help> for available commands.");

            }
        }
    }

    /**
     * Method battleMethod is called when fighting a monster/boss. Contains switch-case with different commands.
     * Display various battle messages and information.
     * Exits the loop, returns to main method when player defeats monster or dies.
     * @param spel Rpg object
     * @param stage int, determines which monster objec to fight
     * @param index index of player
     * @param fights int
     * @return index of the player to go on with, a new one after a death or the final victory
     */
    public static int battleMethod(Rpg spel, int stage, int index, int fights){
        // The monster is chosen from the stage number alone, so "return" or "next" changes which
        // monster appears only because the caller has already adjusted stage before this call.
        Monster monster = spel.setBattleMonster(stage);

        showStartOfFightMessage(monster);
        boolean successfulCommand = true;
        boolean battle = true;
        while (battle) {
            // A new reader is made on each battle round and also handed to checkPlayerDefeat for
            // the play-again answer.
            BufferedReader battleInput = new BufferedReader(new InputStreamReader(System.in));
            // The battle view is redrawn only after a turn that counted, so help, inventory and
            // rejected commands do not reprint it.
            if (successfulCommand) spel.getBattleView(monster,index);
            String command2[] = new String[100];
            try {
                // The input is lowercased and split on single spaces. Element 0 is the command
                // word, and the whole array goes to Rpg so it can read the item name from the
                // rest.
                command2 = battleInput.readLine().toLowerCase().split(" ");
                System.out.println();
            } catch (IOException e) {
                System.out.println("An unknown error occured, please try again.");
                continue;
            }
            switch (command2[0]) {
                case "a":
                case "attack":
                    spel.setPlayerAttackDamage(monster, index);
                    successfulCommand = true;
                    break;
                case "t":
                case "throw":
                    successfulCommand = spel.checkUserInputThrowItem(command2, monster, index);
                    break;
                case "view":
                case "i":
                case "inventory":
                    spel.getPlayerInventory(index);
                    successfulCommand = false;
                    break;
                case "h":
                case "help":
                    showBattleHelpMessage();
                    successfulCommand = false;
                    break;
                case "s":
                case "scan":
                    showMonsterInformation(monster);
                    successfulCommand = true;
                    break;
                case "u":
                case "use":
                    successfulCommand = spel.checkUserInputUsePotion(command2, index);
                    break;
                case "f":
                case "flee":
                    // checkFleeSuccessful returns whether the battle goes on. A failed flee (true)
                    // costs a turn and lets the monster attack. A successful flee (false) ends the
                    // loop with no counterattack.
                    battle = spel.checkFleeSuccessful();
                    if (battle) successfulCommand = true;
                    else successfulCommand = false;
                    break;
                case "equip":
                case "map":
                case "ready":
                case "stats":
                case "unequip":
                case "drop":
                case "examine":
                case "return":
                case "next":
                case "load":
                case "save":
                    //fall-through for not available commands during battle
                    successfulCommand = showNoCommandMessage();
                    break;
                case "exit":
                    System.out.println("Farewell!");
                    System.exit(0);
                    break;
                default:
                    successfulCommand = false;
                    System.out.println("Unknown battle command, type <help> for available commands.");
                    break;
            }
            // successfulCommand decides whether the round is resolved: only commands that cost a
            // turn lead to the defeat check and the monster's counterattack. Help, inventory,
            // commands blocked in battle and unknown input leave it false, so the monster does not
            // strike.
            if (successfulCommand) {
                // Monster health is checked before the monster attacks, so a blow that brings it
                // to zero or below ends the round with no counterattack.
                if (monster.getHealth() <= 0) {
                    // The return value of checkMonsterDefeat becomes the loop flag and decides
                    // whether the battle continues.
                    battle =  spel.checkMonsterDefeat(monster, index);
                    // Stage 6 is the final stage. Clearing it records the highscore and sends the
                    // player back to character setup.
                    if (stage==6){
                        System.out.println("****************************************************\n" +
                                "*Congratulations GLADIATOR! You've bested them all!*\n" +
                                "****************************************************\n");
                        //save highscore to file
                        spel.saveHighscoresToFile(fights);
                        //reset player object and stage, from main menu.
                        boolean saveFile = spel.getPlayersFromFile();
                        index = setPlayer(spel, saveFile);
                        stage = spel.getStage(index);
                    }
                    // This runs after a possible reset, so it tests the stage returned by getStage
                    // and not necessarily the stage that was just fought.
                    if (stage < 6) System.out.println("------------------------------------------\n"+
                            "You are now outside of the Arena of Death,\n"+
                            "take your time equipping items and plan your next move.");
                } else {
                    // The monster acts only while it is still alive and only after a turn that
                    // counted.
                    spel.checkMonsterAttack(monster, index);
                    //if player dies, return to main menu and restart game
                    battle = checkPlayerDefeat(spel, stage, battleInput, index);
                    // A false result means the player died and chose to play again, so a player is
                    // set up again before the loop exits and handed back to mainMethod.
                    if (!battle){
                        boolean saveFile = spel.getPlayersFromFile();
                        index = setPlayer(spel, saveFile);
                        stage = spel.getStage(index);
                    }
                }
            }
        }
        return index;
    }

    /**
     * Method showItemShop displays the shop items for the current stage and handles buying them
     * @param index int
     * @param stage int
     * @param spel Rpg object
     * @param userInput BufferedReader object
     */
    public static void showItemShop(int index, int stage, Rpg spel, BufferedReader userInput) {
        ArrayList<Item> store = new ArrayList<>();
        boolean loop = true;
        System.out.println("________________________________________\n" +
                "   Welcome!    |\\''-''/|  Write [r]eturn\n" +
                "What you need? |(,) (,)|  to exit shop\n" +
                "____________   (   L   )   ___________\n" +
                "          ...   \\ --- /   ...\n" +
                "----------ooo-------------ooo-----------");
        // The shop's items depend on both the player and the current stage. Only the first three
        // entries can be bought, through options 1 to 3.
        store = spel.addAndPrintItemsInShop(index, stage);
        System.out.println("----------------------------------------");
        String command = null;
        while (loop) {
            try {
                // Shop input is trimmed but not lowercased, so matching is case-sensitive: "R"
                // does not match "r".
                command = userInput.readLine().trim();
                System.out.println();
            } catch (IOException e) {
                System.out.println("An unexpected error occured.");
                continue;
            }
            switch (command) {
                case "1":
                    // Options 1 to 3 map to store indices 0 to 2, so the list returned above needs
                    // at least three items.
                    spel.addBoughtItem(index, store.get(0));
                    break;
                case "2":
                    spel.addBoughtItem(index, store.get(1));
                    break;
                case "3":
                    spel.addBoughtItem(index, store.get(2));
                    break;
                case "sell":
                    System.out.println("The shop keeper doesn't want your shit.");
                    break;
                case "r":
                case "return":
                    System.out.println("Come again!");
                    // Leaving the shop only ends this loop. Control returns to the main command
                    // loop at the same stage.
                    loop = false;
                    break;
                case "h":
                case "help":
                    showShopHelpMessage();
                    break;
                default:
                    System.out.println("Please choose an item, 1 - 3 or write [r]eturn to leave the shop or\n" +
                            "[h]elp for available commands.");
                    break;
            }
        }
    }

    //prints a help message explaining how to play the game.
    public static void showHowToPlayMessage() {
        System.out.println("You are a GLADIATOR! You will fight beasts and abominations\n" +
                "throughout a number of stages. You start at stage 1 and\n" +
                "work your way to the top, where you will face the boss of bosses!\n" +
                "You may fight the current stage you are on as many times as\n" +
                "you wish. So if you are having trouble with some of the enemies\n" +
                "you encounter, just grind for a while until you feel ready to advance.\n\n" +
                "Some enemies drop valueable gear for you to equip, be sure to\n" +
                "check your inventory every know and then. You can also visit the\n" +
                "shop to buy potions, weapons and armor. The shops items change depending on\n" +
                "which stage you are on.\n" +
                "Your goal is to kill the final enemy with as few total battles as possible\n" +
                "and enter your name in the Hall of Fame!\n" +
                "Thats about it, good luck out there!");
    }
    //displays command layout outside of battle.
    public static void showMainHelpMessage() {
        System.out.println("------------------------------------\n" +
                "Shortcuts are displayed [like this]\n" +
                "Commands while out of battle:\n" +
                "** [I]nventory\n" +
                "** [E]quipment\n" +
                "** [S]tats\n" +
                "** [Eq]uip <item name>\n" +
                "** [Un]equip <bodypart>\n"+
                "** [U]se <item name>\n"+
                "** [D]rop <item name>\n"+
                "** [Ex]amine <item name>\n\n" +
                "** [Sh]op (buy items and potions)\n" +
                "** [R]eady (Fight the enemy at your current stage)\n" +
                "** [N]ext(Fight the next enemy)\n" +
                "** [Re]turn(Fight the previous enemy)\n"+
                "** [St]ages (view all stages to master)\n\n" +
                "** save\n"+
                "** load\n"+
                "** delete\n"+
                "** [Hi]ghscores");
        System.out.println("\nWrite [help] during battle for battle commands.");
        System.out.println("------------------------------------");
    }
    //displays during battle when player is inputting battle commands
    public static void showBattleHelpMessage() {
        System.out.println("** [A]ttack - Strike your foe with your current power level.\n" +
                "** [T]hrow <item> - Throw an inventory item at the enemy.\n" +
                "** [S]can - Get information on your enemy but it costs one turn.\n" +
                "** [U]se <potion> - Self-explained\n" +
                "** [F]lee - You make an attempt to flee. If it fails, your enemy may damage you.\n" +
                "** View [i]nventory - Self-explained. Does not cost a turn.\n" +
                "Writing an unknow command does not cost a turn.\n");
        System.out.println("------------------------------------");
    }
    //Displays while in shop after user inputs 'help'
    public static void showShopHelpMessage() {
        System.out.println("** Choose an item to buy by entering the number of the item (1 - 3).\n" +
        "** [R]eturn - leave the shop");
    }

    //This method is called when user inputs "stages". Each case prints a different time-line image with
    //current stage marked.
    public static void showStagesMessage(int stage) {
        // Only stages 1 to 6 have a picture. Any other value prints nothing.
        switch (stage) {
            case 1:
                System.out.println("Current stage\n" +
                        "    O_____\n" +
                        "Skeleton  \\____O____\n" +
                        "            Minotaur \\____O____\n" +
                        "                      Knight  |\n" +
                        "                              /\n" +
                        "                             /\n" +
                        "                 _____O_____/\n" +
                        "      _____O____/ Beast     \n" +
                        "     /   Death\n" +
                        "     |\n" +
                        "     \\\n" +
                        "      \\______O\n" +
                        "          Dragon  ");
                break;
            case 2:
                System.out.println("\n" +
                        "    O_____ Current stage\n" +
                        "Skeleton  \\____O____\n" +
                        "            Minotaur\\____O____\n" +
                        "                      Knight  |\n" +
                        "                              /\n" +
                        "                             /\n" +
                        "                 _____O_____/\n" +
                        "      _____O____/ Beast\n" +
                        "     /   Death\n" +
                        "     |\n" +
                        "     \\\n" +
                        "      \\______O\n" +
                        "         Lava pit");
                break;
            case 3:
                System.out.println("\n" +
                        "    O_____ \n" +
                        "Skeleton  \\____O____Current stage\n" +
                        "            Minotaur\\____O____\n" +
                        "                      Knight  |\n" +
                        "                              /\n" +
                        "                             /\n" +
                        "                 _____O_____/\n" +
                        "      _____O____/ Beast\n" +
                        "     /   Death\n" +
                        "     |\n" +
                        "     \\\n" +
                        "      \\______O\n" +
                        "         Dragon");
                break;
            case 4:
                System.out.println("\n" +
                        "    O_____ \n" +
                        "Skeleton  \\____O____\n" +
                        "            Minotaur\\____O____\n" +
                        "                      Knight  |\n" +
                        "                              /\n" +
                        "                Current stage/\n" +
                        "                 _____O_____/\n" +
                        "      _____O____/ Beast\n" +
                        "     /   Death\n" +
                        "     |\n" +
                        "     \\\n" +
                        "      \\______O\n" +
                        "         Lava pit");
                break;
            case 5:
                System.out.println("\n" +
                        "    O_____ \n" +
                        "Skeleton  \\____O____\n" +
                        "            Minotaur\\____O____\n" +
                        "                      Knight  |\n" +
                        "                              /\n" +
                        "                             /\n" +
                        "    Current stage_____O_____/\n" +
                        "      _____O____/ Beast\n" +
                        "     /   Death\n" +
                        "     |\n" +
                        "     \\\n" +
                        "      \\______O\n" +
                        "          Dragon");
                break;
            case 6:
                System.out.println("\n" +
                        "    O_____ \n" +
                        "Skeleton  \\____O____\n" +
                        "            Minotaur\\____O____\n" +
                        "                      Knight  |\n" +
                        "                              /\n" +
                        "                             /\n" +
                        "                 _____O_____/\n" +
                        "      _____O____/ Beast\n" +
                        "     /   Death\n" +
                        "     |\n" +
                        "     \\ Current stage\n" +
                        "      \\______O\n" +
                        "          Dragon");
                break;
        }
    }
    //Displays on start of each battle
    public static void showStartOfFightMessage(Monster monster) {
        // A Boss prints its own intro instead of the shared banner.
        if (monster instanceof Boss) {
           ((Boss) monster).bossFightMessage();
        } else {
            System.out.println("___________.__       .__     __  ._.\n"+
      "\\_   _____/|__| ____ |  |___/  |_| |\n"+
      " |    __)  |  |/ ___\\|  |  \\   __\\ |\n"+
      " |     \\   |  / /_/  >   Y  \\  |  \\|\n"+
      " \\___  /   |__\\___  /|___|  /__|  __\n"+
      "     \\/      /_____/      \\/      \\/");
        }
    }
    //Displays when a user for example tries to equip an item during battle. returns false boolean.
    public static boolean showNoCommandMessage(){
        System.out.println("You can't do that during battle!");
        // The false result is used directly as the battle's successfulCommand, so a blocked
        // command does not cost a turn.
        return false;
    }

    //displays when user inputs scan during battle.
    public static void showMonsterInformation(Monster monster){
        // print is used here instead of println, so the ability name that getAbilityName returns
        // follows "Abilities:" on the same line and ends it.
        System.out.print("Type: " + monster.getName()
                + "\nPower: " + monster.getPower() + "\nHealth left: " + monster.getHealth() + "\nAbilities: ");
                System.out.println(monster.getAbilityName());
    }

    //prints initial logo and version of application
    public static void showLogoMessage(){
        System.out.println("" +
                "  ________.__              .___.__        __                \n" +
                " /  _____/|  | _____     __| _/|__|____ _/  |_  ___________ \n" +
                "/   \\  ___|  | \\__  \\   / __ | |  \\__  \\\\   __\\/  _ \\_  __ \\\n" +
                "\\    \\_\\  \\  |__/ __ \\_/ /_/ | |  |/ __ \\|  | (  <_> )  | \\/\n" +
                " \\______  /____(____  /\\____ | |__(____  /__|  \\____/|__|   \n" +
                "        \\/          \\/      \\/         \\/                   \n");
        System.out.println("Version 1.0-------------------------------------By J.Doe\n");
    }

    //Method to check if player has died, and if so, asks whether to play again.
    public static boolean checkPlayerDefeat(Rpg spel, int stage, BufferedReader userInput, int index){
        // checkPlayerDeath decides whether the player has died. If so, the question repeats until
        // the answer is yes or no.
        if (spel.checkPlayerDeath(index, stage)) {
            boolean loop = true;
            System.out.println();
            System.out.println("Do you want to play again?");
            String command = null;
            while (loop) {
                try {
                    // The answer is trimmed and lowercased, so "Y" and " yes " are accepted.
                    command = userInput.readLine().trim().toLowerCase();
                } catch (IOException e) {
                    System.out.println("An unexpected error occured.");
                    continue;
                }
                switch (command) {
                    case "yes":
                    case "y":
                    case "yeah":
                        //play again
                        loop = false;
                        break;
                    case "no":
                    case "n":
                        System.out.println("Another time then.");
                        // System.exit ends the process, so this case never falls through to the
                        // invalid-input message.
                        System.exit(0);
                    default:
                        System.out.println("Invalid input.");
                        break;
                }
            }
            //returning false ends the battle; the player is then set up again in battleMethod.
            return false;
        } else {
            // true tells battleMethod that the player survived and the battle goes on.
            return true;
        }
    }
}
