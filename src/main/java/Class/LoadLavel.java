package Class;

import javax.microedition.lcdui.Display;

public class LoadLavel {

    /**
     * The number of levels shipped, /Lavel/1.phy to /Lavel/<Maxlavel>.phy.
     */
    public static int Maxlavel = 2;
    public static boolean running = false;
    public static boolean Displayed = false;
    public static GameCanvas gameCanvas;

    public static void loadLevel(String path) {
        WorldInfo.createWorld(path);
        // The canvas is handed the world just created.
        gameCanvas.setWorld(WorldInfo.world);
    }

    public static void StartGame() {
        // Only StartGame sets running; DisplayGame leaves it as it was.
        running = true;
    }

    public static void pauseGame() {
        running = false;
    }

    public static boolean IsRunning() {
        return running;
    }

    /**
     * Shows the game canvas with its loop running.
     */
    public static void DisplayGame() {
        GameCanvas.rungame = true;
        Displayed = true;
        // Needs MenuCanvas.midlet to be set first.
        Display.getDisplay(MenuCanvas.midlet).setCurrent(gameCanvas);
    }

    /**
     * Shows the menu with the menu world running.
     */
    public static void DisplayGameMenuCanva() {
        // Set before the menu is shown, because showNotify starts run(), whose loop ends at once
        // while this is false.
        MenuCanvas.runybal = true;
        Display.getDisplay(MenuCanvas.midlet).setCurrent(GameMidlet.menuCanvas);
    }
}
