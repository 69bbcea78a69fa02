package valvira.gl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Tools
{
   /**
    * Read and write success share the value 0. The failure codes are negative.
    */
   public static final int FILE_READ_OK = 0, FILE_WRITE_OK = 0;
   public static final int FILE_NOT_FOUND = -1, IO_EXCEPTION = -2;
   public static final boolean WITH_MESSAGE    = true, WITHOUT_MESSAGE = false;
   public static final boolean KEEP_PATH = true, NO_KEEP_PATH = false;
   public static final String sEMPTY="", NL="\n";
   public static final String ASTDOT = "*.";

   
   public static String getTextFileContent(String fn, boolean silent)
   {
      StringBox msg = new StringBox();
      String sContent = getTextFileContent(fn, msg);
      // When silent is false, a failure shows an error dialog and returns "". When silent is true,
      // a failure returns null.
      if(!silent && sContent == null)
      {
         Msg.errorOkMsg(null, C.tools_txtError, msg.s + fn);
         return "";
      }
      return sContent;
   }

   public static String getTextFileContent(String fn)
   {
      return getTextFileContent(fn, WITHOUT_MESSAGE );
   }

   public static String getTextFileContent(String fn, StringBox msg)
   {
      // The buffer is sized from the file length in bytes, which is at least the count of chars.
      // The cast to int limits the size.
      int fLen = (int)FSO.getFileLength(fn);
      FileReader fr = getFileReader(fn);
      if(fr == null)
      {
         msg.s = C.txtTextFileToVectorStringFileNotFound;
         return null;
      }
      
      char[] buf = new char[fLen];

      // wait a short while for the reader to become ready
      int i = 0;
      try
      {
         // This busy-waits for at most 1000 checks and then reads anyway.
         while(i < 1000 && ! fr.ready())
         {
            i++;
         }
      }
      catch (IOException e)
      {
         msg.s = e.getMessage();
         try{fr.close();}catch(IOException ioe2){}
         return null;
      }

      int n = 0, r;  // chars read so far; one read may fill less than asked
      try
      {
         while(n < fLen && (r = fr.read(buf, n, fLen - n)) > 0) n += r;
      }
      catch (IOException e)
      {
         msg.s = C.txtTextFileToVectorStringErrorReadingFile + C.NL + e.getMessage()  ;
         try{fr.close();}catch(IOException ioe2){}
         return null;
      }

      // A failure while closing discards content that was already read and returns null.
      try{fr.close();}
      catch(IOException ioe2)
      {
         msg.s = C.txtTextFileToVectorStringErrorReadingFile + C.NL + ioe2.getMessage()  ;
         return null;
      }
      return new String(buf, 0, n);
   }

   /**
    * reads a file from disk and returns its contents as string
    * @param fn : filename
    * @param silent : true suppresses the error message dialog
    * @return the file content; on error "" if a message was shown, else null
    */
   public static String textFileToString(String fn, boolean silent)
   {
      return getTextFileContent(fn, silent);
   }

   public static String textFileToString(String fn)
   {
      return textFileToString(fn, WITHOUT_MESSAGE);
   }

   /**
    * Returns null instead of throwing when the file cannot be opened.
    */
   private static FileReader getFileReader(String fn)
   {
      FileReader fr = null;
      try{fr = new FileReader(fn);}
      catch(FileNotFoundException fnf){fr = null;}
      return fr;
   }

   public static Dimension getScreenSize()
   {
      return Toolkit.getDefaultToolkit().getScreenSize();
   }
}
