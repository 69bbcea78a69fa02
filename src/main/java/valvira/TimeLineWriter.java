package valvira;

import java.util.Arrays;

import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Msg;
import valvira.gl.Set;

/**
 * Writes timeline.txt: the coded image files of Set.sDir in time order with their show and
 * image times.
 */
public class TimeLineWriter
{
    public static void write()
    {
        String sDir = Set.sDir;
        String[] list = Gl.getAllImageFiles(FSO.dirList(sDir));
        if (list == null) return;
        Arrays.sort(list);

        String s = C.sTLHeaderLocation + sDir + C.sTLHeaderDelay + Set.delay
            + C.sTLHeaderInfo1stFile + C.sTLHeaderListHeader;
        int iLast = list.length - 1;
        for (int i = 0; i <= iLast; i++) {
            // A picture is shown until the next one's time; the last one gets the delay.
            int showTime = (i == iLast ? Set.delay
                : (int) (Gl.decodeTimeFromFilenameToLong(list[i+1]) - Gl.decodeTimeFromFilenameToLong(list[i])));
            s += String.format(C.frmTimeLineRow, list[i], showTime, Gl.decodeTimeFromImageFilenameToString(list[i]));
        }
        FSO.writeTextFile(FSO.pathCat(sDir, C.fnTimelineoTxt), s);
        Msg.msgTLFileWritten();
    }
}
