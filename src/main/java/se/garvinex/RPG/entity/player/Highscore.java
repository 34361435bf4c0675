/*
 * Pairs a player name with a fight count as a serializable high-score entry, read back through two
 * getters.
 */
package se.garvinex.RPG.entity.player;

import java.io.Serializable;

public class Highscore implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private int fights;

    public Highscore(String name, int fights) {
        this.name = name;
        this.fights = fights;
    }

    public String getName() {
        return name;
    }

    /**
     * The score reported is the stored fight count.
     */
    public int getScore() {
        return fights;
    }
}
