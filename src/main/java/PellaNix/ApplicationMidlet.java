package PellaNix;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Shows the home canvas and switches between it and the game canvas.
 */
public final class ApplicationMidlet extends MIDlet {
   /**
    * On AppConfig.websiteHost, but written out: AppConfig.storeUrl reads this field while AppConfig
    * loads, which may happen while this class loads.
    */
   public static String App_Store = "http://www.appmaker.example/store/";
   public static String App_ID = "pellanix";
   private GameConfig homeCanvas;
   private MainGameCanvas gameCanvas;

   protected final void startApp() {
      if (this.homeCanvas == null) {
         this.homeCanvas = new GameConfig(this);
      }

      Display.getDisplay(this).setCurrent(this.homeCanvas);
   }

   protected final void pauseApp() {
   }

   protected final void destroyApp(boolean unconditional) {
   }

   public final void StartMenuScreen() {
      GameConfig.currentScreen = GameConfig.homeScreen;
      Display.getDisplay(this).setCurrent(this.homeCanvas);
   }

   /**
    * The game canvas is made once; its constructor starts the first game, later calls restart it.
    */
   public final void StartGameScreen() {
      if (this.gameCanvas == null) {
         this.gameCanvas = new MainGameCanvas(this);
      } else {
         this.gameCanvas.startGame();
      }

      Display.getDisplay(this).setCurrent(this.gameCanvas);
   }
}
