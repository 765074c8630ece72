/*
 * Tests the second MIDlet by starting it fresh in each test on the headless emulator through
 * Phone, then choosing list entries and pressing commands as a user would. Each test checks the
 * screen Phone returns, by title, by identity, or by the comma-joined entries or item strings
 * Phone builds.
 */
package welmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class WorkIt2Test {
   static final String TYPES = "Workout type";

   @Test
   public void startPrintsItsVersionAndListsWorkoutTypes() throws Exception {
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // Output is captured before start because the version line is printed while the MIDlet
      // starts; the autoflushing stream makes it readable at once, and the next line restores the
      // console.
      System.setOut(new PrintStream(printed, true));
      Phone phone = Phone.start("welmetra.WorkIt2");
      System.setOut(out);
      assertTrue(printed.toString().contains("version .011"));
      assertEquals("Your weight,Biceps,Triceps", Phone.entries(phone.screen(TYPES)));
   }

   // each type opens the one shared form, and Back returns to the types
   @Test
   public void everyTypeOpensTheSharedFormAndBackReturns() throws Exception {
      Phone phone = Phone.start("welmetra.WorkIt2");
      phone.choose(0);
      Form form = (Form) phone.screen(WorkItTest.TITLE);
      // In label=value/maximum/constraints, 2 is TextField.NUMERIC, so each field takes at most
      // three digits.
      assertEquals(WorkItTest.TEXTS + "Weight=100/3/2|Sets=2/3/2|Reps=10/3/2", Phone.items(form));
      ((TextField) form.get(2)).setString("90");
      // Types 1 and 2 are Biceps and Triceps; each must open the very same form, still holding 90.
      for (int type = 1; type < 3; type++) {
         phone.fire("Back");
         phone.screen(TYPES);
         phone.choose(type);
         assertSame(form, phone.screen());
         assertEquals("90", ((TextField) form.get(2)).getString());
      }
   }

   @Test
   public void historyShowsFixedEntriesThatChangeNothing() throws Exception {
      Phone phone = Phone.start("welmetra.WorkIt2");
      phone.choose(0);
      phone.fire("History");
      Displayable history = phone.screen("History");
      assertEquals("1/20 W:90 R:10 S:2,1/21 W:95 R:10 S:2,1/22 W:100 R:10 S:2", Phone.entries(history));
      // Selecting any of the three entries must leave the History list current.
      for (int entry = 0; entry < 3; entry++) {
         phone.choose(entry);
         assertSame(history, phone.screen());
      }
      phone.fire("Back");
      phone.screen(TYPES);
   }

   @Test
   public void resumeKeepsTheCurrentScreen() throws Exception {
      Phone phone = Phone.start("welmetra.WorkIt2");
      phone.choose(1);
      Displayable form = phone.screen(WorkItTest.TITLE);
      // Pausing and then starting again mimics the phone resuming the MIDlet.
      phone.access.pauseApp();
      phone.access.startApp();
      assertSame(form, phone.screen());
   }

   @Test
   public void exitEndsTheMIDlet() throws Exception {
      Phone phone = Phone.start("welmetra.WorkIt2");
      phone.fire("Exit");
      // A null context means the emulator has destroyed the MIDlet.
      assertNull(MIDletBridge.getMIDletContext(phone.midlet));
   }
}
