/*
 * Stand-in for the Emini physics engine's collision class, the base of Class.Collisi; nothing in
 * it is called.
 */
package at.emini.physics2D;

public class Collision {
}
