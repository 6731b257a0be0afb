package Class;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import at.emini.physics2D.Body;

public class StartTest {

    @Test
    public void theLoadingScreenGivesWayToTheMenuAndItsMovingWorld() throws Exception {
        Phone.start();
        // The menu loop is on as soon as the menu is shown.
        assertTrue(MenuCanvas.runybal);
        // The default phone is 176 px wide, so the menu world is menu1.phy, whose ball 11 starts at y 30.
        Body ball = WorldInfo.world.findBodyById(11);
        int y = ball.positionFX().yAsInt();
        Thread.sleep(500);
        // If the ball falls within 500 ms, the menu world is being ticked.
        assertNotEquals(y, ball.positionFX().yAsInt());
        assertTrue(Phone.current() == GameMidlet.menuCanvas);
    }
}
