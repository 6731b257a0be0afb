/*
 * Stand-in for the smapps ad SDK: it shows no adverts, takes no room on screen and never draws a
 * full-screen advert, so the game goes on as if each advert were skipped.
 */
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {

    public static final int skipAddCode = 0;
    private static Advertisements instance;

    public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas,
            AdvertisementsListner listner, boolean isRFWP) {
        if (instance == null) {
            instance = new Advertisements();
        }
        return instance;
    }

    public void setAdvertisementsListner(AdvertisementsListner listner) {
    }

    public void selectAdds(boolean up, boolean down) {
    }

    public void keyPressed(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }

    public int getTopAddHeight() {
        return 0;
    }

    public void setShowFullScreenAdd(boolean show) {
    }

    public void setShowBottomAdd(boolean show) {
    }

    public void drawAdds(Graphics g, int x, int y) {
    }

    public boolean drawFullScreenAdd(Graphics g) {
        return false;
    }
}
