package valvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Rectangle;
import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Set;
import valvira.gl.SopCreator;
import valvira.gl.StartValues;
import valvira.gl.Tools;
import valvira.help.LowHTMLBrowserPanel;

/** The rules the jobs rest on: coded names, start values, purge, the help panel, the SOP and time line files. */
class RulesTest extends Ui
{
    File dir = new File(home, "pics");

    @BeforeEach
    void programStarted()
    {
        start("?");
        Set.sDir = dir.getPath();
        Set.delay = 40;
    }

    @Test
    void codedFileNamesFitAndDecodeToTheLocalTime()
    {
        long t = 1785000123456L;
        String fn = Gl.imageFilenameFromTime(t);
        assertTrue(Gl.imageFilenameFits(fn));
        LocalDateTime l = LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault());
        assertEquals(String.format(C.frmDecodedTime, l.getYear(), l.getMonthValue(), l.getDayOfMonth(),
            l.getHour(), l.getMinute(), l.getSecond(), 456), Gl.decodeTimeFromImageFilenameToString(fn));
        // year 2026: month 12, 31 April, 29 February; 30 April and 29 February 2028 fit
        assertFalse(Gl.imageFilenameFits("scr4C000000.jpg"));
        assertFalse(Gl.imageFilenameFits("scr43U00000.jpg"));
        assertFalse(Gl.imageFilenameFits("scr41S00000.jpg"));
        assertTrue(Gl.imageFilenameFits("scr43T00000.jpg"));
        assertTrue(Gl.imageFilenameFits("scr61S00000.jpg"));
    }

    @Test
    void getFileNamesGivesTheCodedImagesInTimeOrder()
    {
        long t = 1785000123456L;
        String b = image(dir, t + 1000, 4, 4), a = image(dir, t, 4, 4), c = image(dir, t + 61000, 4, 4);
        FSO.writeTextFile(new File(dir, "notes.txt").getPath(), "x");
        FSO.writeTextFile(new File(dir, "scr12.jpg").getPath(), "x");
        assertEquals(List.of(a, b, c), Gl.getFileNames());
    }

    @Test
    void startValuesWrittenAreReadBackAndAMissingFolderFallsBack()
    {
        dir.mkdirs();
        ValviRa.rBounds = new Rectangle(5, 6, 700, 500);
        Set.delay = 250;
        Set.time = 9000;
        Set.count = 37;
        Set.area = new Rectangle(1, 2, 300, 400);
        StartValues.write();
        start("?");
        assertTrue(ValviRa.bStartValuesFound);
        Set.set();  // keeps the values read
        assertEquals(dir.getPath(), Set.sDir);
        assertEquals(List.of(250, 9000, 37), List.of(Set.delay, Set.time, Set.count));
        assertEquals(new Rectangle(1, 2, 300, 400), Set.area);
        assertEquals(new Rectangle(5, 6, 700, 500), ValviRa.rBounds);

        delete(dir);
        StartValues.set();
        assertEquals(C.dnUsrHomeAPPScreens, Set.sDir);
    }

    @Test
    void purgeEndsWhenAnImageCannotBeDeleted() throws Exception
    {
        File f = new File(dir, image(dir, 1785000123456L, 4, 4));
        assumeTrue(new ProcessBuilder("chattr", "+i", f.getPath()).start().waitFor() == 0);
        try {
            assertTimeoutPreemptively(Duration.ofSeconds(10), Gl::purge);
            assertTrue(f.exists());
        }
        finally {
            new ProcessBuilder("chattr", "-i", f.getPath()).start().waitFor();
        }
    }

    @Test
    void helpPanelReadsAPageFileAndSetsTheBaseTag() throws Exception
    {
        File page = new File(home, "page.html");
        String html = "<html><head><title>Größe</title></head><body>Hello page</body></html>";
        FSO.writeTextFile(page.getPath(), html);
        assertEquals(html, Tools.textFileToString(page.getPath()));
        LowHTMLBrowserPanel p = edt(() -> new LowHTMLBrowserPanel(page.toURI().toURL().toExternalForm()));
        waitFor(() -> p.jepHl.getText().contains("Hello page"));
        String base = "\n<base href=\"" + new File(C.PATH_RUN).toURI().toURL() + "\">";
        assertEquals("<html><head>" + base + "</head></html>", p.jepHl.setBaseTag("<html><head><base href=\"x/\"></head></html>"));
    }

    @Test
    void sopFileHasAPictureLineForEachImageAfterTheStartImage()
    {
        long t = 1785000123456L;
        String[] fn = {image(dir, t, 4, 4), image(dir, t + 250, 4, 4), image(dir, t + 600, 4, 4), image(dir, t + 1000, 4, 4)};
        SopCreator.createSop();
        String[] sop = new File(dir.getPath()).list((d, n) -> n.endsWith("." + C.slSop));
        assertEquals(1, sop.length);
        String p = dir.getPath() + C.dSep;
        assertEquals(List.of(C.sULOOPSOUND, String.format(C.frmSopRow, p + fn[1], 40),
            String.format(C.frmSopRow, p + fn[2], 400), String.format(C.frmSopRow, p + fn[3], 40)),
            FSO.readTextFileToVectorString(new File(dir, sop[0]).getPath()));
        assertEquals(List.of(Gl.ls.sSopFileWritten), shown.subList(1, shown.size()));
    }

    @Test
    void timeLineFileHasTheShowAndImageTimeOfEachImage()
    {
        long t = 1785000123456L;
        String[] fn = {image(dir, t, 4, 4), image(dir, t + 250, 4, 4), image(dir, t + 500, 4, 4)};
        TimeLineWriter.write();
        String s = read(new File(dir, C.fnTimelineoTxt).getPath());
        assertTrue(s.startsWith("\nLocation\n" + dir.getPath() + "\nDelay (show time) in milliseconds: 40"), s);
        assertTrue(s.endsWith(C.sTLHeaderListHeader
            + String.format(C.frmTimeLineRow, fn[0], 250, Gl.decodeTimeFromImageFilenameToString(fn[0]))
            + String.format(C.frmTimeLineRow, fn[1], 250, Gl.decodeTimeFromImageFilenameToString(fn[1]))
            + String.format(C.frmTimeLineRow, fn[2], 40, Gl.decodeTimeFromImageFilenameToString(fn[2])).trim()), s);
        assertEquals(List.of(Gl.ls.sTLFileWritten), shown.subList(1, shown.size()));

        delete(dir);
        dir.mkdirs();
        TimeLineWriter.write();
        assertFalse(new File(dir, C.fnTimelineoTxt).exists());
    }
}
