package valvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Set;

/** Capturing, begun behind the edition check as a silent run leaves it: ValviRa.capture(). */
class CaptureTest extends Ui
{
    File dir = new File(home, "captures");

    @BeforeEach
    void silentRunStopped()
    {
        start("sil");
        exitStatus = null;
        delete(dir);
        Set.sDir = dir.getPath();
        Set.area = new Rectangle(10, 20, 200, 100);
        Set.delay = 100;
        Set.time = 1000;
    }

    /** Captures and waits for the silent run to end; returns the image names in time order. */
    String[] capture()
    {
        ValviRa.capture();
        waitFor(() -> exitStatus != null);
        String[] list = images(dir.getPath());
        Arrays.sort(list);
        return list;
    }

    @Test
    void capturesTheAreaEveryDelayForTheTime() throws Exception
    {
        String[] list = capture();
        assertEquals(11, list.length);
        for (String fn : list) {
            assertTrue(Gl.imageFilenameFits(fn));
            BufferedImage bi = ImageIO.read(new File(dir, fn));
            assertEquals(200, bi.getWidth());
            assertEquals(100, bi.getHeight());
        }
        long span = Gl.decodeTimeFromFilenameToLong(list[10]) - Gl.decodeTimeFromFilenameToLong(list[0]);
        assertTrue(span >= 500 && span < 3000, "span " + span);
        assertEquals(0, exitStatus);
    }

    @Test
    void stopByCountEndsAfterTheCount()
    {
        ValviRa.bStopByCount = true;
        Set.count = 3;
        Set.time = 10000;
        assertEquals(3, capture().length);
    }

    @Test
    void aStopFileEndsTheCaptureButOneLeftFromBeforeDoesNot()
    {
        Gl.stopAnotherRun();
        Set.time = 10000;
        ValviRa.capture();
        waitFor(() -> images(dir.getPath()).length >= 3);
        Gl.stopAnotherRun();
        waitFor(() -> exitStatus != null);
        assertTrue(images(dir.getPath()).length < 50);
        assertFalse(FSO.isFile(C.fnStopAppRun));
    }

    @Test
    void ignoreStopRunsToTheEnd()
    {
        ValviRa.bNoStop = true;
        ValviRa.capture();
        waitFor(() -> images(dir.getPath()).length >= 3);
        Gl.stopAnotherRun();
        waitFor(() -> exitStatus != null);
        assertEquals(11, images(dir.getPath()).length);
        assertTrue(FSO.isFile(C.fnStopAppRun));
    }

    @Test
    void displaysTheCapturedScreensAfterwards()
    {
        Set.bDisplay = true;
        Set.time = 300;
        ValviRa.capture();
        waitFor(() -> frame(C.appName + " - " + Gl.ls.sDisplayer) != null);
        assertEquals(4, edt(() -> find(frame(C.appName + " - " + Gl.ls.sDisplayer), JList.class, null).getModel().getSize()));
        assertEquals(null, exitStatus);
    }
}
