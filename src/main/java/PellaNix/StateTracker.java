package PellaNix;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The background music: a MIDI tune from the jar, looping from the moment it is made.
 */
public final class StateTracker {
   Player player;

   public StateTracker() {
      try {
         this.player = Manager.createPlayer(this.getClass().getResourceAsStream("/res/music.mid"), "audio/midi");
         this.player.setLoopCount(-1);
         this.player.start();
      } catch (Exception e) {
         System.out.println("Music is not loading");
      }
   }

   public final void resume() {
      try {
         this.player.start();
      } catch (Exception ignored) {
      }
   }

   public final void stop() {
      try {
         this.player.stop();
      } catch (Exception ignored) {
      }
   }
}
