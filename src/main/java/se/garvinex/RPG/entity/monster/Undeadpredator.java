package se.garvinex.RPG.entity.monster;

import java.util.Random;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.player.Player;

public class Undeadpredator extends Monster{
	
	public Undeadpredator(){
		// sets the values of the attributes according to each monsters specifications, both regular and boss monsters has their own subclass.
		this.name = "Undead Predator";
		this.power = 45;
		this.health = 245;
		this.xp = 185;
		this.drop1 = new Item("Large potion",0,0,0,1,400,"Heals greater wounds.",1,false,0);
		this.drop2 = new Item("Long sword",9,0,0,3,0,"Large sword with subtle fine markings on the side.",76,false,0);
		// The only drop here with a nonzero healthPerLevel, set to 5, alongside power 10.
		this.drop3 = new Item("Ring of Power",10,5,0,1,0,"Engraved ring wich gives great power to the wearer.",3,false,0);
		this.goldDrop = 250;
		// With power 45 this gives good hits of 45..54, bad hits of 36..45 and criticals of 90,
		// all before armor.
		this.randomDmg = 10;
	}
	
	@Override
	// The hit function controlls what functions the monster uses to hit, where it  will choose between different sets of damage and so on.
	public void hit(Player player) {
		Random rnd = new Random();
		int critical = this.power * 2;
		int goodHit = rnd.nextInt(randomDmg) + this.power;
		int badHit = this.power - rnd.nextInt(randomDmg);
		// Each of the five outcomes has a one in five chance.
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
	
	@Override
	// Every monster has its own unique ability. In this function I can controll what it will do. The player will have no armor and/or resistance taken into account.
	public void ability(Player player) {
		
			// A flat 90 with no roll, equal to an unarmored critical, and it ignores both armor
			// and fireproof.
			player.removeHealth(90);
			System.out.println("You took 90 damage!");
		}

	

	@Override
	public void picture() { // Prints a picture of the monster.
		System.out.println("	 -=Undead Predator=-");
		System.out.println("             /\\       \n" + 
				"            ( ;`~v/~~~ ;._     \n" + 
				"         ,/''/^) ' < o\\  ''.~'\\\\\\--,\n" + 
				"       ,/',/W  u '`. ~  >,._..,   )'          \n" + 
				"      ,/'  w  ,U^v  ;//^)/')/^\\;~)'\n" + 
				"   ,/''/   W` ^v  W |;         )/'\n" + 
				" ;''  |  v' v`' W }  \\\\         \n" + 
				"'    .'\\    v  `v/^W,) '\\)\\.)\\/)\n" + 
				"         `\\   ,/,)'   ''')/^'-;'\n" + 
				"              \\                 \n" + 
				"            '.                   \n" + 
				"           \\");
	}

	@Override
	public String getAbilityName() { // The name of the ability is stored and retrieved here.
		return "Viscious bite";
	}
	
}
