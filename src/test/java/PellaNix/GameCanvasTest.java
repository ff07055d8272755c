/*
 * Drives the game canvas through the shared headless host. Each test starts play from the home
 * screen and presses keys or taps screen points. It then checks the player's lane and knob, the
 * pause and sound states, store requests or screen colours.
 */
package PellaNix;

import static PellaNix.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.Test;

public class GameCanvasTest {
   /**
    * The canvas moves the player's targetY and the gauge knob's scrollY together, so each check
    * compares both.
    */
   private static void assertLane(int targetY, int scrollY) {
      assertEquals(targetY, MainGameCanvas.scroller.targetY);
      assertEquals(scrollY, MainGameCanvas.scroller.scrollY);
   }

   @Test
   public void playShowsTheReadyOverlayThenRuns() {
      long started = System.currentTimeMillis();
      home().pointerPressed(120, 140);
      waitForPixel(120, 160, 0xFAC800);
      waitFor(() -> !MainGameCanvas.introShowing);
      // The ready overlay ends after 50 ticks of 30 ms, so about 1.5 s must pass; 1400 leaves room
      // for timer slack.
      assertTrue(System.currentTimeMillis() - started >= 1400);
      waitForPixel(35, 200, 0xFF8000);
   }

   @Test
   public void keysAndTapsMoveThePlayerBetweenTheLanes() {
      MainGameCanvas canvas = play();
      canvas.keyPressed(Canvas.KEY_NUM2);
      // Play starts in the middle lane (200, 106) on a 240×320 screen. Key 2 moves up one lane to
      // (146, 57), and key 8 moves back down.
      assertLane(146, 57);
      canvas.keyPressed(Canvas.KEY_NUM8);
      assertLane(200, 106);
      // Key codes 98 and 116 also move down and up one lane.
      canvas.keyPressed(98);
      assertLane(251, 143);
      waitForPixel(35, 251, 0xFF8000);
      canvas.keyPressed(116);
      assertLane(200, 106);
      // A tap at y 100 moves the player up one lane, and one at y 250 moves it down one lane.
      canvas.pointerPressed(120, 100);
      assertLane(146, 57);
      canvas.pointerPressed(120, 250);
      assertLane(200, 106);
   }

   @Test
   public void pauseAndResume() {
      MainGameCanvas canvas = play();
      canvas.keyPressed(Canvas.KEY_STAR);
      waitForPixel(120, 160, 0x828282);
      canvas.keyPressed(Canvas.KEY_POUND);
      assertFalse(MainGameCanvas.paused);
      canvas.keyPressed(117);
      assertTrue(MainGameCanvas.paused);
      canvas.keyPressed(106);
      assertFalse(MainGameCanvas.paused);
      canvas.keyPressed(Canvas.KEY_STAR);
      canvas.pointerPressed(120, 100);
      assertFalse(MainGameCanvas.paused);
      assertLane(200, 106);
      home();
      // Going home must leave the game paused and inactive.
      waitFor(() -> MainGameCanvas.paused && !MainGameCanvas.isActive);
   }

   @Test
   public void soundKeyAndIcon() {
      MainGameCanvas canvas = play();
      canvas.keyPressed(-6);
      waitForPixel(220, 55, 0xC80000);
      canvas.keyPressed(-6);
      waitForPixel(220, 55, 0x00C800);
      canvas.pointerPressed(220, 55);
      // Muting stops the music player, which leaves it PREFETCHED; unmuting starts it again.
      assertEquals(Player.PREFETCHED, canvas.stateTracker.player.getState());
      waitForPixel(220, 55, 0xC80000);
      canvas.pointerPressed(220, 55);
      assertEquals(Player.STARTED, canvas.stateTracker.player.getState());
      waitForPixel(220, 55, 0x00C800);
   }

   @Test
   public void cursorWalksOverTheBannersWhichOpenTheStore() {
      MainGameCanvas canvas = play();
      canvas.keyPressed(-1);
      assertTrue(MainGameCanvas.paused);
      waitForPixel(5, 35, 0x00FF00);
      canvas.keyPressed(-5);
      waitForRequest(GameConfig.storeLink);
      canvas.keyPressed(-1);
      // Each up press walks the cursor, and the press after cursor 2 leaves the banners and
      // resumes play.
      assertEquals(2, MainGameCanvas.cursor);
      canvas.keyPressed(-1);
      assertFalse(MainGameCanvas.paused);
      canvas.pointerPressed(120, 20);
      waitForRequest(GameConfig.storeLink);
      assertTrue(MainGameCanvas.paused);
   }

   @Test
   public void backKeyAndCornerGoHome() {
      play().keyReleased(-7);
      waitFor(() -> current() instanceof GameConfig);
      MainGameCanvas canvas = play();
      canvas.pointerPressed(230, 310);
      waitFor(() -> current() instanceof GameConfig);
      assertEquals(Player.PREFETCHED, canvas.stateTracker.player.getState());
   }

   @Test
   public void anyOtherSizeBlocksTheGame() {
      MainGameCanvas canvas = play();
      // Any size other than 240×320 shows a blocking screen and ignores lane keys until the size
      // comes back.
      canvas.sizeChanged(320, 240);
      waitForPixel(5, 5, 0x191919);
      canvas.keyPressed(Canvas.KEY_NUM2);
      assertLane(200, 106);
      canvas.sizeChanged(240, 320);
      canvas.keyPressed(Canvas.KEY_NUM2);
      assertLane(146, 57);
   }
}
