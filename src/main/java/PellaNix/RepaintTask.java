package PellaNix;

import java.util.TimerTask;

/**
 * The game's 30 ms tick: repaints, and ends the ready overlay after 50 ticks (about 1.5 s) of
 * active play; the count starts over whenever play stops being active.
 */
public final class RepaintTask extends TimerTask {
   private MainGameCanvas canvas;
   private int introTicks;

   public RepaintTask(MainGameCanvas canvas) {
      this.canvas = canvas;
   }

   public final void run() {
      if (!MainGameCanvas.isActive) {
         this.introTicks = 0;
      } else if (MainGameCanvas.introShowing && !MainGameCanvas.paused && ++this.introTicks == 50) {
         MainGameCanvas.introShowing = false;
         this.introTicks = 0;
      }

      this.canvas.repaint();
   }
}
