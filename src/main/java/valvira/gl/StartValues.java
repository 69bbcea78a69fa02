/*
 * Loads saved start values from C.fnSTARTVALUES into Set and ValviRa and writes them back in the
 * same order. The file has nine lines: a "Bounds x y width height" line, the directory, delay,
 * time and count, then area x, y, width and height. set() first calls read() and then puts
 * defaults in place of any values that are missing or invalid.
 */
package valvira.gl;

import java.awt.Rectangle;
import java.util.StringTokenizer;
import java.util.Vector;

import valvira.ValviRa;

public class StartValues
{
   /**
    * Count is recomputed only when a default delay or time was used, for example delay 500 and
    * time 10000 give 10000 / 500 + 1 = 21.
    */
   public static void set()
   {
      read();
      String s = Set.sDir;
      if(s == null || s.isEmpty() || ! FSO.isDir(s) )
         Set.sDir = C.dnUsrHomeAPPScreens;
      if(Set.delay <= 0 || Set.time <= 0)
      {
         if(Set.delay <=0)   Set.delay = C.iDfltDELAY;
         if(Set.time <=0)    Set.time  = C.iDfltTIME;
         Set.count = Set.time / Set.delay + 1;
      }
   }

   public static void read()
   {
      // Start values count as found only when stvCnt reaches 3: delay, time and count.
      ValviRa.bStartValuesFound = false;

      Vector<String> vsIVs = FSO.readTextFileToVectorString(C.fnSTARTVALUES);
      if(vsIVs.size() == 0) return;

      int i = 0;
      int stvCnt = 0; //StartValuesCount
      String s = null;
      // With fewer than five lines, bounds, directory, delay, time and count are all left
      // unchanged, and stvCnt stays 0.
      if(vsIVs.size() > 4)
      {
         if((s = vsIVs.get(0)) != null && ! s.isEmpty())
         {
            Rectangle rs = new Rectangle(Gl.getScreenSize());
            StringTokenizer st = new StringTokenizer(s, " ");
            // Only a line with exactly five tokens is used; the first token is the "Bounds" label
            // and is skipped.
            if(st.countTokens() == 5)
            {
               st.nextToken();
               ValviRa.rBounds = new Rectangle();
               ValviRa.rBounds.x = Gl.intVal(st.nextToken(), rs.x);
               ValviRa.rBounds.y = Gl.intVal(st.nextToken(), rs.y);
               ValviRa.rBounds.width = Gl.intVal(st.nextToken(), rs.width);
               ValviRa.rBounds.height= Gl.intVal(st.nextToken(), rs.height);
            }
         }

         // A saved directory is kept only if it still exists as a directory.
         if((s = vsIVs.get(1)) != null && ! s.isEmpty() && FSO.isDir(s))
            Set.sDir = s;

         // Values of zero or below are ignored and not counted, so start values count as found
         // only if all three are positive.
         if((i = Gl.intVal(vsIVs.get(2))) > 0)
         {Set.delay = i; stvCnt += 1;}

         if((i = Gl.intVal(vsIVs.get(3))) > 0)
         {Set.time = i; stvCnt += 1;}

         if((i = Gl.intVal(vsIVs.get(4))) > 0)
         {Set.count = i; stvCnt += 1;}
      }
      if(stvCnt == 3)
         ValviRa.bStartValuesFound = true;
      // _Area
      if(vsIVs.size() > 8)
      {
         if((i = Gl.intVal(vsIVs.get(5))) >= 0) ; Set.area.x = i;
         if((i = Gl.intVal(vsIVs.get(6))) >= 0) ; Set.area.y = i;
         if((i = Gl.intVal(vsIVs.get(7))) >= 0) ; Set.area.width = i;
         if((i = Gl.intVal(vsIVs.get(8))) >= 0) ; Set.area.height = i;
      }
   }

   /**
    * Writes: Bounds, Set.sDir, delay, time, count, area.x, y, width, height
    */
   public static void write()
   {
      // The first line gives five space-separated tokens, as read() expects; ValviRa.rBounds and
      // Set.area must not be null here.
      String svText =
      "Bounds " + ValviRa.rBounds.x + " " + ValviRa.rBounds.y + " " + ValviRa.rBounds.width + " " + ValviRa.rBounds.height + "\n" +
      Set.sDir           + "\n" +
      Set.delay          + "\n" +
      Set.time           + "\n" +
      Set.count          + "\n" +
      Set.area.x         + "\n" +
      Set.area.y         + "\n" +
      Set.area.width     + "\n" +
      Set.area.height;

      FSO.writeTextFile(C.fnSTARTVALUES, svText);
   }
}
