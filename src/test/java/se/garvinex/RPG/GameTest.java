/*
 * End-to-end tests that run the whole game through Main.main. Each test scripts keyboard lines
 * into System.in and captures System.out into a buffer. Saves.txt and highscores.dat are set aside
 * before each test and put back afterwards, so every test starts with no characters and no
 * highscores. A game run ends when the scripted lines run out, since Keyboard then throws End.
 * Some tests seed saves.txt first, or read it back afterwards, or build an Rpg directly to inspect
 * what a run saved.
 */
package se.garvinex.RPG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Plays the game through Main and Rpg, typing one line per read as a person at a terminal does.
class GameTest {

    private static final Path SAVES = Path.of("saves.txt");
    private static final Path HIGHSCORES = Path.of("highscores.dat");
    /**
     * Holds the bytes of each game file that existed before the test, so tearDown can write them
     * back.
     */
    private final Map<Path, byte[]> kept = new HashMap<>();
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    /**
     * Both originals are taken when the test instance is built, before setUp redirects the
     * streams.
     */
    private final PrintStream out = System.out;
    private final InputStream in = System.in;

    // Hands out the typed lines one per read; past the last line it ends the game's loop.
    static class Keyboard extends InputStream {
        static class End extends RuntimeException {
        }

        /**
         * The whole script, with every line ended by a newline; pos is the index of the next byte
         * to hand out.
         */
        private final byte[] typed;
        private int pos;
        private boolean closed;

        Keyboard(String... lines) {
            // A newline is added after the last line so it is complete too: ("Dan", "i") becomes
            // "Dan\ni\n", 6 bytes.
            typed = (String.join("\n", lines) + "\n").getBytes();
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            // Masks to 0..255 so a byte with the high bit set is not mistaken for the -1 end
            // marker.
            return read(one, 0, 1) == 1 ? one[0] & 0xff : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            // Once closed, reads fail as a closed stream would, instead of handing on more script.
            if (closed) throw new IOException("Stream closed");
            // Running out throws End instead of returning -1, so the game's input loop is cut off
            // rather than shown an end of input it would have to handle.
            if (pos == typed.length) throw new End();
            int n = 0;
            while (n < len && pos < typed.length) {
                b[off + n++] = typed[pos];
                // Stops after one newline, so each read call delivers at most one typed line, the
                // way a terminal passes input along.
                if (typed[pos++] == '\n') break;
            }
            return n;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @BeforeEach
    void setUp() throws IOException {
        // Moves any existing game files into memory and deletes them, so the game starts with no
        // saved characters and no highscores.
        for (Path p : new Path[] {SAVES, HIGHSCORES}) {
            if (Files.exists(p)) {
                kept.put(p, Files.readAllBytes(p));
                Files.delete(p);
            }
        }
        System.setOut(new PrintStream(screen, true));
    }

    @AfterEach
    void tearDown() throws IOException {
        System.setOut(out);
        System.setIn(in);
        // Deletes whatever the test wrote before restoring the saved originals; a file that did
        // not exist before stays absent.
        Files.deleteIfExists(SAVES);
        Files.deleteIfExists(HIGHSCORES);
        for (Map.Entry<Path, byte[]> e : kept.entrySet()) Files.write(e.getKey(), e.getValue());
    }

    // Starts the game as Main.main does and types the lines; returns what the screen showed.
    private String play(String... lines) {
        // Clears output from any earlier play in the same test, so assertions see only this run.
        screen.reset();
        System.setIn(new Keyboard(lines));
        // The run must end by exhausting the script; if main returns or throws anything else, the
        // test fails here.
        assertThrows(Keyboard.End.class, () -> Main.main(new String[0]));
        return screen.toString();
    }

    // Writes saves.txt: each character is its info line, its equipment line and its inventory line.
    private static void save(String... lines) throws IOException {
        // Lines go in the order given, so three arguments make one character. The tests use the
        // info fields as name;level;experience;stage;fight count;gold.
        Files.writeString(SAVES, String.join("\n", lines) + "\n");
    }

    /**
     * Returns capture group 1 of every match, in screen order, so a list assertion also checks how
     * many times a value appeared.
     */
    private static List<String> all(String regex, String text) {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) found.add(m.group(1));
        return found;
    }

    private static int count(String part, String text) {
        // The limit of -1 keeps trailing empty pieces, so a match at the very end still counts.
        // For example, "ab" in "xabab" splits into 3 pieces, giving 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    void newCharacterStartsAtLevelOne() {
        String screen = play("Dan", "stats", "i");
        assertTrue(screen.contains("Please create a new character"));
        assertTrue(screen.contains("Welcome to the Arena of Death Dan!"));
        // With no save file, the first line typed is taken as the new character's name; level 1
        // shows 15 power and 85 health.
        assertTrue(screen.contains("Dan\n------------------------------------\nPower: 15\nHealth :85/85\nArmor: 0\nLevel: 1"));
        assertTrue(screen.contains("Dan's inventory (0/15 slots)"));
        assertTrue(screen.contains("Gold: 25"));
    }

    @Test
    void loadAsksAgainUntilTheNumberIsInTheList() throws IOException {
        save("Ann;1;0;1;0;25", "", "", "Bob;4;0;1;0;7", "", "");
        // Two characters are listed, so "3" is out of range and "two" is not a number; each is
        // rejected before "2" loads Bob.
        String screen = play("load", "3", "two", "2", "s");
        assertTrue(screen.contains("1. Ann\n2. Bob\n"));
        assertTrue(screen.contains("You must enter an index shown in the list."));
        assertTrue(screen.contains("You need to enter a number."));
        assertTrue(screen.contains("Player loaded."));
        assertTrue(screen.contains("Bob\n------------------------------------\nPower: 33\nHealth :220/220"));
    }

    @Test
    void shopSellsWhatGoldAndSlotsAllow() throws IOException {
        // Dan has 25 gold. The 2 can't-afford messages and the legplates line show item 1 costs
        // more than 25, item 2 (legplates) costs 25, and item 3 then can't be paid for.
        String screen = play("Dan", "shop", "1", "2", "3", "r", "i");
        assertTrue(screen.contains("Sturdy legplates added to inventory! You have 0 gold left."));
        assertEquals(2, count("You can't afford that.", screen));
        assertTrue(screen.contains("Gold: 0\nSturdy legplates (takes up 2 slot/s)"));

        save("Rich;1;0;1;0;1000", "", "Potion;".repeat(14));
        // Fourteen one-slot potions leave one free slot. Item 1 does not fit, one small potion
        // (item 3) fills the slot for 25 gold, and the second one no longer fits.
        screen = play("load", "1", "sh", "1", "3", "3", "r");
        assertTrue(screen.contains("Small potion added to inventory! You have 975 gold left."));
        assertEquals(2, count("Your inventory can't hold that.", screen));
    }

    @Test
    void equipAndUnequipByBodyPart() throws IOException {
        save("Dan;1;0;1;0;25", "", "Short sword;Fire armor;");
        // Power goes 19 then 15 as the sword goes on and off; armor goes 12 then 0 with fire
        // armor. "un tail" is not a body part, and an emptied torso shows Simple shirt.
        String screen = play("load", "1", "eq short sword", "s", "un right arm", "s",
                "eq fire armor", "s", "un torso", "s", "un tail", "eq short sword", "e");
        assertEquals(List.of("19", "15", "15", "15"), all("Power: (\\d+)", screen));
        assertEquals(List.of("0", "0", "12", "0"), all("Armor: (\\d+)", screen));
        assertTrue(screen.contains("You unequipped Fire armor and stored it in your inventory."));
        assertTrue(screen.contains("that body part can't be unequipped."));
        assertTrue(screen.contains("Right arm: Short sword\nTorso: Simple shirt"));
        assertTrue(screen.contains("Dan's inventory (4/15 slots)\n------------------------------------\nGold: 25\nFire armor"));

        save("Dan;1;0;1;0;25", "Short sword;", "Long sword;");
        // Equipping over an occupied arm swaps: the short sword returns to the inventory and power
        // reads 24.
        screen = play("load", "1", "eq long sword", "s", "e");
        assertTrue(screen.contains("Power: 24\n"));
        assertTrue(screen.contains("Right arm: Long sword"));
        assertTrue(screen.contains("Gold: 25\nShort sword (takes up 2 slot/s)"));
    }

    @Test
    void examineAndDropAnItem() {
        // After the drop, the same examine finds nothing, which shows the item has left the
        // inventory.
        String screen = play("Dan", "shop", "3", "r", "ex small potion", "drop small potion", "i", "ex small potion");
        assertTrue(screen.contains("Small potion\n\nHeals lesser wounds.\n\nHeals for 50 hit points when used."));
        assertTrue(screen.contains("You dropped Small potion."));
        assertTrue(screen.contains("Gold: 0\nInventory is empty."));
        assertTrue(screen.contains("Coundn't find any items named small potion"));
    }

    @Test
    void potionsAreUsedByTheirShortNames() throws IOException {
        save("Dan;1;0;1;0;25", "", "Small potion;Large potion;");
        // "sp", "lp" and "p" map to small potion, large potion and potion. Both heals are reported
        // though health is already full, health stays at 85/85, and both potions are used up.
        String screen = play("load", "1", "use sp", "u lp", "use p", "s", "i");
        assertTrue(screen.contains("You healed for 50 hit points.\n\nYou healed for 400 hit points."));
        assertTrue(screen.contains("Couldn't find Potion in inventory."));
        assertTrue(screen.contains("Health :85/85"));
        assertTrue(screen.contains("Gold: 25\nInventory is empty."));
    }

    @Test
    void aWonBattleGivesExperienceGoldAndALevel() throws IOException {
        save("Hero;1;60;1;0;25", "", "Fire bomb;");
        // Experience 60 + 28 = 88 crosses the level-2 threshold of 70. The 18 left over carries,
        // so 140 − 18 = 122 is still needed.
        String screen = play("load", "1", "ready", "throw fire bomb", "s", "i");
        assertTrue(screen.contains("The Skeleton took 175 damage!"));
        assertTrue(screen.contains("The Skeleton was defeated!"));
        assertTrue(screen.contains("You gained 28 experience!"));
        assertTrue(screen.contains("You gained a level!\nPower +5\nMax health +35"));
        assertTrue(screen.contains("Health :120/120\nArmor: 0\nLevel: 2\nExperience required for level 3: 122"));
        // The gold drop is random, so its value is read from the screen and then checked against
        // the range and the new gold total.
        int gold = Integer.parseInt(all("dropped (\\d+) gold!", screen).get(0));
        assertTrue(gold >= 1 && gold <= 35);
        assertTrue(screen.contains("Gold: " + (25 + gold)));

        save("Hero;1;60;1;0;25", "", "Fire bomb;Ring of Power;");
        // With Ring of Power equipped, the level-up gives 40 max health instead of 35.
        screen = play("load", "1", "eq ring of power", "ready", "throw fire bomb", "s");
        assertTrue(screen.contains("You gained a level!\nPower +5\nMax health +40"));
        assertTrue(screen.contains("Health :125/125"));
    }

    @Test
    void onlyTurnsThatCountLetTheMonsterAct() throws IOException {
        save("Hero;1;0;1;0;25", "Fire armor;", "");
        // "help", "i" and "dance" do not cost a turn. "equip" and "save" are refused in battle,
        // which gives the 2 refusals.
        String screen = play(("load\n1\nr\nhelp\ni\nequip fire armor\nsave\ndance\n" + "flee\n".repeat(39)).split("\n"));
        int failed = count("Your attempt to flee failed!", screen);
        assertTrue(screen.contains("You managed to escape!"));
        assertTrue(screen.contains("** [F]lee - You make an attempt to flee."));
        assertTrue(screen.contains("Hero's inventory (0/15 slots)"));
        assertEquals(2, count("You can't do that during battle!", screen));
        assertTrue(screen.contains("Unknown battle command"));
        // Counts lines beginning "The Skeleton "; matching the failed flees shows the monster acts
        // only after a flee fails. The potions line appears once more, at the start of the battle.
        assertEquals(failed, all("(?m)^(The Skeleton )", screen).size());
        assertEquals(failed + 1, count("Potions left:", screen));
    }

    @Test
    void scanNamesTheMonstersAbility() {
        String screen = play("Dan", "ready", "scan");
        assertTrue(screen.contains("Type: Skeleton\nPower: 8\nHealth left: 38\nAbilities: Firebomb\n"));
    }

    @Test
    void aSavedCharacterComesBack() throws IOException {
        save("Hero;3;20;1;0;99", "Broad sword;", "");
        // Buys legplates and a small potion (25 gold each, 99 → 49), equips the legplates for 2
        // armor, then saves.
        play("load", "1", "shop", "2", "3", "r", "eq sturdy legplates", "save");
        screen.reset();
        // A fresh Rpg reads saves.txt itself, so the checks see what was written rather than the
        // state in memory. Level 3 with 20 experience needs 175 − 20 = 155.
        Rpg spel = new Rpg();
        spel.getPlayersFromFile();
        spel.getPlayerStats(0);
        spel.getPlayerEquipment(0);
        String shown = screen.toString();
        assertTrue(shown.contains("Power: 40\nHealth :165/165\nArmor: 2\nLevel: 3\nExperience required for level 4: 155"));
        assertTrue(shown.contains("Right arm: Broad sword\nTorso: Simple shirt\nLegs: Sturdy legplates"));
        assertTrue(shown.contains("Gold: 49\nSmall potion (takes up 1 slot/s)"));
    }

    @Test
    void aSavedCharacterKeepsItsStageAndFightCount() throws IOException {
        save("Hero;1;0;1;3;25", "", "Fire bomb;");
        // Winning the "next" fight moves the stage from 1 to 2 and the fight count from 3 to 4 in
        // the saved info line.
        play("load", "1", "next", "throw fire bomb", "save");
        String[] info = Files.readAllLines(SAVES).get(0).split(";");
        assertEquals("2", info[3]);
        assertEquals("4", info[4]);
        assertTrue(play("load", "1", "stages").contains("    O_____ Current stage\nSkeleton"));
    }

    @Test
    void nextAtTheLastStageFightsTheDragonKingAgain() throws IOException {
        save("Top;30;0;6;5;500", "Fire armor;", "");
        // At stage 6, "next" fights the Dragon King again, and after the flees the saved stage is
        // still 6.
        String screen = play(("load\n1\nnext\nscan\n" + "flee\n".repeat(40) + "stages\nsave").split("\n"));
        assertTrue(screen.contains("Type: Dragon King"));
        assertTrue(screen.contains("\\ Current stage\n      \\______O\n          Dragon"));
        assertEquals("6", Files.readAllLines(SAVES).get(0).split(";")[3]);
    }

    @Test
    void afterADeathTheGameGoesOnWithTheNewCharacter() throws IOException {
        save("Weak;1;0;6;0;25", "", "", "Other;2;0;1;0;99", "", "");
        // The repeated scans leave the weak character to the monster until it dies. "y" then
        // allows a new character, who starts at stage 1.
        String screen = play(("load\n1\nready\n" + "scan\n".repeat(19) + "y\nnew\nDan\nstats\nstages\nsave").split("\n"));
        assertTrue(screen.contains("Better luck next time!"));
        assertTrue(screen.contains("Dan\n------------------------------------\nPower: 15\nHealth :85/85"));
        assertTrue(screen.contains("Current stage\n    O_____\nSkeleton"));
        List<String> saved = Files.readAllLines(SAVES);
        // The dead character's line and the other character's line are unchanged, and Dan is added
        // as a third entry of three lines each.
        assertEquals(List.of("Weak;1;0;6;0;25", "Other;2;0;1;0;99", "Dan;1;0;1;0;25"),
                List.of(saved.get(0), saved.get(3), saved.get(6)));
        assertEquals(9, saved.size());
    }

    @Test
    void afterWinningTheGameANewCharacterPlays() throws IOException {
        save("Hero;30;0;6;0;5000", "Fire armor;Broad sword;", "Fire bomb;".repeat(4));
        // Four fire bombs finish the final fight. "Champ" is the highscore name entered, and "y"
        // goes on to a new character.
        String screen = play("load", "1", "ready", "t fire bomb", "t fire bomb", "t fire bomb", "t fire bomb",
                "Champ", "y", "new", "Dan", "stats", "highscores");
        assertTrue(screen.contains("You completed the game with a total of 1 battles!"));
        assertTrue(screen.contains("Dan\n------------------------------------\nPower: 15"));
        assertTrue(screen.contains("Name\t\tNumber of fights\n--------------------------------\nChamp\t\t1\n"));
        // A separate run still lists Champ, so the highscore survived in highscores.dat between
        // runs.
        screen = play("new", "Ann", "hi");
        assertTrue(screen.contains("Champ\t\t1\n"));
    }

    @Test
    void deletingAnEarlierCharacterKeepsTheCurrentOne() throws IOException {
        save("Ann;1;0;1;0;25", "", "", "Bob;1;0;1;0;25", "", "", "Cid;4;0;1;0;25", "", "");
        // "return" leaves the delete menu. Then "3" (Cid, in use) is refused and "1" deletes Ann.
        String screen = play("load", "3", "delete", "return", "s", "delete", "3", "1", "s");
        assertTrue(screen.contains("You can't delete the character you are using."));
        assertEquals(1, count("Player deleted", screen));
        // Cid's stats appear before and after the deletion, so the current character stays Cid
        // even though the list moved up.
        assertEquals(2, count("Cid\n------------------------------------\nPower: 33", screen));
        List<String> saved = Files.readAllLines(SAVES);
        assertEquals(List.of("Bob;1;0;1;0;25", "Cid;4;0;1;0;25"), List.of(saved.get(0), saved.get(3)));
        assertEquals(6, saved.size());
    }

    @Test
    void levelThresholdsCarryOverExperience() throws IOException {
        // The thresholds are 70 to reach level 2, 140 more for level 3, and 175 more for level 4,
        // with the surplus carried. A needs 1 more (70 − 69). D has 300 − 70 − 140 = 90 left at
        // level 3, so it needs 175 − 90 = 85.
        save("A;1;69;1;0;0", "", "", "B;1;70;1;0;0", "", "", "C;2;140;1;0;0", "", "", "D;1;300;1;0;0", "", "");
        Rpg spel = new Rpg();
        spel.getPlayersFromFile();
        for (int i = 0; i < 4; i++) {
            spel.checkPlayerLevelUp(i);
            spel.getPlayerStats(i);
        }
        String shown = screen.toString();
        assertEquals(List.of("1", "2", "3", "3"), all("Level: (\\d+)", shown));
        assertEquals(List.of("1", "140", "175", "85"), all("Experience required for level \\d: (\\d+)", shown));
    }
}
