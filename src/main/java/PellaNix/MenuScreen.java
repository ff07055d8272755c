package PellaNix;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.ObjectManager;

/**
 * The level menu between two levels; select or a tap starts the next level.
 */
public final class MenuScreen {
   public static Image menuLoaded;

   public MenuScreen(ApplicationMidlet midlet) {
   }

   public final void setSize(int width, int height) {
      try {
         menuLoaded = ImageUtil.scaleImage(Image.createImage("/res/item/background/menu.png"), width, height);
      } catch (IOException e) {
         menuLoaded = null;
      }
   }

   public final void draw(Graphics graphics) {
      graphics.drawImage(menuLoaded, 0, 0, Graphics.TOP | Graphics.LEFT);
   }

   /**
    * Keys reach here in every state but play, so only the menu answers them.
    */
   public final void handleKey(int keyCode) {
      if (MainGameCanvas.gameState == MainGameCanvas.STATE_MENU && (keyCode == -5 || keyCode == Canvas.KEY_NUM5)) {
         this.startNextLevel();
      }
   }

   public final void handlePointer(int x, int y) {
      this.startNextLevel();
   }

   /**
    * What the game canvas does itself when there is no menu.
    */
   private void startNextLevel() {
      MainGameCanvas.gameState = MainGameCanvas.STATE_GAME;
      ObjectManager.redrawPending = true;
      MainGameCanvas.objectManager.nextLevel();
      MainGameCanvas.hudManager.nextLevel();
   }
}
