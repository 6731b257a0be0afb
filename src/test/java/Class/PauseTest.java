/*
 * Left soft pauses play, freezing both the clock and the head even when a move key is pressed, and
 * left soft again resumes it. The host pausing and restarting the MIDlet, and another screen shown
 * over the game, must leave the game canvas current with exactly one thread in GameCanvas.run.
 */
package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class PauseTest {

    @Test
    public void leftSoftAndTheHostPauseTheWorldAndResumeItWithOneLoop() throws Exception {
        Phone.playLevel1();
        Phone.press(Constants.LEFT_SOFT_KEY);
        assertFalse(LoadLavel.IsRunning());
        // A move key while paused must not move the player.
        Phone.press(Constants.RIGHT_KEY);
        int time = GameCanvas.MaxTime;
        int y = Player.plyerHade.positionFX().yAsInt();
        Thread.sleep(400);
        assertEquals(time, GameCanvas.MaxTime);
        assertEquals(y, Player.plyerHade.positionFX().yAsInt());

        Phone.press(Constants.LEFT_SOFT_KEY);
        assertTrue(LoadLavel.IsRunning());
        // The clock counts down again once play resumes.
        Phone.waitFor("the time to count", () -> GameCanvas.MaxTime < time - 3);

        GameCanvas canvas = LoadLavel.gameCanvas;
        // Minimising and restoring the emulator's window.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        Thread.sleep(300);
        // startApp returns early once menuCanvas exists, so the game canvas stays current.
        assertSame(canvas, Phone.current());
        // Another screen over the game, as an incoming call shows, and back.
        Display.getDisplay(MenuCanvas.midlet).setCurrent(new Form(""));
        Thread.sleep(300);
        Display.getDisplay(MenuCanvas.midlet).setCurrent(canvas);
        Thread.sleep(300);
        // Counts live threads whose stack holds GameCanvas.run; showing the canvas again must not
        // add a second game loop.
        assertEquals(1, Thread.getAllStackTraces().values().stream().filter(trace -> Arrays.stream(trace)
                .anyMatch(call -> call.getClassName().equals("Class.GameCanvas") && call.getMethodName().equals("run"))).count());
    }
}
