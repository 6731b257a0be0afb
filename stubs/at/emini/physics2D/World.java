/*
 * Stand-in for the Emini physics engine's world (the engine is not served by any registry): it
 * hands the physics on to JBox2D. Positions are screen pixels, y grows downwards and gravity pulls
 * down. A world is read from a level file in this plain text form, one item a line, x and y being
 * the centre of the body:
 *
 *   # a comment
 *   circle <body id> <shape id> <x> <y> <radius> <kind> <elasticity %>
 *   box <body id> <shape id> <x> <y> <width> <height> <kind> <elasticity %>
 *   joint <body id> <body id>      (a rigid constraint between the two centres)
 *
 * kind: 0 static, 1 dynamic, 2 static and touched without pushing back.
 */
package at.emini.physics2D;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.joints.DistanceJointDef;

import at.emini.physics2D.util.FXVector;

public class World {

    /** Pixels a metre. */
    static final float SCALE = 30f;
    /** Seconds a tick, taken in SUBSTEPS steps of JBox2D. */
    private static final float TIMESTEP = 0.08f;
    private static final int SUBSTEPS = 4;
    private final org.jbox2d.dynamics.World world = new org.jbox2d.dynamics.World(new Vec2(0, 10));
    private final Vector<Body> bodies = new Vector<Body>();
    private final Vector<Constraint> constraints = new Vector<Constraint>();
    private final Vector<Contact> contacts = new Vector<Contact>();

    public World(InputStream levelFile) {
        BufferedReader in = new BufferedReader(new InputStreamReader(levelFile));
        try {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] item = line.trim().split("\\s+");
                if (item[0].equals("circle") || item[0].equals("box")) {
                    addBody(item);
                } else if (item[0].equals("joint")) {
                    addConstraint(findBodyById(Integer.parseInt(item[1])), findBodyById(Integer.parseInt(item[2])));
                }
            }
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("unreadable level file", e);
        }
    }

    private void addBody(String[] item) {
        boolean circle = item[0].equals("circle");
        int[] v = new int[item.length];
        for (int i = 1; i < item.length; i++) {
            v[i] = Integer.parseInt(item[i]);
        }
        int kind = circle ? 6 : 7;
        BodyDef def = new BodyDef();
        def.type = v[kind] == 1 ? BodyType.DYNAMIC : BodyType.STATIC;
        def.position.set(v[3] / SCALE, v[4] / SCALE);
        FixtureDef fixture = new FixtureDef();
        if (circle) {
            fixture.shape = new CircleShape();
            fixture.shape.m_radius = v[5] / SCALE;
        } else {
            PolygonShape box = new PolygonShape();
            box.setAsBox(v[5] / 2f / SCALE, v[6] / 2f / SCALE);
            fixture.shape = box;
        }
        fixture.density = 1;
        fixture.friction = 0.8f;
        fixture.restitution = v[kind + 1] / 100f;
        fixture.isSensor = v[kind] == 2;
        org.jbox2d.dynamics.Body body = world.createBody(def);
        body.createFixture(fixture);
        bodies.addElement(new Body(this, v[1], new Shape(v[2], circle ? v[5] : 0, v[5], circle ? 0 : v[6]), body));
    }

    private void addConstraint(Body a, Body b) {
        DistanceJointDef def = new DistanceJointDef();
        def.initialize(a.body, b.body, a.body.getPosition(), b.body.getPosition());
        constraints.addElement(new Constraint(world.createJoint(def)));
    }

    /**
     * Steps the world; the bodies that touched in any of its steps are its contacts until the
     * next tick.
     */
    public synchronized void tick() {
        contacts.removeAllElements();
        for (int i = 0; i < SUBSTEPS; i++) {
            world.step(TIMESTEP / SUBSTEPS, 8, 3);
            for (org.jbox2d.dynamics.contacts.Contact c = world.getContactList(); c != null; c = c.getNext()) {
                if (c.isTouching()) {
                    addContact((Body) c.getFixtureA().getBody().getUserData(), (Body) c.getFixtureB().getBody().getUserData());
                }
            }
        }
    }

    private void addContact(Body body1, Body body2) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.elementAt(i).body1() == body1 && contacts.elementAt(i).body2() == body2) {
                return;
            }
        }
        contacts.addElement(new Contact(body1, body2));
    }

    synchronized Contact[] getContacts(Body body) {
        Contact[] found = new Contact[Body.CONTACT_SLOTS];
        int n = 0;
        for (int i = 0; i < contacts.size() && n < found.length; i++) {
            if (contacts.elementAt(i).body1() == body || contacts.elementAt(i).body2() == body) {
                found[n++] = contacts.elementAt(i);
            }
        }
        return found;
    }

    public int getTimestepFX() {
        return (int) (TIMESTEP * FXVector.ONE_FX);
    }

    public Body findBodyById(int id) {
        for (int i = 0; i < bodies.size(); i++) {
            if (bodies.elementAt(i).getId() == id) {
                return bodies.elementAt(i);
            }
        }
        return null;
    }

    public Body[] getBodies() {
        Body[] all = new Body[bodies.size()];
        bodies.copyInto(all);
        return all;
    }

    public synchronized void removeBody(Body body) {
        if (bodies.removeElement(body)) {
            world.destroyBody(body.body);
        }
    }

    public Constraint[] getConstraints() {
        Constraint[] all = new Constraint[constraints.size()];
        constraints.copyInto(all);
        return all;
    }

    public int getConstraintCount() {
        return constraints.size();
    }

    public synchronized void removeConstraint(Constraint constraint) {
        if (constraints.removeElement(constraint)) {
            world.destroyJoint(constraint.joint);
        }
    }
}
