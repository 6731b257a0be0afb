/*
 * Plays level 1 and checks that holding right moves the back wheel, that the head is drawn at the
 * screen centre, and that only a jump from the ground lifts it. It also checks that the best score
 * kept under "score" does not drop when the live score does.
 */
package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PlayTest {

    @Test
    public void thePlayerMovesWithTheViewJumpsOnlyFromTheGroundAndTheBestScoreIsKept() throws Exception {
        Phone.playLevel1();
        int x = Player.playerBweel.positionFX().xAsInt();
        Phone.press(Constants.RIGHT_KEY);
        Thread.sleep(1000);
        Phone.release(Constants.RIGHT_KEY);
        // One second of pushing must carry the back wheel more than 50 px.
        assertTrue(Player.playerBweel.positionFX().xAsInt() > x + 50);
        // The view follows the head (shape id 0): it is drawn in the middle of the screen.
        Image image = Image.createImage(GameCanvas.screenW, GameCanvas.screenH);
        LoadLavel.gameCanvas.paint(image.getGraphics());
        int[] row = new int[GameCanvas.screenW];
        // The view puts the flag at three quarters of the screen height: with screenH 208, flag y
        // 300 and head y 280, the head's row is 156 - 300 + 280 = 136.
        int headY = GameCanvas.screenH * 3 / 4 - Player.flageBody.positionFX().yAsInt() + Player.plyerHade.positionFX().yAsInt();
        image.getRGB(row, 0, GameCanvas.screenW, 0, headY, GameCanvas.screenW, 1);
        // 0xFFCC99 is the head's colour in GraphicsWorld.
        assertEquals(0xFFCC99, row[GameCanvas.screenW / 2] & 0xFFFFFF);

        Phone.waitFor("the ground", () -> Player.isPlayer_Need_Apply_Force);
        int ground = Player.plyerHade.positionFX().yAsInt();
        int top = ground;
        // The second up arrives in mid-air and must be refused.
        Phone.press(Constants.UP_KEY, Constants.UP_KEY);
        for (int i = 0; i < 60; i++) {
            top = Math.min(top, Player.plyerHade.positionFX().yAsInt());
            Thread.sleep(20);
        }
        // One jump lifts the head about 60 px; a second push in mid-air would lift it four times as high.
        assertTrue("rose " + (ground - top), ground - top > 20 && ground - top < 100);

        // The saved best may trail the live score by one.
        int best = Integer.parseInt(Configuration.Get("score"));
        assertTrue(best > 0 && best >= GameCanvas.score - 1);
        // Dropping the live score to zero must not lower the saved best.
        GameCanvas.score = 0;
        Thread.sleep(300);
        assertTrue(Integer.parseInt(Configuration.Get("score")) >= best);
    }
}
