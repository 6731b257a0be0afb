/*
 * Turns the player's physics contacts into game state each time Collision is called. Collision
 * runs the head check and the star check first, then scans the back wheel's contacts to set
 * Player.isPlayer_Need_Apply_Force. The head check removes every constraint and sets the game-over
 * flag when the head touches a body with shape id -1 or 4 to 10. The star check removes touched
 * stars and sets GameCanvas.screen to the full-screen advert screen once none are left.
 * GameCanvas.paint calls Collision on each game-screen frame, and all the state it changes is
 * static, shared with Player, GameCanvas and WorldInfo.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.Collision;
import at.emini.physics2D.Contact;
import at.emini.physics2D.util.FXVector;

public class Collisi extends Collision {

    /**
     * The head and star checks run first, so the wheel flag is still updated on a frame that ends
     * the game or clears the last star. A non-null contact whose other body is found ends the
     * scan, because both outcomes below return.
     */
    public void Collision() {

      CollisionWithHade();
      CollisionWithStar();
        Contact arrayOfContact[] = Player.playerBweel.getContacts();
        if (arrayOfContact != null) {
            for (int i = 0; i < arrayOfContact.length; i++) {
                Contact contact = arrayOfContact[i];
                if (contact != null) {
                    Body body1 = contact.body1();
                    Body body2 = contact.body2();
                    Body body = null;
                    // Picks the other body of the pair by shape id: body2 when body1's shape id is
                    // 3, otherwise body1.
                    if (body1.shape().getId() == 3) {
                        body = body2;
                    } else {
                        body = body1;
                    }

                    if (body != null) {
                        // The flag is set only for shape ids -1 and 4 through 10. Any other id
                        // returns and leaves the flag at its previous value.
                        if (body.shape().getId() != -1
                                && body.shape().getId() != 4
                                && body.shape().getId() != 5
                                && body.shape().getId() != 6
                                && body.shape().getId() != 7
                                && body.shape().getId() != 8
                                && body.shape().getId() != 9
                                && body.shape().getId() != 10) {
                            return;
                        }

                        Player.isPlayer_Need_Apply_Force = true;
                        return;
                    }


                } else {
// A null slot clears the flag and the scan moves on to the next slot. An empty or null array
// leaves the flag unchanged.
Player.isPlayer_Need_Apply_Force = false;
                }
            }
        }

    }

    /**
     * Uses the same contact scan as Collision, but on the head body, and a body1 shape id of 0
     * selects body2 as the other body.
     */
    public void CollisionWithHade() {
        Contact arrayOfContact[] = Player.plyerHade.getContacts();
        if (arrayOfContact != null) {
            for (int i = 0; i < arrayOfContact.length; i++) {
                Contact contact = arrayOfContact[i];
                if (contact != null) {
                    Body body1 = contact.body1();
                    Body body2 = contact.body2();
                    Body body = null;
                    if (body1.shape().getId() == 0) {
                        body = body2;
                    } else {
                        body = body1;
                    }

                    if (body != null) {
                        // Only ids -1 and 4 through 10 end the game. The first non-null contact
                        // with any other id returns at once.
                        if (body.shape().getId() != -1
                                && body.shape().getId() != 4
                                && body.shape().getId() != 5
                                && body.shape().getId() != 6
                                && body.shape().getId() != 7
                                && body.shape().getId() != 8
                                && body.shape().getId() != 9
                                && body.shape().getId() != 10) {
                            return;
                        }

                        // The head hit one of these shapes: release the constraints and end the game.
                        for(int i1=WorldInfo.world.getConstraintCount()-1;i1>=0;i1--){
                              
                            // The loop counts down from the last index and re-reads the constraint
                            // array on each pass, so each index stays in range after the ones
                            // above it are removed. With no constraints the body never runs and
                            // the game-over flag stays unset.
                            WorldInfo.world.removeConstraint(WorldInfo.world.getConstraints()[i1]);
                            // Sets the game-over flag that paint reads. The
                            // opposite accelerations of 20 and -20 push the two wheels apart along
                            // x.
                            GameCanvas.GameOverboolean = true;
                            Player.playerBweel.applyAcceleration(FXVector.newVector(20, 0), WorldInfo.world.getTimestepFX());
                            Player.playerFweel.applyAcceleration(FXVector.newVector(-20, 0), WorldInfo.world.getTimestepFX());

                        }
                        return;
                    }


                }
            }
        }

    }

    /**
     * A player body touching a star (shape id 1) takes it out of the world; when no star is left,
     * the level is complete and the full-screen advert comes first.
     */
    public void CollisionWithStar() {
        // Both wheels, the head and the flag body are all checked, so a star touched by any of
        // them is collected.
        Body player[] = {Player.playerBweel, Player.playerFweel, Player.plyerHade, Player.flageBody};
        for (int i = 0; i < player.length; i++) {
            Contact arrayOfContact[] = player[i].getContacts();
            for (int j = 0; j < arrayOfContact.length; j++) {
                if (arrayOfContact[j] != null) {
                    // Takes whichever body of the pair is not the current player body.
                    Body body = arrayOfContact[j].body1() == player[i] ? arrayOfContact[j].body2() : arrayOfContact[j].body1();
                    if (body.shape().getId() == 1) {
                        WorldInfo.world.removeBody(body);
                    }
                }
            }
        }
        // Any body left in the world with shape id 1 keeps the level going. The screen changes
        // only after a full pass finds none.
        Body bodies[] = WorldInfo.world.getBodies();
        for (int i = 0; i < bodies.length; i++) {
            if (bodies[i].shape().getId() == 1) {
                return;
            }
        }
        // GameCanvas.paint then shows the full-screen advert, whose callback moves on to the
        // level-complete or congratulations screen.
        GameCanvas.screen = GameCanvas.Full_Add_Screen;
    }
}
