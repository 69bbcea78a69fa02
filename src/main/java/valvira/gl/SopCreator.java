/*
 * Builds a list file from the image files in Set.sDir. The image names are sorted, and the list
 * opens with the C.sULOOPSOUND line. Then one formatted row per image gives its full path and a
 * show time taken from the times in the file names. The list is written into the same directory,
 * and a message tells the user it was written.
 */
package valvira.gl;

import java.util.Arrays;
import java.util.Vector;

 public class SopCreator
 {
   public static void createSop()
   {
      String sDir = Set.sDir;
      final String sDirSep = sDir + C.dSep;

      String sLine;
      String[] list;
      String[] sa = FSO.dirList(sDir);
      if(sa == null || sa.length == 0) return;

      list = Gl.getAllImageFiles(sa);
      // the loop reads from list[1] on, so at least two images are needed
      if(list == null || list.length < 2)
         return;

      Arrays.sort(list);

      Vector<String> vSop = new Vector<String>();
      vSop.add(C.sULOOPSOUND);

      String fn = null, fnNext=null;
      int iLen = list.length;
      int iLast = list.length - 1;
      long imageTime = 0, nextImageTime = 0;

      fnNext = list[1];
      nextImageTime = Gl.decodeTimeFromFilenameToLong(fnNext);

      for(int i = 1; i < iLen; i++)
      {
         fn = fnNext;
         imageTime = nextImageTime;
         // At the last index there is no next file, so the next time is set to 0.
         nextImageTime = (i == iLast ? 0 : Gl.decodeTimeFromFilenameToLong( fnNext = list[i+1]) );

         // The first and last rows use Set.delay; every other row shows until the next image's
         // time, for example times 1000 and 1500 give 500.
         int showTime = ( i == 1 || i == iLast ? Set.delay : (int)(nextImageTime - imageTime)  );
         sLine =  String.format(C.frmSopRow,
            sDirSep+fn,
            showTime);
         vSop.add(sLine);
      }
      writeTextFile(sDirSep + Gl.sopFilenameFromTime(), vSop);
      Msg.msgSopFileWritten();
      return;
   }

   private static void writeTextFile(String fn, Vector<String> v)
   {
      // Every line, the last one included, ends with "\n".
      String s = "";
      int siz = v.size();
      for(int i = 0; i < siz; i++)
         s += v.get(i) + "\n";
      FSO.writeTextFile(fn, s);
   }
}
