/*
 * Stand-in for the Emini physics engine's constraint: a rigid JBox2D distance joint between the
 * centres of two bodies.
 */
package at.emini.physics2D;

import org.jbox2d.dynamics.joints.Joint;

public class Constraint {

    final Joint joint;

    Constraint(Joint joint) {
        this.joint = joint;
    }
}
