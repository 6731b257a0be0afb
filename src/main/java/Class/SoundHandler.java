/*
 * Wraps one media player for a MIDI resource: loadSound creates and realizes it, playSound rewinds
 * and restarts it, and stopSound halts it. loadSound must run before the other two. Media and I/O
 * errors are printed and swallowed.
 */
package Class;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

import java.io.IOException;

public class SoundHandler {

    private javax.microedition.media.Player player;

    public void loadSound(String path) {
        try {
            // The path is resolved as a resource of this class; realize does the loading work
            // before any start.
            player = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/midi");
            player.realize();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Plays the sound from its start, loopCount times; -1 loops for ever.
     */
    public void playSound(int loopCount) {
        try {
            // Stopping first lets the rewind and the new loop count apply even to a sound that is
            // already playing.
            player.stop();
            player.setMediaTime(0);
            player.setLoopCount(loopCount);
            player.start();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void stopSound() {
        try {
            player.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }
}
