package se.garvinex.RPG.entity.monster;

import java.util.Random;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.player.Player;

/**
 * The only monster here that is also a Boss. It adds bossFightMessage on top of the Monster
 * methods.
 */
public class Dragon extends Monster implements Boss{
	
	public Dragon(){
		// sets the values of the attributes according to each monsters specifications, both regular and boss monsters has their own subclass.
		this.name = "Dragon King";
		this.power = 100;
		this.health = 650;
		// Gives no experience, one gold and three identical Fire bombs.
		this.xp = 0;
		this.drop1 = new Item("Fire bomb", 0,0,0,1,0,"Try throwing it on an enemy, should be fun.",175,false,0);
		this.drop2 = new Item("Fire bomb", 0,0,0,1,0,"Try throwing it on an enemy, should be fun.",175,false,0);
		this.drop3 = new Item("Fire bomb", 0,0,0,1,0,"Try throwing it on an enemy, should be fun.",175,false,0);
		this.goldDrop = 1;
		// With power 100 this gives good hits of 100..119, bad hits of 81..100 and criticals of
		// 200, all before armor.
		this.randomDmg = 20;
	}
	
	@Override
	// The hit function controlls what functions the monster uses to hit, where it  will choose between different sets of damage and so on.
	public void hit(Player player) {
		Random rnd = new Random();
		int critical = this.power * 2; // If the monster happens to get a critical hit.
		int goodHit = rnd.nextInt(randomDmg) + this.power; // Chooses a random damage between power and power + randomDmg.
		int badHit = this.power - rnd.nextInt(randomDmg); // Chooses a random damage taken between the monsters power - randomDmg.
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
	// Every monster has its own unique ability. In this function I can controll what it will do.
	public void ability(Player player) {
		// Fireproof cancels the whole ability. Otherwise armor is not taken into account at all.
		if(player.getFireproof()){
			System.out.println("You didn't feel a thing.");
	}else{
			Random rnd = new Random();
			// nextInt(500) gives 0..499, so the flame deals 700..1199.
			int dmg = rnd.nextInt(500) + 700;
			// Health is removed before the message prints, so the message reports damage already
			// applied.
			player.removeHealth(dmg);
			System.out.println("The flame surge dealt " + dmg + " damage!");
		}
		
	}

	@Override
	public void picture() { // Prints a picture of the monster.
		System.out.println("	 -=Dragon King=-");
		System.out.println("            ______________\n" + 
				"      ,===:'.,            `-._\n" + 
				"           `:.`---.__         `-._\n" + 
				"             `:.     `--.         `.\n" + 
				"               \\.        `.         `.\n" + 
				"       (,,(,    \\.         `.   ____,-`.,\n" + 
				"    (,'     `/   \\.   ,--.___`.'\n" + 
				",  ,'  ,--.  `,   \\.;'         `\n" + 
				" `{D, {    \\  :    \\;\n" + 
				"   V,,'    /  /    //\n" + 
				"   j;;    /  ,' ,-//.    ,---.      ,\n" + 
				"   \\;'   /  ,' /  _  \\  /  _  \\   ,'/\n" + 
				"         \\   `'  / \\  `'  / \\  `.' /\n" + 
				"          `.___,'   `.__,'   `.__,'  ");
	}

	@Override
	public String getAbilityName() { // The name of the ability is stored and retrieved here.
		return "Flame breath";
	}

	@Override
	public void bossFightMessage() {
		// Prints only the banner text and changes no state.
		System.out.println("___________.__              .__           \n" + 
				"\\_   _____/|__| ____ _____  |  |          \n" + 
				" |    __)  |  |/    \\\\__  \\ |  |          \n" + 
				" |     \\   |  |   |  \\/ __ \\|  |__        \n" + 
				" \\___  /   |__|___|  (____  /____/        \n" + 
				"     \\/            \\/     \\/              \n" + 
				"__________         __    __  .__          \n" + 
				"\\______   \\_____ _/  |__/  |_|  |   ____  \n" + 
				" |    |  _/\\__  \\\\   __\\   __\\  | _/ __ \\ \n" + 
				" |    |   \\ / __ \\|  |  |  | |  |_\\  ___/ \n" + 
				" |______  /(____  /__|  |__| |____/\\___  >\n" + 
				"        \\/      \\/                     \\/ ");

		
	}
	
}
