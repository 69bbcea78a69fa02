package valvira;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import valvira.comp.Labl;
import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Msg;
import valvira.gl.Set;
import valvira.gl.StartValues;
import valvira.imagepanel.FDisplayer;
import valvira.w.FHelp;
import valvira.w.WValviRa;

/**
 * Main class: reads the command line, then opens the settings window, shows the help, stops
 * another run or captures silently.
 */
public class ValviRa
{
    public static WValviRa wValviRa;
    public static Image icImg;
    public static int iLanguage = C.iENG;
    public static boolean bSilent, bStopByCount, bNoStop, bThisIsStopper, bStartValuesFound;
    public static Vector<String> vPicFileNames;
    public static Dimension screenSize;
    public static Rectangle rFullScreen, rBounds;
    public static JFrame blue, bounder;

    public static void main(String[] args)
    {
        C.appName = C.sFApp;
        C.appVersion = "1.0";
        C.fnAPP = C.appName + C.DOT + C.swlExe;
        Gl.setAppPaths();
        Gl.setupLanSets();
        screenSize = Gl.getScreenSize();
        rFullScreen = new Rectangle(screenSize);
        icImg = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);

        boolean bHelp = false, bStop = false;
        for (String a : args) {
            if (Arrays.asList(C.helpArgs).contains(a))      {bHelp = true;}
            else if (a.equals(C.swUSTOP))                   {bStop = true;}
            else if (a.equals(C.silent) || a.equals(C.sil)) {bSilent = true;}
            else if (a.equals(C.sUNOSTOP))                  {bNoStop = true;}
        }
        Set.set();
        if (bSilent) {
            Set.delay = C.iSilDELAY;
            Set.time = C.iSilTIME;
            Set.count = C.iSilCOUNT;
            Set.sDir = C.dnUsrHomeAPPScreens;
        }
        else {
            StartValues.set();
        }
        setValueArgs(args);

        if (bHelp) {
            runWHelp(null);
            System.exit(0);
        }
        else if (bStop) {
            Gl.stopAnotherRun();
            System.exit(0);
        }
        else if (bSilent) {
            if (!Gl.stillTime()) {
                runWHelp(null);
                System.exit(0);
            }
            capture();
        }
        else {
            SwingUtilities.invokeLater(WValviRa::perform);
        }
    }

    /**
     * dM dS dm add to the delay, tH tM tS tm to the capture time; p=path sets the directory.
     * A value that is not a number and an unknown word are ignored.
     */
    private static void setValueArgs(String[] args)
    {
        long lDelay = 0, lTime = 0;
        int i;
        for (String a : args) {
            if (a.startsWith(C.argPath)) {
                Set.sDir = a.substring(C.argPath.length());
                continue;
            }
            if (a.length() < 3 || (i = Gl.intVal(a.substring(2))) < 0) continue;
            switch (a.substring(0, 2)) {
                case C.argDelayMins:    lDelay += (long) i * C.msPerMin;  break;
                case C.argDelaySeconds: lDelay += (long) i * C.msPerSec;  break;
                case C.argDelayMillis:  lDelay += i;                      break;
                case C.argTimeHours:    lTime  += (long) i * C.msPerHour; break;
                case C.argTimeMinutes:  lTime  += (long) i * C.msPerMin;  break;
                case C.argTimeSeconds:  lTime  += (long) i * C.msPerSec;  break;
                case C.argTimeMillis:   lTime  += i;                      break;
                default: break;
            }
        }
        if (lDelay > 0) Set.delay = (int) Math.min(lDelay, C.MAXDELAY);
        if (lTime > 0)  Set.time = (int) Math.min(lTime, C.MAXTIMEMS);
        if (lDelay > 0 || lTime > 0) Set.count = Set.time / Set.delay + 1;
    }

    /**
     * Saves the start values unless silent, then ends the program.
     */
    public static void finish()
    {
        if (!bSilent) StartValues.write();
        System.exit(0);
    }

    /**
     * Shows the help window and returns when it is closed.
     */
    public static void runWHelp(JFrame parent)
    {
        new FHelp(parent, C.appName + " - " + Gl.ls.sHelp, true);
    }

    public static void helpOnExpired()
    {
        new FHelp(wValviRa, C.appName + " - " + Gl.ls.sHelp + Gl.ls.sEditionExpired, true);
    }

    /**
     * Captures Set.area into Set.sDir every Set.delay ms for Set.time ms (or Set.count images)
     * in a thread of its own and returns at once.
     */
    public static void capture()
    {
        new Thread(ValviRa::captureScreens).start();
    }

    private static void captureScreens()
    {
        try {
            Robot robot = new Robot();
            if (!FSO.isDir(Set.sDir)) FSO.mkDir(Set.sDir);
            FSO.deleteFile(C.fnStopAppRun);
            long lStart = System.currentTimeMillis(), lWait;
            for (int i = 0; bStopByCount ? i < Set.count : (long) i * Set.delay <= Set.time; i++) {
                while ((lWait = lStart + (long) i * Set.delay - System.currentTimeMillis()) > 0
                        && !stopFound()) {
                    Thread.sleep(Math.min(lWait, 50));
                }
                if (stopFound()) {
                    FSO.deleteFile(C.fnStopAppRun);
                    break;
                }
                BufferedImage bi = robot.createScreenCapture(Set.area);
                ImageIO.write(bi, C.jpg, new File(FSO.pathCat(Set.sDir, Gl.imageFilenameFromTime())));
            }
        }
        catch (AWTException e) {
            if (!bSilent) Msg.msgNoScreenShotsPossible();
        }
        catch (IOException e) {
            if (!bSilent) Msg.errorOkMsg(null, Gl.ls.sErrorWritingFile + Set.sDir + " \n" + e);
        }
        catch (InterruptedException e) {
        }
        if (Set.bDisplay)   {displayDirectory(Set.bLoop);}
        else if (Set.bLoop) {SwingUtilities.invokeLater(WValviRa::perform);}
        else                {finish();}
    }

    private static boolean stopFound()
    {
        return !bNoStop && FSO.isFile(C.fnStopAppRun);
    }

    /**
     * Opens the Displayer for Set.sDir; closing it brings the settings window back if bBack.
     */
    public static void displayDirectory(boolean bBack)
    {
        SwingUtilities.invokeLater(() -> new FDisplayer(bBack));
    }

    /**
     * Opens the blue window at Set.area and a window with the instruction and OK; OK takes the
     * blue window's bounds as Set.area.
     */
    public static class BounderBlueStarter implements ActionListener
    {
        public BounderBlueStarter()
        {
            blue = new JFrame(C.appName + " - " + Gl.ls.sArea);
            blue.setIconImage(icImg);
            blue.getContentPane().setBackground(Color.BLUE);
            blue.setBounds(Set.area);
            blue.setVisible(true);

            bounder = new JFrame(C.appName + " - " + Gl.ls.sAreaByWindow);
            bounder.setIconImage(icImg);
            Container cp = bounder.getContentPane();
            cp.setLayout(new BorderLayout(5, 5));
            cp.add(new Labl(Gl.ls.sSetBlueWindowAsYouLike), BorderLayout.CENTER);
            JButton bOK = new JButton(C.sOK);
            bOK.addActionListener(this);
            cp.add(bOK, BorderLayout.SOUTH);
            bounder.pack();
            bounder.setLocationRelativeTo(null);
            bounder.setAlwaysOnTop(true);
            bounder.setVisible(true);
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            Set.area = blue.getBounds();
            wValviRa.displayAreaValues();
            blue.dispose();
            bounder.dispose();
            blue = bounder = null;
        }
    }
}
