/*
 * Checks scoring, collisions, level progress and the end of the game. The tests spawn objects
 * straight into the running ObjectManager or run a level's whole distance at once, then wait on
 * shared static state or screen colours.
 */
package PellaNix;

import static PellaNix.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.ObjectManager.ITEM;
import static unnamed.ObjectManager.OBSTACLE;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import unnamed.HudManager;
import unnamed.ObjectManager;

public class GameRulesTest {
   /**
    * Runs the current level's whole distance at once.
    */
   private static void runLevel() {
      // An off-screen image gives the HUD a Graphics to draw on, so only its distance counter
      // matters here.
      Graphics graphics = Image.createImage(240, 320).getGraphics();
      for (int step = 0; step < HudManager.LEVEL_DISTANCE; ++step) {
         // While play runs, each call advances the distance by one, so 600 calls fill the bar and
         // end the level.
         MainGameCanvas.hudManager.draw(graphics);
      }
   }

   @Test
   public void anItemThatMeetsThePlayerScoresTen() {
      play();
      MainGameCanvas.objectManager.spawn(30, MainGameCanvas.scroller.targetY, ITEM);
      waitFor(() -> ScoreScreen.score == 10);
   }

   @Test
   public void objectsMeetThePlayerOnlyInItsLaneAndWhereTheyOverlap() {
      play();
      long spawned = System.currentTimeMillis();
      // The obstacle in lane 146 and the item in lane 251 already overlap the player's x of 30 but
      // not its lane 200. Only the obstacle at x 120 in lane 200 can halt the game.
      MainGameCanvas.objectManager.spawn(30, 146, OBSTACLE);
      MainGameCanvas.objectManager.spawn(30, 251, ITEM);
      MainGameCanvas.objectManager.spawn(120, 200, OBSTACLE);
      waitFor(() -> ObjectManager.halted);
      // the obstacle in the lane needs 15 paints, 30 ms apart, to reach the player
      assertTrue(System.currentTimeMillis() - spawned >= 400);
      // The item in the other lane was never scored.
      assertEquals(0, ScoreScreen.score);
   }

   @Test
   public void anObstacleEndsTheGameOnTheResultScreen() {
      play();
      MainGameCanvas.objectManager.spawn(30, MainGameCanvas.scroller.targetY, ITEM);
      waitFor(() -> ScoreScreen.score == 10);
      MainGameCanvas.objectManager.spawn(30, MainGameCanvas.scroller.targetY, OBSTACLE);
      waitForPixel(120, 160, 0xA00000);
      waitFor(() -> MainGameCanvas.gameState == MainGameCanvas.STATE_RESULT);
      // "Score 10" in 6-pixel glyphs from x 96: the S, then the transparent space
      waitForPixel(97, 166, 0xFFFFFF);
      waitForPixel(128, 166, 0x141450);
   }

   @Test
   public void aCompleteLevelShowsTheMenuThenTheNextLevel() {
      MainGameCanvas canvas = play();
      runLevel();
      waitForPixel(120, 160, 0x00A0A0);
      waitFor(() -> MainGameCanvas.gameState == MainGameCanvas.STATE_MENU);
      waitForPixel(120, 160, 0x3C783C);
      canvas.keyPressed(-5);
      // Select in the menu raises the level to 2 and clears levelComplete.
      assertEquals(2, MainGameCanvas.hudManager.level);
      assertFalse(MainGameCanvas.levelComplete);
      waitForPixel(200, 275, 0x3CA03C);
      runLevel();
      waitForPixel(120, 160, 0x00A0A0);
      waitFor(() -> MainGameCanvas.gameState == MainGameCanvas.STATE_MENU);
      canvas.pointerPressed(120, 160);
      assertEquals(3, MainGameCanvas.hudManager.level);
   }

   @Test
   public void theLastLevelWinsAndShowsTheResultScreen() {
      MainGameCanvas canvas = play();
      // The pixel expected at (200, 275) after entering each of levels 2 to 5.
      int[] backgrounds = { 0x3CA03C, 0xA0783C, 0xC8C8C8, 0x783CA0 };
      for (int level = 0; level < 4; ++level) {
         runLevel();
         waitFor(() -> MainGameCanvas.gameState == MainGameCanvas.STATE_MENU);
         canvas.keyPressed(Canvas.KEY_NUM5);
         waitForPixel(200, 275, backgrounds[level]);
      }
      // The fifth level has no next level, so filling its bar sets levelWon and ends on the result
      // screen instead of the menu.
      runLevel();
      waitForPixel(120, 160, 0x00A000);
      waitFor(() -> MainGameCanvas.gameState == MainGameCanvas.STATE_RESULT);
   }
}
