package Class;

public class LevelSelection {

    /**
     * The level picked in level selection, 0-based.
     */
    public static int selectIndex = 0;

    /**
     * The highest unlocked level, 1 on a first run.
     */
    public static int getUnlockedLevel() {
        String s = Configuration.Get("level");
        if (s.length() > 0) {
            // A stored value that is not a number throws NumberFormatException.
            return Integer.parseInt(s);
        }
        return 1;
    }

    public static void setUnlockedLevel(int level) {
        // Kept as decimal text for getUnlockedLevel.
        Configuration.Set("level", "" + level);
    }
}
