package unnamed;

import javax.microedition.lcdui.Graphics;

import PellaNix.BitmapFontRenderer;
import PellaNix.MainGameCanvas;

/**
 * The level number and the distance bar. The bar fills by one on each paint while play runs; a
 * full bar completes the level, or wins the game on the last one.
 */
public final class HudManager {
   private static int LAST_LEVEL = 5;
   public static int LEVEL_DISTANCE = 600;
   public int level;
   private int distance;
   private int screenWidth;
   private BitmapFontRenderer fontRenderer = new BitmapFontRenderer();

   public HudManager(MainGameCanvas canvas) {
      this.screenWidth = canvas.getWidth();
   }

   public final void reset() {
      this.level = 1;
      this.distance = 0;
   }

   public final void nextLevel() {
      ++this.level;
      this.distance = 0;
      MainGameCanvas.levelComplete = false;
   }

   public final void draw(Graphics graphics) {
      if (!MainGameCanvas.paused && !ObjectManager.halted && !MainGameCanvas.levelComplete
            && this.distance < LEVEL_DISTANCE && ++this.distance == LEVEL_DISTANCE) {
         if (this.level == LAST_LEVEL) {
            MainGameCanvas.levelWon = true;
         } else {
            MainGameCanvas.levelComplete = true;
         }
      }

      this.fontRenderer.drawText(graphics, "Level " + this.level, this.screenWidth / 2, 36, 6, 5);
      graphics.setColor(255, 255, 255);
      graphics.drawRect(this.screenWidth / 4, 50, this.screenWidth / 2, 5);
      graphics.fillRect(this.screenWidth / 4, 50, this.distance * (this.screenWidth / 2) / LEVEL_DISTANCE, 5);
   }
}
