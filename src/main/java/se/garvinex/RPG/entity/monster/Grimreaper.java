package se.garvinex.RPG.entity.monster;

import java.util.Random;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.player.Player;

public class Grimreaper extends Monster{
	
	public Grimreaper(){
		// sets the values of the attributes according to each monsters specifications, both regular and boss monsters has their own subclass.
		this.name = "Grim Reaper";
		this.power = 78;
		this.health = 520;
		this.xp = 245;
		this.drop1 = new Item("Large potion",0,0,0,1,400,"Heals greater wounds.",1,false,0);
		// The only drop built with fireproof set to true, which is the flag the Dragon and
		// Skeleton abilities check through the player.
		this.drop2 = new Item("Fire armor",0,0,12,4,0,"Legendary chest piece, providing 100% resistance to fire.",50,true,0);
		this.drop3 = new Item("Broad sword",14,0,0,3,0,"Heavy sword, sure to deal a lot of damage.",300,false,0);
		this.goldDrop = 450;
		// With power 78 this gives good hits of 78..92, bad hits of 64..78 and criticals of 156,
		// all before armor.
		this.randomDmg = 15;
	}
	
	@Override
	// The hit function controlls what functions the monster uses to hit, where it  will choose between different sets of damage and so on.
	public void hit(Player player) {
		Random rnd = new Random();
		int critical = this.power * 2; // If the monster happens to get a critical hit.
		int goodHit = rnd.nextInt(randomDmg) + this.power; // Chooses a random damage between power and power + randomDmg.
		int badHit = this.power - rnd.nextInt(randomDmg); // Chooses a random damage taken between the monsters power - randomDmg.
		// Each of the five outcomes has a one in five chance.
		int wichHit = rnd.nextInt(5); // Chooses what kind of hit will be used, either bad, normal, good, critical, or no hit.
	
		if(wichHit == 0){
			System.out.println("The " + this.name + " hit for a measly " + (badHit - player.getArmor()) + " damage.");
			player.removeHealth((badHit - player.getArmor()));
		}	
			
		if(wichHit == 1){
			System.out.println("The " + this.name + " hit for " + (this.power - player.getArmor()) + " damage.");
			player.removeHealth((this.power - player.getArmor()));
		}
			
		if(wichHit == 2){
			System.out.println("The " + this.name + " got a good hit for " + (goodHit - player.getArmor()) + " damage.");
			player.removeHealth((goodHit - player.getArmor()));
		}
			
		if(wichHit == 3){
			System.out.println("The " + this.name + " got a critical hit for " + (critical - player.getArmor()) + " damage!");
			player.removeHealth(critical - player.getArmor());
		}
			
		if(wichHit == 4){
			System.out.println("The " + this.name + " missed!");
		}
	}
	
	@Override
	// Every monster has its own unique ability. In this function I can controll what it will do. The player will have no armor and/or resistance taken into account.
	public void ability(Player player) {
		Random rnd = new Random();
		// chance is 0..9, so the gaze lands one time in ten.
		int chance = rnd.nextInt(10);
		
		if(chance == 0){
		// A fixed 99999 is removed, ignoring both armor and fireproof.
		player.removeHealth(99999);
		
		System.out.println("The " + this.name + "'s gaze pierced through your soul" + "...");
	}else{
		// On the other nine rolls nothing happens to the player.
		System.out.println("You just managed to look away, preventing a certain death.");
	}
}

	@Override
	public void picture() { // Prints a picture of the monster.
		System.out.println("	 -=Grim Reaper=-");
		System.out.println("               ...\n" + 
				"             ;::::;\n" + 
				"           ;::::; :;\n" + 
				"         ;:::::'   :;\n" + 
				"        ;:::::;     ;.\n" + 
				"       ,:::::'       ;           OOO\\\n" + 
				"       ::::::;       ;          OOOOO\\\n" + 
				"       ;:::::;       ;         OOOOOOOO\n" + 
				"      ,;::::::;     ;'         / OOOOOOO\n" + 
				"    ;:::::::::`. ,,,;.        /  / DOOOOOO\n" + 
				"  .';:::::::::::::::::;,     /  /     DOOOO\n" + 
				" ,::::::;::::::;;;;::::;,   /  /        DOOO\n" + 
				";`::::::`'::::::;;;::::: ,#/  /          DOOO\n" + 
				":`:::::::`;::::::;;::: ;::#  /            DOOO\n" + 
				"::`:::::::`;:::::::: ;::::# /              DOO\n" + 
				"`:`:::::::`;:::::: ;::::::#/               DOO\n" + 
				" :::`:::::::`;; ;:::::::::##                OO\n" + 
				" ::::`:::::::`;::::::::;:::#                OO\n" + 
				" `:::::`::::::::::::;'`:;::#                O\n" + 
				"  `:::::`::::::::;' /  / `:#\n" + 
				"   ::::::`:::::;'  /  /   `#");
	}

	@Override
	public String getAbilityName() { // The name of the ability is stored and retrieved here.
		return "Death gaze";
	}
	
}
