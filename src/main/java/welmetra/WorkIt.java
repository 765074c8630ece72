/*
 * A single-screen MIDlet that shows a form of workout entry fields and lets the user quit. The
 * constructor only creates the empty form. On its first call, startApp fills the form with two
 * text items, seven text fields and the Exit command, guarded by a flag. It then makes the form
 * current on that call and on every later one. The MIDlet registers itself as the form's command
 * listener, so commandAction handles Exit by calling destroyApp and then notifyDestroyed.
 */
package welmetra;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class WorkIt extends MIDlet implements CommandListener {
   //instance variables
   private Form mainForm;
   private Command exitCommand = new Command("Exit", Command.EXIT, 1);

   /**
    * Set in the constructor and cleared at the end of the first startApp, so that a resume after
    * pauseApp shows the existing form instead of appending every field a second time.
    */
   private boolean firstTime;

   public WorkIt() {
      System.out.println("init()+");
      firstTime = true;
      // construct the main displayable (Form)
      mainForm = new Form("Dana's weight tracker App!");


      System.out.println("init()-");
   }

   protected void destroyApp(boolean unconditional) {
   }

   protected void pauseApp() {
   }

   protected void startApp() {
      System.out.println("startApp()+");

      // set up the form the first time only
      if (firstTime) {
         mainForm.append(
            "Enter the fields below, the first box is for weight, then number of sets, then reps per set.");
         mainForm.append("Feel the BURN!");
         // Every field here takes at most three characters, so a value above 999 cannot be typed;
         // this is the one field that accepts any characters, while the rest take digits only.
         mainForm.append(new TextField("Your Weight", "", 3, TextField.ANY));
         mainForm.append(new TextField("Biceps Wgt", "100", 3, TextField.NUMERIC));
         mainForm.append(new TextField("Biceps Set", "2", 3, TextField.NUMERIC));
         mainForm.append(new TextField("Biceps Grp", "10", 3, TextField.NUMERIC));
         mainForm.append(new TextField("Triceps", "60", 3, TextField.NUMERIC));
         mainForm.append(new TextField("", "2", 3, TextField.NUMERIC));
         mainForm.append(new TextField("", "10", 3, TextField.NUMERIC));
         mainForm.addCommand(exitCommand);
         mainForm.setCommandListener(this);
         firstTime = false;
      }

      // Get the display for this MIDlet and set
      // it to show the main displayable (Form)
      Display.getDisplay(this).setCurrent(mainForm);

      // print out that we are finishing startApp
      System.out.println("startApp()-");
   }

   public void commandAction(
      Command command,
      Displayable displayable) {

      // Exit is the only command added to the form, so any other command reaching this method does
      // nothing.
      if (command == exitCommand) {
         destroyApp(false);
         notifyDestroyed();
      }
   }
}
