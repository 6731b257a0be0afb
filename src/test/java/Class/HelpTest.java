/*
 * Opens level 1's help screen from the menu and checks that the down and up keys and a drag scroll
 * the text. It also checks that right soft leaves the screen and the paused game unchanged, and
 * that left soft starts play.
 */
package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class HelpTest {

    @Test
    public void theHelpTextScrollsAndOkStartsTheLevel() throws Exception {
        Phone.start();
        // The first left soft opens the level grid and the second picks level 1.
        Phone.press(Constants.LEFT_SOFT_KEY, Constants.LEFT_SOFT_KEY);
        Phone.waitFor("the help screen", () -> Phone.current() == LoadLavel.gameCanvas);
        int[] top = helpScreen();
        Phone.press(Constants.DOWN_KEY);
        assertFalse(Arrays.equals(top, helpScreen()));
        Phone.press(Constants.UP_KEY);
        assertTrue(Arrays.equals(top, helpScreen()));

        LoadLavel.gameCanvas.pointerPressed(100, 100);
        // A 56 px drag downwards in 4 px steps from (100, 100).
        for (int y = 104; y < 160; y += 4) {
            LoadLavel.gameCanvas.pointerDragged(100, y);
        }
        assertFalse(Arrays.equals(top, helpScreen()));

        // Screen 0 is the help screen, so right soft keeps it shown with the game paused.
        Phone.press(Constants.RIGHT_SOFT_KEY);
        assertEquals(0, GameCanvas.screen);
        assertFalse(LoadLavel.IsRunning());
        Phone.press(Constants.LEFT_SOFT_KEY);
        Phone.waitFor("play", () -> LoadLavel.IsRunning() && GameCanvas.screen == GameCanvas.gameScreen);
    }

    /**
     * Paints the game canvas into a screen-sized image and returns its ARGB pixels, so scrolling
     * can be compared pixel by pixel.
     */
    private static int[] helpScreen() {
        Image image = Image.createImage(GameCanvas.screenW, GameCanvas.screenH);
        LoadLavel.gameCanvas.paint(image.getGraphics());
        int[] pixels = new int[GameCanvas.screenW * GameCanvas.screenH];
        image.getRGB(pixels, 0, GameCanvas.screenW, 0, 0, GameCanvas.screenW, GameCanvas.screenH);
        return pixels;
    }
}
