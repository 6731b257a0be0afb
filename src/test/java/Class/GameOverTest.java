/*
 * Drives level 1 into game over, then checks that left soft reloads level 1 fresh and running.
 */
package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameOverTest {

    @Test
    public void theHeadHittingTheFireEndsTheGameAndTryAgainRestartsTheLevel() throws Exception {
        Phone.playLevel1();
        Phone.press(Constants.LEFT_KEY);
        Phone.waitFor("game over", () -> GameCanvas.screen == GameCanvas.Game_OverScreen);
        // The world has no constraints once the game is over, and five again after the restart.
        assertEquals(0, WorldInfo.world.getConstraintCount());
        assertFalse(LoadLavel.IsRunning());

        Phone.press(Constants.LEFT_SOFT_KEY);
        assertEquals(GameCanvas.gameScreen, GameCanvas.screen);
        assertTrue(LoadLavel.IsRunning() && !GameCanvas.GameOverboolean);
        assertEquals(5, WorldInfo.world.getConstraintCount());
        assertEquals(1, GameCanvas.lavelConter);
        // After the restart the clock is back near its start and the score near zero; the margins
        // allow for ticks that have already run.
        assertTrue(GameCanvas.MaxTime > 1980 && GameCanvas.score < 20);
    }
}
