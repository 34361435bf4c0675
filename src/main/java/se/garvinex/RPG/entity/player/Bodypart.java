package se.garvinex.RPG.entity.player;

/**
 * An enum containing all the different parts to put equipment on
 * 
 */
public enum Bodypart {
    /**
     * Reordering these constants changes their ordinal values and natural ordering.
     */
    HEAD, RARM, LARM, TORSO, LEGS, FINGER;
}
