package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest {

    @Test
    public void leftSoftPausesTheWorldAndResumesIt() throws Exception {
        Phone.playLevel1();
        Phone.press(Constants.LEFT_SOFT_KEY);
        assertFalse(LoadLavel.IsRunning());
        Phone.press(Constants.RIGHT_KEY);
        int time = GameCanvas.MaxTime;
        int y = Player.plyerHade.positionFX().yAsInt();
        Thread.sleep(400);
        assertEquals(time, GameCanvas.MaxTime);
        assertEquals(y, Player.plyerHade.positionFX().yAsInt());

        Phone.press(Constants.LEFT_SOFT_KEY);
        assertTrue(LoadLavel.IsRunning());
        Phone.waitFor("the time to count", () -> GameCanvas.MaxTime < time - 3);
    }
}
