package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

public class Player {

    /**
     * Bodies of the current world, found again by setClass for each level.
     */
    public static Body playerBweel, playerFweel, plyerHade, flageBody;
    /**
     * True while the back wheel is on ground or a hazard; Collisi keeps it, and only then may the
     * player jump.
     */
    public static boolean isPlayer_Need_Apply_Force = false;
    /**
     * Accelerations in pixels a second squared, given over one timestep.
     */
    private static final int PUSH = 400, JUMP = 2400;

    /**
     * Finds the player's bodies in the current world: the head has shape id 0, the flag 2 and the
     * wheels 3, the back wheel coming first in the level file.
     */
    public static void setClass() {
        Body bodies[] = WorldInfo.world.getBodies();
        // Cleared so the first wheel of the new world becomes the back wheel.
        playerBweel = null;
        for (int i = 0; i < bodies.length; i++) {
            int id = bodies[i].shape().getId();
            if (id == 0) {
                plyerHade = bodies[i];
            } else if (id == 2) {
                flageBody = bodies[i];
            } else if (id == 3 && playerBweel == null) {
                playerBweel = bodies[i];
            } else if (id == 3) {
                playerFweel = bodies[i];
            }
        }
    }

    private static void push(Body body, int x, int y) {
        // The velocity changes by acceleration times timestep; at a 0.05 s step PUSH adds 20 px/s.
        body.applyAcceleration(FXVector.newVector(x, y), WorldInfo.world.getTimestepFX());
    }

    public static void applyForceRight() {
        push(playerBweel, PUSH, 0);
        push(playerFweel, PUSH, 0);
    }

    public static void applyForceLfet() {
        push(playerBweel, -PUSH, 0);
        push(playerFweel, -PUSH, 0);
    }

    /**
     * A jump, only while the back wheel is on ground.
     */
    public static void applyForceUp() {
        if (isPlayer_Need_Apply_Force) {
            // Cleared at once, so a second press in mid-air does nothing until Collisi sets it
            // again.
            isPlayer_Need_Apply_Force = false;
            // All four bodies get the same push, so the vehicle rises as one piece.
            push(playerBweel, 0, -JUMP);
            push(playerFweel, 0, -JUMP);
            push(plyerHade, 0, -JUMP);
            push(flageBody, 0, -JUMP);
        }
    }

    public static void applyForceDown() {
        // Half a jump downward, with no check for ground, so it works in the air too.
        push(playerBweel, 0, JUMP / 2);
        push(playerFweel, 0, JUMP / 2);
        push(plyerHade, 0, JUMP / 2);
        push(flageBody, 0, JUMP / 2);
    }
}
