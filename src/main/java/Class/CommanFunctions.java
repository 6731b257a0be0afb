/*
 * Image helpers: a nearest-pixel resize that copies the source into an ARGB array and builds a new
 * image with alpha kept, and an integer percentage.
 */
package Class;

import javax.microedition.lcdui.Image;

public class CommanFunctions {

    /**
     * Resizes the image to width x height, taking the nearest pixel.
     */
    public static Image scale(Image image, int width, int height) {
        int w = image.getWidth();
        int h = image.getHeight();
        int in[] = new int[w * h];
        image.getRGB(in, 0, w, 0, 0, w, h);
        int out[] = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel maps back by integer division, so a 100 px row shrunk to 50
                // takes source columns 0, 2, 4 and so on.
                out[y * width + x] = in[(y * h / height) * w + x * w / width];
            }
        }
        return Image.createRGBImage(out, width, height, true);
    }

    public static int getPercentage(int total, int percent) {
        // Truncates: 20 percent of 176 gives 3520 / 100 = 35.
        return total * percent / 100;
    }
}
