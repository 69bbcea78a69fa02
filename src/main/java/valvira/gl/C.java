package valvira.gl;

import java.io.File;

/**
 * Shared constants plus static fields filled while the program runs.
 */
public class C {

	/**
	 * These values index sLanCode, so changing them changes which language code is picked.
	 */
	public static final int iENG      =  1; // CAUTION a lot of dependencies for this order!
	public static final int iDE       =  2;

	public static final int iNegOne   = -1;

	/**
	 * The first values are the default delay, time and count, in the units the names give.
	 */
	public static final int iDfltDELAY=40; public static final int iDfltTIME=1000;     public static final int iDfltCOUNT=26;
	public static final int msPerSec=1000;
	public static final int secsPerMin=60;
	public static final int minsPerHour=60;
	/**
	 * 60 * 1000 ms.
	 */
	public static final int msPerMin=60000;
	/**
	 * 60 * 60 * 1000 ms.
	 */
	public static final int msPerHour=3600000;
	public static final int hoursPerDay=24;
	/**
	 * 24 * 3,600,000 ms.
	 */
	public static final int msPerDay=86400000;
	/**
	 * Three hours, 10,800,000 ms.
	 */
	public static final int MAXTIMEMS=msPerHour*3;
	/**
	 * One hour, 3,600,000 ms.
	 */
	public static final int MAXDELAY =msPerHour*1;
	/**
	 * 1000 * 1350 = 1,350,000.
	 */
	public static final int MAXCOUNT =msPerSec *1350;
	/**
	 * iSilTIME is a day divided by 8, 10,800,000 ms or three hours.
	 */
	public static final int iSilDELAY=5000; public static final int iSilTIME=C.msPerDay/8;public static final int iSilCOUNT=2161;

	public static final int i2022     = 2022;
	public static final int Y1970     = 1970;
	public static final long lY1970   = Y1970;

	public static final String sEMPTY    = "";
	public static final String NL        = "\n";
	public static final String CR        = "\r";
	public static final String DOT       = ".";
	public static final String COMMA     = ",";
	public static final String SPC       = " ";
	public static final String MINUS     = "-";
	public static final String Rhomb     = "#";
	public static final String SLASH     = "/";
	public static final String BSLASH    = "\\";
	public static final String QMARK     = "?";
	public static final String DQ        = "\"";
	public static final String COLON     = ":";
	public static final String LBrack    = "[";
	public static final String RBrack    = "]";
	public static final String slAng     = "<";
	public static final String srAng     = ">";
	public static final String sLParen   = "(";
	public static final String sRParen   = ")";
	public static final String TAB       = "\t";
	public static final String txtEntLessThan = "&lt;";
	public static final String txtEntGreaterThan = "&gt;";
	/**
	 * Platform dependent, e.g. "/" on Unix and "\\" on Windows.
	 */
	public static final String dSep      = File.separator;

	/**
	 * Indexed by iENG and iDE; index 0 also yields "ENG", so an index of 0 falls back to English.
	 */
	public static final String[] sLanCode    = {   "ENG",   "ENG", "DE" };
	public static final String[] MONTHS   =
	{
		"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
	};
	/**
	 * The digits 0-9, then A-Z and a-z, 62 characters in all.
	 */
	public static final String sTimeNameCode=       "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	/**
	 * The first ten characters, "0123456789".
	 */
	public static final String sDecDigits   = sTimeNameCode.substring(0,10);
	public static final String swlBin       = "bin";
	public static final String swlExe       = "exe";
	public static final String sGif         = "gif";
	public static final String s_m_         = " - ";
	public static final String scr          = "scr";
	public static final String ini          = "ini";
	public static final String jpg          = "jpg";
	public static final String xoHtml       = DOT+"html";
	public static final String xoJpg        = DOT+"jpg";
	public static final String xoIni        = DOT+"ini";
	public static final String sclh         = "h";
	public static final String dnScreens    = "Screens";
	public static final String sPropKeyOSoNAME = "os.name";
	/**
	 * Property keys read through System.getProperty.
	 */
	public static final String sPropKeyUSERoDIR = "user.dir";  // JVM = Java Virtual Machine;    user.dir is the "current working directory" of the JVM
	public static final String sOS_Windows_ = "Windows ";
	public static final String sC_Windows_explorer = "C:\\Windows\\explorer.exe";

	/**
	 * Read once when the class loads.
	 */
	public static final String dnUsrHome    = System.getProperty("user.home");

	public static final String swUSTOP      = "STOP"; // "pendant" see below sUNOSTOP
	/**
	 * Paired with swUSTOP.
	 */
	public static final String sUNOSTOP     = "NOSTOP";  // no STOP

	public static final String swlHelp      = "help";
	public static final String swlApp       = "app";

	/**
	 * With "ENG" on Unix this becomes "app/help.ENG.html".
	 */
	public static final String frmFnHelp    = swlApp + dSep + swlHelp + ".%s" + xoHtml;

	public static final String[] helpArgs0  = { "?",  "h",         "help"  };

	/**
	 * Eight help switches: the bare words, their "-" forms, and "/h" and "/help".
	 */
	public static final String[] helpArgs   =
	{
		helpArgs0[0], helpArgs0[1], helpArgs0[2], MINUS+helpArgs0[0], MINUS+helpArgs0[1], MINUS+helpArgs0[2], // posix
		SLASH+helpArgs0[1],  SLASH+helpArgs0[2]  // dos
	};

	public static final String fnHelp       = swlHelp + DOT +"txt";
	public static final String sAppNameDummy= "##appName##";

	public static final String swUEXIT      = "EXIT";
	public static final String silent       = "silent";
	public static final String sil          = "sil";

	public static final String argDelay        = "d";
	/**
	 * Delay switches: "d" plus a unit letter, M minutes, S seconds, m milliseconds.
	 */
	public static final String argDelayMins    = argDelay+"M";
	public static final String argDelaySeconds = argDelay+"S";
	public static final String argDelayMillis  = argDelay+"m";
	public static final String argTime         = "t";
	/**
	 * Time switches: "t" plus H hours, M minutes, S seconds, m milliseconds.
	 */
	public static final String argTimeHours    = argTime+"H";
	public static final String argTimeMinutes  = argTime+"M";
	public static final String argTimeSeconds  = argTime+"S";
	public static final String argTimeMillis   = argTime+"m";

	public static final String argPath     = "p=";
	public static final String frmS        = "%s";
	public static final String frmD        = "%d";
	public static final String frm01d      = "%01"  +"d";
	public static final String frm02d      = "%02"  +"d";
	public static final String frm03d      = "%03"  +"d";
	public static final String frm04d      = "%04"  +"d";
	public static final String frm08d      = "%08"  +"d";
	/**
	 * Seven fields, year to milliseconds, e.g. "2024 01 05 09:03:07.042".
	 */
	public static final String frmDecodedTime = "%04d %02d %02d %02d:%02d:%02d.%03d";
	public static final String frmDecodedTimeI = frmDecodedTime+"  (YYYY MM DD hh:mm.ss.mmm)";
	/**
	 * Name, show time right-aligned in eight columns, then image time, ending in a newline.
	 */
	public static final String frmTimeLineRow  = "%s   % 8d  %s"+"\n";

	public static final String fnTimelineoTxt  = "timeline.txt";

	public static final String frmSopRow       = "PICTURE %s,%d,32,32,32,NONE,ENDCONDITION(TIME),NONE";
	public static final String JPG             = "JPG";
	public static final String slSop           = "sop";
	public static final String sULOOPSOUND     = "LOOPSOUND";

	/**
	 * Six single characters followed by one string.
	 */
	public static final String frmTimeInFileName = "%c%c"+"%c%c"+"%c%c"+"%s";
	public static final String frmImageFilenameTime = "scr" + "%s"+xoJpg;
	/**
	 * "sop", six characters, a string, then ".sop".
	 */
	public static final String frmSopFileName = "sop" + frmTimeInFileName+"." + slSop;
	public static final String frmSopFileNameShort = "sop" + "%s"+"." + slSop;
	public static final String swlStart  = "start";
	public static final String sSomeUserPath = "C:\\Users\\SomeUser";
	public static final String sSomeSpacePath = "C:\\Users\\Some User";
	public static final String scAt       = "@";
	public static final String sAtEchoOff = scAt+"ECHO OFF";
	public static final String sREM       = "REM";
	public static final String sAtREM     = scAt + sREM;
	public static final String sREM___    = sREM + "   ";
	public static final String slCmd      = "cmd";

	// awt swing file

	public static final String sOK   = "OK";
	/**
	 * These button texts are fixed German words, whatever the language code.
	 */
	public static final String sYes  = "Ja";
	public static final String sNo   = "Nein";
	public static final String sStart    = "Start";
	public static final String sFApp     = "ValviRa";

	public static final String sContentTypePlain   = "text/plain";
	public static final String sContentTypeRtf     = "text/rtf";
	public static final String sContentTypeHtml    = "text/html";
	public static final String sMODEURL            = "u";
	public static final String sMODETEXT           = "s";

	public static final String help_ErrorNoURLFromNL = "Error: No URL from" + NL;
	public static final String sNoInetAddrForHostNL = "No URL / Internet address for host" + NL;
	public static final String sMsgWebAddrNotReachable
		= "Cannot reach URL / web address / HTML page:" +"\n" + "%s" +"\n" + sLParen+" %s "+sRParen;

	public static final String htmlTagHeadOpen = "<head>";
	public static final String htmlTagHeadClose = "</head>";
	public static final String htmlTagBodyOpen = "<body>";
	public static final String htmlTagBodyClose = "</body>";
	public static final String htmlTagTitleOpen = "<title>";
	public static final String htmlTagTitleClose = "</title>";
	public static final String sDlgFontLetterSample = "ABC abc G g IJK ijk MNO mno YZ yz \u00c1\u00c0JG,;2\u00b2\u00a7";
	public static final String sFontSizeAdjust = "ABC abc G g IJK ijk MNO mno YZ yz \u00c1\u00c0JG,;2\u00b2\u00a7";
	public static final String sTagHtml = "<html>";
	public static final String sTagEndHtml = "</html>";
	public static final String sTagDOCTYPEHtml = "<!DOCTYPE html>";
	public static final String sTabWidth = "MMMMMMMM";

	// tools
	public static final String tools_txtError = "Error";

	public static final String txtTextFileToVectorStringFileNotFound = tools_txtError+" accessing text file - file not found:" + NL;
	public static final String txtTextFileToVectorStringErrorReadingFile = tools_txtError+" reading text file:" + NL;
	public static final String sMsgErrLoadPic = tools_txtError+" loading picture" + NL;

	public static final char cb = 'b';
	public static final char cd = 'd';
	public static final char cc = 'c';
	public static final char ce = 'e';
	public static final char cg = 'g';
	public static final char ch = 'h';
	public static final char cs = 's';
	public static final char ct = 't';

	public static final char cSPC = ' ';
	public static final char cDOT = '.';
	public static final char cCOLON = ':';
	public static final char cDQ = '\"';
	public static final char cTAB = '\t';
	public static final char cCR = '\r';  // CR
	public static final char cNL = '\n';  // LF NL
	public static final char cFF = '\f';  // form feed
	public static final char[] cWHITIES =       { cSPC, cTAB, cCR, cNL, cFF };
	public static final char cBSLASH = '\\';
	public static final char cSLASH = '/';
	public static final char[] cDECDIGITs =     { '0','1','2','3','4','5','6','7','8','9' };

	public static final char dDUMMY = cd;


	//----------- Dependencies


	public static int ifnLEN = Gl.imageFilenameFromTime( ).length();


	public static String appName;
	public static String appVersion;

	public static String fnAPP;
	public static String PATH_RUN;
	public static String PATH_APPNAME;
	public static String PATH_STARTVALUES;
	public static String fnSTARTVALUES;
	public static String dnUsrHomeAppName;
	public static String dnUsrHomeAPPScreens;

	public static String fnStopAppRun = "stop";


	// Texts

	public static String sTLHeaderInfo1stFile = NL+NL+"First file's Imagetime is start time.";
	public static String sTLHeaderDelay = NL+"Delay (show time) in milliseconds: ";
	public static String sTLHeaderLocation =        NL+"Location"+NL;
	/**
	 * Nine spaces separate "Filename" from "Show time".
	 */
	public static String sTLHeaderListHeader = NL+NL+"Filename"+C.SPC+C.SPC+C.SPC+C.SPC+C.SPC+C.SPC+C.SPC+C.SPC+C.SPC
																+"Show time"+C.SPC+C.SPC+"Image time" + NL + NL;

	public static String fileLister;
	public static String fileListerName;

}
