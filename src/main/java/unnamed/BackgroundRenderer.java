package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Two copies of one image side by side, scrolling left; a copy that leaves the screen moves
 * behind the other.
 */
public final class BackgroundRenderer {
   private Image image;
   private int firstX;
   private int secondX;

   public final void setImage(Image image) {
      this.image = image;
   }

   public final void reset() {
      this.firstX = 0;
   }

   /**
    * Puts the second copy right after the first.
    */
   public final void prepare() {
      this.secondX = this.firstX + this.image.getWidth();
   }

   public final void draw(Graphics graphics) {
      graphics.drawImage(this.image, this.firstX, 0, Graphics.TOP | Graphics.LEFT);
      graphics.drawImage(this.image, this.secondX, 0, Graphics.TOP | Graphics.LEFT);
   }

   public final void update() {
      int width = this.image.getWidth();
      this.firstX -= 2;
      this.secondX -= 2;
      if (this.firstX <= -width) {
         this.firstX = this.secondX + width;
      }

      if (this.secondX <= -width) {
         this.secondX = this.firstX + width;
      }
   }
}
