package PellaNix;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Runs the game once, in MicroEmulator's headless host, for all the tests; reads its screen and
 * the addresses it asks the host to open.
 */
final class Host {
   static final List<String> messages = new Vector<String>();
   static ApplicationMidlet midlet;

   static synchronized ApplicationMidlet start() {
      if (midlet == null) {
         Message.addListener((level, title, text, error) -> messages.add(text));
         Headless.main(new String[] { "--resizableDevice", "240", "320", "--appclassloader", "system",
               "PellaNix.ApplicationMidlet" });
         midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
      }
      return midlet;
   }

   static Displayable current() {
      return Display.getDisplay(start()).getCurrent();
   }

   /**
    * Goes home, and waits until the host has told the canvases (hideNotify runs on its event
    * thread).
    */
   static GameConfig home() {
      start().StartMenuScreen();
      boolean[] told = { false };
      Display.getDisplay(midlet).callSerially(() -> told[0] = true);
      waitFor(() -> told[0]);
      return (GameConfig) current();
   }

   /**
    * Taps the home screen's Play and waits out the ready overlay.
    */
   static MainGameCanvas play() {
      home().pointerPressed(120, 140);
      waitFor(() -> current() instanceof MainGameCanvas && !MainGameCanvas.introShowing);
      return (MainGameCanvas) current();
   }

   static void waitFor(BooleanSupplier condition) {
      long deadline = System.currentTimeMillis() + 10000;
      while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
         LockSupport.parkNanos(10000000);
      }
      assertTrue(condition.getAsBoolean());
   }

   /**
    * The colour (0xRRGGBB) that the emulator's screen shows at (x, y).
    */
   static int pixel(int x, int y) {
      try {
         Field context = Common.class.getDeclaredField("emulatorContext");
         context.setAccessible(true);
         J2SEMutableImage screen = (J2SEMutableImage) ((EmulatorContext) context.get(MIDletBridge.getMicroEmulator()))
               .getDisplayComponent().getDisplayImage();
         return ((BufferedImage) screen.getImage()).getRGB(x, y) & 0xFFFFFF;
      } catch (ReflectiveOperationException e) {
         throw new AssertionError(e);
      }
   }

   static void waitForPixel(int x, int y, int colour) {
      waitFor(() -> pixel(x, y) == colour);
   }

   static void waitForRequest(String url) {
      waitFor(() -> messages.contains("MIDlet requests that the device handle the following URL: " + url));
      messages.clear();
   }
}
