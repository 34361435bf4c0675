package se.garvinex.RPG.entity.item;

/**
 * Holds one item's fixed stats. Every field is set once in the constructor and only read
 * afterwards, because there are no setters.
 */
public class Item {
	private String name;
	private int power;
	private int healthPerLevel;
	private int armor;
	private int invSpace;
	private int healValue;
	private String description;
	private int throwDmg;
	private boolean fireproof;
	private int price;
	
	
	// This function creates a new item, and inserts the specified attributes into the variables.
	public Item(String name, int power, int hpl, int armor, int invSpace, int hValue, String descr, int throwDmg, boolean fireproof, int price){
		
		// Arguments are positional and mostly ints, so swapping two in a call still compiles. All
		// monster drop tables rely on this exact order.
		this.name = name;
		this.power = power;
		this.healthPerLevel = hpl;
		this.armor = armor;
		this.invSpace = invSpace;
		this.healValue = hValue;
		this.description = descr;
		this.throwDmg = throwDmg;
		this.fireproof = fireproof;
		this.price = price;
		
	}
		// These functions are methods for the player and other classes to retrieve information from this class.
		public String getName(){
			return name;
		}
		
		public int getPower(){
			return power;
		}
		
		public int getArmor(){
			return armor;
		}
		
		public int getHealthPerLevel(){
			return healthPerLevel;
		}
		
		public int getInvSpace(){
			return invSpace;
		}
		
		public int getHealValue(){
			return healValue;
		}
		
		public String getDescription(){
			return description;
		}
		
		public int getThrowDamage(){
			return throwDmg;
		}
		
		public boolean getFireproof(){
			return fireproof;
		}
		
		public int getPrice(){
			return price;
		}
}
