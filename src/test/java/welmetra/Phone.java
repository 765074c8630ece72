package welmetra;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

// Runs a MIDlet on MicroEmulator as the phone does, and works its screens as a user would.
class Phone {
   final MIDlet midlet = MIDletBridge.getCurrentMIDlet();
   final MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
   final DisplayAccess display = access.getDisplayAccess();

   // the emulator creates and starts the MIDlet named by its class, or the first of a suite jar
   static Phone start(String midlet) {
      System.setProperty("java.awt.headless", "true");
      Headless.main(new String[] {"--appclassloader", "system", midlet});
      return new Phone();
   }

   // the current screen, once the emulator's thread has shown what was set current
   Displayable screen() throws InterruptedException {
      CountDownLatch shown = new CountDownLatch(1);
      display.getDisplay().callSerially(shown::countDown);
      shown.await(5, TimeUnit.SECONDS);
      return display.getCurrent();
   }

   Displayable screen(String title) throws InterruptedException {
      Displayable screen = screen();
      assertEquals(title, screen.getTitle());
      return screen;
   }

   // presses the current screen's command of that label
   void fire(String label) throws InterruptedException {
      Displayable screen = screen();
      for (Object command : display.getCurrentUI().getCommandsUI()) {
         Command fired = ((CommandUI) command).getCommand();
         if (fired.getLabel().equals(label)) {
            display.commandAction(fired, screen);
         }
      }
   }

   void choose(int entry) throws InterruptedException {
      List list = (List) screen();
      list.setSelectedIndex(entry, true);
      display.commandAction(List.SELECT_COMMAND, list);
   }

   static String entries(Displayable list) {
      String entries = "";
      for (int i = 0; i < ((List) list).size(); i++) {
         entries += "," + ((List) list).getString(i);
      }
      return entries.substring(1);
   }

   // a form's texts, and its fields as label=value/maximum size/constraints
   static String items(Displayable form) {
      String items = "";
      for (int i = 0; i < ((Form) form).size(); i++) {
         Object item = ((Form) form).get(i);
         if (item instanceof TextField) {
            TextField field = (TextField) item;
            items += "|" + field.getLabel() + "=" + field.getString() + "/" + field.getMaxSize() + "/"
               + field.getConstraints();
         } else {
            items += "|" + ((StringItem) item).getText();
         }
      }
      return items.substring(1);
   }
}
