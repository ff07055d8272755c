/*
 * Keeps one background per level, with slot 0 empty for level 1, and scrolls a single shared
 * layer. Draw swaps in the image for the HUD's current level before drawing it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import PellaNix.MainGameCanvas;

/**
 * The current level's background over the wind, scrolling twice as fast; level 1 has none.
 */
public final class OverlayRenderer {
   private Image[] levelImages;
   private BackgroundRenderer layer = new BackgroundRenderer();

   public final void setImages(Image bg2, Image bg3, Image bg4, Image bg5) {
      this.levelImages = new Image[] { null, bg2, bg3, bg4, bg5 };
      this.layer.setImage(bg2);
      this.layer.reset();
      this.layer.prepare();
   }

   public final void draw(Graphics graphics) {
      Image image = this.levelImages[MainGameCanvas.hudManager.level - 1];
      if (image != null) {
         this.layer.setImage(image);
         this.layer.draw(graphics);
      }
   }

   public final void update() {
      this.layer.update();
      // Two updates per call move the layer 4 pixels instead of 2.
      this.layer.update();
   }
}
