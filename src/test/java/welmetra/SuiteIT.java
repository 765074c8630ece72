package welmetra;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;
import org.junit.Test;
import org.microemu.app.launcher.Launcher;

// runs on the packaged suite jar
public class SuiteIT {
   @Test
   public void theJarInstallsBothMIDletsAndStartsThem() throws Exception {
      // the emulator opened on the jar starts its first MIDlet; Exit goes back to its launcher
      Phone.start("target/workit.jar").fire("Exit");
      Phone launcher = new Phone();
      List list = (List) launcher.screen("Launcher");
      assertEquals("WorkIt,WorkIt2", Phone.entries(list));
      list.setSelectedIndex(1, true);
      assertEquals("welmetra.WorkIt2",
         ((Launcher) launcher.midlet).getSelectedMidletEntry().getMIDletClass().getName());
      launcher.choose(0);
      new Phone().screen(WorkItTest.TITLE);
   }
}
