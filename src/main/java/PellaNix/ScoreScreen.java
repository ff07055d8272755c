/*
 * Keeps the running score in a static field that init resets, and draws it over the score
 * background image.
 */
package PellaNix;

import javax.microedition.lcdui.Graphics;

/**
 * Holds the score and draws the result screen.
 */
public final class ScoreScreen {
   public static int score;
   private BitmapFontRenderer fontRenderer = new BitmapFontRenderer();

   public static void init() {
      score = 0;
   }

   public final void draw(Graphics graphics) {
      graphics.drawImage(MainGameCanvas.scoreBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
      // The text is placed at the background image's centre point.
      this.fontRenderer.drawText(graphics, "Score " + score, MainGameCanvas.scoreBackground.getWidth() / 2,
            MainGameCanvas.scoreBackground.getHeight() / 2, 6, 5);
   }
}
