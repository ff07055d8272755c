/*
 * Fills the screen white and draws the top banner ending 50 pixels down and the bottom banner
 * starting 50 pixels above the bottom. It then either hands painting, keys and taps to the
 * disclaimer, or draws and runs its own two-item menu. Which of the two happens depends on the
 * shared static currentScreen: open sets it to the disclaimer, and
 * ApplicationMidlet.StartMenuScreen sets it back to home. Opening the first item calls the
 * midlet's StartGameScreen instead.
 */
package PellaNix;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The home canvas: Play and Disclaimer between the two banners, or the disclaimer itself.
 */
public final class GameConfig extends Canvas {
   public static Image topBanner;
   public static Image bottomBanner;
   public static int bannerOffset;
   public static String storeLink = AppConfig.storeUrl + AppConfig.appId;
   public static String privacyLink = AppConfig.privacyPolicyUrl;
   public static int homeScreen = 0;
   public static int disclaimerScreen = 1;
   /**
    * Static, so a newly made GameConfig opens on whichever screen was set last, not always on
    * home.
    */
   public static int currentScreen = homeScreen;
   ApplicationMidlet midlet;
   private DisclaimerScreen disclaimer = new DisclaimerScreen(this);
   private String[] items = { "Play", "Disclaimer" };
   private int selectedItem;
   private int itemHeight = 30;

   GameConfig(ApplicationMidlet midlet) {
      this.setFullScreenMode(true);
      this.midlet = midlet;
      // Screens 320 pixels tall or less pull the banners 15 pixels toward the screen edges.
      bannerOffset = this.getHeight() <= 320 ? 15 : 0;

      try {
         topBanner = Image.createImage("/res/topbanner.png");
         bottomBanner = Image.createImage("/res/bottombanner.png");
      } catch (IOException e) {
         System.out.println("Banner is not loading");
      }
   }

   /**
    * Top of the first item is half an item above the vertical centre, so the two 30-pixel items
    * straddle the centre: on a 320-pixel screen Play covers y 130 to 159 and Disclaimer covers 160
    * to 189.
    */
   private int itemTop() {
      return this.getHeight() / 2 - this.itemHeight;
   }

   protected final void paint(Graphics graphics) {
      graphics.setColor(255, 255, 255);
      graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
      graphics.drawImage(topBanner, 0, 50 - bannerOffset, Graphics.BOTTOM | Graphics.LEFT);
      graphics.drawImage(bottomBanner, 0, this.getHeight() - 50 + bannerOffset, Graphics.TOP | Graphics.LEFT);
      if (currentScreen == disclaimerScreen) {
         this.disclaimer.drawDisclaimer(graphics);
         return;
      }

      for(int item = 0; item < this.items.length; ++item) {
         int y = this.itemTop() + item * this.itemHeight;
         graphics.setColor(item == this.selectedItem ? 0x3366CC : 0x999999);
         graphics.fillRect(this.getWidth() / 4, y + 2, this.getWidth() / 2, this.itemHeight - 4);
         graphics.setColor(255, 255, 255);
         graphics.drawString(this.items[item], this.getWidth() / 2, y + 6, Graphics.TOP | Graphics.HCENTER);
      }
   }

   /**
    * Up and down (-1, -2) move the selection; select (-5) or 5 opens it.
    */
   protected final void keyPressed(int keyCode) {
      if (currentScreen == disclaimerScreen) {
         this.disclaimer.handleCommand(keyCode);
      } else if (keyCode == -1 || keyCode == -2) {
         // With exactly two items, up and down both flip the selection between 0 and 1, so the
         // list wraps.
         this.selectedItem = 1 - this.selectedItem;
      } else if (keyCode == -5 || keyCode == Canvas.KEY_NUM5) {
         this.open(this.selectedItem);
      }

      this.repaint();
   }

   protected final void pointerPressed(int x, int y) {
      if (currentScreen == disclaimerScreen) {
         this.disclaimer.handlePointer(x, y);
      } else if (y >= this.itemTop() && y < this.itemTop() + this.items.length * this.itemHeight) {
         this.open((y - this.itemTop()) / this.itemHeight);
      }

      this.repaint();
   }

   private void open(int item) {
      if (item == 0) {
         this.midlet.StartGameScreen();
      } else {
         currentScreen = disclaimerScreen;
      }
   }
}
