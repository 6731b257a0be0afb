/*
 * Holds right in level 1 until every star is taken, then checks that level 2 is unlocked and that
 * finishing it, the last level, shows congratulations.
 */
package Class;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelCompleteTest {

    @Test
    public void takingEveryStarCompletesTheLevelAndTheLastLevelShowsCongratulations() throws Exception {
        Phone.playLevel1();
        Phone.press(Constants.RIGHT_KEY);
        Phone.waitFor("level complete", () -> GameCanvas.screen == GameCanvas.lavelCapletScreen);
        Phone.press(Constants.DOWN_KEY, Constants.DOWN_KEY);
        // The counter already reads 2 on the level-complete screen, before left soft starts level
        // 2.
        assertEquals(2, GameCanvas.lavelConter);

        Phone.press(Constants.LEFT_SOFT_KEY);
        // The unlock is read back from the record store.
        assertEquals(2, LevelSelection.getUnlockedLevel());
        assertEquals(GameCanvas.gameScreen, GameCanvas.screen);
        Phone.press(Constants.RIGHT_KEY);
        Phone.waitFor("congratulations", () -> GameCanvas.screen == GameCanvas.CongerulationScreen);
    }
}
