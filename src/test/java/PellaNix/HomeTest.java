/*
 * Starts the shared host and checks the home screen's two banners. It also checks the key and tap
 * paths into and out of the disclaimer, its privacy-policy link, and how the disclaimer text wraps
 * to the 240-pixel screen.
 */
package PellaNix;

import static PellaNix.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class HomeTest {
   @Test
   public void startShowsHomeScreenWithBothBanners() {
      start().startApp();
      waitFor(() -> current() instanceof GameConfig);
      assertEquals(GameConfig.homeScreen, GameConfig.currentScreen);
      waitForPixel(5, 5, 0xC82828);
      waitForPixel(5, 315, 0x2828C8);
   }

   @Test
   public void disclaimerKeysAndTaps() {
      GameConfig home = home();
      // Down selects Disclaimer, and select opens it.
      home.keyPressed(-2);
      home.keyPressed(-5);
      assertEquals(GameConfig.disclaimerScreen, GameConfig.currentScreen);
      waitForPixel(235, 315, 0x505050);
      home.keyPressed(-5);
      waitForRequest(GameConfig.privacyLink);
      home.pointerPressed(100, 300);
      waitForRequest(GameConfig.privacyLink);
      home.keyPressed(-7);
      assertEquals(GameConfig.homeScreen, GameConfig.currentScreen);
      // On a 320-pixel screen, a tap at y 170 falls in the Disclaimer band (160 to 189).
      home.pointerPressed(120, 170);
      assertEquals(GameConfig.disclaimerScreen, GameConfig.currentScreen);
      home.pointerPressed(230, 310);
      assertEquals(GameConfig.homeScreen, GameConfig.currentScreen);
   }

   @Test
   public void disclaimerFillsEachLineUpToTheScreenWidth() {
      Vector<String> lines = new Vector<String>();
      // This Graphics only records the strings drawn, so the wrapped lines can be read back in
      // order.
      Graphics recorder = new Graphics() {
         public void setColor(int red, int green, int blue) {
         }

         public void setFont(Font font) {
         }

         public void fillRect(int x, int y, int width, int height) {
         }

         public void drawImage(Image image, int x, int y, int anchor) {
         }

         public void drawString(String text, int x, int y, int anchor) {
            lines.addElement(text);
         }
      };
      start();
      new DisclaimerScreen(null).drawDisclaimer(recorder);
      Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
      assertTrue(lines.size() > 1);
      for (int line = 0; line < lines.size(); ++line) {
         // Each line must fit the width, and adding the next line's first word must overflow it,
         // so lines are filled greedily.
         assertTrue(font.stringWidth(lines.get(line)) <= 240);
         if (line + 1 < lines.size()) {
            String nextWord = lines.get(line + 1).split(" ")[0];
            assertTrue(font.stringWidth(lines.get(line) + " " + nextWord) > 240);
         }
      }
      // Joining the lines with spaces must give back the whole text, so no word is lost or split.
      assertEquals("The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.", String.join(" ", lines));
   }
}
