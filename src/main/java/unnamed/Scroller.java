package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import PellaNix.ImageUtil;
import PellaNix.MainGameCanvas;

/**
 * The lane gauge at the left edge with its knob at scrollY, and the player's lane targetY. The
 * game canvas moves both; here they are only reset and drawn.
 */
public final class Scroller {
   public Image scrollImage;
   public int scrollY;
   public int targetY;
   private int screenHeight;

   public Scroller(MainGameCanvas canvas) {
      this.screenHeight = canvas.getHeight();

      try {
         this.scrollImage = ImageUtil.scaleImage(Image.createImage("/res/item/gameobject/scroll.png"), canvas.getWidth() / 16,
               this.screenHeight / 3);
      } catch (IOException e) {
         System.out.println("Scroll is not loading");
      }
   }

   /**
    * Knob and player both go to the middle lane.
    */
   public final void reset() {
      this.scrollY = this.screenHeight / 3;
      this.targetY = this.screenHeight / 2 + this.screenHeight / 8;
   }

   public final void draw(Graphics graphics) {
      graphics.drawImage(this.scrollImage, 0, this.screenHeight / 3, Graphics.VCENTER | Graphics.LEFT);
      graphics.setColor(255, 255, 255);
      graphics.fillRect(0, this.scrollY, this.scrollImage.getWidth(), this.screenHeight / 20 - this.screenHeight / 80);
   }
}
