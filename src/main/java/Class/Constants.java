/*
 * Holds static settings shared across the game: default canvas sizes, the key codes matched by the
 * canvas key handlers, the help and disclaimer texts, a privacy policy address, and a helper that
 * measures text width with the default font.
 */
package Class;

import javax.microedition.lcdui.Font;

public class Constants {
    /**
     * The default canvas size is 240 by 320. These fields are not final, so they can be reassigned
     * at run time.
     */
    public static int CANVAS_WIDTH = 240;
    public static int CANVAS_HEIGHT = 320;
    public static boolean isTouch = false;
    public static int CANVAS_WIDTH_orn = 240;
    public static int CANVAS_HEIGHT_orn = 320;
//keys
    public static final int UP_KEY = -1;
    /**
     * Together with UP_KEY, these negative values are the key codes that GameCanvas.keyPressed and
     * keyReleased compare against for the arrows and the two soft keys. Each character constant
     * below equals its character's code point, for example '0' is 48.
     */
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY = -5;
    public static final int RIGHT_SOFT_KEY = -7;
    public static final int LEFT_SOFT_KEY = -6;
    public static final int ZERO_KEY = '0';
    public static final int ONE_KEY = '1';
    public static final int TWO_KEY = '2';
    public static final int THREE_KEY = '3';
    public static final int FOUR_KEY = '4';
    public static final int FIVE_KEY = '5';
    public static final int SIX_KEY = '6';
    public static final int SEVEN_KEY = '7';
    public static final int EIGHT_KEY = '8';
    public static final int NINE_KEY = '9';
    public static final int Q_ZERO_KEY = 'm';
    public static final int Q_ONE_KEY = 'r';
    public static final int Q_TWO_KEY = 't';
    public static final int Q_THREE_KEY = 'y';
    public static final int Q_FOUR_KEY = 'f';
    public static final int Q_FIVE_KEY = 'g';
    public static final int Q_SIX_KEY = 'h';
    public static final int Q_SEVEN_KEY = 'v';
    public static final int Q_EIGHT_KEY = 'b';
    public static final int Q_NINE_KEY = 'n';
    public static final int ASTERIC_KEY = '*';
    public static final int HASH_KEY = '#';
    public static final int CLEAR_KEY = -8;
    public static final String ApplicationName = "Country Flags";
    public static final int[] CHARACTER_POSITION_ARRAY = {0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76};
    public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
    /**
     * GameCanvas.loodimage puts this text into the scrolling text field that is drawn on help
     * screen 0.
     */
    public static final String help = "WACKY BALLS - WACKY BALLS is an amazing game "
            + "puzzle game where you need collect Stars by facing "
            + "lots of difficulty. It is full with lot of physics"
            + " action . with very attractive graphics. "
            + "Your target is to collect all the Stars with "
            + "out falling in to the water , Fire , or in Ice land."
            +" ! Control !"
            +" 1. Press/Touch left to move left." 
            + " ! 2. Press/Touch right to move right."
            +" !  3. Press/Touch up to move up. ";
    public static final String disclamer = "The games have been developed by Example Games "
            + "only for bringing immense fun and real joy of playing best quality mobile games to the users.";
    public static String privacy_Policy_URL = "http://studio.example/privacypolicy.html";

    /**
     * Measures with Font.getDefaultFont, so the width matches text drawn in the default font, not
     * in a font set later on a Graphics.
     */
    public static int getStringWidth(String word) {
        return Font.getDefaultFont().stringWidth(word);
    }
}
