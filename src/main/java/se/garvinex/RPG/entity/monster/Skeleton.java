package se.garvinex.RPG.entity.monster;

import java.util.Random;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.player.Player;

public class Skeleton extends Monster {
	// sets the values of the attributes according to each monsters specifications, both regular and boss monsters has their own subclass.
	public Skeleton(){
		this.name = "Skeleton";
		this.power = 8;
		this.health = 38;
		this.xp = 28;
		this.drop1 = new Item("Small potion",0,0,0,1,50,"Heals lesser wounds.",1,false,0);
		this.drop2 = new Item("Short sword",4,0,0,2,0,"A light sword made of steel.",28,false,0);
		this.drop3 = new Item("Bone armor", 0,0,4,3,0,"Chest piece, providing good defense.",50,false,0);
		this.goldDrop = 35;
		// With power 8 this gives good hits of 8..10 and bad hits of 6..8, both before armor.
		this.randomDmg = 3;
	}
		
		@Override
		// The hit function controlls what functions the monster uses to hit, where it  will choose between different sets of damage and so on.
		public void hit(Player player) {	
			Random rnd = new Random();
			int goodHit = rnd.nextInt(randomDmg) + this.power; // Chooses a random damage between power and power + randomDmg.
			int badHit = this.power - rnd.nextInt(randomDmg); // Chooses a random damage taken between the monsters power - randomDmg.
			// Only four outcomes and no critical, so each has a one in four chance.
			int wichHit = rnd.nextInt(4); // Chooses what kind of hit will be used, either bad, normal, good, or no hit.
		
			if(wichHit == 0){
				System.out.println("The " + this.name + " hit for a measly " + (badHit - player.getArmor()) + " damage.");
				player.removeHealth((badHit - player.getArmor())); // Calculates the player's armor against the damage taken and removes the remaining damage from the players health.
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
					System.out.println("The " + this.name + " missed!");
			}
		
		}
		@Override
		// Every monster has its own unique ability. In this function I can controll what it will do.
		public void ability(Player player) {
			Random rnd = new Random();
			// Rolls 5..24 before the fireproof check. Armor is not taken into account.
			int dmg = rnd.nextInt(20) + 5;
			
					// Fireproof cancels the whole ability, and the rolled damage is then
					// discarded.
					if(player.getFireproof() == true){ // If the player is equipped with fireproof armor he will be immune to fire damage.
						System.out.println("You resisted Firebomb");
					}else{		
					player.removeHealth(dmg);
					System.out.println("You took "+ dmg + " damage.");
							
			}	
		}
		@Override
		public void picture() { // Prints a picture of the monster.
			System.out.println("	 -=Skeleton=-");
			System.out.println("	  ,-'''`-.  ");
			System.out.println("	 ;        : ");
			System.out.println("	:          :");
			System.out.println("	:  _    _  ;");
			System.out.println("	: ( )  ( ) :");
			System.out.println("	::   '`   :;");
			System.out.println("	 !:      :! ");
			System.out.println("	 `:`++++';'");
			System.out.println("	   `....'");
			System.out.println("____________________________________");	
		}
		@Override
		public String getAbilityName() { // The name of the ability is stored and retrieved here.
			return "Firebomb";
		}

}
