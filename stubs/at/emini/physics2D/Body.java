/*
 * Stand-in for the Emini physics engine's body: a JBox2D body seen in screen pixels.
 */
package at.emini.physics2D;

import org.jbox2d.common.Vec2;

import at.emini.physics2D.util.FXVector;

public class Body {

    /** getContacts() always gives this many slots; the unused ones are null. */
    static final int CONTACT_SLOTS = 4;
    final org.jbox2d.dynamics.Body body;
    private final World world;
    private final int id;
    private final Shape shape;

    Body(World world, int id, Shape shape, org.jbox2d.dynamics.Body body) {
        this.world = world;
        this.id = id;
        this.shape = shape;
        this.body = body;
        body.setUserData(this);
    }

    public int getId() {
        return id;
    }

    public Shape shape() {
        return shape;
    }

    public FXVector positionFX() {
        return toPixels(body.getPosition());
    }

    /**
     * Adds the acceleration (pixels a second squared) over the timestep to the body's velocity.
     */
    public void applyAcceleration(FXVector acceleration, int timestepFX) {
        float seconds = (float) timestepFX / FXVector.ONE_FX;
        synchronized (world) {
            Vec2 v = body.getLinearVelocity();
            body.setLinearVelocity(new Vec2(v.x + acceleration.x * seconds / World.SCALE,
                    v.y + acceleration.y * seconds / World.SCALE));
        }
    }

    /**
     * The bodies that touched this one in the last tick, first slots first.
     */
    public Contact[] getContacts() {
        return world.getContacts(this);
    }

    /**
     * The four corners of a box shape, turned with the body.
     */
    public FXVector[] getVertices() {
        int[] sx = {-1, 1, 1, -1};
        int[] sy = {-1, -1, 1, 1};
        FXVector[] corners = new FXVector[4];
        for (int i = 0; i < 4; i++) {
            corners[i] = toPixels(body.getWorldPoint(new Vec2(sx[i] * shape.getWidth() / 2f / World.SCALE,
                    sy[i] * shape.getHeight() / 2f / World.SCALE)));
        }
        return corners;
    }

    private static FXVector toPixels(Vec2 p) {
        return FXVector.newVector(Math.round(p.x * World.SCALE), Math.round(p.y * World.SCALE));
    }
}
