package valvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

import valvira.comp.tf.MainIntFieldCentred;
import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Set;
import valvira.w.WValviRa;

/** The command line: no arguments, help, STOP, value arguments, silent. */
class CommandLineTest extends Ui
{
    @Test
    void noArgumentsOpenTheWindowWithTheSavedStartValues()
    {
        File dir = new File(home, "saved");
        dir.mkdirs();
        new File(home, "ValviRa").mkdirs();
        FSO.writeTextFile(new File(home, "ValviRa/ValviRa.ini").getPath(),
            "Bounds 10 20 900 600\n" + dir + "\n500\n3000\n7\n10\n20\n300\n200");
        WValviRa w = window();
        assertEquals(dir.getPath(), edt(() -> w.tfDir.getText()));
        assertEquals("500", text(w, "tfDelayMillis"));
        assertEquals("03", text(w, "tfTimeSecs"));
        assertEquals("300", text(w, "tfWidth"));
        assertEquals(7, Set.count);
    }

    @Test
    void helpArgumentShowsTheHelpAndEnds()
    {
        start("-help");
        assertEquals(List.of(C.appName + " - " + Gl.ls.sHelp), shown);
        assertEquals(0, exitStatus);
    }

    @Test
    void stopWritesTheStopFileAndEnds()
    {
        start(C.swUSTOP);
        assertEquals(new File(home, "ValviRa/stopValviRa").getPath(), C.fnStopAppRun);
        assertEquals("STOP", FSO.readTextFileToVectorString(C.fnStopAppRun).get(0));
        assertEquals(0, exitStatus);
    }

    @Test
    void valueArgumentsOpenTheWindowWithThemAndTestSettingsComputesTheCount()
    {
        File dir = new File(home, "args");
        dir.mkdirs();
        WValviRa w = window("dm100", "tS10", "p=" + dir, C.sUNOSTOP);
        assertEquals("00 00 100", text(w, "tfDelayMins") + " " + text(w, "tfDelaySecs") + " " + text(w, "tfDelayMillis"));
        assertEquals("00 00 10 000", text(w, "tfTimeHours") + " " + text(w, "tfTimeMins") + " "
            + text(w, "tfTimeSecs") + " " + text(w, "tfTimeMillis"));
        assertEquals(dir.getPath(), edt(() -> w.tfDir.getText()));
        assertTrue(edt(() -> ((JCheckBox) field(w, "cxIgnoreStop")).isSelected()));
        edt(() -> ((MainIntFieldCentred) field(w, "tfTimeSecs")).setText("20"));
        click(w, Gl.ls.sTestSettings);
        assertEquals(201, Set.count);
        assertEquals("201", edt(() -> ((javax.swing.JLabel) field(w, "lCountVal")).getText().trim()));
        assertTrue(edt(() -> find(w, javax.swing.JButton.class, C.sStart).isEnabled()));
    }

    @Test
    void silentRunIsBehindTheEditionCheckWithItsValuesRead()
    {
        start("sil", "tH5", "dmX", "bogus");
        assertEquals(List.of(C.appName + " - " + Gl.ls.sHelp), shown);
        assertEquals(0, exitStatus);
        assertEquals(0, images(C.dnUsrHomeAPPScreens).length);
        // silent defaults, the time cut to three hours, the non-number and the unknown word ignored
        assertEquals(C.iSilDELAY, Set.delay);
        assertEquals(C.MAXTIMEMS, Set.time);
        assertEquals(C.iSilCOUNT, Set.count);
        assertEquals(C.dnUsrHomeAPPScreens, Set.sDir);
    }
}
