/*
 * Sets the remaining time to 5 during play and waits for the game-over screen.
 */
package Class;

import org.junit.Test;

public class TimeOutTest {

    @Test
    public void theTimeRunningOutEndsTheGame() throws Exception {
        Phone.playLevel1();
        GameCanvas.MaxTime = 5;
        Phone.waitFor("game over", () -> GameCanvas.screen == GameCanvas.Game_OverScreen);
    }
}
