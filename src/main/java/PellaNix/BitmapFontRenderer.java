/*
 * Draws strings from a bitmap font strip. Each character's position in the charset string selects
 * a 6x8-pixel frame of the Text.png sprite, and the frames are painted side by side, 6 px apart.
 */
package PellaNix;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class BitmapFontRenderer {
   private Sprite fontSprite;
   /**
    * Static, so every renderer shares one image, and each new instance reloads it.
    */
   private static Image fontImage;
   private String charset = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";
   private int textX;
   private int textY;

   public BitmapFontRenderer() {
      try {
         fontImage = Image.createImage("/res/Text.png");
      } catch (Exception e) {
         System.out.println("Image is not loading ");
      }

      this.fontSprite = new Sprite(fontImage, 6, 8);
   }

   public final void drawText(Graphics graphics, String text, int x, int y, int valign, int halign) {
      int length = text.length();
      // the alignment arguments are ignored; text is always centred on (x, y)
      int alignY = 6;
      int alignX = 5;
      if (alignY == 1) {
         this.textY = y;
      } else if (alignY == 2) {
         this.textY = y + 8;
      } else if (alignY == 6) {
         // Adds 4 px, half the 8-px glyph height, to y.
         this.textY = y + 4;
      }

      if (alignX == 3) {
         this.textX = x;
      } else if (alignX == 4) {
         this.textX = x - length * 6;
      } else if (alignX == 5) {
         // Half the run width is subtracted: 10 characters span 60 px, so textX = x - 30.
         this.textX = x - length * 6 / 2;
      }

      for(int index = 0; index < text.length(); ++index) {
         // The frame index is the character's position in charset, so the charset order must match
         // the frame order in Text.png.
         int frame = this.charset.indexOf(text.charAt(index));
         this.fontSprite.setRefPixelPosition(this.textX + index * 6, this.textY);
         this.fontSprite.setFrame(frame);
         this.fontSprite.paint(graphics);
      }

   }
}
