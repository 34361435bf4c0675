package se.garvinex.RPG.entity.monster;

import java.util.Random;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.player.Player;

public class Demonknight extends Monster{
	
	public Demonknight(){
		// sets the values of the attributes according to each monsters specifications, both regular and boss monsters has their own subclass.
		this.name = "Demonic Knight";
		this.power = 27;
		this.health = 140;
		this.xp = 87;
		this.drop1 = new Item("Potion", 0,0,0,1,150,"Heals some wounds.",1,false,0);
		this.drop2 = new Item("Shield of Defense", 0,0,8,4,0,"Large heavy shield, giving good protection versus physical attacks",23,false,0);
		this.drop3 = new Item("Fire bomb", 0,0,0,1,0,"Try throwing it on an enemy, should be fun.",175,false,0);
		this.goldDrop = 125;
		// Must stay at least 1, because hit and ability pass it to Random.nextInt, which throws
		// for zero or less.
		this.randomDmg = 7;
	}
	
	@Override
	// The hit function controlls what functions the monster uses to hit, where it  will choose between different sets of damage and so on.
	public void hit(Player player) {
		Random rnd = new Random();
		// With power 27 a critical is 54 before armor is subtracted.
		int critical = this.power * 2; // If the monster happens to get a critical hit.
		// nextInt(7) gives 0..6, so a good hit is 27..33 before armor.
		int goodHit = rnd.nextInt(randomDmg) + this.power; // Chooses a random damage between power and power + randomDmg.
		// A bad hit is 21..27, so at its best it equals a normal hit.
		int badHit = this.power - rnd.nextInt(randomDmg); // Chooses a random damage taken between the monsters power - randomDmg.
		// Each of the five outcomes has a one in five chance.
		int wichHit = rnd.nextInt(5); // Chooses what kind of hit will be used, either bad, normal, good, critical, or no hit.
	
		// wichHit is fixed for the call, so at most one of these separate ifs runs.
		if(wichHit == 0){
			System.out.println("The " + this.name + " hit for a measly " + (badHit - player.getArmor()) + " damage.");
			player.removeHealth((badHit - player.getArmor())); // Calculates the player's armor against the damage taken and removes the remaining damage from the players health.
		}	
			
		if(wichHit == 1){
			System.out.println("The " + this.name + " hit for " + (this.power - player.getArmor()) + " damage.");
			player.removeHealth((this.power - player.getArmor())); // ^
		}
			
		if(wichHit == 2){
			System.out.println("The " + this.name + " got a good hit for " + (goodHit - player.getArmor()) + " damage.");
			player.removeHealth((goodHit - player.getArmor())); // ^
		}
			
		if(wichHit == 3){
			System.out.println("The " + this.name + " got a critical hit for " + (critical - player.getArmor()) + " damage!");
			player.removeHealth(critical - player.getArmor()); // ^
		}
			
		if(wichHit == 4){
			System.out.println("The " + this.name + " missed!"); // Information for the player, to know if it hit or not.
		}
	}
	
	@Override
	// Every monster has its own unique ability. In this function I can controll what it will do.
	public void ability(Player player) {
		
		// Repeats the normal hit roll twice. Each pass rolls again, so either swing can miss on
		// its own, and two criticals remove up to 108 before armor.
		for(int i = 0; i<2; i++){

		// A new Random and new damage values are made on every pass.
		Random rnd = new Random();
		int critical = this.power * 2; // If the monster happens to get a critical hit.
		int goodHit = rnd.nextInt(randomDmg) + this.power;
		int badHit = this.power - rnd.nextInt(randomDmg);
		int wichHit = rnd.nextInt(5);
	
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
		
}

	@Override
	public void picture() { // Prints a picture of the monster.
		System.out.println("	 -=Demonic Knight=-");
		System.out.println("	  ,/         \\.\n" + 
				"	 ((           ))\n" + 
				"	  \\`.       ,'/\n" + 
				"	   )')     (`(\n" + 
				"	 ,'`/       \\,`.\n" + 
				"	(`-(         )-')\n" + 
				"	 \\-'\\,-''`-./`-/\n" + 
				"	  \\-')     (`-/\n" + 
				"	  /`'       `'\\\n" + 
				"	 (  _       _  )\n" + 
				"	 | ( \\     / ) |\n" + 
				"	 |  `.\\   /,'  |\n" + 
				"	 |    `\\ /'    |\n" + 
				"	 (             )\n" + 
				"	  \\           /\n" + 
				"	   \\         /\n" + 
				"	    `.     ,'\n" + 
				"	      `-.-'");
	}

	@Override
	public String getAbilityName() { // The name of the ability is stored and retrieved here.
		return "Double strike";
	}
	
}
