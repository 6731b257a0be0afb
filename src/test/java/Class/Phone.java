package Class;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Starts the game in MicroEmulator without a window, once a test JVM, and presses keys as the
 * phone's own key handling does.
 */
class Phone {

    static void start() throws Exception {
        // The system class loader makes the MIDlet's statics the same ones the tests read.
        Headless.main(new String[] {"--usesystemclassloader", "Class.GameMidlet"});
        waitFor("the menu", () -> current() == GameMidlet.menuCanvas);
    }

    static Displayable current() {
        // Null until startApp has set midlet.
        return MenuCanvas.midlet == null ? null : Display.getDisplay(MenuCanvas.midlet).getCurrent();
    }

    static void press(int... keys) throws InterruptedException {
        for (int key : keys) {
            MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(key);
            // Gives the canvas time to handle each key and repaint before the next one.
            Thread.sleep(150);
        }
    }

    static void release(int key) throws InterruptedException {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(key);
        Thread.sleep(150);
    }

    /** Opens level 1 from the menu and starts it from its help screen. */
    static void playLevel1() throws Exception {
        start();
        press(Constants.LEFT_SOFT_KEY, Constants.LEFT_SOFT_KEY);
        waitFor("the help screen", () -> current() == LoadLavel.gameCanvas);
        press(Constants.LEFT_SOFT_KEY);
        waitFor("play", () -> LoadLavel.IsRunning() && GameCanvas.screen == GameCanvas.gameScreen);
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 500 waits of 20 ms give the 10 s named in the message.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        // Checked once more, so a condition that turns true during the last wait still passes.
        assertTrue("waited 10 s for " + what, condition.getAsBoolean());
    }
}
