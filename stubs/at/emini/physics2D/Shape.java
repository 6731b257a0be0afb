/*
 * Stand-in for the Emini physics engine's shape: a circle (radius > 0) or a box (width x height),
 * in pixels, with the id that the game reads.
 */
package at.emini.physics2D;

public class Shape {

    private final int id;
    private final int radius;
    private final int width;
    private final int height;

    Shape(int id, int radius, int width, int height) {
        this.id = id;
        this.radius = radius;
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public int getRadius() {
        return radius;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
