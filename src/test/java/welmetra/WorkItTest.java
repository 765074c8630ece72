/*
 * Tests the first MIDlet on the headless emulator through Phone: the form it shows on start, the
 * input rules its text fields enforce, that resuming keeps the same form and its values, and that
 * Exit ends it. TITLE and TEXTS are shared with WorkIt2Test.
 */
package welmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class WorkItTest {
   static final String TITLE = "Dana's weight tracker App!";
   static final String TEXTS = "Enter the fields below, the first box is for weight, then number of sets, "
      + "then reps per set.|Feel the BURN!|";

   @Test
   public void startShowsTheWorkoutForm() throws Exception {
      Phone phone = Phone.start("welmetra.WorkIt");
      // Only "Your Weight" is empty with constraints 0 (TextField.ANY); the other six are numeric
      // with at most three characters.
      assertEquals(TEXTS + "Your Weight=/3/0|Biceps Wgt=100/3/2|Biceps Set=2/3/2|Biceps Grp=10/3/2|"
         + "Triceps=60/3/2|=2/3/2|=10/3/2", Phone.items(phone.screen(TITLE)));
   }

   @Test
   public void enterWorkoutRefusesAFourthCharacterAndLettersWhereNumeric() throws Exception {
      Form form = (Form) Phone.start("welmetra.WorkIt").screen(TITLE);
      TextField weight = (TextField) form.get(2);
      TextField biceps = (TextField) form.get(3);
      weight.setString("fit");
      biceps.setString("999");
      // "fits" is four characters for a three-character field, "1000" likewise, and "ab" is not
      // numeric, so each setString must throw IllegalArgumentException.
      for (String value : new String[] {"fits", "1000", "ab"}) {
         try {
            (value.equals("fits") ? weight : biceps).setString(value);
            fail("took " + value);
         } catch (IllegalArgumentException refused) {
         }
      }
      // Both fields still hold their earlier values, so the refused strings changed nothing.
      assertEquals("fit999", weight.getString() + biceps.getString());
   }

   @Test
   public void resumeShowsTheSameFormWithItsValuesOnce() throws Exception {
      Phone phone = Phone.start("welmetra.WorkIt");
      Form form = (Form) phone.screen(TITLE);
      ((TextField) form.get(3)).setString("120");
      phone.access.pauseApp();
      phone.access.startApp();
      assertSame(form, phone.screen());
      // Two texts plus seven fields make nine; a larger size would mean startApp appended the
      // items again.
      assertEquals(9, form.size());
      assertEquals("120", ((TextField) form.get(3)).getString());
   }

   @Test
   public void exitEndsTheMIDlet() throws Exception {
      Phone phone = Phone.start("welmetra.WorkIt");
      phone.fire("Exit");
      assertNull(MIDletBridge.getMIDletContext(phone.midlet));
      // After Exit the emulator falls back to its launcher screen.
      new Phone().screen("Launcher");
   }
}
