/*
 * On a first run with only level 1 unlocked, checks that choosing level 2 keeps the grid, and that
 * going back to level 1 opens its help screen.
 */
package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelSelectionTest {

    @Test
    public void aLockedLevelIsRefusedAndAnUnlockedOneOpensTheHelpScreen() throws Exception {
        Phone.start();
        assertEquals(1, LevelSelection.getUnlockedLevel());
        // Left soft opens the grid, right selects level 2, and left soft is then refused because
        // level 2 is locked.
        Phone.press(Constants.LEFT_SOFT_KEY, Constants.RIGHT_KEY, Constants.LEFT_SOFT_KEY);
        assertTrue(MenuCanvas.lavelSectionScreen);
        assertTrue(Phone.current() == GameMidlet.menuCanvas);

        Phone.press(Constants.LEFT_KEY, Constants.LEFT_SOFT_KEY);
        Phone.waitFor("the help screen", () -> Phone.current() == LoadLavel.gameCanvas);
        assertEquals(0, GameCanvas.screen);
        assertEquals(1, GameCanvas.lavelConter);
    }
}
