package Class;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {

    public static MenuCanvas menuCanvas;
    /**
     * Handed to the ad SDK.
     */
    public static boolean isRFWP = false;

    /**
     * Shows the loading screen while the menu and the game canvas are made, then the menu. On a
     * resume the game goes on where it was.
     */
    protected void startApp() {
        // startApp runs again after pauseApp, and a second set of canvases would replace the ones
        // in play.
        if (menuCanvas != null) {
            return;
        }
        Display.getDisplay(this).setCurrent(new LoadingCanvas());
        // Must come before new MenuCanvas(), which hands midlet to the ad SDK.
        MenuCanvas.midlet = this;
        menuCanvas = new MenuCanvas();
        LoadLavel.gameCanvas = new GameCanvas();
        LoadLavel.DisplayGameMenuCanva();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
