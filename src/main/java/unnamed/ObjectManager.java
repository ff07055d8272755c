package unnamed;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import PellaNix.ImageUtil;
import PellaNix.MainGameCanvas;
import PellaNix.ScoreScreen;

/**
 * Items and obstacles that come in from the right in the three lanes, and the player. An item
 * that meets the player scores 10; an obstacle halts the game.
 */
public final class ObjectManager {
   public static int ITEM = 0;
   public static int OBSTACLE = 1;
   public static boolean halted;
   /**
    * Set when a new level starts: the next paint starts the spawn schedule over.
    */
   public static boolean redrawPending;
   private int screenWidth;
   private int screenHeight;
   private int playerX;
   private int[] lanes;
   private int speed;
   private int spawnTicks;
   private Image playerImage;
   private Image[] objectImages = new Image[2];
   /**
    * Each object is { x, lane y, ITEM or OBSTACLE }.
    */
   private Vector objects = new Vector();
   private Random random = new Random();

   public ObjectManager(MainGameCanvas canvas) {
      this.screenWidth = canvas.getWidth();
      this.screenHeight = canvas.getHeight();
      this.playerX = this.screenWidth / 8;
      // the player's three targetY values, as the game canvas sets them
      this.lanes = new int[] { this.screenHeight / 3 + this.screenHeight / 8, this.screenHeight / 2 + this.screenHeight / 8,
            this.screenHeight - (this.screenHeight / 16 + this.screenHeight / 6) + this.screenHeight / 80 };
   }

   public final void initialize() {
      try {
         this.playerImage = loadImage("player");
         this.objectImages[ITEM] = loadImage("item");
         this.objectImages[OBSTACLE] = loadImage("obstacle");
      } catch (IOException e) {
         System.out.println("Game objects are not loading");
      }
   }

   private Image loadImage(String name) throws IOException {
      return ImageUtil.scaleImage(Image.createImage("/res/item/gameobject/" + name + ".png"), this.screenWidth / 8,
            this.screenHeight / 16);
   }

   public final void reset() {
      halted = false;
      this.speed = this.screenWidth / 60;
      this.objects.removeAllElements();
      redrawPending = true;
   }

   public final void nextLevel() {
      ++this.speed;
      this.objects.removeAllElements();
   }

   public final void spawn(int x, int laneY, int kind) {
      this.objects.addElement(new int[] { x, laneY, kind });
   }

   /**
    * While play runs, moves the objects, brings in a new one every 45 paints in a random lane, and
    * lets the objects in the player's lane that overlap the player meet it.
    */
   public final void draw(Graphics graphics) {
      int width = this.playerImage.getWidth();
      if (!MainGameCanvas.paused && !halted && !MainGameCanvas.levelComplete && !MainGameCanvas.levelWon) {
         if (redrawPending) {
            redrawPending = false;
            this.spawnTicks = 0;
         }

         if (++this.spawnTicks % 45 == 0) {
            this.spawn(this.screenWidth, this.lanes[this.random.nextInt(3)], this.random.nextInt(2));
         }

         for(int index = this.objects.size() - 1; index >= 0; --index) {
            int[] object = (int[]) this.objects.elementAt(index);
            object[0] -= this.speed;
            if (object[1] == MainGameCanvas.scroller.targetY && object[0] < this.playerX + width && object[0] + width > this.playerX) {
               if (object[2] == ITEM) {
                  ScoreScreen.score += 10;
                  this.objects.removeElementAt(index);
               } else {
                  halted = true;
               }
            } else if (object[0] + width < 0) {
               this.objects.removeElementAt(index);
            }
         }
      }

      for(int index = 0; index < this.objects.size(); ++index) {
         int[] object = (int[]) this.objects.elementAt(index);
         graphics.drawImage(this.objectImages[object[2]], object[0], object[1], Graphics.VCENTER | Graphics.LEFT);
      }

      graphics.drawImage(this.playerImage, this.playerX, MainGameCanvas.scroller.targetY, Graphics.VCENTER | Graphics.LEFT);
   }

   /**
    * While halted, shows the game-over image for 30 paints, then the result screen.
    */
   public final void drawOverlay(Graphics graphics) {
      if (halted) {
         if (MainGameCanvas.winFrames < 30) {
            graphics.drawImage(MainGameCanvas.gameOverImage, this.screenWidth / 2, this.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
            ++MainGameCanvas.winFrames;
         } else {
            MainGameCanvas.gameState = MainGameCanvas.STATE_RESULT;
         }
      }
   }
}
