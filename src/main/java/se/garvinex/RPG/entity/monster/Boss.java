package se.garvinex.RPG.entity.monster;

/**
 * Dragon implements this in addition to extending Monster.
 */
public interface Boss {
	// Implemented by the boss monsters, which print their own message for the boss fight.
	public void bossFightMessage();
}
