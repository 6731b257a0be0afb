package Class;

import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;

public class GraphicsWorld extends World {

    /**
     * The id of the body the camera follows: the player's head.
     */
    public static int StaticBobyID;
    /**
     * Colours by shape id, from -1: ground, head, star, flag, wheel, water, fire, ice, then the
     * other hazards.
     */
    private static final int[] COLORS = {0x8B5A2B, 0xFFCC99, 0xFFFF00, 0xFF0000, 0x333333, 0x3399FF,
        0xFF6600, 0xCCFFFF, 0x9933CC, 0x9933CC, 0x9933CC, 0x9933CC};

    public GraphicsWorld(InputStream levelFile) {
        super(levelFile);
    }

    /**
     * Points the statics at the current world.
     */
    public static void SetClass() {
        Body bodies[] = WorldInfo.world.getBodies();
        for (int i = 0; i < bodies.length; i++) {
            // With several bodies of shape id 0, the last one wins; with none, the old id stays.
            if (bodies[i].shape().getId() == 0) {
                StaticBobyID = bodies[i].getId();
            }
        }
    }

    public void draw(Graphics g) {
        Body bodies[] = getBodies();
        for (int i = 0; i < bodies.length; i++) {
            // Shape ids must lie in -1..10; any other id throws ArrayIndexOutOfBoundsException.
            g.setColor(COLORS[bodies[i].shape().getId() + 1]);
            int r = bodies[i].shape().getRadius();
            // A radius marks a circle. Anything else is drawn as a box from triangles 0-1-2 and
            // 0-2-3, so it needs four vertices.
            if (r > 0) {
                FXVector p = bodies[i].positionFX();
                // fillArc takes the top-left corner of the bounding box, hence the minus r.
                g.fillArc(p.xAsInt() - r, p.yAsInt() - r, 2 * r, 2 * r, 0, 360);
            } else {
                FXVector v[] = bodies[i].getVertices();
                g.fillTriangle(v[0].xAsInt(), v[0].yAsInt(), v[1].xAsInt(), v[1].yAsInt(), v[2].xAsInt(), v[2].yAsInt());
                g.fillTriangle(v[0].xAsInt(), v[0].yAsInt(), v[2].xAsInt(), v[2].yAsInt(), v[3].xAsInt(), v[3].yAsInt());
            }
        }
    }
}
