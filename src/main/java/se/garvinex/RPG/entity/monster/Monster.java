package se.garvinex.RPG.entity.monster;

import se.garvinex.RPG.entity.item.Item;
import se.garvinex.RPG.entity.player.Player;

/**
 * Sets no defaults. Each subclass constructor must assign every field, or it stays null or 0.
 */
public abstract class Monster {
		// These are all the attributes that makes up the monster creature.
		protected String name;
		protected int xp;
		protected int power;
		/**
		 * Subclasses pass this to Random.nextInt, so it must be positive.
		 */
		protected int randomDmg;
		protected int health;
		protected Item drop1;
		protected Item drop2;
		protected Item drop3;
		protected int goldDrop;
		
		// All these abstract methods have to be implemented in its subclasses.
		public abstract void hit(Player player);
		public abstract void ability(Player player);
		public abstract void picture();
		public abstract String getAbilityName();
		
		// These are all methods used for piping data to and from the monster.
		
			public String getName(){
				return this.name;
			}
			public int getXp(){
				return this.xp;
			}
			public int getPower(){
				return this.power;
			}
			public int getHealth(){
				return this.health;
			}
			/**
			 * No clamping is done, so health can fall below zero, and a negative argument raises
			 * it.
			 */
			public void removeHealth(int damage){
				this.health -= damage;
			}
			public Item getDrop1(){
				return this.drop1;
			}
			public Item getDrop2(){
				return this.drop2;
			}
			public Item getDrop3(){
				return this.drop3;
			}
			public int getGoldDrop(){
				return this.goldDrop;
			}
}
