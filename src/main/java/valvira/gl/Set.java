package valvira.gl;

import java.awt.Rectangle;

import valvira.ValviRa;

/**
 * Settings shared through static fields, so every part of the program sees the same values.
 */
public class Set
{
   public static String sDir;
   public static Rectangle area; //Area rectangle, where screenshots are done
   public static int delay;      //Time between two image-shot done
   public static int time;       //Total shooting time in ms
   /**
    * With the defaults 1000 ms and 40 ms, this gives 1000 / 40 + 1 = 26 files.
    */
   public static int count;      //image files count (is: time / delay + 1)
   public static boolean bDisplay;  //Show image in the picture label while Shoot runs
   public static boolean bLoop;     //Loop shooting

   static Set instance;

   public static Set set()
   {
      return (instance == null ? instance = new Set() : instance);
   }

   /**
    * Every construction resets all the static fields to these defaults.
    */
   private Set()
   {
      sDir = C.dnUsrHomeAPPScreens;
      area = new Rectangle(Gl.getScreenSize());
      delay = C.iDfltDELAY;
      time = C.iDfltTIME;
      count = C.iDfltCOUNT;
      // Silent mode switches off both the live display and looping.
      bLoop = bDisplay = ! ValviRa.bSilent;
   }
}
