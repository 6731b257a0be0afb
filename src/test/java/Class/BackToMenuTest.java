/*
 * Checks that right soft during play returns to the menu with a new world, the Play prompt showing
 * and the menu loop running again.
 */
package Class;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import at.emini.physics2D.Body;

public class BackToMenuTest {

    @Test
    public void rightSoftFromPlayBringsBackTheMovingMenu() throws Exception {
        Phone.playLevel1();
        GraphicsWorld level = WorldInfo.world;
        Phone.press(Constants.RIGHT_SOFT_KEY);
        Phone.waitFor("the menu", () -> Phone.current() == GameMidlet.menuCanvas);
        assertNotSame(level, WorldInfo.world);
        assertTrue(MenuCanvas.runybal && !MenuCanvas.lavelSectionScreen);
        // Body 11 is a ball in the menu world; its y changing within 500 ms shows the world is
        // being ticked.
        Body ball = WorldInfo.world.findBodyById(11);
        int y = ball.positionFX().yAsInt();
        Thread.sleep(500);
        assertNotEquals(y, ball.positionFX().yAsInt());
    }
}
