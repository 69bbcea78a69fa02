/*
 * Shows the program's modal message dialogs through JOptionPane, each titled with C.appName and
 * mostly worded with texts from Gl.ls. Most wrappers route through okMsg, which shows a single OK
 * button, while the two yes/no questions turn the user's answer into a boolean. Some wrappers beep
 * before showing their dialog. A null parent lets Swing choose where to place the dialog.
 */
package valvira.gl;

import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

import valvira.imagepanel.FSeparateMax;

public class Msg
{
   public static void msgDirEmpty(Component parent)
   {
      okMsg(parent, Gl.ls.sDirValueEmpty);
   }

   /**
    * The directory name is put into the question text through String.format. Only a Yes answer
    * leads to a directory being created, and then FSO.mkDir's result is returned; No or closing
    * the dialog returns false.
    */
   public static boolean msgNoDirCreateQ(Component parent, String sDir)
   {
      if(JOptionPane.showConfirmDialog(parent, String.format(Gl.ls.sNoDir_CreateQ, sDir), C.appName, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
      {
         return FSO.mkDir(sDir);
      }
      return false;
   }

   public static void msgNoTextToSave(Component parent)
   {
      okMsg(parent, Gl.ls.sNoTextToSave);
   }

   /**
    * Returns true only for Yes; No or closing the dialog with its close button gives false.
    */
   public static boolean msgNoFileChosen(Component parent)
   {
      if(JOptionPane.showConfirmDialog(parent, Gl.ls.sNoFileChosen_ChooseNowQ, C.appName, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
         return true;
      else return false;
   }

   public static void msgNoScreenShotsPossible()
   {
      beep();
      okMsg(null, Gl.ls.sNoScreenCapturingPossible);
   }

   public static void msgCannotCreateDir()
   {
      msgCannotCreateDir(null);
   }

   public static void msgCannotCreateDir(Component comp)
   {
      beep();
      okMsg(comp, Gl.ls.sCannotCreateDir);
   }

   public static void msgFSeparateHelp(FSeparateMax comp)
   {
      okMsg(comp, Gl.ls.sAboutKeys);
   }

   public static void msgTLWWorking()
   {
      okMsg(null, Gl.ls.sTLWWorking);
   }

   public static void msgTLFileWritten()
   {
      okMsg(null, Gl.ls.sTLFileWritten);
   }

   public static void msgSopFileWritten()
   {
      okMsg(null, Gl.ls.sSopFileWritten);
   }

   public static void msgCapturerRuns()
   {
      okMsg(null, Gl.ls.sCapturerRuns);
   }

   public static void errorOkMsg(Component parent, String sMsg)
   {
      errorOkMsg(parent, C.appName + " - Error", sMsg);
   }

   public static void errorOkMsg(Component parent, String sTitle, String sMsg)
   {
      // With DEFAULT_OPTION the dialog shows only an OK button, and its return value is ignored.
      JOptionPane.showConfirmDialog(parent, sMsg, sTitle, JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
   }

   public static void okMsg(Component parent, String msg)
   {
      JOptionPane.showConfirmDialog(parent, msg, C.appName, JOptionPane.DEFAULT_OPTION, JOptionPane.DEFAULT_OPTION);
   }

   public static void okMsg(String msg)
   {
      JOptionPane.showConfirmDialog(null, msg, C.appName, JOptionPane.DEFAULT_OPTION, JOptionPane.DEFAULT_OPTION);
   }

   public static void beep()
   {
      Toolkit.getDefaultToolkit().beep();
   }

   /**
    * Shows the simple class name and the given number, for example "Msg:42"; o must not be null,
    * or getClass throws.
    */
   public static void msgHereIAm(Object o, int iLine)
   {
      okMsg(null, o.getClass().getSimpleName() + ":" + iLine);
   }

   public static void msgHereIAm(String sClass, int iLine)
   {
      okMsg(null, sClass + ":" + iLine);
   }
}
