package se.garvinex.RPG;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.monster.Demonknight;
import se.garvinex.RPG.entity.monster.Dragon;
import se.garvinex.RPG.entity.monster.Grimreaper;
import se.garvinex.RPG.entity.monster.Minotaur;
import se.garvinex.RPG.entity.monster.Monster;
import se.garvinex.RPG.entity.monster.Skeleton;
import se.garvinex.RPG.entity.monster.Undeadpredator;
import se.garvinex.RPG.entity.player.Bodypart;
import se.garvinex.RPG.entity.player.Highscore;
import se.garvinex.RPG.entity.player.Player;

/**
 * Holds every loaded or created player; callers identify the active player by its position in this
 * list. A removal shifts every later player down by one position.
 */
public class Rpg {

	private ArrayList<Player> players = new ArrayList<Player>();
	private ArrayList<Highscore> highscores = new ArrayList<Highscore>();
		
	/**
	 * Initializes a new player, used when the player wants to create a new character.
	 */
	public int createNewPlayer(String name){
		// The new player is appended, so its index is always the last position. The returned index
		// is what the caller passes to every other method here.
		players.add(new Player(name));
		return players.size()-1;
	}

	/**
	 * Loads the saved game from file, note that it has to be in the file
	 * "saves.txt". Returns a boolean determining whether or not the load was successful.
	 */
	public boolean getPlayersFromFile(){
		System.out.println("Loading saves . . .");
		// A saved player occupies three consecutive lines: player info, equipment, then inventory.
		// This is the same order savePlayersToFile writes them in.
		String[] loadArray = new String[3];
		BufferedReader load = null;
		try {
			// Players read from the file replace those in the list, so a dead player and unsaved
			// progress are gone.
			players.clear();
			load = new BufferedReader(new FileReader("saves.txt"));
			for(int i = 0; i < (Integer.MAX_VALUE); i++){
				loadArray[0] = load.readLine();
				loadArray[1] = load.readLine();
				loadArray[2] = load.readLine();
				// A missing first line means end of file and ends the loop. Only the first of the
				// three lines is checked for null.
				if(loadArray[0] == null) break;
				// The player's name is the first ';'-separated field of the info line.
				String[] playerName = loadArray[0].split(";");
				Player player = new Player(playerName[0]);
				players.add(player);
				player.addPlayerFromFile(loadArray, player);
			}
			if(players.isEmpty()){
				System.out.println("Found save file, but it was empty.");
				return false;
			}
			return true;
		} catch (IOException e) {
			System.out.println("Couldn't find any save files.");
			return false;
		} finally {
			try {
				if(load != null) load.close();
			} catch (IOException e) {
				System.out.println("No stream to close.");
			}
		}
	}
	
	/**
	 * Replaces the highscore list with the one stored in "highscores.dat". On any failure the list
	 * keeps its previous contents.
	 */
	public void getHighscoresFromFile(){
		System.out.println("Loading Highscores . . .");
		ObjectInputStream ois = null;
		try {
			ois = new ObjectInputStream(new FileInputStream("highscores.dat"));
			// The file must hold a serialized ArrayList of Highscore, as written by
			// saveHighscoresToFile; the cast is unchecked.
			highscores = (ArrayList<Highscore>)ois.readObject();
		} catch (FileNotFoundException e) {
			System.out.println("No Highscores registered.");
		} catch (IOException e) {
			System.out.println("Failed to load Highscores.");
		} catch (ClassNotFoundException e) {
			System.out.println("Class <Highscore> not found.");
		} finally{
			try {
				if(ois != null) ois.close();
			} catch (IOException e) {
				System.out.println("No stream to close.");
			}
		}
	}
	
	/**
	 * Lists all saved players and lets the user decide which player to load.
	 */
	public int getPlayersToLoad(){
		if(!players.isEmpty()){
			boolean loadSuccessful = true;
			boolean loop = true;
			int index = 0;
			String userInput = "";
			int i = 0;
			for(Player p : players){
				// The menu is numbered from 1, so the entered number is one above the list index.
				System.out.println((index+1) + ". " + p.getName());
				index++;
			}
			while(loop){
				loop = false;
				BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
				System.out.println("Enter the index number of the character you want to load.");
				try {
					userInput = input.readLine().trim();
					System.out.println();
				} catch (IOException e) {
					System.out.println("An unexpected error occured.");
					loadSuccessful = false;
				}
				try{
					i = Integer.parseInt(userInput)-1;
				} catch (NumberFormatException e){
					System.out.println("You need to enter a number.");
					loop = true;
				}
				// Keeps asking until the converted index lies in 0..size-1.
				if(i < 0 || i > players.size()-1){
					System.out.println("You must enter an index shown in the list.");
					loop = true;
				}
			}
			if(loadSuccessful){
				System.out.println("Player loaded.");
				return i;
			} else return 0;
		} else return 0;
	}
	
	/**
	 * Lists all players and lets the player decide which player to delete.
	 * Returns the current player's index, one lower when a player before it was deleted.
	 */
	public int getPlayersToDelete(int index){
		if(!players.isEmpty()){
			boolean remove = true;
			boolean delete = true;
			boolean loop = true;
			int index2 = 0;
			String userInput = "";
			int i = 0;
			for(Player p : players){
				System.out.println((index2+1) + ". " + p.getName());
				index2++;
			}
			while(loop){
				loop = false;
				BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
				System.out.println("Enter the index number of the character you want to delete,\n" + 
								   "write [return] if you changed your mind.");
				try {
					// Input is lower-cased, so "Return" or "RETURN" also cancel.
					userInput = input.readLine().trim().toLowerCase();
				} catch (IOException e) {
					System.out.println("An unexpected error occured.");
				}
				if(userInput.contentEquals("return")){
					delete = false;
					return index;
				}
				try{
					i = Integer.parseInt(userInput)-1;
				} catch (NumberFormatException e){
					System.out.println("You need to enter a number.");
					loop = true;
					continue;
				}
				if(i < 0 || i > players.size()-1){
					System.out.println("You must enter an index shown in the list.");
					loop = true;
					continue;
				}
				if(!delete){
					System.out.println("No player deleted.");
				} else if(i != index){
				players.remove(i);
				if(i < index) index--;
				// Passing true rewrites the save file without printing the "character was saved"
				// message.
				savePlayersToFile(remove);
				System.out.println("Player deleted");
				} else{
					System.out.println("You can't delete the character you are using.");
					loop = true;
				}
			}
		}
		return index;
	}
	
	/**
	 * Saves the players and all their items to file.
	 * 
	 * Note that the boolean "remove" should only be set to true when
	 * removing a character as it makes the method act with the purpose
	 * of deleting a character.
	 */
	public void savePlayersToFile(boolean remove){
		BufferedWriter save = null;
		try {
			save = new BufferedWriter(new FileWriter("saves.txt"));
			for(Player p : players){
				// Each player is written as three lines. getPlayersFromFile depends on this order.
				save.write(p.getPlayerInfo());
				save.newLine();
				save.write(p.getHashmapEquipment());
				save.newLine();
				save.write(p.getArrayInventory());
				save.newLine();
			}
		} catch (IOException e) {
			System.out.println("Error: Unable to create a save file.");
			// The stream is still closed by finally, and no success message follows.
			return;
		} finally{
			try {
				if(save != null) save.close();
			} catch (IOException e) {
				System.out.println("No stream to close.");
			}
		}
		if(!remove){
			System.out.println("Your character was saved.");
		}
	}
	
	/**
	 * Adds the player's score, rewrites the whole list to "highscores.dat", and then asks whether
	 * to play again.
	 */
	public void saveHighscoresToFile(int fights){
		Scanner input = new Scanner(System.in);
		System.out.println("You completed the game with a total of " + fights + " battles!");
		System.out.println("Write your name in the Hall of Fame!");
		String name = input.nextLine().trim();
		System.out.println();
		highscores.add(new Highscore(name, fights));
		ObjectOutputStream oos = null;
		try{
			// The file is replaced with the full list each time, so earlier scores survive only if
			// they were loaded into the list first.
			oos = new ObjectOutputStream(new FileOutputStream("highscores.dat"));
			oos.writeObject(highscores);
			System.out.println("Score saved!");
		} catch (FileNotFoundException e){
			System.out.println("highscores.dat not found.");
		} catch (IOException e){
			System.out.println("Failed to save highscores.");
		} finally{
			try{
				if(oos != null) oos.close();
			} catch (IOException e){
				System.out.println("No stream to close.");
			}
		}
		boolean loop = true;
		System.out.println("Do you want to play again?");
		String command = null;
		while(loop){
			command = input.nextLine().trim().toLowerCase();
			switch(command){
			case "y":
			case "yes":
			case "yeah":
			case "ye":
			case "ok":
				loop = false;
				break;
			case "no":
			case "n":
			case "hell no":
			case "fu":
				System.out.println("Another time then.");
				// Ends the JVM immediately; the method does not return on this path.
				System.exit(0);
				break;
			default:
				System.out.println("Invalid input.");
			}
		}
		return;
	}
	
	public void showHighscores(){
		// An empty list still prints the header with no rows. Only a null list prints the "be the
		// first" message.
		if(highscores != null){
		System.out.println("----------Hall of Fame----------");
		System.out.println("Name\t\tNumber of fights");
		System.out.println("--------------------------------");
			for(Highscore h : highscores) System.out.println(h.getName() + "\t\t" + h.getScore());
		} else System.out.println("None has beaten the game yet, be the first!");
	}
	
	// Stage methods
	/**
	 * Returns the current stage of the game by getting the stage value from the player.
	 */
	public int getStage(int index){
		return players.get(index).getStage();
	}
	
	/**
	 * Sets the player's number of fights, used for the highscores.
	 */
	public void setFights(int fights, int index){
		players.get(index).setFights(fights);
	}
	
	/**
	 * Returns the player's number of fights, used for the highscores.
	 */
	public int getFights(int index){
		return players.get(index).getFights();
	}
	
	/**
	 * Sets the player's stage, so that a saved player resumes at it.
	 */
	public void setPlayerStage(int stage, int index){
		players.get(index).setStage(stage);
	}
	
	/**
	 * Creates the battle monster for the given stage.
	 */
	public Monster setBattleMonster(int stage){
		Monster monster;
		switch (stage){
		case 1: 
			monster = new Skeleton();
			break;
		case 2: 
			monster = new Minotaur();
			break;
		case 3: 
			monster = new Demonknight();
			break;
		case 4: 
			monster = new Undeadpredator();
			break;
		case 5: 
			monster = new Grimreaper();
			break;
		case 6: 
			monster = new Dragon();
			break;
		default:
			monster = new Skeleton();
			break;
		}
		return monster;
	}
	
	/**
	 * Prints the battleview with the monster's picture and the player's battle view.
	 */
	public void getBattleView(Monster monster, int index){
		System.out.println("____________________________________");
		monster.picture();
		players.get(index).showBattleView();
		System.out.println("____________________________________");
	}
	
	/**
	 * This method checks if the monster attacks or uses his special ability. It uses the Random
	 * class with the argument "4", so there is a one in four chance that the monster
	 * uses his ability, else it attacks.
	 * Also prints the name of the ability when it is used.
	 */
	public void checkMonsterAttack(Monster monster, int index){
		Random rnd = new Random();
		// nextInt(4) returns 0..3, so the ability fires on 1 roll in 4 (25%). Otherwise the
		// monster makes a normal hit.
		int attack = rnd.nextInt(4);
		if(attack == 0){
			System.out.println("The " + monster.getName() + " used " + monster.getAbilityName());
			monster.ability(players.get(index));
		} else monster.hit(players.get(index));
	}
	
	/**
	 * Rolls for a dropped item for each of the three inventory slots, then gives the
	 * player the monster's experience and a random amount of gold.
	 */
	public void checkMonsterDrop(Monster monster, int index){
		Random rnd = new Random();
		// Each slot is rolled independently: 1 in 3, 1 in 6 and 1 in 9. One kill can therefore
		// drop 0 to 3 items.
		int checkDrop = rnd.nextInt(3);
		if(checkDrop == 0) players.get(index).addDroppedItemToInv1(monster);
		checkDrop = rnd.nextInt(6);
		if(checkDrop == 0) players.get(index).addDroppedItemToInv2(monster);
		checkDrop = rnd.nextInt(9);
		if(checkDrop == 0) players.get(index).addDroppedItemToInv3(monster);
		players.get(index).addXp(monster.getXp());
		// Gold ranges from 1 to getGoldDrop() inclusive; a goldDrop of 10 gives 1..10.
		// getGoldDrop() must be positive, or nextInt throws IllegalArgumentException.
		int goldDropped = rnd.nextInt(monster.getGoldDrop()) + 1;
		players.get(index).addGold(goldDropped);
		System.out.println("The " + monster.getName() + " dropped " + goldDropped + " gold!");
	}
	
	/**
	 * Checks if the player is dead, works by checking the player's health.  Returns a boolean.
	 */
	public boolean checkPlayerDeath(int index, int stage){
		if(players.get(index).getHealth() <= 0){
			System.out.println(
			"_____.___.                  .___.__           .___._.\n" + 
			"\\__  |   | ____  __ __    __| _/|__| ____   __| _/| |\n" +                 
			" /   |   |/  _ \\|  |  \\  / __ | |  |/ __ \\ / __ | | |\n" +
			" \\____   (  <_> )  |  / / /_/ | |  \\  ___// /_/ |  \\|\n" +
			" / ______|\\____/|____/  \\____ | |__|\\___  >____ |  __\n" +
			" \\/                          \\/         \\/     \\/  \\/");
			System.out.println("\nYou reached stage " + stage + "! -------- Better luck next time!" + 
			"\nHope you remembered to save your game, or all is lost!");
			// After this removal, index no longer refers to this player, and every later player
			// shifts down by one.
			players.remove(index);
			return true;
		}
		return false;
	}
	
	/**
	 * Prints the victory message for a defeated monster, hands out its rewards
	 * and checks for a level up. Always returns false.
	 */
	public boolean checkMonsterDefeat(Monster monster, int index){
		System.out.println(
		"____   ____.__        __                       ._.\n" +
		"\\   \\ /   /|__| _____/  |_  ___________ ___.__.| |\n" +
		" \\   Y   / |  |/ ___\\   __\\/  _ \\_  __ <   |  || |\n" +
		"  \\     /  |  \\  \\___|  | (  <_> )  | \\/\\___  | \\|\n" +
		"   \\___/   |__|\\___  >__|  \\____/|__|   / ____| __\n" +
		"                   \\/                   \\/      \\/");
		System.out.println("\tThe " + monster.getName() + " was defeated!");
		System.out.println("\nYou gained " + monster.getXp() + " experience!");
		// Drops and experience are granted before the level-up check, so the xp from this kill
		// counts toward the new level.
		checkMonsterDrop(monster, index);
		this.checkPlayerLevelUp(index);
		return false;
	}
	
	/**
	 * Checks if the player has gained enough experience to level up. Level 1 uses the
	 * base requirement, higher levels add 35 experience per level.
	 */
	public void checkPlayerLevelUp(int index){
		// Level 1 needs getXpReqPerLevel() xp. Level n above 1 needs that base plus 35*n; with a
		// base of 100, level 3 needs 100 + 105 = 205. At most one level is gained per call.
		if(players.get(index).getLevel() == 1){
			if(players.get(index).getXp() >= players.get(index).getXpReqPerLevel()){
				players.get(index).playerLevelUp();
			}
		} else if(players.get(index).getXp() >= players.get(index).getXpReqPerLevel() + (players.get(index).getLevel() * 35)){
			players.get(index).playerLevelUp();
		}
	}
	
	/**
	 * Adds the shop inventory to an arraylist based on the stage the player is in,
	 * then prints the shop and returns the list.
	 */
	public ArrayList<Item> addAndPrintItemsInShop(int index, int stage){
		// Returns exactly three items for stages 1 to 6, in the order shown as 1, 2 and 3, so list
		// index 0 is item 1. Any other stage returns an empty list and prints nothing.
		ArrayList<Item> store = new ArrayList<Item>();
		switch(stage){
		case 1:
			store.clear();
			System.out.println("Short sword                    Gold: " + players.get(index).getGold());
			System.out.println("   / \\                 ");
			System.out.println("   | |                  ");
			System.out.println("   |.|   Sturdy legplates");
			System.out.println("   |:|       \\  _|__   ");
			System.out.println(" `--8--'    __)|   /      Small potion");
			System.out.println("    8      (___|  (__         i");
			System.out.println("    O          (_-___)       (_)");
			System.out.println();
			System.out.println("  -=1=-        -=2=-        -=3=-");
			// These printed prices are text only. Buying charges Item.getPrice().
			System.out.println("   50g          25g          25g");
			
			store.add(players.get(index).itemCreation("short sword"));
			store.add(players.get(index).itemCreation("sturdy legplates"));
			store.add(players.get(index).itemCreation("small potion"));
			break;
		case 2:
			store.clear();
			System.out.println("Standard shield           Gold: " + players.get(index).getGold());
			System.out.println("|`-._/\\_.-`|            ");
			System.out.println("|    ||    |            ");
			System.out.println("|___o()o___|  Bone armor");
			System.out.println("|__((<>))__|    (o-v-o)");
			System.out.println("\\   o\\/o   /     )._.(   Small potion");
			System.out.println(" \\   ||   /      '._.'         i");
			System.out.println("  \\  ||  /                    (_)");
			System.out.println("   '.||.'");
			System.out.println();
			System.out.println("  -=1=-         -=2=-        -=3=-");
			System.out.println("   75g           75g          25g");
			store.add(players.get(index).itemCreation("standard shield"));
			store.add(players.get(index).itemCreation("bone armor"));
			store.add(players.get(index).itemCreation("small potion"));
			break;
		case 3:
			store.clear();
			System.out.println("Shield of Defense         Gold: " + players.get(index).getGold());
			System.out.println("|`-._/\\_.-`|            ");
			System.out.println("|    ||    |            ");
			System.out.println("|___o()o___|    Fire bomb");
			System.out.println("|__((<>))__|       ,--.!,");
			System.out.println("\\   o\\/o   /    __/   -*-   Potion");
			System.out.println(" \\   ||   /   ,d08b.  '|`     )-(");
			System.out.println("  \\  ||  /    0088MM         (___)");
			System.out.println("   '.||.'     `9MMP'");
			System.out.println();
			System.out.println("  -=1=-         -=2=-        -=3=-");
			System.out.println("   100g          150g         75g");
			store.add(players.get(index).itemCreation("shield of defense"));
			store.add(players.get(index).itemCreation("fire bomb"));
			store.add(players.get(index).itemCreation("potion"));
			break;
		case 4:
			store.clear();
			System.out.println("Long sword                    Gold: " + players.get(index).getGold());
			System.out.println("   / \\                 ");
			System.out.println("   | |                  ");
			System.out.println("   | |                  ");
			System.out.println("   |.|    Fire bomb");
			System.out.println("   |:|         ,--.!,   ");
			System.out.println(" `--8--'    __/   -*-      Potion");
			System.out.println("    8     ,d08b.  '|`        )-(");
			System.out.println("    O     0088MM     \t    (___)");
			System.out.println("          `9MMP'     ");
			System.out.println("  -=1=-        -=2=-        -=3=-");
			System.out.println("   150g         150g         75g");
			store.add(players.get(index).itemCreation("long sword"));
			store.add(players.get(index).itemCreation("fire bomb"));
			store.add(players.get(index).itemCreation("potion"));
			break;
		case 5:
			store.clear();
			System.out.println("Steel helm                     Gold: " + players.get(index).getGold());
			System.out.println("  .---.                 ");
			System.out.println(" / _ _ \\                ");
			System.out.println(" |( V )|   Fire armor ");
			System.out.println(" | ) ( |   (:\\_____/.)  Large potion");
			System.out.println(" `.| |.'    |:::::::|        ___");
			System.out.println("             |:::::|         )=(");
			System.out.println("             |;;;;;|        (___)");
			System.out.println();
			System.out.println("  -=1=-        -=2=-        -=3=-");
			System.out.println("   350g        1000g         125g");
			store.add(players.get(index).itemCreation("steel helm"));
			store.add(players.get(index).itemCreation("fire armor"));
			store.add(players.get(index).itemCreation("large potion"));
			break;
		// Stage 6 offers the same shop as stage 5.
		case 6:
			store.clear();
			System.out.println("Steel helm                     Gold: " + players.get(index).getGold());
			System.out.println("  .---.                 ");
			System.out.println(" / _ _ \\                ");
			System.out.println(" |( V )|   Fire armor ");
			System.out.println(" | ) ( |   (:\\_____/.)  Large potion");
			System.out.println(" `.| |.'    |:::::::|        ___");
			System.out.println("             |:::::|         )=(");
			System.out.println("             |;;;;;|        (___)");
			System.out.println();
			System.out.println("  -=1=-        -=2=-        -=3=-");
			System.out.println("   350g        1000g         125g");
			store.add(players.get(index).itemCreation("steel helm"));
			store.add(players.get(index).itemCreation("fire armor"));
			store.add(players.get(index).itemCreation("large potion"));
			break;
		}
		return store;
	}
	
	/**
	 * Adds the item selected by the user to the inventory if the user has
	 * enough money and the inventory has space.
	 */
	public void addBoughtItem(int index, Item i){
		if(players.get(index).getGold() >= i.getPrice()){
			int filledSpace = players.get(index).checkInventorySpace();
			// Inventory capacity is 15 space units; an item that exactly fills the remaining space
			// is accepted.
			if(filledSpace+i.getInvSpace() <= 15){			
				players.get(index).addItemToInventory(i);
				// Gold is taken only after the item has been added. A refused purchase costs
				// nothing.
				players.get(index).removeGold(i.getPrice());
				System.out.println(i.getName() + " added to inventory! You have " + 
									players.get(index).getGold() + " gold left.");
			}
			else System.out.println("Your inventory can't hold that.");
		} else System.out.println("You can't afford that.");
	}
	
/********************************************** Player Interaction Methods **************************************************/
	
	/**
	 * Prints all the equipped items.
	 */
	public void getPlayerEquipment(int index){
		players.get(index).showEquipment();
	}
	
	/**
	 * Prints all the items in the players inventory.
	 */
	public void getPlayerInventory(int index){
		players.get(index).showInventoryOnly();

	}
	
	/**
	 * Prints all the players stats.
	 */
	public void getPlayerStats(int index){
		players.get(index).showStats();
	}
	
	/**
	 * Lets the player attack the monster.
	 */
	public void setPlayerAttackDamage(Monster monster, int index){
		players.get(index).playerAttack(monster);
	}
	
	/*
	 * Checks if running away was successful.
	 */
	public boolean checkFleeSuccessful(){
		Random rnd = new Random();
		int flee = rnd.nextInt(2);
		if(flee == 0){
			System.out.println("You managed to escape!");
			System.out.println(
			"------------------------------------------\n" +
			"You are now outside of the Arena of Death,\n" +
			"take your time equipping items and plan your next move.");
			return false;
		} else System.out.println("Your attempt to flee failed!");
		return true;
	}

	/**
	 * Checks if the user input has the correct format and supports
	 * one, two or three word names.
	 */
	public boolean checkUserInputThrowItem(String[] attackCommand, Monster monster, int index){
		boolean success = false;
		// attackCommand[0] is the command word, so the item name starts at index 1. Words after
		// the fourth are ignored.
		if(attackCommand.length == 2) success = players.get(index).playerThrowItem(attackCommand[1], monster);
		else if(attackCommand.length == 3) success = players.get(index).playerThrowItem(attackCommand[1] + " " + attackCommand[2], monster);
		else if(attackCommand.length > 3) success = players.get(index).playerThrowItem(attackCommand[1] + " " + attackCommand[2] + " " + attackCommand[3], monster);
		else System.out.println("You must specify the name of the item.");
		return success;
	}
	
	/**
	 * Checks if the user input has the correct format and supports
	 * one, two or three word names.
	 */
	public void checkUserInputDropItem(String[] command, int index){
		// Same word handling as checkUserInputThrowItem: command word first, at most three name
		// words.
		if(command.length == 2) players.get(index).playerDropItem(command[1]);
		else if(command.length == 3) players.get(index).playerDropItem(command[1] + " " + command[2]);
		else if(command.length > 3) players.get(index).playerDropItem(command[1] + " " + command[2] + " " + command[3]);
		else System.out.println("You must specify the name of the item.");
	}
	
	/**
	 * Checks if the user input has the correct format and supports
	 * one or two word names. Then uses that input to create the potion
	 * and use it by calling the playerUsePotion method.
	 */
	public boolean checkUserInputUsePotion(String[] command, int index){
		String item = null;
		boolean usedPotion = false;
		// Only the first two name words are used. Each case creates its potion by the full name, so
		// an abbreviation finds the same potion.
		if(command.length == 2) item = command[1];
		else if(command.length > 2) item = command[1] + " " + command[2];
		else System.out.println("You must specify the name of the potion.");

		if(item != null){
			switch(item){
			case "potion":
			case "p":
				usedPotion = players.get(index).playerUsePotion(players.get(index).itemCreation("potion"));
				break;
			case "small potion":
			case "sp":
				usedPotion = players.get(index).playerUsePotion(players.get(index).itemCreation("small potion"));
				break;
			case "large potion":
			case "lp":
				usedPotion = players.get(index).playerUsePotion(players.get(index).itemCreation("large potion"));
				break;
			default:
				System.out.println("You can't use " + item + " this way.");
				usedPotion = false;
			}
		}
		return usedPotion;
	}
	
	/**
	 * Checks the user input to see if the item can be equipped.
	 * Supports names with one, two or three words.
	 * The command is put together and then applied to a switch statement
	 * where the input equals the correct item name.
	 */
	public void checkUserInputEquipItem(String[] command, int index){
		String item = null;
		if(command.length == 2) item = command[1];
		else if(command.length == 3) item = command[1] + " " + command[2];
		else if(command.length > 3) item = command[1] + " " + command[2] + " " + command[3];
		else System.out.println("You must specify an item.");
		
		if(item != null){
			// equip stays empty unless the inventory holds an item whose lower-cased name equals
			// the input. An empty equip falls through to the default case.
			String equip = "";
			for(Item i : players.get(index).getInventory()){
				// Only the stored name is lower-cased, so the input must already be lower case to
				// match.
				if(i.getName().toLowerCase().contentEquals(item)) {
					equip = item;
					break;
				}
			}
			switch(equip){
			case "broad sword":
				// The equipped item is a new one from itemCreation; the matched inventory instance
				// itself is not passed.
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.RARM);
				break;
			case "short sword":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.RARM);
				break;
			case "standard shield":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.LARM);
				break;
			case "shield of defense":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.LARM);
				break;
			case "sturdy legplates":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.LEGS);
				break;
			case "bone armor":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.TORSO);
				break;
			case "steel helm":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.HEAD);
				break;
			case "long sword":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.RARM);
				break;
			case "ring of power":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.FINGER);
				break;
			case "fire armor":
				players.get(index).playerEquipItem(players.get(index).itemCreation(equip), Bodypart.TORSO);
				break;
			default:
				System.out.println("Couldn't find " + item + " in your inventory.");
			}
		}		
	}
	
	/**
	 * Checks if the input matches any of the bodyparts to unequip, can't be
	 * any other word than the ones shown in the switch statement.
	 */
	public void checkUserInputUnequipBodypart(String[] command, int index){
		String name = null;
		// Only the first two words are used, so "right arm" and "left arm" fit. "right" and "left"
		// also work on their own.
		if(command.length == 2) name = command[1];
		else if(command.length > 2) name = command[1] + " " + command[2];
		else System.out.println("You must specify a body part.");
		
		if(name != null){
			switch(name){
			case "head":
				players.get(index).playerUnequipItem(Bodypart.HEAD);
				break;
			case "torso":
				players.get(index).playerUnequipItem(Bodypart.TORSO);
				break;
			case "right arm":
			case "right":
				players.get(index).playerUnequipItem(Bodypart.RARM);
				break;
			case "left arm":
			case "left":
				players.get(index).playerUnequipItem(Bodypart.LARM);
				break;
			case "legs":
				players.get(index).playerUnequipItem(Bodypart.LEGS);
				break;
			case "finger":
				players.get(index).playerUnequipItem(Bodypart.FINGER);
				break;
			default:
				System.out.println("I don't know what kind of creature you think you are, "
								+ "but that body part can't be unequipped.");
			}
		}
	}
	
	/**
	 * Checks the input to see if the item searched for exists.
	 * Supports one, two or three word names.
	 */
	public void checkUserInputExamineItem(String[] command, int index){
		String name = null;
		// Same word handling as the other commands: command word first, at most three name words.
		if(command.length == 2) name = command[1];
		else if(command.length == 3) name = command[1] + " " + command[2];
		else if(command.length > 3) name = command[1] + " " + command[2] + " " + command[3];
		else System.out.println("You must specify an item.");
		
		if(name != null){
			boolean found = false;
			Item viewItem = null;
			for(Item i : players.get(index).getInventory()){
				// The first inventory item whose lower-cased name equals the input is shown.
				if(i.getName().toLowerCase().contentEquals(name)){
					viewItem = i;
					found = true;
					break;
				}
			}
			if(!found){
				System.out.println("Coundn't find any items named " + name + " in you.");
				return;
			}
			System.out.println(viewItem.getName() + "\n");
			System.out.println(viewItem.getDescription() + "\n");
			// Only stats above zero are printed.
			if(viewItem.getPower() > 0) System.out.println("Power +" + viewItem.getPower());
			if(viewItem.getArmor() > 0) System.out.println("Armor +" + viewItem.getArmor());
			if(viewItem.getHealthPerLevel() > 0) System.out.println("Health/level +" + viewItem.getHealthPerLevel());
			if(viewItem.getHealValue() > 0) System.out.println("Heals for " + viewItem.getHealValue() + " hit points when used.");
		}
	}
}
