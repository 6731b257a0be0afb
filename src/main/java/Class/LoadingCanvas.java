package Class;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class LoadingCanvas extends Canvas {

    /**
     * True when the phone takes taps; the game canvas then draws its touch buttons.
     */
    public static boolean isTouchSupport = false;

    public LoadingCanvas() {
        setFullScreenMode(true);
        // LoadingCanvas is made first in startApp, so this is known before the other canvases
        // exist.
        isTouchSupport = hasPointerEvents();
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
}
