package se.garvinex.RPG.entity.monster;

import java.util.Random;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.player.Player;

public class Minotaur extends Monster{
	
	public Minotaur(){
		// sets the values of the attributes according to each monsters specifications, both regular and boss monsters has their own subclass.
		this.name = "Minotaur";
		this.power = 17;
		this.health = 72;
		this.xp = 49;
		this.drop1 = new Item("Small potion",0,0,0,1,50,"Heals lesser wounds.",1,false,0);
		// This Potion is built with price 75, while the same potion in other drop tables has price
		// 0.
		this.drop2 = new Item("Potion", 0,0,0,1,150,"Heals some wounds.",1, false,75);
		this.drop3 = new Item("Standard shield",0,0,5,3,0,"Ordinary shield, but gives good protection versus physical damage.",4,false,0);
		this.goldDrop = 65;
		// With power 17 this gives good hits of 17..20, bad hits of 14..17 and criticals of 34,
		// all before armor.
		this.randomDmg = 4;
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
	// Every monster has its own unique ability. In this function I can controll what it will do. The Minotaur heals itself, up to its starting health.
	public void ability(Player player) {
		// The cap of 72 repeats the starting health set in the constructor, so both numbers have
		// to change together. For example, 55 plus 30 gives 85, which is cut back to 72.
		this.health += 30;
		if(this.health > 72){
			this.health = 72;
	}
		// The printed amount is always the fixed 30, not the gain left after the cap.
		System.out.println("Recovered 30 hit points.");
		
}

	@Override
	public void picture() { // Prints a picture of the monster.
		System.out.println("	 -=Minotaur=-");
		System.out.println("                   (    )\n" + 
				"                  ((((()))\n" + 
				"                  |o\\ /o)|\n" + 
				"                  ( (  _')\n" + 
				"                   (._.  /\\__\n" + 
				"                  ,\\___,/ '  ')\n" + 
				"    '.,_,,       (  .- .   .    )\n" + 
				"     \\   \\\\     ( '        )(    )\n" + 
				"      \\   \\\\    \\.  _.__ ____( .  |\n" + 
				"       \\  /\\\\   .(   .'  /\\  '.  )\n" + 
				"        \\(  \\\\.-' ( /    \\/    \\)\n" + 
				"         '  ()) _'.-|/\\/\\/\\/\\/\\|");
	}

	@Override
	public String getAbilityName() { // The name of the ability is stored and retrieved here.
		return "Heal";
	}
	
}
