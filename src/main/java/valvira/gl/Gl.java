package valvira.gl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import valvira.ValviRa;

/**
 * Static helpers shared across the application: integer parsing, image file name checks and time
 * coding, directory purge and path setup.
 */
public class Gl {
  
  public static boolean editionExpired = false;
  
  public static LanSet 
    ls   = null, 
    lsENG = null,
    lsDE = null; 
  
  public static LanSet[] lx = null;

  public static String fnIcon;

  // -- The value of the passed string is returned in an integer. --
  // -- If the string is not convertible, Integer.MIN_VALUE is returned. --
  public static int intVal(String s) {
    // A blank string returns the marker at once; a null string throws here before any parsing.
    if((s.trim()).isEmpty()) {
      return Integer.MIN_VALUE;
    }
    // Integer.parseInt does not trim, so " 12" still yields Integer.MIN_VALUE from toInt.
    return toInt(s);
  }
  
  // -- The value of the passed string is returned in an integer. --
  // -- If the string is not convertible, the default value is returned. --
  public static int intVal(String s, int iDefault) {
    if(s.trim().isEmpty()) {
      return iDefault;
    }
    return toInt(s, iDefault);
  }
  
  // -- The value of the passed string is returned in an integer. --
  // -- If the string is not convertible, Integer.MIN_VALUE is returned. --
  public static int toInt(String s) {
    // Integer.MIN_VALUE doubles as the "not convertible" marker, so a parsed "-2147483648" cannot
    // be told apart from a failure.
    int i = Integer.MIN_VALUE;
    try {
      i = Integer.parseInt(s);
    } catch (NumberFormatException nfe) {
      i = Integer.MIN_VALUE;
    }
    return i;
  }

  // -- The value of the passed string is returned in an integer. --
  // -- If the string is not convertible, the default value is returned. --
  public static int toInt(String s, int iDefault) {
    // Only NumberFormatException is caught; Integer.parseInt reports a null string the same way,
    // so null also yields iDefault.
    int i = Integer.MIN_VALUE;
    try {
      i = Integer.parseInt(s);
    } catch (NumberFormatException nfe) {
      i = iDefault;
    }
    return i;
  }  
  
  // -- returns a for printf formatted integer string --
  public static String sD(int i) {
    return Gl.formInt(C.frmD, i);
  }

  // -- returns a for printf formatted integer string --
  public static String s02d(int i) {
    return Gl.formInt(C.frm02d, i);
  }

  // -- returns a for printf formatted integer string --
  public static String s03d(int i) {
    return Gl.formInt(C.frm03d, i);
  }
  
  // -- returns a for printf formatted String --
  // -- it must be a formatation chain "%d" for integer --
  // -- or like "%02d" or "%03d" or more like this --
  public static String formInt(String sFrmInt, int i) {
    // Locale-dependent String.format; the pattern must take exactly one integer or an
    // IllegalFormatException is thrown.
    return String.format(sFrmInt, i);
  }

  /**
   * A fitting name is "scr" plus eight coded characters plus ".jpg", each character an index into
   * the 62-character alphabet: year since 2022, month 0-11, day 0-30, hour, minute, second, and
   * two base-32 millisecond digits.
   */
  public static boolean imageFilenameFits(String fn) {
    if((fn == null) 
        || (fn.length() != C.ifnLEN) 
        || !fn.startsWith(C.scr) 
        || !fn.endsWith(C.xoJpg)) {
      return false;
    }
    // The length test above guarantees eight coded characters, so caT[0..7] is always in range.
    String sd = getCodedTimeFromImageFilename(fn);
    char[] caT = sd.toCharArray();
    final int posY = 0;
    final int posM = 1;
    final int posD = 2;
    final int posh = 3;
    final int posm = 4;
    final int poss = 5;
    final int posms1 = 6;
    final int posms0 = 7;
    int
      iY = C.sTimeNameCode.indexOf(sd.charAt(posY)) + C.i2022, 
      iM = 0, iD = 0, ih = 0, im = 0, is = 0, im1 = 0, im0 = 0;
    // The assignments inside the condition run only while earlier tests pass, so later fields stay
    // 0 once one fails.
    if((iY >= C.i2022) 
        && ((iM = C.sTimeNameCode.indexOf(caT[posM])) >= 0) && (iM < 12) 
        && ((iD = C.sTimeNameCode.indexOf(caT[posD])) >= 0) && (iD < 31) 
        && !(((iD >= 30) && ((iM == 3) || (iM == 5) || (iM == 8) || (iM == 10))) 
            || ((iD >= 29) && (iM == 1)) 
            || ((iD >= 28) && (iM == 1) && !isLeapYear(iY))) 
        && ((ih = C.sTimeNameCode.indexOf(caT[posh])) >= 0) && (ih < C.hoursPerDay) 
        && ((im = C.sTimeNameCode.indexOf(caT[posm])) >= 0) && (im < C.minsPerHour) 
        && ((is = C.sTimeNameCode.indexOf(caT[poss])) >= 0) && (is < C.secsPerMin) 
        && ((im1 = C.sTimeNameCode.indexOf(caT[posms1])) >= 0) && (im1 < 32) 
        && ((im0 = C.sTimeNameCode.indexOf(caT[posms0])) >= 0) && (im0 < 32)) {
      return true;
    }
    return false;
  }
  
  public static boolean timelineFileNameFits(String fn) {
    return fn.equals(C.fnTimelineoTxt);
  }
  
  public static Dimension getScreenSize() {
    return Toolkit.getDefaultToolkit().getScreenSize();
  }
  
  // --  DELETES ALL IMAGE FILES AND THE TIMELINE --
  public static void purge() {
    // Deletes only files that fit the image or timeline name rules; other files in the folder are
    // kept.
    String sDir = FSO.getFullPathName(Set.sDir);
    if(!FSO.isDir(sDir)) {
      return;
    }
    String[] dirList = FSO.dirList(sDir);
    String[] list = getAllImageFiles(dirList);
    String fnTimeline = getTimeLineFile(dirList);
    String sF = null;
    // No fitting image files means the timeline file is not deleted either.
    if(list == null) {
      return;
    }
    int[] 
      iList = new int[list.length];  // -- new int array - long enough --
    boolean stillOne = true;
    for(int i = 0; i < list.length; i++) {
      iList[i] = i;  // -- fill array in ascending order --
    }
    // Each round deletes every listed image still present and marks the rest, and each one that
    // cannot be deleted, with -1; a marked entry never returns to its index, so the loop ends after
    // the second round at most.
    do {
      for(int i = 0; i < list.length; i++) {
        if((iList[i] == i) 
            && FSO.isFile(sF = FSO.pathCat(sDir, list[i]))) {
          iList[i] = i;
          stillOne = true;
          if(!FSO.deleteFile(sF)) {
            iList[i] = -1;  // -- cannot be deleted: not tried again --
          }
        } else {
          iList[i] = -1;  // -- if iList[i] <> i then set cancel value --
        }
      }
      stillOne = false;  // -- change to true if there any more file names to check --
      for(int i = 0; i < list.length; i++) {
        if(iList[i] == i) {
          stillOne = true;
          break;
        }
      }
    } while(stillOne);
    // -- now delete also the timeline --
    if(fnTimeline == null) {
      return;
    }
    FSO.deleteFile(FSO.pathCat(sDir, fnTimeline));
  }
  
  /**
   * Returns only the names that fit imageFilenameFits, in directory order, or null for an empty or
   * null list or no match.
   */
  public static String[] getAllImageFiles(String[] dList) {
    int 
      dLLen = 0, 
      sLLen = 0;
    if((dList == null) 
        || ((dLLen = dList.length) == 0)) {
      return null;
    }
    String sF = null;
    // A temporary array as long as the whole listing, trimmed to the match count below.
    String[] 
      t = new String[dLLen];
    for(int i = 0; i < dLLen; i++) {
      if(imageFilenameFits(sF = dList[i])) {
        t[sLLen++] = sF;
      }
    }
    if(sLLen == 0) {
      return null;
    }
    String[] 
      r = new String[sLLen];  
      // -- this array is now long enough, --
      // -- all other files are ignored.  --
    for(int i = 0; i < sLLen; i++) {
      r[i] = t[i];
    }
    return r;
  }
  
  /**
   * If several entries match, the last one is returned; null when none does.
   */
  public static String getTimeLineFile(String[] dList) {
    int dLLen = 0;
    if((dList == null) || ((dLLen = dList.length) == 0)) {
      return null;
    }
    String  sF = null, t = null;
    for(int i = 0; i < dLLen; i++) {
      if(timelineFileNameFits(sF = dList[i])) {
        t = sF;
      }
    }
    return t;
  }
  
  /**
   * Replaces ValviRa.vPicFileNames with a new vector on every call, even when the folder is
   * missing.
   */
  public static Vector<String> getFileNames() {
    ValviRa.vPicFileNames = new Vector<String>();
    String sDir = FSO.getFullPathName(Set.sDir);
    if((sDir == null) 
        || sDir.isEmpty() 
        || !FSO.isDir(sDir)) {
      return ValviRa.vPicFileNames;
    }
    String[] list = getAllImageFiles(FSO.dirList(sDir));
    if(list != null) {
      if(list.length > 0) {
        for(int i = 0; i < list.length; i++) {
          ValviRa.vPicFileNames.add(list[i]);
        }
      }
    }
    if(ValviRa.vPicFileNames.size() > 1) {
      // Natural String order equals time order, because the coded characters keep
      // year-to-millisecond order and the alphabet runs digits, upper case, lower case in
      // ascending char value.
      ValviRa.vPicFileNames.sort(null);  // -- sort it naturaly --
    }
    return ValviRa.vPicFileNames;
  }

  /**
   * inserts the application path names into C
   */
  public static void setAppPaths() {
    String sBin = C.dSep + C.swlBin;
    // C.dnUsrHomeAppName and C.PATH_STARTVALUES are the same folder; both are created if absent.
    C.dnUsrHomeAppName = FSO.pathCat(C.dnUsrHome, C.appName);
    if(!FSO.isDir(C.dnUsrHomeAppName)) {
      FSO.mkDir(C.dnUsrHomeAppName);
    }
    C.PATH_RUN = System.getProperty(C.sPropKeyUSERoDIR);
    // -- when started from a bin directory, the application path is its parent --
    C.PATH_APPNAME = (!C.PATH_RUN.endsWith(sBin)
          && !C.PATH_RUN.endsWith(sBin + C.dSep))
      ? C.PATH_RUN
      : FSO.upperDir(C.PATH_RUN);
    C.PATH_STARTVALUES = FSO.pathCat(C.dnUsrHome, C.appName);
    if(!FSO.isDir(C.PATH_STARTVALUES)) {
      FSO.mkDir(C.PATH_STARTVALUES);
    }
    C.fnSTARTVALUES = FSO.pathCat(C.PATH_STARTVALUES, C.appName + C.xoIni);
    C.dnUsrHomeAPPScreens = FSO.pathCat(C.dnUsrHomeAppName, C.dnScreens);
// -- assemble the paths in C --
    C.fnStopAppRun = C.fnStopAppRun + C.appName;
    C.fnStopAppRun = FSO.pathCat(C.dnUsrHomeAppName, C.fnStopAppRun);
  }
  
  /*
   * marks this run as the stopper and writes the stop file 
   * for another running ValviRa
   */
  public static void stopAnotherRun() {
    // The flag is set before the file is written, so the stopper status holds even if writing
    // fails.
    ValviRa.bThisIsStopper = true;
    FSO.writeTextFile(C.fnStopAppRun, C.swUSTOP);
  }
  
  /*
   * returns the coded filename for an image - time now
   */
  public static String imageFilenameFromTime() {
    return String.format(C.frmImageFilenameTime, encodeCurrentTimeForFilename());
  }
  
  /*
   * returns the coded filename for an image - time from the parameter
   */
  public static String imageFilenameFromTime(long lTime) {
    return String.format(C.frmImageFilenameTime, encodeTimeForFilename(lTime));
  }
 
  /*
   * returns the coded filename for a sop file - time now
   */
  public static String sopFilenameFromTime() {
    return String.format(C.frmSopFileNameShort, encodeCurrentTimeForFilename());
  }
  
  public static String encodeCurrentTimeForFilename() {
    return encodeTimeForFilename(System.currentTimeMillis());
  }
  
  /**
   * Relies on Date.toString's "EEE MMM dd HH:mm:ss zzz yyyy" form: after replacing ':' the tokens
   * are weekday, month, day, hour, minute, second, zone, year. The year is taken as the last token
   * in case the zone yields a different count.
   */
  public static String encodeTimeForFilename(long lTime) {
    String[] s = null;
    String sDate = new Date(lTime).toString();
    int tokenCount = 0, i = 0;
    int 
      indMonth = 1, indDay = 2, indHour = 3, indMin = 4, indSec = 5, 
      indYear = 7;    
    sDate = sDate.replace(':', ' ');
    StringTokenizer st = new StringTokenizer(sDate, " ");
    s = new String[tokenCount = st.countTokens()];
    indYear = tokenCount - 1;
    while (st.hasMoreTokens()) {
      s[i++] = st.nextToken();
    }
    // Encodes local time fields while the milliseconds come from lTime; years before 2022 or after
    // 2083 make encodeYear throw.
    return
      String.format(C.frmTimeInFileName,
        encodeYear(Gl.intVal(s[indYear])),
        encodeMonth(monthIndex(s[indMonth])),
        encodeDay(Gl.intVal(s[indDay])),
        encodeHour(Gl.intVal(s[indHour])),
        encodeMinutes(Gl.intVal(s[indMin])),
        encodeSeconds(Gl.intVal(s[indSec])),
        encodeMilliseconds((int)(lTime % C.msPerSec))
      )
    ;
  }
  
  public static boolean isLeapYear(int year) {
    if(((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
      return true;
    }
    return false;
  }
  
  /**
   * Same character layout as in imageFilenameFits; month and day are shown 1-based. Example:
   * "scr0B0C2Jv1.jpg" gives "2022 12 01 12:02:19.993" (31*32+1 = 993).
   */
  public static String decodeTimeFromImageFilenameToString(String fn) {
    char[] caT = getCodedTimeFromImageFilename(fn).toCharArray();
    int 
      iY = C.sTimeNameCode.indexOf(caT[0]) + C.i2022, 
      iM = C.sTimeNameCode.indexOf(caT[1]) + 1, 
      iD = C.sTimeNameCode.indexOf(caT[2]) + 1, 
      ih = C.sTimeNameCode.indexOf(caT[3]), 
      im = C.sTimeNameCode.indexOf(caT[4]), 
      is = C.sTimeNameCode.indexOf(caT[5]), 
      im1 = C.sTimeNameCode.indexOf(caT[6]),
      im0 = C.sTimeNameCode.indexOf(caT[7]);
    return String.format(C.frmDecodedTime, 
        iY, iM, iD, ih, im, is, im1 * 32 + im0);
  }
    
  public static long decodeTimeFromFilenameToLong(String fn) {
    if(!imageFilenameFits(fn)) {
      return -1L;
    }
    return decodeTimeFromImageFilenameToLong(fn);
  }
    
  public static long decodeTimeFromImageFilenameToLong(String fn) {
    char[] caT = getCodedTimeFromImageFilename(fn).toCharArray();
    long lTime = 0L;
    long lY = 0L;
    long lM = 0L;
    long lD = 0L;
    long lh = 0L;
    long lm = 0L;
    long ls = 0L;
    long lms = 0L;
    int 
      iY = decodeYear(caT[0]) - C.Y1970, 
      iM = iDecodeMonth(caT[1]), 
      iD = decodeDay(caT[2]) - 1, 
      ih = decodeHour(caT[3]), 
      im = decodeMinutes(caT[4]), 
      is = decodeSeconds(caT[5]), 
      ims = decodeMilliseconds(caT[6], caT[7]);
    // -- calculate the milliseconds since 01 01 1970 0:00:00 --
    lY = (long)(365 * iY + (iY + 1) / 4) * C.msPerDay;
    // Cases fall through deliberately, summing lengths of all months before iM. Example: iM = 2
    // (March) gives 28 + 31 = 59 days.
    switch(iM) {
      case 11:
        lM += 30; //November
      case 10:
        lM += 31; //Oktober
      case 9:
        lM += 30; //September
      case 8:
        lM += 31; //August
      case 7:
        lM += 31; //July
      case 6:
        lM += 30; //June
      case 5:
        lM += 31; //Mai
      case 4:
        lM += 30; //April
      case 3:
        lM += 31; //March
      case 2:
        lM += 28; //February
      case 1:
        lM += 31; //January
      default:
    }
    // Adds February 29 only for months after February in a leap year.
    if(isLeapYear(iY + C.Y1970) && iM > 1) { // is this year a leap year
      lM += 1;
    }
    lM *= C.msPerDay;
    lD = (long) iD * C.msPerDay;
    lh = ih * C.msPerHour;
    lm = im * C.msPerMin;
    ls = is * C.msPerSec;
    lms = ims;
    // The fields are read as UTC, while encodeTimeForFilename uses local time, so the result is
    // off by the local zone offset.
    lTime = lY + lM + lD + lh + lm + ls + lms;
    return lTime;
  }
  
  public static String getCodedTimeFromImageFilename(String fn) {
    return fn.substring(C.scr.length(),
      fn.indexOf(C.xoJpg));
  }
  
  /**
   * Takes the year already less 2022; values 0 to 61 are valid.
   */
  public static char encodeYearSince2022(int iYear) {
    return C.sTimeNameCode.charAt(iYear);
  }

  public static char encodeYear(int iYear) {
    return C.sTimeNameCode.charAt(iYear - C.i2022);
  }
  
  public static int decodeYear(char cYear) {
    int iy = C.sTimeNameCode.indexOf(cYear);
    return (iy >= 0) ? iy + C.i2022 : -1;
  }
  
  public static char encodeMonth(int iMonth) {
    return C.sTimeNameCode.charAt(iMonth);
  }
  
  public static int iDecodeMonth(char cMonth) {
    return C.sTimeNameCode.indexOf(cMonth);
  }
  
  /**
   * An unknown month name maps to index 0 via monthIndex.
   */
  public static char encodeMonth(String sMonth) {
    return C.sTimeNameCode.charAt(monthIndex(sMonth));
  }
  
  public static String sDecodeMonth(char cMonth) {
    return monthOfIndex(C.sTimeNameCode.indexOf(cMonth));
  }

  public static char encodeDay(int iDay) {
    return C.sTimeNameCode.charAt(iDay - 1);
  }
  
  public static int decodeDay(char cDay) {
    return C.sTimeNameCode.indexOf(cDay) + 1;
  }
  
  /**
   * Out-of-range hours, minutes or seconds are coded as 0, and decoding maps out-of-range
   * characters back to 0.
   */
  public static char encodeHour(int iHour) {
    return C.sTimeNameCode.charAt(
      (iHour >= 0) && (iHour < C.hoursPerDay) ? iHour : 0);
  }
  
  public static int decodeHour(char cHour) {
    int ih = C.sTimeNameCode.indexOf(cHour);
    return ((ih < 0) || (ih >= C.hoursPerDay)) ? 0 : ih;
  }
  
  public static char encodeMinutes(int iMinutes) {
    return C.sTimeNameCode.charAt(
      (iMinutes >= 0) && (iMinutes < C.minsPerHour) ? iMinutes : 0);
  }
  
  public static int decodeMinutes(char cMinutes) {
    int im = C.sTimeNameCode.indexOf(cMinutes);
    return ((im < 0) || (im >= C.minsPerHour)) ? 0 : im;
  }
  
  public static char encodeSeconds(int iSeconds) {
    return C.sTimeNameCode.charAt(
      (iSeconds >= 0) && (iSeconds < C.secsPerMin) ? iSeconds : 0);
  }
  
  public static int decodeSeconds(char cSeconds) {
    int is = C.sTimeNameCode.indexOf(cSeconds);
    return ((is < 0) || (is >= C.secsPerMin)) ? 0 : is;
  }
  
  // -- milliseconds are coded as two digits in base 32 --
  public static String encodeMilliseconds(int iMS) {
    if(((iMS < 0) && (iMS > 999))) {
      iMS = 0;
    }
    int
        i1 = iMS / 32,
        i0 = iMS - i1 * 32;
    return String.valueOf(C.sTimeNameCode.charAt(i1)) 
      + C.sTimeNameCode.charAt(i0);
  }
  
  public static int decodeMilliseconds(String sMS) {
    if((sMS == null) || (sMS.length() != 2)) {
      return 0;
    }
    int iMS = C.sTimeNameCode.indexOf(sMS.charAt(0))
      * 32
      + C.sTimeNameCode.indexOf(sMS.charAt(1));
    if(((iMS < 0) && (iMS > 999))) {
      iMS = 0;
    }
    return iMS;
  }
  
  public static int decodeMilliseconds(char cms1, char cms0) {
    int iMS = C.sTimeNameCode.indexOf(cms1)
      * 32
      + C.sTimeNameCode.indexOf(cms0);
    if(((iMS < 0) && (iMS > 999))) {
      iMS = 0;
    }
    return iMS;
  }
  
  /*
   * compares a String with the String array valvira.gl.C.MONTHS
   */
  public static int monthIndex(String sMonth) {
    String[] month = C.MONTHS;
    for(int i = 0; i < month.length; i++) {
      if(sMonth.equals(month[i])) {
        return i;
      }
    }
    return 0;
  }

  /*
   * returns a String (e.g. for date output) from the month index
   */
  public static String monthOfIndex(int iMonth) {
    return (iMonth < 0) || (iMonth >= 12) ? null : C.MONTHS[iMonth];
  }
  
/*
 * open the file lister with a given directory name 
 */
  public static void openDir(String sFullName) {
    String 
      osname = System.getProperty(C.sPropKeyOSoNAME),    // e.g. Windows 8.1 or Mac OS X
      ax[] = {C.fileLister, sFullName};
    // A missing lister on Windows falls back to explorer.exe; elsewhere the user is asked, and a
    // non-existing answer is still tried once but not stored.
    if(!FSO.exists(C.fileLister)) {
      if(osname.startsWith(C.sOS_Windows_)) {
        ax[0] = C.sC_Windows_explorer;
      } else {
        ax[0] = Input.get(
          Gl.ls.swuDirectory, 
          Gl.ls.sEnterFileLister);
        if(FSO.exists(ax[0])) {
          C.fileLister = ax[0];
        } 
      }
    }
    Runtime rt = Runtime.getRuntime();
    try {
      rt.exec(ax);
    } catch (IOException e) {
      Msg.okMsg(null, 
          String.format(Gl.ls.sFrmDirCouldNotBeOpened, ax[1], e.toString()));
    }
  }
  
  /**
   * Also resets and sets the static editionExpired flag as a side effect.
   */
  public static boolean stillTime() { 
    editionExpired = false;
    String[] s = null;
    String sDate = new Date().toString();
    int i = 0;
    final int indMonth = 1, indYear = 7; 
    sDate = sDate.replace(':', ' ');
    StringTokenizer st = new StringTokenizer(sDate, " ");
    s = new String[st.countTokens()];
    while (st.hasMoreTokens()) {
      s[i++] = st.nextToken();
    }
    // True for any month past the first in any year from 2022 on.
    if(monthIndex(s[indMonth]) > 0 &&
        intVal(s[indYear]) >= 2022) {
      editionExpired = true;
    }
    return !editionExpired;
  }
  
  public static void setupLanSets() {
    ls = new LanSet();
    lsENG = new LanSet();
    // lx holds ls at index 0 as the active set next to the English and German ones.
    lsDE = new LanSet(2);
    lx = new LanSet[] {ls, lsENG, lsDE};
  }
  
}
