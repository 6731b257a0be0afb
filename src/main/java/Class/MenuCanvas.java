/*
 * Draws the menu world behind either the Play prompt or the level grid, and starts a level. The
 * constructor fetches the ad strip height, scales its images to screen percentages and builds the
 * menu world by screen width. showNotify starts the run loop, which ticks and repaints
 * WorldInfo.world while runybal holds. keyPressed switches between the two states, and startGame
 * stops the loop, loads the level, rebinds the GraphicsWorld and Player statics and then shows the
 * game canvas.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import smapps.Advertisements;

/**
 * The main menu over the moving menu world, and the level selection.
 */
public class MenuCanvas extends Canvas implements Runnable {

    /**
     * GameMidlet sets this before the constructor runs; the constructor hands it to the ad SDK and
     * LoadLavel uses it to switch displays.
     */
    public static MIDlet midlet;
    /**
     * The menu world runs while this is true.
     */
    public static boolean runybal = false;
    /**
     * 1 is the main menu.
     */
    public static int screen = 1;
    /**
     * False shows the Play prompt and true the level grid; keyPressed reads it to decide which
     * keys apply.
     */
    public static boolean lavelSectionScreen = false;
    /**
     * The menu world's draw offset is worked out anew on the next paint.
     */
    public static boolean is_need_traslete = true;
    /**
     * The back button's size also sets the corner tap areas in pointerPressed.
     */
    public static Image backButton, Help;
    /**
     * The height of the ad strip at the top; the world is drawn shifted down by it.
     */
    public static int topaddHight = 0;
    private int trasletX = 0;
    private Thread thread;
    /**
     * Side of one level cell in pixels, with four cells to a row.
     */
    private static final int CELL = 40;

    public MenuCanvas() {
        setFullScreenMode(true);
        topaddHight = Advertisements.getInstanse(midlet, getWidth(), getHeight(), this, null, GameMidlet.isRFWP).getTopAddHeight();
        try {
            backButton = Image.createImage("/res/menu/back.png");
            // On a 176 x 208 screen the back button is 35 x 20, since 208 * 10 / 100 truncates to
            // 20.
            backButton = CommanFunctions.scale(backButton, CommanFunctions.getPercentage(getWidth(), 20), CommanFunctions.getPercentage(getHeight(), 10));
            Help = Image.createImage("/res/menu/help.png");
            Help = CommanFunctions.scale(Help, CommanFunctions.getPercentage(getWidth(), 80), CommanFunctions.getPercentage(getHeight(), 90));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Screens at least 240 px wide get the larger menu layout.
        if (getWidth() >= 240) {
            WorldInfo.createWorld("/Lavel/menu.phy");
        } else {
            WorldInfo.createWorld("/Lavel/menu1.phy");
        }
    }

    protected void paint(Graphics g) {
        g.drawImage(GameCanvas.bg, 0, 0, 0);
        // The menu world is centred on its floor, the body with id 0.
        if (is_need_traslete) {
            // Body 0's x is brought to mid-screen: a floor at x 300 on a 176 px screen gives 88 -
            // 300 = -212.
            trasletX = getWidth() / 2 - WorldInfo.world.findBodyById(0).positionFX().xAsInt();
            is_need_traslete = false;
        }
        // The shift is undone right after the world is drawn, so the text and buttons stay in
        // screen coordinates.
        g.translate(trasletX, topaddHight);
        WorldInfo.world.draw(g);
        g.translate(-trasletX, -topaddHight);
        g.setColor(0xFFFFFF);
        if (lavelSectionScreen) {
            // This is read from the record store on every paint, so an unlock shows without extra
            // state.
            int unlocked = LevelSelection.getUnlockedLevel();
            for (int i = 0; i < LoadLavel.Maxlavel; i++) {
                // Column i % 4 runs from -2 to 1 cells off centre; on a 176 px screen, level 1
                // sits at x 8 and level 2 at x 48.
                int x = getWidth() / 2 + (i % 4 - 2) * CELL;
                int y = getHeight() / 3 + (i / 4) * CELL;
                // Index i is 0-based and the unlocked count is 1-based, so i < unlocked marks the
                // levels that can be played.
                g.setColor(i < unlocked ? 0x00AA00 : 0x666666);
                g.fillRect(x + 2, y + 2, CELL - 4, CELL - 4);
                g.setColor(i == LevelSelection.selectIndex ? 0xFFFF00 : 0xFFFFFF);
                g.drawRect(x + 1, y + 1, CELL - 3, CELL - 3);
                g.drawString("" + (i + 1), x + CELL / 2, y + CELL / 2 + 6, Graphics.HCENTER | Graphics.BASELINE);
            }
            g.setColor(0xFFFFFF);
            g.drawString(LevelSelection.selectIndex < unlocked ? "Level " + (LevelSelection.selectIndex + 1) : "Locked",
                    getWidth() / 2, getHeight() / 3 - 10, Graphics.HCENTER | Graphics.BASELINE);
            g.drawImage(backButton, getWidth(), getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
        } else {
            g.drawString("Play", getWidth() / 2, getHeight() / 3, Graphics.HCENTER | Graphics.BASELINE);
        }
        g.drawImage(GameCanvas.ok, 0, getHeight(), Graphics.LEFT | Graphics.BOTTOM);
    }

    protected void showNotify() {
        // showNotify runs each time the canvas is shown, so a thread is made only when none is
        // alive. A loop that ended when runybal went false gets a new thread on the next show.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(this);
            thread.start();
        }
    }

    public void run() {
        // The loop ends after startGame clears runybal.
        while (runybal) {
            WorldInfo.world.tick();
            repaint();
            try {
                Thread.sleep(GameCanvas.millis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    protected void keyPressed(int keyCode) {
        if (!lavelSectionScreen) {
            // On the Play prompt only OK or left soft opens the grid; every other key is ignored.
            if (keyCode == Constants.OK_KEY || keyCode == Constants.LEFT_SOFT_KEY) {
                lavelSectionScreen = true;
            }
        } else if (keyCode == Constants.LEFT_KEY && LevelSelection.selectIndex > 0) {
            LevelSelection.selectIndex--;
        } else if (keyCode == Constants.RIGHT_KEY && LevelSelection.selectIndex < LoadLavel.Maxlavel - 1) {
            LevelSelection.selectIndex++;
        } else if (keyCode == Constants.RIGHT_SOFT_KEY) {
            lavelSectionScreen = false;
        } else if ((keyCode == Constants.OK_KEY || keyCode == Constants.LEFT_SOFT_KEY)
                && LevelSelection.selectIndex < LevelSelection.getUnlockedLevel()) {
            // Opens the game canvas on its help screen; a locked level is refused.
            GameCanvas.lavelConter = LevelSelection.selectIndex + 1;
            GameCanvas.screen = 0;
            startGame("/Lavel/" + GameCanvas.lavelConter + ".phy");
        }
        // The repaint also follows ignored keys.
        repaint();
    }

    /**
     * A tap on a bottom corner acts as the soft key of that side.
     */
    protected void pointerPressed(int x, int y) {
        // With a 35 x 20 button on a 176 x 208 screen, the left corner is x < 35 and y > 188.
        if (y > getHeight() - backButton.getHeight() && x < backButton.getWidth()) {
            keyPressed(Constants.LEFT_SOFT_KEY);
        } else if (y > getHeight() - backButton.getHeight() && x > getWidth() - backButton.getWidth()) {
            keyPressed(Constants.RIGHT_SOFT_KEY);
        }
    }

    /**
     * Loads the level and shows the game canvas.
     */
    public void startGame(String levelPath) {
        // Cleared first, so the menu loop ends at its next check instead of ticking the level
        // world.
        runybal = false;
        LoadLavel.loadLevel(levelPath);
        // Both lookups scan the new WorldInfo.world, so they have to follow loadLevel.
        GraphicsWorld.SetClass();
        Player.setClass();
        LoadLavel.DisplayGame();
    }
}
