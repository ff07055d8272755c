/*
 * Paints a fixed disclaimer paragraph word-wrapped to the design width, plus yellow rules next to
 * any ad banners and a back button in the bottom-right corner. It also maps keys and taps to
 * navigation. drawDisclaimer rewraps the text on every paint, then draws the lines from a
 * banner-adjusted top. handleCommand returns to the home screen on -7 or opens the privacy link on
 * -5, and handlePointer turns taps into those same actions. Screens are switched by assigning
 * GameConfig.currentScreen.
 */
package PellaNix;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class DisclaimerScreen {
   private GameConfig parent;
   int viewHeight = AppConfig.designHeight;
   private int viewWidth = AppConfig.designWidth;
   private int lineIndex;
   private int lineY;
   private String disclaimerText = "The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
   private String[] wrappedLines;
   private Font textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

   public DisclaimerScreen(GameConfig parent) {
      this.parent = parent;
   }

   /**
    * Wraps greedily. Words are cut out between spaces and their pixel widths are summed, with one
    * space width between words. A word that would push a non-empty line past maxWidth starts a new
    * line.
    */
   final void drawDisclaimer(Graphics graphics) {
      graphics.setColor(0, 0, 0);
      String text = this.disclaimerText;
      Font font = this.textFont;
      int maxWidth = this.viewWidth;
      String nextChar = "";
      String lineBreakMark = "!";
      Vector lines = new Vector();
      StringBuffer lineBuffer = new StringBuffer();
      int wordStart = 0;
      int spaceIndex;
      // With no space in the text, the whole text is one word ending at text.length().
      if ((spaceIndex = text.indexOf(32)) == -1) {
         spaceIndex = text.length();
      }

      int lineWidth = 0;
      int spaceWidth = font.stringWidth(" ");

      while (spaceIndex != -1) {
         String word = text.substring(wordStart, spaceIndex);
         // nextChar is refreshed only when at least three characters follow the space; near the
         // end it keeps its previous value.
         if (spaceIndex < text.length() - 3) {
            nextChar = text.substring(spaceIndex + 1, spaceIndex + 2);
         }

         int wordWidth = font.stringWidth(word);
         // The space width is only counted when the line already holds a word, so a line's first
         // word never pays for a leading space.
         lineWidth += wordWidth;
         if (lineBuffer.length() > 0) {
            lineWidth += spaceWidth;
         }

         // a "!" following a space forces a line break after the current word
         if (lineBuffer.length() > 0 && lineWidth > maxWidth || lineBreakMark.equalsIgnoreCase(nextChar)) {
            // On a forced break the word ends the old line; on an overflow break it opens the new
            // one.
            if (lineBreakMark.equalsIgnoreCase(nextChar)) {
               lineBuffer.append(word);
            }

            lines.addElement(lineBuffer.toString());
            lineBuffer.setLength(0);
            if (!lineBreakMark.equalsIgnoreCase(nextChar)) {
               lineBuffer.append(word);
            }

            // The new line's width restarts at the width of the word just handled, so the next
            // word's width and space are added on top of it.
            lineWidth = wordWidth;
         } else {
            if (lineBuffer.length() > 0) {
               lineBuffer.append(' ');
            }

            lineBuffer.append(word);
         }

         // The last word ends at text.length(), not at a real space, so the loop stops after
         // placing it.
         if (spaceIndex == text.length()) {
            break;
         }

         // Skips both the space and the "!" mark, so the mark itself is never drawn.
         if (lineBreakMark.equalsIgnoreCase(nextChar)) {
            wordStart = spaceIndex + 2;
         } else {
            wordStart = spaceIndex + 1;
         }

         if ((spaceIndex = text.indexOf(32, wordStart)) == -1) {
            spaceIndex = text.length();
         }
      }

      // Flushes the final partial line, which the loop never emits on its own.
      if (lineBuffer.length() > 0) {
         lines.addElement(lineBuffer.toString());
      }

      this.wrappedLines = new String[lines.size()];
      lines.copyInto(this.wrappedLines);
      // Text starts 55 px down, which is just below the 50-px top banner area, and moves up by
      // bannerOffset. Each following line is one font height lower.
      this.lineY = 55 - GameConfig.bannerOffset;
      this.lineIndex = 0;
      graphics.setFont(this.textFont);

      for(; this.lineIndex < this.wrappedLines.length; ++this.lineIndex) {
         // Anchor 0 is treated by MIDP as TOP|LEFT, so each line's top-left corner sits 2 px from
         // the left edge.
         graphics.drawString(this.wrappedLines[this.lineIndex], 2, this.lineY, 0);
         this.lineY += this.textFont.getHeight();
      }

      try {
         if (GameConfig.topBanner != null) {
            graphics.setColor(246, 234, 46);
            // A 2-px rule at the lower edge of the 50-px top banner area.
            graphics.fillRect(0, 50 - GameConfig.bannerOffset, this.viewWidth, 2);
         }

         if (GameConfig.bottomBanner != null) {
            graphics.setColor(246, 234, 46);
            // The matching rule above the bottom banner area: with height 320 and an offset of 0,
            // it covers y 268–269.
            graphics.fillRect(0, this.viewHeight - 50 - 2 + GameConfig.bannerOffset, this.viewWidth, 2);
         }
      } catch (Exception ignored) {
      }

      // The same corner rectangle that handlePointer treats as the back button.
      graphics.drawImage(ImageUtil.backButtonImage, this.viewWidth - ImageUtil.backButtonImage.getWidth(), this.viewHeight - ImageUtil.backButtonImage.getHeight(), Graphics.TOP | Graphics.LEFT);
   }

   /**
    * Soft-key codes: -7 goes home, while -6, -2 and -1 are ignored. -5 asks the platform to open
    * privacyLink and prints a message if that throws.
    */
   protected final void handleCommand(int command) {
      switch(command) {
      case -7:
         GameConfig.currentScreen = GameConfig.homeScreen;
         return;
      case -6:
      case -2:
      case -1:
         return;
      case -5:
         try {
            this.parent.midlet.platformRequest(GameConfig.privacyLink);
         } catch (Exception e) {
            System.out.println("Add");
         }
      default:
         return;
      }
   }

   protected final void handlePointer(int x, int y) {
      // A tap in the bottom 50-px strip opens the privacy link, except inside the back button. The
      // first test covers the full width above the button's top edge; the second covers the area
      // left of the button down to the bottom.
      if (x > 0 && x < this.viewWidth && y > this.viewHeight - 50 && y < this.viewHeight - ImageUtil.backButtonImage.getHeight() || x > 0 && x < this.viewWidth - ImageUtil.backButtonImage.getWidth() && y > this.viewHeight - 50 && y < this.viewHeight) {
         this.handleCommand(-5);
      } else if (x > 0 && x < this.viewWidth && y > 0 && y < 50) {
         this.handleCommand(-5);
      } else {
         // What remains is the back-button corner, which returns home directly.
         if (x > this.viewWidth - ImageUtil.backButtonImage.getWidth() && y > this.viewHeight - ImageUtil.backButtonImage.getHeight()) {
            GameConfig.currentScreen = GameConfig.homeScreen;
         }

      }
   }
}
