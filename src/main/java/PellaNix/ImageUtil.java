/*
 * Loads the shared back-button image once, when the class loads, and scales images to any size by
 * sampling pixels.
 */
package PellaNix;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageUtil {
   public static Image backButtonImage;

   static {
      try {
         backButtonImage = Image.createImage("/res/item/decorator/back.png");
      } catch (IOException e) {
         System.out.println("Back button is not loading");
      }
   }

   /**
    * Nearest-neighbour scaling; the alpha channel is kept.
    */
   public static Image scaleImage(Image source, int width, int height) {
      int sourceWidth = source.getWidth();
      int sourceHeight = source.getHeight();
      int[] sourcePixels = new int[sourceWidth * sourceHeight];
      source.getRGB(sourcePixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
      int[] pixels = new int[width * height];

      for(int y = 0; y < height; ++y) {
         for(int x = 0; x < width; ++x) {
            // Each target pixel reads the source pixel at the proportional position, rounded down.
            // Scaling 100 columns to 30, target column 29 reads source column 29 * 100 / 30 = 96.
            pixels[y * width + x] = sourcePixels[y * sourceHeight / height * sourceWidth + x * sourceWidth / width];
         }
      }

      return Image.createRGBImage(pixels, width, height, true);
   }
}
