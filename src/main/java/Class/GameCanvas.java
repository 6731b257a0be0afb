/*
 * Runs the game screen. A thread started in showNotify steps WorldInfo.world and repaints about
 * every millis milliseconds while the level runs. Each paint draws the background, then, by the
 * value of screen, shows the help text or the scrolled world with score, timer and touch buttons,
 * then the bottom advert and one overlay. On the game screen, paint first calls Collisi.Collision,
 * so screen changes and flags set there take effect in the same paint. Key and pointer handlers
 * turn input into Player forces, pause or resume through LoadLavel, and move between screens;
 * touches are mapped onto the same key codes.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class GameCanvas extends Canvas implements Runnable, AdvertisementsListner {

    public GraphicsWorld world;
    /**
     * Target frame period in milliseconds for run. A tick that takes 30 ms is followed by a 50 ms
     * sleep.
     */
    public static int millis = 80;
    public Collisi collisi;
    private Thread thread;
    private GameMidlet gameMidlet;
    public static int screenH;
    public static int screenW;
    public static int score = 0;
    public static Advertisements advertisements;
    public static MIDlet Midlet;
    /**
     * Current screen id: 0 is help text, 1 is the game (gameScreen), 2 is the full-screen advert,
     * 3 is game over, 4 is level complete and 5 is congratulations.
     */
    public static int screen = 0;
    /**
     * Number of the level to load next. It forms the path /Lavel/<n>.phy and is raised by one on
     * the level-complete screen.
     */
    public static int lavelConter = 1;
    public static Image bg, Game_Over, level_comp, Congrats, coin_1, pause, tryAgain, nextLevel, play, ok, UPbatten, Dwanbatten, left, Right;
    public static int life = 3;
    public static byte gameScreen = 1;
    public static boolean rungame = false;
    private ScrollableTextFieldExt fieldExt;
    public static int lavelCapletScreen = 4, Game_OverScreen = 3, CongerulationScreen = 5, Full_Add_Screen = 2;
    /**
     * Counts paints, not milliseconds. Each game-screen paint lowers it by one and the game ends
     * when it reaches -1, so 2000 allows 2001 paints.
     */
    public static int MaxTime = 2000;
    public static int tochButtonConter;
    /**
     * Set while the left or right key is held. Paint reapplies the matching Player force on each
     * game-screen frame until keyReleased clears the flag.
     */
    public static boolean applyeForceLift = false;
    public static boolean applyeForceRight = false;
    public static boolean GameOverboolean = false;

    public GameCanvas() {
        // Full-screen mode is set first, so getHeight and getWidth return the full-screen size
        // used for all layout and image scaling.
        setFullScreenMode(true);
        screenH = getHeight();
        screenW = getWidth();
        advertisements = Advertisements.getInstanse(MenuCanvas.midlet, screenW, screenH, this, this, GameMidlet.isRFWP);
        collisi = new Collisi();
        soundHandler = new SoundHandler();
        soundHandler.loadSound("/sound/1up.mid");
        // Needs screenW and screenH, so it runs after they are read.
        loodimage();
    }

    private void setGame() {
        tochButtonConter = 0;
        life = 3;
        // Puts the canvas on the game screen and restores three lives and the 2000-paint timer.
        screen = gameScreen;
        MaxTime = 2000;
        GraphicsWorld.SetClass();
    }

    private void GoNExtLavel() {
        applyeForceLift = false;
        applyeForceRight = false;
        GameOverboolean = false;
        // lavelConter was already raised on the first level-complete paint, so this loads the next
        // level. After a game over it is unchanged, so the same level reloads.
        LoadLavel.loadLevel("/Lavel/" + lavelConter + ".phy");
        LoadLavel.StartGame();
        LoadLavel.DisplayGame();
        soundHandler.playSound(-1);
        setGame();
        GraphicsWorld.SetClass();
        Player.setClass();
    }

    private void Go_on_Menu() {
        LoadLavel.pauseGame();
        rungame = false;
        MenuCanvas.runybal = true;
        LoadLavel.Displayed = false;
        LoadLavel.running = false;
        MenuCanvas.lavelSectionScreen = false;
        MenuCanvas.screen = 1;
        MenuCanvas.is_need_traslete = true;
        GameCanvas.score = 0;
        MenuCanvas.lavelSectionScreen = false;
        Player.setClass();
        
        applyeForceLift = false;
        applyeForceRight = false;
        GameOverboolean = false;
         setGame();
        MenuCanvas.screen = 1;
        // Loads menu.phy for widths of 240 or more and menu1.phy for anything narrower; together
        // the two conditions cover every width.
        if (this.getWidth() >= 240) {

            WorldInfo.createWorld("/Lavel/menu.phy");
        } else if (this.getWidth() < 240) {
            WorldInfo.createWorld("/Lavel/menu1.phy");
        }
       LoadLavel.DisplayGameMenuCanva();

    }

    private void loodimage() {
        try {

            bg = Image.createImage("/res/game/bg.png");
            // The background keeps its width and is stretched to the canvas height, and paint
            // tiles it horizontally.
            bg = CommanFunctions.scale(bg, bg.getWidth(), getHeight());
            Game_Over = Image.createImage("/res/game/Game-Over.png");
            Congrats = Image.createImage("/res/game/Congrats.png");
            Congrats = CommanFunctions.scale(Congrats, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            level_comp = Image.createImage("/res/game/level-comp.png");
            pause = Image.createImage("/res/menu/pause.png");
            pause = CommanFunctions.scale(pause, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            nextLevel = Image.createImage("/res/game/nextLevel.png");
            nextLevel = CommanFunctions.scale(nextLevel, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            play = Image.createImage("/res/game/paly.png");
            play = CommanFunctions.scale(play, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            tryAgain = Image.createImage("/res/game/tryAgain.png");
            tryAgain = CommanFunctions.scale(tryAgain, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            ok = Image.createImage("/res/game/ok.png");
            ok = CommanFunctions.scale(ok, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            UPbatten = Image.createImage("/res/game/UP.png");
            Dwanbatten = Image.createImage("/res/game/Down.png");
            left = Image.createImage("/res/game/left.png");
            Right = Image.createImage("/res/game/right.png");

                fieldExt = new ScrollableTextFieldExt();
                fieldExt.setWidthHeight(CommanFunctions.getPercentage(screenW, 70),(screenW-50));
                fieldExt.setXYCordinate(CommanFunctions.getPercentage(screenW, 10), MenuCanvas.topaddHight);
            fieldExt.setText(Constants.help);
            // Below 240 wide, three overlays are rescaled. Each uses Congrats' current height, so
            // Game_Over picks up the size that Congrats was given just above it.
            if (this.getWidth() < 240) {
                level_comp = CommanFunctions.scale(level_comp, CommanFunctions.getPercentage(screenW, getWidth()), CommanFunctions.getPercentage(screenH, Congrats.getHeight()));

                Congrats = CommanFunctions.scale(Congrats, CommanFunctions.getPercentage(screenW, getWidth()), CommanFunctions.getPercentage(screenH, Congrats.getHeight()));

                Game_Over = CommanFunctions.scale(Game_Over, CommanFunctions.getPercentage(screenW, getWidth()), CommanFunctions.getPercentage(screenH, Congrats.getHeight()));


            }

        } catch (IOException ex) {
            // A failed load skips the remaining assignments, so the images after it and the text
            // field are not set up.
            ex.printStackTrace();
        }
    }

    public void traslet(Graphics g) {
        // Centres body GraphicsWorld.StaticBobyID horizontally. With x 500 on a 240-wide clip,
        // transx is -500 + 120 = -380, so that body draws at x 120.
        int transx = -WorldInfo.world.findBodyById(GraphicsWorld.StaticBobyID).positionFX().xAsInt() + g.getClipWidth() / 2;
        g.translate(transx, 0);
    }

    public void trasletToFlag(Graphics g) {
        // Places the flag body at three quarters of the clip height. With y 1000 on a 320-high
        // clip, trans is -1000 + 160 + 80 = -760, so the flag draws at y 240.
        int trans = -Player.flageBody.positionFX().yAsInt() + g.getClipHeight() / 2 + g.getClipHeight() / 4;
        g.translate(0, trans);
    }

    public void untraslet(Graphics g) {
        // Recomputes the same offset as traslet and translates back by it.
        int transx = -WorldInfo.world.findBodyById(GraphicsWorld.StaticBobyID).positionFX().xAsInt() + g.getClipWidth() / 2;
        g.translate(-transx, 0);
    }

    public void untrasletToFlag(Graphics g) {
        System.out.println("traslet12---------------------------");
        int trans = -Player.flageBody.positionFX().yAsInt() + g.getClipHeight() / 2 + g.getClipHeight() / 4;
        // Undoes trasletToFlag. The four translate calls cancel out, so everything drawn afterwards
        // is back in screen coordinates.
        g.translate(0, -trans);
    }
    SoundHandler soundHandler;

    protected void paint(Graphics g) {

        // Drawn before any translation, so it fills the screen behind every screen's content.
        g.drawImage(bg, 0, 0, 0);
        advertisements.setAdvertisementsListner(this);
        if (screen == 0) {
            g.drawImage(MenuCanvas.Help, screenW / 2, screenH / 2, Graphics.VCENTER | Graphics.HCENTER);
            fieldExt.paint(g);
        }

        if (screen == gameScreen) {
            // Collision runs before drawing, so a head hit or the last star collected is acted on
            // in this same paint.
            collisi.Collision();
            traslet(g);
            // Eleven tiles are drawn at x -100 to 3900 in steps of 400, after the horizontal
            // translate only. They scroll sideways with the player but not vertically.
            for (int j = 0; j <= 4000; j += 400) {
                g.drawImage(bg, -100 + j, 0, 0);
            }
            trasletToFlag(g);
            world.draw(g);
            untraslet(g);

            untrasletToFlag(g);
            // Held-key forces are reapplied on every paint, and left wins when both flags are set.
            if (applyeForceLift) {
                Player.applyForceLfet();
            } else if (applyeForceRight) {
                Player.applyForceRight();

            }


        }
        if (LoadingCanvas.isTouchSupport) {
            if (screen == gameScreen) {
                    g.drawImage(UPbatten, screenW / 4, screenH - (MenuCanvas.topaddHight + UPbatten.getHeight() / 2), Graphics.HCENTER | Graphics.VCENTER);
                    g.drawImage(Dwanbatten, screenW - screenW / 4, screenH - (MenuCanvas.topaddHight + UPbatten.getHeight() / 2), Graphics.HCENTER | Graphics.VCENTER);
                    g.drawImage(left, 0, screenH / 2, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Right, screenW, screenH / 2, Graphics.RIGHT | Graphics.TOP);
            
                // Counts paints that show the touch buttons; setGame resets it.
                tochButtonConter += 1;
            }
        }
        if (screen == gameScreen) {
            g.setColor(0xFFFFFF);
            if (lavelConter > 3 && lavelConter <= 6) {
                g.setColor(0xFFFFFF);
            }


            g.drawString("score:" + score, screenW - 100, advertisements.getTopAddHeight(), 0);
            g.drawString("Time:" + MaxTime, screenW - 100, advertisements.getTopAddHeight() + 15, 0);
            // Each game-screen paint adds one point and removes one time unit.
            MaxTime -= 1;
            score += 1;
            if (MaxTime == -1 || GameOverboolean) {
                screen = Game_OverScreen;
            }
            // For the stored best score, an empty string counts as 0, and the store is written
            // only when this run's score is higher.
            String s = Configuration.Get("score");

            int sc = 0;

            if (s.length() > 0) {
                sc = Integer.parseInt(s);

            }
            if (sc < score) {
                Configuration.Set("score", "" + score);
            }

        }

        if (screen != Full_Add_Screen) {
            // Resets the clip to the whole screen before the bottom advert is drawn.
            g.setClip(0, 0, screenW, screenH);
            advertisements.setShowFullScreenAdd(false);
            advertisements.setShowBottomAdd(true);
            advertisements.drawAdds(g, 0, screenH);

        }


        if (screen == 0) {
            g.drawImage(ok, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);


        }
        if (screen == Game_OverScreen) {
            // The score is zeroed on every game-over paint.
            score = 0;
            soundHandler.stopSound();
            LoadLavel.running = false;
            g.drawImage(Game_Over, screenW / 2, screenH / 2, Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(tryAgain, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
            g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
        }
        if (screen == gameScreen) {
            // Play shows while the level is not running, and pause shows while it runs with
            // rungame set. When running is true and rungame is false, neither button is drawn.
            if (!LoadLavel.running) {
                g.drawImage(play, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
                g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
            } else if (LoadLavel.running && rungame) {
                g.drawImage(pause, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
                g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);

            }

        }
        if (screen == lavelCapletScreen) {
            soundHandler.stopSound();
            // Counted once, on the first paint, while the level still runs.
            if (LoadLavel.running) {
                lavelConter += 1;
            }

            LoadLavel.running = false;
            g.drawImage(level_comp, screenW / 2, screenH / 2, Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(nextLevel, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
            g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
        }
        if (screen == CongerulationScreen) {
            soundHandler.stopSound();
            g.drawImage(Congrats, screenW / 2, screenH / 2, Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
            LoadLavel.running = false;
        } else if (screen == Full_Add_Screen) {

            soundHandler.stopSound();
            advertisements.setShowFullScreenAdd(true);
            // When no full-screen advert is drawn, the skip code goes straight to the callback, so
            // the next screen shows without waiting.
            if (!advertisements.drawFullScreenAdd(g)) {
                advertisementsCallBack(Advertisements.skipAddCode);
            }

        }



    }

    public void setWorld(GraphicsWorld w) {
        world = w;
    }

    protected void showNotify() {
        // A loop thread is started when the canvas becomes visible and none is running. It exits
        // on its own once rungame is false or world is null.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(this);
            thread.start();
        }
    }

    protected void hideNotify() {
    }

    public void run() {
        long sleep = 0;
        long start = 0;

        // setWorld and rungame must both be set before showNotify, or the new thread returns at
        // once.
        while (world != null && rungame) {
            start = System.currentTimeMillis();

            // While paused, the loop still sleeps each period but neither steps the world nor
            // repaints.
            if (LoadLavel.IsRunning()) {
                tick();
            }
            // Sleeps for what is left of the period, floored at 0. A 100 ms tick gives -20, so the
            // next frame starts at once.
            sleep = millis - (System.currentTimeMillis() - start);

            sleep = Math.max(sleep, 0);
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }

    public void tick() {
        // Steps WorldInfo.world only while this canvas has a world set, and requests a repaint
        // either way.
        if (world != null) {
            WorldInfo.world.tick();

        }
        repaint();
    }

    protected void keyReleased(int keyCode) {
        // Releasing left or right clears its hold flag, so paint stops reapplying that force.
        // Releasing down or up both call Player.applyForceUp.
        switch (keyCode) {
            case Constants.RIGHT_KEY:
                if (LoadLavel.running && screen == gameScreen) {
                    applyeForceRight = false;
                }

                break;
            case Constants.LEFT_KEY:
                if (LoadLavel.running && screen == gameScreen) {
                    applyeForceLift = false;
                }
                break;
 case Constants.DOWN_KEY:
                if (LoadLavel.running && screen == gameScreen) {
                 Player.applyForceUp();
                }
                break;
            case Constants.UP_KEY:
                if (LoadLavel.running && screen == gameScreen) {
                    Player.applyForceUp();
                }
                break;

        }
    }

    protected void keyPressed(int keyCode) {
        // Every key goes to the advertisements first and then to the switch below. A repaint
        // follows at the end for any key.
        advertisements.keyPressed(keyCode);
        switch (keyCode) {

            case Constants.RIGHT_SOFT_KEY:
                // Right soft goes to the menu from every screen except the full-screen advert and
                // help screen 0.
                if (screen != Full_Add_Screen) {
                    if (screen == 0) {
                        return;
                    }
                    soundHandler.stopSound();
                    advertisements.selectAdds(false, false);
                    Go_on_Menu();
                }
                break;
            case Constants.LEFT_SOFT_KEY:
                // Left soft starts the game on help screen 0 and toggles pause and play on the
                // game screen. On the game-over and level-complete screens it loads lavelConter's
                // level. On any other screen it does nothing.
                if (screen != Game_OverScreen && screen != lavelCapletScreen) {

                    if (screen == 0) {
                        // Levels are numbered from 1, so list index 0 loads /Lavel/1.phy.
                        int level = LevelSelection.selectIndex + 1;

                        GameMidlet.menuCanvas.startGame("/Lavel/" + level + ".phy");
                        soundHandler.playSound(-1);
                        screen = gameScreen;
                        LoadLavel.StartGame();
                        break;
                    }
                    if (screen == gameScreen && LoadLavel.running) {
                        soundHandler.stopSound();

                        LoadLavel.pauseGame();


                    } else if (screen == gameScreen && !LoadLavel.running) {
                        LoadLavel.StartGame();
                        soundHandler.playSound(-1);
                    }

                } else {
                    // Raises the unlocked level to lavelConter but never lowers it. After
                    // finishing level 2 the counter is 3, so level 3 is unlocked and then loaded.
                    if (LevelSelection.getUnlockedLevel() < lavelConter) {
                        LevelSelection.setUnlockedLevel(lavelConter);
                    }
                    GoNExtLavel();
                }
                break;
            case Constants.RIGHT_KEY:
                // The force is applied once now, and with the hold flag set it is applied again on
                // each paint until release. Only running is checked, not the screen.
                if (LoadLavel.running) {
                    Player.applyForceRight();
                    applyeForceRight = true;
                    repaint();

                }
                break;
            case Constants.LEFT_KEY:
                if (LoadLavel.running) {
                    Player.applyForceLfet();

                    applyeForceLift = true;
                    repaint();
                }
                break;
            case Constants.DOWN_KEY:
                if (LoadLavel.running && screen == gameScreen) {
                    Player.applyForceDown();
                } else if (screen == 0) {
                    fieldExt.scrollDown();
                }
                // Down and up also move the advertisement selection, on any screen.
                advertisements.selectAdds(false, true);
                break;
            case Constants.UP_KEY:
                if (LoadLavel.running && screen == gameScreen) {
                    Player.applyForceUp();
                } else if (screen == 0) {
                    fieldExt.scrollUp();
                }
                advertisements.selectAdds(true, false);
                break;

        }

        repaint();
    }

    public void advertisementsCallBack(int closeCode) {
        // The close code is not used. After the last level the congratulations screen shows;
        // otherwise the level-complete screen shows, and its first paint raises lavelConter.
        if (lavelConter == LoadLavel.Maxlavel) {
            screen = CongerulationScreen;
        } else {
            screen = lavelCapletScreen;
        }
        repaint();

    }

    public void doRepaint() {
    }
    private int touchYcord = 0;
    private int touchCounter = 0;

    protected void pointerPressed(int x, int y) {
        // The press position is kept so that pointerDragged can compare drag positions against it.
        touchYcord = y;



        touchCounter = 0;

        // A bottom-right area the size of the back button acts as right soft. The same-sized
        // bottom-left area acts as left soft on any screen, the advert screen included.
        if (screen != Full_Add_Screen && x > screenW - MenuCanvas.backButton.getWidth() && x < screenW && y > screenH - MenuCanvas.backButton.getHeight() && y < screenH) {

            keyPressed(Constants.RIGHT_SOFT_KEY);
            return;
        }

        if (x < MenuCanvas.backButton.getWidth() && y > screenH - MenuCanvas.backButton.getHeight() && y < screenH) {
            keyPressed(Constants.LEFT_SOFT_KEY);
            return;
        }

        if (screen == gameScreen) {
                // The left and right quarters above a bottom band twice the pause height act as
                // LEFT and RIGHT. That band is split at mid-width into UP and DOWN, leaving out
                // the pause width at each edge.
                if (x > 0 && x < screenW / 4 && y > MenuCanvas.topaddHight && y < screenH - (pause.getHeight()*2)) {

                    keyPressed(Constants.LEFT_KEY);
                    return;
                } else if (x > screenW - screenW / 4 && x < screenW && y > MenuCanvas.topaddHight && y < screenH - ((pause.getHeight()*2))) {

                    keyPressed(Constants.RIGHT_KEY);
                    return;
                }else if (x > (pause.getWidth()) && x < screenW - (screenW / 2) && y > screenH- (MenuCanvas.topaddHight + ((pause.getHeight() * 2))) && y < screenH - MenuCanvas.topaddHight) {
                    keyPressed(Constants.UP_KEY);
                    return;
                } else if (x > screenW / 2 && x < screenW-(pause.getWidth()) && y > screenH - (MenuCanvas.topaddHight + ((pause.getHeight() * 2))) && y < screenH - MenuCanvas.topaddHight) {
                    keyPressed(Constants.DOWN_KEY);
                    return;
                }
            
        }
        // Touches outside every zone go to the advertisements.
        advertisements.pointerPressed(x, y);
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (screen == gameScreen) {
            // Release zones differ from press zones. Here left and right reach down to topaddHight
            // above the bottom, and up and down cover the middle half of the width at the UP image
            // height.
            if (x > 0 && x < screenW / 4 && y > MenuCanvas.topaddHight && y < screenH - MenuCanvas.topaddHight) {

                keyReleased(Constants.LEFT_KEY);
            } else if (x > screenW - screenW / 4 && x < screenW && y > MenuCanvas.topaddHight && y < screenH - MenuCanvas.topaddHight) {

                keyReleased(Constants.RIGHT_KEY);
            }else if (x > screenW / 4 && x < screenW - (screenW / 2) && y > screenH - (MenuCanvas.topaddHight + ((UPbatten.getHeight()))) && y < screenH - MenuCanvas.topaddHight) {

                keyReleased(Constants.UP_KEY);
            } else if (x > screenW / 2 && x < screenW -(screenW/ 4) && y > screenH - (MenuCanvas.topaddHight + ((UPbatten.getHeight()))) && y < screenH - MenuCanvas.topaddHight) {

               keyReleased(Constants.DOWN_KEY);
             
            }
        }
    }

    protected void pointerDragged(int x, int y) {
        touchCounter++;
        // Only every fourth drag event scrolls the help text. Direction is judged against the
        // press position, not the last drag point, so a finger held above where it pressed keeps
        // scrolling up.
        if (touchCounter % 4 == 0) {
            if (touchYcord > y) {
                if (screen == 0) {
                    fieldExt.scrollUp();
                }
            } else {
                if (screen == 0) {
                    fieldExt.scrollDown();
                }
            }
            repaint();
        }
    }
}
