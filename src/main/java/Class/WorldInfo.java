package Class;

public class WorldInfo {

    /**
     * The world that is ticked and drawn: the menu world or the level being played.
     */
    public static GraphicsWorld world;

    public static void createWorld(String path) {
        // Each call makes a new world from a resource path such as /Lavel/1.phy.
        world = new GraphicsWorld(WorldInfo.class.getResourceAsStream(path));
    }
}
