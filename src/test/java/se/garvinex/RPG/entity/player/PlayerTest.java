/*
 * Unit tests on Player. They check that the inventory never holds more than 15 slots, whether
 * filled by monster loot or by unequipping, that potions heal only up to the maximum, and that
 * fire armor blocks the Skeleton's fire ability only while it is worn.
 */
package se.garvinex.RPG.entity.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import se.garvinex.RPG.entity.monster.Skeleton;

class PlayerTest {

    /**
     * Builds a level-1 Dan holding count copies of an item made from its lower-case name.
     */
    private static Player carrying(String item, int count) {
        Player player = new Player("Dan");
        for (int i = 0; i < count; i++) player.addItemToInventory(player.itemCreation(item));
        return player;
    }

    @Test
    void lootAndUnequipKeepToFifteenSlots() {
        Player player = carrying("potion", 14);
        Skeleton skeleton = new Skeleton();
        player.addDroppedItemToInv1(skeleton);
        assertEquals(15, player.checkInventorySpace());
        // A second drop on a full inventory is not added, so the slot count stays at 15.
        player.addDroppedItemToInv1(skeleton);
        assertEquals(15, player.checkInventorySpace());

        player = carrying("potion", 12);
        player.addItemToInventory(player.itemCreation("broad sword"));
        player.playerEquipItem(player.itemCreation("broad sword"), Bodypart.RARM);
        player.addItemToInventory(player.itemCreation("potion"));
        // The sword does not fit back into the inventory at this point, so it stays equipped and
        // the count stays at 13. After a potion is dropped, the unequip goes through and fills the
        // inventory to 15.
        player.playerUnequipItem(Bodypart.RARM);
        assertEquals(13, player.checkInventorySpace());
        player.playerDropItem("potion");
        player.playerUnequipItem(Bodypart.RARM);
        assertEquals(15, player.checkInventorySpace());
    }

    @Test
    void potionsNeverHealAboveTheMaximum() {
        Player player = carrying("small potion", 1);
        player.addItemToInventory(player.itemCreation("potion"));
        // 85 − 60 = 25 health. The small potion raises it to 75, and the potion is capped at 85.
        player.removeHealth(60);
        assertTrue(player.playerUsePotion(player.itemCreation("small potion")));
        assertEquals(75, player.getHealth());
        assertTrue(player.playerUsePotion(player.itemCreation("potion")));
        assertEquals(85, player.getHealth());
        // A use fails, returning false, once no potion of that name is left; the count of 0 shows
        // both used potions were removed.
        assertFalse(player.playerUsePotion(player.itemCreation("potion")));
        assertEquals(0, player.checkInventorySpace());
    }

    @Test
    void fireArmorResistsFireUntilTakenOff() {
        Player player = carrying("fire armor", 1);
        player.playerEquipItem(player.itemCreation("fire armor"), Bodypart.TORSO);
        new Skeleton().ability(player);
        assertEquals(85, player.getHealth());
        player.playerUnequipItem(Bodypart.TORSO);
        new Skeleton().ability(player);
        assertTrue(player.getHealth() < 85);
    }
}
