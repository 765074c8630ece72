/*
 * A MIDlet with three screens: an implicit list of workout types, one shared entry form with
 * weight, sets and reps fields, and a history list of fixed entries. The constructor builds all
 * three once and keeps the Display. startApp shows the type list only on its first call, so a
 * resume leaves the current screen as it was. Every screen uses this MIDlet as its command
 * listener, and commandAction routes between them. Selecting any type opens the same form, Back
 * returns to the type list, History opens the history list, and Exit ends the MIDlet.
 */
package welmetra;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class WorkIt2 extends MIDlet implements CommandListener {
   private Display display;

   private boolean firstTime;

   private Form editWeightMetricForm;
   private List entries;
   private List history;

   private static final Command CMD_EXIT = new Command("Exit", Command.EXIT, 1);
   private static final Command CMD_BACK = new Command("Back", Command.BACK, 1);
   private static final Command CMD_HIST = new Command("History", Command.ITEM, 1);

   public WorkIt2() {
      System.out.println("init()+");
      System.out.println("version .011");
      firstTime = true;
      display = Display.getDisplay(this);
      // create a single instance of the form (Displayable)
      // that will be shared between the views
      editWeightMetricForm = new Form("Dana's weight tracker App!");

      // The form is constructed just above, before setUpEditWeightMetricForm appends to it, while
      // each list is created inside its own setup method.
      setUpEntriesList();

      // fill the form and add its commands
      setUpEditWeightMetricForm();

      setUpHistoryList();

      System.out.println("init()-");
   }

   // handle all commands
   public void commandAction(Command command, Displayable displayable) {
      // Only events from the type list take this branch; the form and the history list both send
      // Back through the else branch below.
      if (displayable.equals(entries)) {
         // if the command is SELECT_COMMAND and
         // the items in the List "entries" has been selected,
         // go to the editWeightMetricForm
         if ((command == List.SELECT_COMMAND)
            && displayable.equals(entries)) {
            // Each of the three indices opens the same shared form, so the fields keep whatever
            // was typed for an earlier workout type.
            switch (((List) displayable).getSelectedIndex()) {
               case 0 :
                  display.setCurrent(editWeightMetricForm);
                  break;
               case 1 :
                  display.setCurrent(editWeightMetricForm);
                  break;
               case 2 :
                  display.setCurrent(editWeightMetricForm);
                  break;

            }
         }
      } else {
         if (command == CMD_BACK) {
            // go back to the workout type list
            display.setCurrent(entries);
         }
      }

      // Tested after the branch above whatever the source; among the three screens only the form
      // carries History.
      if (command == CMD_HIST) {
         display.setCurrent(history);
      }

      // Only the type list carries Exit, so this runs when the user quits from that screen.
      if (command == CMD_EXIT) {
         destroyApp(false);
         notifyDestroyed();
      }
   }

   protected void destroyApp(boolean unconditional) {
   }

   protected void pauseApp() {
   }

   protected void startApp() {

      // set up the first view
      if (firstTime) {
         firstTime = false;
         display.setCurrent(entries);
      }

   }

   private void setUpEditWeightMetricForm() {

      editWeightMetricForm.append(
         "Enter the fields below, the first box is for weight, then number of sets, then reps per set.");
      editWeightMetricForm.append("Feel the BURN!");
      editWeightMetricForm.append(
         new TextField("Weight", "100", 3, TextField.NUMERIC));
      editWeightMetricForm.append(
         new TextField("Sets", "2", 3, TextField.NUMERIC));
      editWeightMetricForm.append(
         new TextField("Reps", "10", 3, TextField.NUMERIC));

      // Both commands on the form are handled in commandAction: Back shows the type list and
      // History shows the history list.
      editWeightMetricForm.addCommand(CMD_BACK);
      editWeightMetricForm.addCommand(CMD_HIST);
      editWeightMetricForm.setCommandListener(this);
   }

   // Listing of all the workout types (entries)
   private void setUpEntriesList() {
      String[] items = { "Your weight", "Biceps", "Triceps" };
      entries = new List("Workout type", List.IMPLICIT, items, null);
      entries.addCommand(CMD_EXIT);
      entries.setCommandListener(this);
   }

   private void setUpHistoryList() {
      String[] items = {
         "1/20 W:90 R:10 S:2",
         "1/21 W:95 R:10 S:2",
         "1/22 W:100 R:10 S:2" };
      // The entries are fixed strings, and selecting one does nothing, because commandAction
      // handles only Back for this list.
      history = new List("History", List.IMPLICIT, items, null);
      history.addCommand(CMD_BACK);
      history.setCommandListener(this);
   }
}
