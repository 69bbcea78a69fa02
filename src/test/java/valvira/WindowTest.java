package valvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import valvira.comp.BDisplay;
import valvira.comp.tf.MainIntFieldCentred;
import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Set;
import valvira.w.WValviRa;

/** The settings window: its buttons and menus, used as a user does. */
class WindowTest extends Ui
{
    /**
     * This directory is not created here; the settings check creates it only after the YES answer
     * below.
     */
    File dir = new File(home, "pics");

    /**
     * This only sets the text on the event thread; the value is read and checked when a button
     * such as Test Settings is clicked.
     */
    static void type(WValviRa w, String name, String text)
    {
        edt(() -> ((JTextField) field(w, name)).setText(text));
    }

    @Test
    void directoryIsCheckedWhenTyped()
    {
        WValviRa w = window();
        type(w, "tfDir", "");
        click(w, Gl.ls.sTestSettings);
        assertTrue(shown.contains(Gl.ls.sDirValueEmpty));
        assertEquals(C.dnUsrHomeAPPScreens, text(w, "tfDir"));

        // Answering YES to the question lets the check create the missing directory, which the
        // next assertions rely on.
        answer = option(JOptionPane.YES_OPTION);
        type(w, "tfDir", dir.getPath());
        click(w, Gl.ls.sTestSettings);
        assertTrue(dir.isDirectory());
        assertEquals(dir.getPath(), Set.sDir);
        assertTrue(edt(() -> find(w, JButton.class, C.sStart).isEnabled()));

        File other = new File(home, "other");
        other.mkdirs();
        type(w, "tfDir", other.getPath());
        click(w, Gl.ls.sTestSettings);
        assertEquals(other.getPath(), Set.sDir);
    }

    @Test
    void searchChoosesAndOpenListsTheDirectory()
    {
        dir.mkdirs();
        WValviRa w = window();
        answer = d -> {
            JFileChooser fc = find(d, JFileChooser.class, null);
            fc.setSelectedFile(dir);
            fc.approveSelection();
        };
        click(w, Gl.ls.sSearch);
        assertEquals(dir.getPath(), text(w, "tfDir"));
        assertEquals(dir.getPath(), Set.sDir);

        // The script writes its first argument to the out file, so the file shows which directory
        // Open passed to the lister.
        File lister = new File(home, "lister.sh"), out = new File(home, "listed.txt");
        FSO.writeTextFile(lister.getPath(), "#!/bin/sh\necho \"$1\" > " + out + "\n");
        lister.setExecutable(true);
        answer = d -> {
            find(d, JTextField.class, null).setText(lister.getPath());
            find(d, JButton.class, C.sOK).doClick();
        };
        click(w, Gl.ls.sOpen);
        // The lister runs as a separate process, so its output is awaited rather than read at
        // once.
        waitFor(() -> out.length() > 0);
        assertEquals(dir.getPath(), read(out.getPath()));
        assertEquals(lister.getPath(), C.fileLister);
    }

    @Test
    void displayShowsTheChosenImageAndClosingBringsTheWindowBack()
    {
        long t = System.currentTimeMillis();
        // The two images differ in width, so the icon width shows which one is displayed; the
        // earlier one, 40 wide, comes first.
        image(dir, t, 40, 30);
        image(dir, t + 500, 60, 50);
        WValviRa w = window("p=" + dir);
        edt(() -> find(w, BDisplay.class, null).doClick());
        waitFor(() -> frame(C.appName + " - " + Gl.ls.sDisplayer) != null);
        Window d = frame(C.appName + " - " + Gl.ls.sDisplayer);
        JList<?> list = find(d, JList.class, null);
        JLabel picture = field(d, "lImage");
        assertEquals(2, edt(() -> list.getModel().getSize()));
        assertEquals(40, edt(() -> picture.getIcon().getIconWidth()));
        edt(() -> list.setSelectedIndex(1));
        assertEquals(60, edt(() -> picture.getIcon().getIconWidth()));

        edt(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
        // Closing the displayer must bring the main window back, whichever instance WValviRa.get()
        // then holds.
        waitFor(() -> WValviRa.get() != null && WValviRa.get().isShowing());
        assertFalse(d.isShowing());
    }

    @Test
    void purgeDeletesOnlyTheCodedImagesAndTheTimeline()
    {
        long t = System.currentTimeMillis();
        image(dir, t, 10, 10);
        image(dir, t + 100, 10, 10);
        // The timeline file is removed by Purge, while the uncoded image and the text file must
        // stay.
        FSO.writeTextFile(new File(dir, C.fnTimelineoTxt).getPath(), "x");
        FSO.writeTextFile(new File(dir, "scrNotCoded.jpg").getPath(), "x");
        FSO.writeTextFile(new File(dir, "notes.txt").getPath(), "x");
        WValviRa w = window("p=" + dir);
        BDisplay bDisplay = find(w, BDisplay.class, null);
        assertEquals(Gl.ls.sDisplay + " [1]", edt(bDisplay::getText));

        click(w, Gl.ls.sPurge);
        assertEquals(List.of("notes.txt", "scrNotCoded.jpg"), List.of(new File(dir.getPath()).list()).stream().sorted().toList());
        assertEquals(Gl.ls.sDisplay + " []", edt(bDisplay::getText));
        assertFalse(edt(() -> find(w, AbstractButton.class, Gl.ls.sPurge).isEnabled()));
    }

    @Test
    void testSettingsCorrectsTheValuesAndComputesTheCount()
    {
        WValviRa w = window();
        int sw = ValviRa.rFullScreen.width, sh = ValviRa.rFullScreen.height;
        // count from delay and time
        type(w, "tfDelaySecs", "2");
        type(w, "tfTimeMins", "1");
        click(w, Gl.ls.sTestSettings);
        assertEquals(2040, Set.delay);
        assertEquals(61000, Set.time);
        assertEquals(30, Set.count);
        // a time shorter than the delay gives 2, a zero delay becomes 40 ms
        type(w, "tfTimeMins", "0");
        type(w, "tfTimeSecs", "0");
        type(w, "tfTimeMillis", "500");
        click(w, Gl.ls.sTestSettings);
        assertEquals(2, Set.count);
        type(w, "tfDelaySecs", "0");
        type(w, "tfDelayMillis", "0");
        click(w, Gl.ls.sTestSettings);
        assertEquals("040", text(w, "tfDelayMillis"));
        assertEquals(13, Set.count);
        // an area past the screen is cut back to it; Full Screen takes the whole screen
        type(w, "tfLeft", "-5");
        type(w, "tfTop", "100");
        type(w, "tfWidth", String.valueOf(sw + 10));
        type(w, "tfHeight", "0");
        click(w, Gl.ls.sTestSettings);
        assertEquals(new Rectangle(0, 100, sw, sh - 100), Set.area);
        assertEquals(String.valueOf(sh - 100), text(w, "tfHeight"));
        click(w, Gl.ls.sFullScreen);
        assertEquals(ValviRa.rFullScreen, Set.area);
        assertEquals(String.valueOf(sw), text(w, "tfWidth"));
    }

    @Test
    void areaByWindowTakesTheBlueWindowsBounds()
    {
        WValviRa w = window();
        click(w, Gl.ls.sAreaByWindow);
        assertNotNull(ValviRa.blue);
        edt(() -> ValviRa.blue.setBounds(30, 40, 320, 240));
        click(ValviRa.bounder, C.sOK);
        assertEquals(new Rectangle(30, 40, 320, 240), Set.area);
        assertEquals("30 40 320 240", text(w, "tfLeft") + " " + text(w, "tfTop") + " "
            + text(w, "tfWidth") + " " + text(w, "tfHeight"));
        // After OK both the blue window and its bounder are expected to be cleared.
        assertEquals(null, ValviRa.blue);
        assertEquals(null, ValviRa.bounder);
    }

    @Test
    void startIsBehindTheEditionCheck()
    {
        WValviRa w = window("p=" + dir);
        click(w, Gl.ls.sTestSettings);
        // Clearing first means only the dialogs shown by Start are compared.
        shown.clear();
        click(w, C.sStart);
        assertEquals(List.of(C.appName + " - " + Gl.ls.sHelp), shown);
        assertEquals(0, exitStatus);
        assertEquals(0, images(dir.getPath()).length);
    }

    @Test
    void commandsAndScriptsAreBuiltFromTheSettingsAndSaved()
    {
        // The space in this name makes the path appear quoted in the built commands.
        File dir = new File(home, "my pics");
        dir.mkdirs();
        WValviRa w = window("dS1", "tM1", "p=" + dir);
        click(w, Gl.ls.sCommandsAndScripts);
        Window cas = frame(C.appName + " - " + Gl.ls.sCommandsAndScripts);
        JTextField tfCmd = field(cas, "tfCmd"), tfFile = field(cas, "tfCmdPromptFile");
        assertEquals("start " + C.fnAPP + "  dS1 tM1 \"p=" + dir + "\"", edt(() -> tfCmd.getText()));
        assertEquals("start " + C.fnAPP + " sil  dS1 tM1 \"p=" + dir + "\"", edt(() -> ((JTextField) field(cas, "tfCmdSil")).getText()));

        File fn = new File(home, "cmd.cmd");
        edt(() -> {tfFile.setText(fn.getPath());});
        edt(() -> ((AbstractButton) field(cas, "bSaveCmdPromptFile")).doClick());
        assertEquals(edt(() -> tfCmd.getText()), read(fn.getPath()));

        // With the file deleted and the command empty, saving must only show a message and must
        // not write the file.
        fn.delete();
        edt(() -> {tfCmd.setText("");});
        edt(() -> ((AbstractButton) field(cas, "bSaveCmdPromptFile")).doClick());
        assertEquals(List.of(Gl.ls.sNoTextToSave), shown.subList(shown.size() - 1, shown.size()));
        assertFalse(fn.exists());
    }

    @Test
    void menusAboutStopAndHelp()
    {
        WValviRa w = window();
        shown.clear();
        click(w, Gl.ls.swuAbout);
        edt(() -> ((AbstractButton) field(w, "miStop")).doClick());
        assertEquals("STOP", read(C.fnStopAppRun));
        // The stop file is deleted between the two menu items, so the second read proves
        // miToolsStop wrote it again.
        FSO.deleteFile(C.fnStopAppRun);
        edt(() -> ((AbstractButton) field(w, "miToolsStop")).doClick());
        assertEquals("STOP", read(C.fnStopAppRun));
        edt(() -> ((AbstractButton) field(w, "miHelpHelp")).doClick());
        assertEquals(List.of(C.appName + " - " + Gl.ls.swuAbout, C.appName + " - " + Gl.ls.sHelp), shown);
    }

    @Test
    void toolsWriteTheSopAndTimeLineFiles()
    {
        long t = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) image(dir, t + i * 200, 10, 10);
        WValviRa w = window("p=" + dir);
        click(w, Gl.ls.suToolsSop);
        click(w, Gl.ls.suToolsTimeLine);
        assertEquals(List.of(Gl.ls.sSopFileWritten, Gl.ls.sTLFileWritten), shown.subList(shown.size() - 2, shown.size()));
        assertEquals(1, new File(dir.getPath()).list((d, n) -> n.endsWith("." + C.slSop)).length);
        assertTrue(new File(dir, C.fnTimelineoTxt).isFile());
    }

    @Test
    void languageSwitchesAllTexts()
    {
        WValviRa w = window();
        click(w, Gl.lsENG.sGerman);
        assertNotNull(find(w, AbstractButton.class, Gl.lsDE.sTestSettings));
        assertNotNull(find(w, JLabel.class, Gl.lsDE.sSettings));
        assertEquals(Gl.lsDE.swuTools, edt(() -> ((AbstractButton) field(w, "mTools")).getText()));
        click(w, Gl.lsDE.sEnglish);
        assertNotNull(find(w, AbstractButton.class, Gl.lsENG.sTestSettings));
        assertEquals(Gl.lsENG.swuTools, edt(() -> ((AbstractButton) field(w, "mTools")).getText()));
    }

    @Test
    void cancelExitAndClosingEndTheProgramKeepingTheStartValues()
    {
        String ini = new File(home, "ValviRa/ValviRa.ini").getPath();
        WValviRa w = window("dm700");
        edt(() -> w.setBounds(50, 60, 900, 700));
        edt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
        assertEquals(0, exitStatus);
        // The ini starts with the window bounds, then the directory, then the delay.
        assertTrue(read(ini).startsWith("Bounds 50 60 900 700\n" + C.dnUsrHomeAPPScreens + "\n700\n"), read(ini));

        edt(w::dispose);
        // Resetting the status makes the next assertion show the exit caused by the next action
        // alone.
        exitStatus = null;
        WValviRa wNext = window();
        assertEquals(700, Set.delay);
        // The ini is deleted first, so finding it afterwards shows that Cancel wrote it again.
        FSO.deleteFile(ini);
        click(wNext, Gl.ls.sCancel);
        assertEquals(0, exitStatus);
        assertTrue(read(ini).contains("\n700\n"));

        edt(wNext::dispose);
        exitStatus = null;
        WValviRa wLast = window();
        FSO.deleteFile(ini);
        click(wLast, Gl.ls.swuExit);
        assertEquals(0, exitStatus);
        assertTrue(FSO.isFile(ini));
    }
}
