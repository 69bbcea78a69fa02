/*
 * Supplies the application's user-facing texts in English or German: short captions, descriptive
 * sentences for controls, message patterns, a batch script body and the full help text. A caller
 * constructs an instance with a language number. setLanguage then either hands over a stored set
 * from Gl.lx by assigning it to Gl.ls, or fills this instance's public string fields through
 * setEnglish or setGerman. The fill methods build many texts from fields assigned earlier in the
 * same method and from constants of C, so the order of assignments inside them matters. The static
 * appName is shared by all instances and refreshed on each setLanguage call.
 */
package valvira.gl;

/**
 * Holds one language's texts as public mutable fields, so callers read a field such as sHelpText
 * directly. A field keeps the value of the last fill. Switching languages on the same instance
 * overwrites the fields the chosen fill method assigns, and a field neither fill method assigns
 * stays at its default null.
 */
public class LanSet {
  /**
   * Language numbers used both as setLanguage arguments and as indexes into sLanCode and Gl.lx;
   * with English at 1, index 0 is not named by either constant.
   */
  public static final int iENG = 1;
  public static final int iDE = 2;
  /**
   * Language codes indexed by language number: sLanCode[iENG] is "ENG" and sLanCode[iDE] is "DE".
   * Slot 0 also holds "ENG", so index 0 yields the English code as well, in line with setLanguage
   * treating unknown numbers as English.
   */
  public static final String[] sLanCode = { "ENG", "ENG", "DE" };
  /**
   * Static copy of C.appName taken at class initialization. setLanguage copies it again before
   * filling, so texts that embed appName reflect C.appName as it was at the last language switch.
   * Because it is static, all instances share this one value.
   */
  public static String appName = C.appName;

  
  /**
   * Short words and captions. Each fill method assigns its own language's words here, and several
   * longer texts below are built by concatenating them.
   */
  public String sSettings;
  public String sLanguage;
  public String sEnglish;
  public String sGerman;
  public String sHelp;
  public String sEditionExpired;
  public String sLeft;
  public String sTop;
  public String sWidth;
  public String sHeight;
  public String sHours;
  public String sMinutes;
  public String sSeconds;
  public String sMillis;
  /**
   * The fields from here to sttCXPurgeBeforeStart hold full sentences describing what a control
   * does, as opposed to the short captions around them. Some of them, such as sttBPurge and
   * sttBCancel, embed appName.
   */
  public String sttTFDir;
  public String sttBDisplay;
  public String sttBSearchD;
  public String sttBSearchF;
  public String sttBPurge;
  public String sttBAreaByWindow;
  public String sttBFullScreen;
  public String sttBTestValues;
  public String sttBCommandsAndScripts;
  public String sttBHelp;
  public String sttBStart;
  public String sttBCancel;
  public String sttRBDisplay;
  public String sttRBLoop;
  public String sttCXStopByCount;
  public String sttCXIgnoreStop;
  public String sttCXPurgeBeforeStart;
  public String sOpen;
  public String sttBOpen;
  public String sSearch;
  public String sSearchFile;
  public String sSearchDir;
  public String sPurge;
  public String sPurging;
  public String sSaveIn;
  public String sSaveToFile;
  public String sArea;
  public String sAreaByWindow;
  public String sFullScreen;
  public String sSetBlueWindowAsYouLike;
  public String sDelay;
  public String sDelayIn;
  public String sTime;
  public String sCaptureTime;
  public String sCount;
  public String sDisplay;
  public String sDisplayScreens;
  public String sShowAgain;
  public String sStopByCount;
  public String sIgnoreStop;
  public String sPurgeBeforeStart;
  public String sTestSettings;
  public String sCommandsAndScripts;
  public String sDisplayer;
  public String sAccept;
  public String sCancel;
  public String swuDirectory;
  public String swuFile;
  public String swuDelete;
  public String suDelSome;  // Delete Some
  public String sNoImagesChosenToDelete;
  public String swuFirst;
  public String swuLast;
  public String suFirst_Last;
  public String swuError;
  public String sFileNotFound;
  public String sErrorWritingFile;
  public String sErrorReadingFile;
  public String sDirValueEmpty;
  /**
   * Format pattern with one %s placeholder for the rejected directory value. sNoDir_CreateQ starts
   * with this text, so it carries the same placeholder and takes the same single argument.
   */
  public String sNoDir;
  public String sNoDir_CreateQ;
  public String sIsZeroAdjusted;
  public String sNoTextToSave;
  public String sNoFileChosen_ChooseNowQ;
  public String sNoScreenCapturingPossible;
  public String sCannotCreateDir;
  public String sInfoCaS;                  // CaS: Command and Script
  public String sCommand;
  public String sScript;
  public String sForPrompting;
  public String sForSilentRun;
  public String sForFlexibleArgs;
  public String sCommandForPrompting;
  public String sScriptForPrompting;
  public String sCommandForSilent;
  public String sScripForSilent;
  public String sScripForFlexibleArgs;
  /**
   * Full text of a Windows batch script, not a caption. REM lines document it, and a start line
   * launches the application with the batch parameters %1 to %9, which cmd replaces with the
   * script's first nine arguments.
   */
  public String sScriptFlexArgs;
  /**
   * Complete multi-line help text, rebuilt by one long concatenation on each fill. It embeds other
   * fields such as sDisplayScreens, so it has to be assigned after them.
   */
  public String sHelpText;
  public String swuExit;
  public String swuAbout;
  public String swuStop;
  public String sttAbout;
  public String sttStop;
  public String swuTools;
  public String suToolsSop;
  public String sttToolsSop;
  public String suToolsTimeLine;
  public String sttToolsTimeLine;
  public String sTLWWorking;
  public String sTLFileWritten;
  public String sSopFileWritten;
  public String sCapturerRuns;
  public String sEnterFileLister;

  
  /**
   * Format pattern whose %s stands for the directory that failed to open. The English version puts
   * it last and the German one in the middle, so the directory has to be passed as the single
   * format argument rather than appended.
   */
  public String sFrmDirCouldNotBeOpened;
  public String sLoadError;
  public String sCannotLoadURL;
  
  
  /**
   * Captions and descriptions for image viewing controls: separating, playing, per-image display
   * time in milliseconds, resizing steps and the key help in sAboutKeys.
   */
  public String swuSeparate;
  public String swuPlay;
  public String sSet;
  public String sttSet;
  public String sttItfMillis;
  public String swuBigger;
  public String swuSmaller;
  public String swuDouble;
  public String swuHalf;
  public String suOrigSize;
  public String suStartSize;
  public String sAboutKeys;

  
  /**
   * Defaults to English and, like the other constructor, delegates to setLanguage. If Gl.lx holds
   * an English set, that set takes precedence and this instance's fields stay null.
   */
  public LanSet(){
    setLanguage(iENG);    
  }

  /**
   * Takes a language number such as iENG or iDE and passes it to setLanguage. If Gl.lx has an
   * entry at that index, Gl.ls is replaced and this object stays unfilled. Otherwise iDE gives
   * German and any other number gives English.
   */
  public LanSet( int iLang){
    setLanguage(iLang);    
  }
  
  
  
  /**
   * Selects texts for language number iLang in two stages. First, when Gl.lx exists and has a
   * non-null entry at iLang, that entry becomes Gl.ls and the method returns. Otherwise it fills
   * this instance itself: iDE runs setGerman, and iENG as well as any other number, such as 0 or
   * 7, runs setEnglish. This second path leaves Gl.ls unchanged. Calling the method again later
   * re-fills the same fields in the other language.
   */
  public void setLanguage( int iLang){
    // Refreshes the shared appName before any fill, because setEnglish and setGerman concatenate
    // it into texts at assignment time. A later change of C.appName reaches the texts only through
    // another setLanguage call.
    appName = C.appName;
    // use a loaded language set if one exists
    if( Gl.lx != null){
      // Index lookup by language number. With Gl.lx present, iLang must lie within its bounds, or
      // Java throws ArrayIndexOutOfBoundsException before the fallback switch is reached. A null
      // slot falls through to the built-in texts.
      if( Gl.lx[iLang] != null){
        Gl.ls = Gl.lx[iLang];
        // Early return that skips the built-in fill methods. On this path the current object's
        // fields keep whatever they held before, which is null on a freshly constructed instance.
        return;
      }
    }
    // Built-in fallback. Only iDE selects German. default shares the English branch by falling
    // through to case iENG, so numbers such as 0 or 3 give English texts.
    switch( iLang){
      case iDE:
        setGerman();
        break;
      default:
      case iENG:
        setEnglish();
        break;
    }   
  }   
  
  /**
   * Assigns the English texts. Many fields are concatenations of fields set earlier in this
   * method; for example, sSearchFile uses sSearch, and sHelpText uses sHelp, sStopByCount, swuStop
   * and others. Moving an assignment below its use would make Java concatenate the text "null" on
   * a fresh instance, or the previous language's word after a switch.
   */
  private void setEnglish(){
    sSettings = "Settings";
    sLanguage = "Language";
    sEnglish = "English";
    sGerman = "German";
    sHelp = "Help";
    // The leading space and dash let this text be appended directly after another text, such as a
    // title, without an extra separator.
    sEditionExpired = " - Editon has expired";    
    sLeft = "Left" ;
    sTop = "Top";
    sWidth = "Width";
    sHeight = "Height";
    sHours = "Hours";
    sMinutes = "Minutes";
    sSeconds = "Seconds";
    sMillis = "Millis";

    sttTFDir = "Directory to save captured screens";
    sttBDisplay = "Display images in directory ";
    sttBSearchD = "Search for directory to save captured screens";
    sttBSearchF = "Search for file to save text";
    // appName is read when this line runs, so the sentence carries the name as of the last
    // setLanguage call. The same holds for each text below that embeds appName.
    sttBPurge = "Delete all possible " + appName + " image files in directory";
    sttBAreaByWindow = "Shows window you can move and resize to screen area you want";
    sttBFullScreen = "Set area to full screen";
    sttBTestValues = "Test all input values, if all is fine button [ Start ] is enabled";
    sttBCommandsAndScripts = "Shows commands and scripts produced from these settings";
    sttBHelp = "Shows help text";
    sttBStart = "Starts screenshooting";
    sttBCancel = "Ends " + appName;
    sttRBDisplay = "Displays captured screens when done";
    sttRBLoop = "Shows this window when done";
    sttCXStopByCount = "Stops capturing screens when calculated count is reached";
    sttCXIgnoreStop = "Stop signal will be ignored";
    sttCXPurgeBeforeStart = "Purge the directory before screen catpuring starts";
    sOpen = "Open";
    sttBOpen = "Open directory with system explorer / file lister";
    sSearch = "Search";
    // Derived from sSearch, which is assigned just above; this gives "Search File", and the next
    // line gives "Search Directory".
    sSearchFile = sSearch + " File";
    sSearchDir = sSearch + " Directory";
    sPurge = "Purge";
    sPurging = "... Purging ...";
    sSaveIn = "Save in";
    sSaveToFile = "Save to file";
    sArea = "Area";
    sAreaByWindow = "Area by Window";
    sFullScreen = "Full Screen";
    sSetBlueWindowAsYouLike = "Set the blue Window to the position and size you like. Then Click OK.";
    sDelay = "Delay";
    // Derived from sDelay, giving "Delay from screen capture to next screen capture". sCaptureTime
    // two lines below likewise needs sTime first and yields "Capture Time".
    sDelayIn = sDelay + " from screen capture to next screen capture";
    sTime = "Time";
    sCaptureTime = "Capture " + sTime;
    sCount = "Image Count";
    sDisplay = "Display";
    sDisplayScreens = "Display the captured screens";   
    sShowAgain = "Show this window again";   
    sIgnoreStop = "Ignore Stop";
    sStopByCount = "Stop by count";
    sPurgeBeforeStart = "Purge before Start";
    sTestSettings = "Test Settings" ; 
    sCommandsAndScripts = "Commands & Scripts";
    sDisplayer = "Displayer";
    sAccept = "Accept";
    sCancel = "Cancel"; 
    swuDirectory = "Directory";
    swuFile = "File";
    swuDelete = "Delete";
    suDelSome = "Delete some";
    sNoImagesChosenToDelete = "No files chosen to delete";
    swuFirst = "First";    
    swuLast = "Last";    
    // Built from the two words above, giving "First, Last", which is why it is assigned after
    // them.
    suFirst_Last = swuFirst + ", " + swuLast;    
    swuError = "Error";
    // Ends with a line break, so a file name appended to it starts on its own line. The two error
    // texts below share this form and begin with swuError, for example "Error writing file:\n".
    sFileNotFound = "File not found:\n";
    sErrorWritingFile = swuError + " writing file:\n";
    sErrorReadingFile = swuError + " reading file:\n";
    // Names the fallback directory by embedding C.dnUsrHomeAPPScreens, and needs swuDirectory
    // assigned first; the result begins with "Directory:" and a line break.
    sDirValueEmpty = swuDirectory + ":\nEmpty value is set to default\n" + C.dnUsrHomeAPPScreens;
    // With "abc" as the format argument this yields "Directory:\nValue\nabc\nis not a directory.".
    sNoDir = swuDirectory + ":\nValue\n%s\nis not a directory.";
    // Reuses sNoDir, including its %s, and appends a question, so the same single-argument
    // formatting applies.
    sNoDir_CreateQ = sNoDir + "\n\nCreate now?";        
    // Starts with a space, like sEditionExpired, so it can follow a caption directly; for example,
    // sDelay + sIsZeroAdjusted reads "Delay is 0. It will be adjusted to default".
    sIsZeroAdjusted = " is 0. It will be adjusted to default";
    sNoTextToSave = "No text to save";
    sNoFileChosen_ChooseNowQ = "No file chosen\nChoose now?";
    sNoScreenCapturingPossible = "No screen capturing possible.";
    sCannotCreateDir = "Cannot not create directory.";
    // Guidance text assembled from C constants and swuFile. Quote characters are written as the
    // char literal '"'. This works only because each one sits to the right of a String in a
    // left-to-right concatenation. Two char literals added first, as in '"' + '"' at the start of
    // an expression, would sum their codes to the int 68 instead of producing two quotes.
    sInfoCaS = 
      "Maybe you have to replace " + '"' + C.fnAPP + '"' + " with the full path.\n" +  
      "This is necessary, if the your system's command path does not contain the path to " + 
      C.fnAPP + ".\n" + "\n" +        
      "For this " + appName + " installation the full path is\n" +
      C.PATH_RUN + C.dSep + C.appName + C.DOT + C.swlExe + ".\n" + "\n" +
      "Example for replacement:\n" + 
      swuFile + " " + C.fnAPP + " is in path " +
      C.sSomeUserPath + ".\n" +      
      "Then replace\n" + 
      '"' + C.fnAPP + '"' + " with " + 
      '"' + C.sSomeUserPath + C.BSLASH + C.fnAPP + '"' + ".\n" +
      "\n" + 
      "If there is a space (' ') in the path, you have to put the " + 
      "full file name in double quotes (\").\n" +       
      "\n" + 
      "Example for replacement using path with space:\n" + 
      swuFile + " " + C.fnAPP + " is in path " +
      C.sSomeSpacePath + ".\n" +      
      "The command is\n" + 
      "start " + C.fnAPP + " sil\n" +
      "Then replace\n" + 
      '"' + C.fnAPP + C.SPC + C.sil + '"' + " with\n" + 
      '"' + '"' + C.sSomeSpacePath + C.BSLASH + C.fnAPP + '"' + '"' + ".\n" +
      "The command with replacement is:\n" + 
      C.swlStart + C.SPC + '"' + C.sSomeSpacePath + C.BSLASH + C.fnAPP + '"' + C.SPC + C.sil + "\n" +
      "\n" + 
      "Because Windows can execute text files with filename extensions .bat and .cmd\n" +
      "you should - if you do - save commands or scripts in files with such filename extensions.\n" +
      "Of course you can use any filename you want.\n" +
      appName + " saves a command or script always as text no matter what extension you choose.\n" +
      "\n" + 
      "The commands and scripts do not contain screen area settings.\n" +       
      "Valvira command line calls do not support screen area settings.\n"
      ; // sInfoCaS  
    // Base words for the composite headings a few lines below. They and the three sFor suffixes
    // must be assigned before those composites.
    sCommand = "Command";
    sScript = "Script";
    sForPrompting = " for prompting settings before running";
    sForSilentRun = " for silent running";
    sForFlexibleArgs = " for flexible arguments";
    // For example, sCommand + sForPrompting gives "Command for prompting settings before running",
    // and sScript + sForSilentRun gives "Script for silent running". The suffixes start with a
    // space, so no separator is needed.
    sCommandForPrompting = sCommand + sForPrompting;
    sScriptForPrompting = sScript + sForPrompting;
    sCommandForSilent = sCommand + sForSilentRun;
    sScripForSilent = sScript + sForSilentRun; 
    sScripForFlexibleArgs = sScript + sForFlexibleArgs;
    // Uses sScripForFlexibleArgs, set on the line above, as the script's first REM comment. "@ECHO
    // OFF" comes first so cmd does not echo the following lines. The start line forwards only %1
    // to %9, so a tenth argument would not reach the application.
    sScriptFlexArgs =
        "@ECHO OFF\nREM " + sScripForFlexibleArgs + "\n" +
        "REM   Use this script to call " + appName + " with any possible arguments.\n" +
        "REM   Saved as (example) " + '"' + appName + "Call.cmd" + '"' + " you can use it to call " + appName + "\n" +
        "REM   with any possible arguments by calling / starting " + appName + "Call.cmd with any\n" +
        "REM   possible arguments. The arguments are passed to " + appName + ".\n" +
        "\n" + 
        C.swlStart + C.SPC + C.fnAPP + " %1 %2 %3 %4 %5 %6 %7 %8 %9\n" +          
        C.swUEXIT;
    // Assigned before sHelpText because the English help text embeds swuStop and swuTools in its
    // menu item descriptions.
    swuStop = "Stop"; 
    sttStop = "Stop another run of this app";   
    swuExit = "Exit"; 
    swuAbout = "About"; 
    sttAbout = "Information about this app";
    swuTools = "Tools";      
    suToolsSop = "Create SOP file";
    sttToolsSop = "Creates a SOP file to be played with a fitting app";
    suToolsTimeLine = "Create a time line file";
    sttToolsTimeLine = "Creates a file with the times of the captured screens";
    // Long help text built in one expression. Besides C constants it reads sHelp, sDisplayScreens,
    // sShowAgain, sStopByCount, sIgnoreStop, sPurgeBeforeStart, swuStop, swuTools and
    // sCommandsAndScripts, all assigned earlier in this method, so the help quotes the captions
    // held in those fields. Numbers inside, such as 25 * 10 + 1 = 251, are literal text and are
    // not computed.
    sHelpText =   
        appName + " - " + sHelp + "\n============\n" + 
        appName + " Calls / Comands\n" + 
        C.fnAPP + " " + 
        "[[[[-]?][[/|-]h][[/|-]help]]|[STOP]|[silent|sil] [dMi] [dSj] [dmk] [tHl] [tMm] [tSn] [tmo] [p=path]] [NOSTOP]\n" +
        "\n" +
        "There are four ways to call " + appName + ":\n" +
        "\n" +            
        " 1. " + appName + "without arguments\n" +
        "The command is\n" +
        C.fnAPP +  "\n" +
        "\n" +
        appName + " shows the " + appName + " window.\n" + 
        "In this window you can make settings and then start screen capturing.\n" +
        "\n" +                      
        " 2. " + appName + " " + C.swUSTOP + "\nstops a running " + appName + ".\n" +              
        "\n" +
        " 3. " + appName + " with an help argument\n" + 
        "The help arguments are\n" + 
        " ?\n" +
        " ?\n" +
        " h\n" + 
        " help\n" +         
        " -?\n" +
        " -h\n" + 
        " -help\n" +         
        " /h\n" + 
        " /help\n" +         
        "\n" +
        "The calls\n" +               
        C.fnAPP + " ?\n" +
        C.fnAPP + " h\n" +
        C.fnAPP + " help\n" +
        C.fnAPP + " -?\n" +
        C.fnAPP + " -h\n" +
        C.fnAPP + " -help\n" +
        C.fnAPP + " /h\n" +
        C.fnAPP + " /help\n" +
        "work all the same showing the " + appName + " help text.\n" +  
        "\n" +                      
        " 4. " + appName + " with some other arguments\n" +
        " The arguments are evaluated and used is valid.\n" +  
        "\n" + 
        " If the arguments are not fitting together, then they may be changed.\n" +  
        "\n" +  
        " The other / further arguments are:\n" + 
        "\n" + 
        "   - silent : " + appName + " runs without prompting or messages.\n" +
        "   - sil    : same as silent.\n" +
        "\n" + 
        "      Note: delay is the time from screen capture to next screen capture.\n" + 
        "\n" + 
        "   - dMi adds i minutes to the delay,      i in range 0 to        60.\n" + 
        "\n" + 
        "   - dSj adds j seconds to the delay,      j in range 0 to     3 600.\n" + 
        "\n" + 
        "   - dmk adds k milliseconds to the delay, k in range 0 to 3 600 000.\n" + 
        "\n" + 
        "     The values from dMi, dSj, and dmk are added together.\n" + 
        "\n" + 
        "     The maximum delay is\n" + 
        "     1 hour = 60 minutes = 3 600 seconds = 3 600 000 milliseconds.\n" + 
        "\n" +                 
        "   - tHl adds l hours to the capture time.\n" + 
        "\n" + 
        "   - tMm adds m minutes to the capture time.\n" + 
        "\n" + 
        "   - tSn adds n seconds to the capture time.\n" + 
        "\n" + 
        "   - tmo sets the capture time to o milliseconds.\n" + 
        "\n" + 
        "     The values from tHl, tMm, tSn, and tmo are added together.\n" + 
        "\n" +
        "     The maximum cpature time is\n" + 
        "     3 hours = 180 minutes = 10 800 seconds = 10 800 000 milliseconds.\n" + 
        "\n" +                 
        "   - p=path sets the path (directory) to save the captured screens as image files.\n" + 
        "\n" +                 
        "   - NOSTOP makes " + appName + " ignore stop signal from another " + appName + " call.\n" + 
        "\n" +                      
        "Examples for " + appName + " calls / commands\n" + 
        "\n" + 
        "1. " + C.fnAPP + " silent\n" + 
        "   " + appName + " runs without prompting or messages.\n" +
        "   The delay is the default delay 5 seconds.\n" +
        "   Capture time is 3 hours.\n" +
        "   Saving is done in the subdirectory " + '"' + "Screens" + '"' + "\n" + 
        "   below the " + appName + " application directory.\n" + 
        "\n" +                      
        "2. " + C.fnAPP + " sil tM1 dS1 p=C:\\Users\\SomeUser\n" + 
        "   " + appName + " runs for 1 minute, captures each second a screen, and saves it.\n" + 
        "   in directory C:\\Users\\SomeUser\n" + 
        "   This way 61 JPEG files (*.jpg) are created.\n" + 
        "3. " + C.fnAPP + " silent dm100\n" + 
        "   " + appName + " runs for 3 hours, captures each 100 milliseconds a screen, and saves it.\n" + 
        "   Saving is done in the subdirectory " + '"' + "Screens" + '"' + "\n" + 
        "   below the " + appName + " application directory.\n" + 
        "\n" +                      
        "4. " + C.fnAPP + " silent dm100 tS10\n" + 
        "   " + appName + " runs for 10 seconds, captures each 100 milliseconds a screen, and saves it.\n" + 
        "   Saving is done in the subdirectory " + '"' + "Screens" + '"' + "\n" + 
        "   below the " + appName + " application directory.\n" + 
        "\n" +                      
        "5. " + C.fnAPP + " dm100 tS10\n" +
        "   " + appName + " shows window " + C.sFApp + " for settings.\n" +
        "   The time can be changed as other values too.\n" +
        "   Without change " + appName + " runs for 10 seconds, captures a screen each 100 milliseconds.\n" +
        "   Saving is done the user's home directory's sub-directory " + appName + C.dSep + "Screens" + "." + "\n" +
        "   Without change in other settings the image files from the captured screens" +
        "   are displayed and the " + appName + " window shows again.\n" +         
        "\n" +    
        "There is no order for the arguments.\n" +              
        "The calls / commands\n" +            
        "  " + C.fnAPP + " silent dm100 tS10\n" +  
        "  " + C.fnAPP + " dm100 silent tS10\n" +  
        "  " + C.fnAPP + " dm100 ts10 silent\n" +  
        "  " + C.fnAPP + " silent tS10 dm100\n" +  
        "  " + C.fnAPP + " tS10 silent dm100\n" +  
        "  " + C.fnAPP + " tS10 dm100 silent\n" +  
        "work all the same way.\n" + 
        "\n" +                      
        "\n" + 
        "The " + C.sFApp + " Window\n" +      
        "---------------------\n" +      
        "\n" + 
        "You can type in a directory name or search it with [ Search ].\n" +
        "The captured screens will be saved in the chosen directory as JPEG files ( *.jpg).\n" +  
        "The files are named like scr...jpg.\n" +  
        "The filenames contain the time nearly immediately after capturing in a coded notation.\n" +
        "So if there is enough storage space, then there is no technical reason to delete the files,\n" +
        "except for not confusing yourself.\n" +
        "\n" + 
        "You can inspect files in the directory with [ Display ].\n" +  
        "This way only image files are shown that are probably created with " + appName + ".\n" +  
        "You can purge the directory with [ Purge ].\n" +  
        "This way all image files are deleted that are probably created with " + appName + ".\n" +  
        "\n" + 
        "To set the screen area there are three options:\n" +
        "\n" + 
        " 1. Type in the values for position ( left, top) and size ( width, height)\n" + 
        "    in the textfields from left to right for left, top, width, and height.\n" +
        "\n" + 
        " 2. Click [ Set Area By Window ] to show a window you can adjust in position and size.\n" + 
        "    Click [ OK ] to set the position and size of the window for the screen area.\n" +
        "\n" + 
        " 3. Click [ Full Screen ] to select the whole screen as area.\n" + 
        "\n" +        
        "\n" + 
        "The values in the delay text field show the time from one screen capture to the next screen capture.\n" +
        "The delay value does not show the real time from one screen capture to the next screen capture.\n" +
        "The reason for this are system issues:\n" +
        appName + " communicates with the operating system on your computer to have it capture the screen\n" +
        "and then receives the captured screen from the system. The exact time the system captures the screen\n" +
        "is beyond the control of " + appName + ". Therefore there are differences for each screen capture.\n" +
        appName + " takes measures to reduce these differences but cannot erase them completely.\n" +
        "\n" + 
        "Example for a delay\n" +
        "The delay fields for minutes and seconds are zero.\n" +
        "Then the value 40 in the field for milliseconds says,\n" +
        "that a screen capture is made each 40 milliseconds.\n" +
        "40 milliseconds is the 25th part of a second.\n" +  
        "\n" +        
        "The values in the capture time show the total time for screen capturing.\n" +
        "For example the time fields for hours, minutes, and seconds are zero.\n" +
        "Then 10 000 in the field for milliseconds says that screen capturing goes on for 10 seconds.\n" +
        "Assuming a delay of 40 milliseconds this results in" + 
        "25 * 10 + 1 = 251 captured screens giving 251 image files + 1 for the start time.\n" +  
        "If you click the button [ Test Settings ], then the 10 000 milliseconds in the milliseconds field\n" + 
        "are added up with the other delay field values and are formatted to the usual values of\n" +
        "10 in the delay seconds field and 000 in the delay milliseconds field.\n" +        
        "\n" +        
        "With checkbox [ [ ] " + sDisplayScreens + " ] you choose,\n" + 
        "if the image files are displayed after capturing.\n" +  
        "\n" +        
        "With checkbox [ [ ] " + sShowAgain + " ] you choose,\n" + 
        "if the " + appName + " window will show again after capturing.\n" +  
        "\n" +        
        "With checkbox [ [ ] " + sStopByCount + " ] you choose,\n" + 
        "if the capturing ends if the caluclated and shown " + '"' + "Image Count" + '"' + " is reached.\n" +  
        "\n" +        
        "With checkbox [ [ ] " + sIgnoreStop + " ] you choose,\n" + 
        "if the " + appName + " run can be stopped\n" + 
        " - by another call " + appName + " " + C.swUSTOP + ",\n" + 
        " - by menu item " + appName + " - " + swuStop + "   or\n" + 
        ",\n" +         
        " - by menu item " + swuTools + " - " + swuStop + "\n" + 
        "or not.\n" +
        "\n" +        
        "With checkbox [ [ ] " + sPurgeBeforeStart + " ] you choose,\n" + 
        "if the directory to use will be purged before starting the capturing or not.\n" +  
        "\n" +
        "[ Help ] shows this help text.\n" +        
        "\n" +    
        "[ Test Settings ] tests the settings.\n" + 
        "If everthing is fine, then [ Start ] is activated.\n" +         
        "\n" +
        "[ Commands + Scripts ] show the window Command and Scripts.\n" + 
        "It presents " + appName + " commands and scripts.\n" + 
        "You can save the commands and scripts in files.\n" +        
        "\n" +
        "[ Start ] starts capturing screens.\n" + 
        "\n" +
        "If [ [ ] " + sDisplayScreens + " ] was set,\n" + 
        "then window Displayer shows with the list of the saved image files\n" +  
        "and the first image in the chosen directory.\n" +  
        "To display an image file you slect it in the list.\n" + 
        "\n" +        
        "If [ [ ] " + sShowAgain + " ] was set,\n" + 
        "then window " + C.sFApp + " shows again.\n" +  
        "\n" +        
        "If [ [ ] " + sIgnoreStop + " ] was NOT set,\n" + 
        "then you can terminate the " + appName + " run with\n" + 
        "" + appName + " " + C.swUSTOP + "\n from a command line.\n" +        
        "\n" +        
        "If [ [ ] " + sPurgeBeforeStart + " ] was NOT set,\n" + 
        "then the image files remain that have names different from the newly created.\n" +  
        "If [ [ ] " + sPurgeBeforeStart + " ] was  s e t ,\n" + 
        "then all image files are delete, that were probably created with " + appName + "before the capturing starts.\n" +         
        "\n" +        
        "[ Cancel ] finishes " + appName + ".\n" +  
        "\n" + 
        "With the argument " + '"' + C.silent + '"' + " in a command like\n" + 
        "\n" +         
        C.fnAPP + " silent\n" + 
        "\n" +         
        appName + " runs for 3 hours and captures a screen each 5 seconds\n" + 
        "that is saved as JPEG file in the directoy " + "Screens" + " below\n" + 
        "the application directory of " + appName + ".\n" +  
        "\n" +        
        "The Window " + sCommandsAndScripts + "\n" + 
        "-------------------------------------\n" +         
        "\n" + 
        "It shows an information text, two " + appName + " commands and three " + appName + " scripts.\n" + 
        "You can save the commands and scritps in files as you like.\n" +
        "\n" + 
        "Jane Example - 00000 Sampletown - D - Germany - 20220102"
        ; // sHelpText =
    // Texts that no earlier line reads, so their order among themselves does not matter.
    sTLWWorking = "Time line writer is working";
    sTLFileWritten = "Time line file is written";
    sSopFileWritten = "SOP file is written";
    swuSeparate = "Separate";
    swuPlay = "Play";
    sSet = "Set";
    sttSet = "Set display time per image";
    sttItfMillis = "Display time per image in milliseconds";
    swuBigger = "Bigger";
    swuSmaller = "Smaller";
    swuDouble = "Double";
    swuHalf = "Half";
    suOrigSize = "Original Size";
    suStartSize = "Start Size";
    // Uses \t to align key names with their descriptions and \n to put each key on its own line.
    sAboutKeys = "Keys:\nESC\t: End maximized view\nQ\t: End separated view";
    sEnterFileLister = "Enter your file lister";
    // Format pattern with the directory's %s on the last line, after a blank line.
    sFrmDirCouldNotBeOpened = 
        "Could not open directory\n" +
        "\n" +
        "%s";        
    sLoadError = "Load Error";
    sCannotLoadURL = "Cannot load URL\n";
    
  }

  
  /**
   * German counterpart of setEnglish, but public, so it can be called without going through
   * setLanguage. In that case the Gl.lx lookup is skipped, and appName is not refreshed first.
   */
  public void setGerman(){    
    sSettings = "Einstellungen";
    sLanguage = "Sprache";
    sEnglish = "Englisch";
    sGerman = "Deutsch";
    sHelp = "Hilfe";
    sEditionExpired = " - Ausgabe ist abgelaufen";    
    sLeft = "Links" ;
    sTop = "Oben";
    sWidth = "Breite";
    // Umlauts such as ö and ß are written directly in the source, so the compiler must read this
    // file in the encoding it was saved in (for example, javac -encoding UTF-8), or these texts
    // arrive garbled.
    sHeight = "Höhe";
    sHours = "Stunden";
    sMinutes = "Minuten";
    sSeconds = "Sekunden";
    sMillis = "Millis";

    sttTFDir = "Verzeichnbis zum Speichern der Bildschirmaufnahmen";
    sttBDisplay = "Anzeige der Bilder im Verzeichnis ";
    sttBSearchD = "Verzeichnis für Speicherung suchen";
    sttBSearchF = "Datei zum Speichern von Text suchen";
    sttBPurge = "Löschen aller Bilddateien von " + appName + " im Verzeichnis";
    sttBAreaByWindow = "Zeigt Fenster zur Bestimmung des Bildschirmbereichs";
    sttBFullScreen = "Setzt Bereich auf ganzen Bildschirm";
    sttBTestValues = "Testet alle Angaben, wenn alles passt wird [ Start ] freigegeben";
    sttBCommandsAndScripts = "Zeigt Aufrufe und Skripts erzeugt aus den Angaben";
    sttBHelp = "Zeigt Hilfetext";
    sttBStart = "Startet Bildschirmaufnahmen";
    sttBCancel = "Beendet " + appName;
    sttRBDisplay = "Anzeige der Bildschrimaufnahmen wenn fertig";
    sttRBLoop = "Zeigt dieses Fenster erneut wenn fertig";
    sttCXStopByCount = "Beendet Bildschirmaufnahmen bei Erreichen der berechneten Anzahl";
    sttCXIgnoreStop = "Stopp Signal wird ignoriert werden";
    sttCXPurgeBeforeStart = "Säuberung des Verzeichnisses vor dem Start der Aufnahmen";
    sOpen = "Öffnen";
    sttBOpen = "Verzeichnis öffnen mit System Explorer / Datei Lister";
    sSearch = "Suchen";
    // Unlike in the English fill, these two are literals and do not derive from sSearch; German
    // word order puts the noun first in both. Changing sSearch does not affect them.
    sSearchFile = "Datei suchen";
    sSearchDir = "Verzeichnis suchen";
    sPurge = "Säubern";
    sPurging = "Säuberung";
    sSaveIn = "Speichern in";
    sSaveToFile = "Speichern in Datei";
    sArea = "Bereich";
    sAreaByWindow = "Bereich aus Fenster";
    sFullScreen = "Ganzer Bildschirm";
    sSetBlueWindowAsYouLike = "Setzen Sie für das blaue Fenster die Lage und Größe des gewünschten Bereichs. Wählen Sie dann OK.";
    sDelay = "Zeitabstand";
    // Derived from sDelay as in English, giving "Zeitabstand der Aufnahmen". sCaptureTime follows
    // two lines below and needs sTime first.
    sDelayIn = sDelay + " der Aufnahmen";
    sTime = "Zeit";
    sCaptureTime = "Aufnahmen " + sTime;
    sCount = "Aufnahmen Anzahl";
    sDisplay = "Anzeigen";
    sDisplayScreens = "Anzeige der Aufnahmen";   
    sShowAgain = "Dieses Fenster wieder anzeigen";   
    sIgnoreStop = "Stopp ignorieren";
    sStopByCount = "Stopp durch Anzahl";
    sPurgeBeforeStart = "Säubern vor Start";
    sTestSettings = "Angaben prüfen" ; 
    sCommandsAndScripts = "Aufrufe & Skripts";
    sDisplayer = "Anzeiger";
    sAccept = "Übernehmen";
    sCancel = "Abbruch"; 
    swuDirectory = "Verzeichnis";
    swuFile = "Datei";
    swuDelete = "Löschen";
    suDelSome = "Mehrere löschen";
    sNoImagesChosenToDelete = "Keine Bilder zum Löschen ausgewählt";
    swuFirst = "Erstes";    
    swuLast = "Letztes";
    // Gives "Erstes, Letztes" from the two words above.
    suFirst_Last = swuFirst + ", " + swuLast;
    swuError = "Fehler";
    sFileNotFound = "Datei nicht gefunden:\n";
    sErrorWritingFile = swuError + " beim Schreiben der Datei:\n";
    sErrorReadingFile = swuError + " beim Lesen der Datei:\n";
    // Same structure as the English text: it needs swuDirectory first and names the fallback
    // directory through C.dnUsrHomeAPPScreens.
    sDirValueEmpty = swuDirectory + ":\nLeere Angabe ist auf Voreinstellung gesetzt\n" + C.dnUsrHomeAPPScreens;
    // Keeps the same single %s placeholder as the English pattern, so one formatting call works
    // for both languages. sNoDir_CreateQ on the next line inherits it.
    sNoDir = swuDirectory + ":\nAngabe\n%s\nist kein Verzeichnis.";
    sNoDir_CreateQ = sNoDir + "\n\nJetzt erzeugen?";        
    // The leading space lets it follow a caption directly; for example, sDelay followed by this
    // text reads "Zeitabstand ist 0. ...".
    sIsZeroAdjusted = " ist 0. Wert wird auf Voreinstellung agepasst";
    sNoTextToSave = "Kein Text zu speichern";
    sNoFileChosen_ChooseNowQ = "Keine Datei gewählt\nJetzt auswählen?";
    sNoScreenCapturingPossible = "Keine Bildschirmaufnahmen möglich.";
    sCannotCreateDir = "Kann Verzeichnis nicht erzeugen.";
    // German counterpart of the English guidance. It uses the same C constants, so changing those
    // constants changes both languages. Its quote char literals likewise depend on a String to
    // their left.
    sInfoCaS = 
      "Vielleicht müssen Sie \"" + C.fnAPP + "\" mit dem vollständigen Pfad ersetzen.\n" + 
      "Das ist notwendig, wenn der Befhelspfad Ihres Systems den Pfad zu " + C.fnAPP + " nicht enthält.\n" + "\n" + 
      "Für diese " + appName + " Installation st der vollständige Pfad\n" + 
      C.PATH_RUN + C.dSep + C.appName + C.DOT + C.swlExe + ".\n" + "\n" + "." + "\n" + "\n" +
      "Beispiele für Ersetzung:\n" + 
      swuFile + " " + C.fnAPP + " ist im Pfad" +
      C.sSomeUserPath + ".\n" +      
      "Dann ersetzen Sie\n" + 
      '"' + C.fnAPP + '"' + " mit " + "\n" + 
      '"' + C.sSomeUserPath + C.BSLASH + C.fnAPP + '"' + ".\n" +
      "\n" + 
      "Wenn ein Leerzeichen (' ') im Pfad ist, dann müssen Sie den vollständigen Dateinamen in" + 
      "doppelte Anführungszeichen (\") setzen:\n" +       
      swuFile + " " + C.fnAPP + " ist im Pfad " +
      C.sSomeSpacePath + ".\n" +      
      "Der Aufruf ist\n" + 
      "start " + C.fnAPP + " sil\n" +
      
      "Dann ersetzen Sie\n" + 
      '"' + C.fnAPP + C.SPC + C.sil + '"' + " mit " + '"' + '"' + C.sSomeSpacePath + C.BSLASH + C.fnAPP + '"' + '"' + ".\n" +
      "Der Aufruf mit Ersetzung ist:\n" + 
      C.swlStart + C.SPC + '"' + C.sSomeSpacePath + C.BSLASH + C.fnAPP + '"' + C.SPC + C.sil + "\n" +
      "\n" + 
      "Da Windows 10 Textdateien mit Dateinamenserweiterungen .bat und .cmd ausführen kann,\n" +
      "sollten Sie - wenn Sie es tun - die Aufrufe oder Skripts in Dateien mit solchen" + 
      "Dateinamenserweiterungen speichern.\n" +
      "Selbstverständlich können Sie beliebige Dateinamen verwenden.\n" +
      appName + " speichert Aufrufe oder Skripts immer als Text. Die Dateinamenserweiterung ist egal.\n" +
      "\n" + 
      "Die Aufrufe und Skripts enthalten keine Bildschirmbereichsangaben.\n" +       
      "Valvira Aufrufe von der Befehlszeile unterstützen keine Bildschirmbereichsangaben.\n"
      ; // sInfoCaS  
    // Base words; with them, the composites below yield for example "Aufruf für lautlose
    // Ausführung" for sCommandForSilent.
    sCommand = "Aufruf";
    sScript = "Skript";
    sForPrompting = " zur Anzeige der Angaben vor den Bildschirmaufnahmen";
    sForSilentRun = " für lautlose Ausführung";
    sForFlexibleArgs = " für beliebige Argumente";
    sCommandForPrompting = sCommand + sForPrompting;
    sScriptForPrompting = sScript + sForPrompting;
    sCommandForSilent = sCommand + sForSilentRun;
    sScripForSilent = sScript + sForSilentRun; 
    sScripForFlexibleArgs = sScript + sForFlexibleArgs;
    // Same batch layout as the English script: @ECHO OFF, REM lines, the start line forwarding %1
    // to %9, and C.swUEXIT last. Only the REM text differs, so the executed part of both scripts
    // is identical.
    sScriptFlexArgs =
        "@ECHO OFF\nREM " + sScripForFlexibleArgs + "\n" +
        "REM   Verwenden Sie dieses Skript, um " + appName + " mit beliebigen möglichen Argumenten aufzurufen.\n" +
        "REM   Gespeichert as (Beispiel) " + '"' + appName + "Call.cmd" + '"' + " können Sie es zum Aufruf von " + 
        appName + " mit\n" +
        "REM   beliebigen möglichen Argumente verwenden, indem Sie " + appName + "Call.cmd with beliebigen\n" +
        "REM   möglichen Arguemten starten. Die Argumente werden an " + appName + " weitergeleitet.\n" + 
        "\n" + 
        C.swlStart + C.SPC + C.fnAPP + " %1 %2 %3 %4 %5 %6 %7 %8 %9\n" +          
        C.swUEXIT;
    // German help text. It reads sHelp, sDisplayScreens, sShowAgain, sStopByCount, sIgnoreStop,
    // sPurgeBeforeStart, sTestSettings, sCommandsAndScripts, sCancel and C.sStart, all set earlier
    // or constant. It does not use swuStop or swuTools, which is why those can be assigned after
    // it in this method.
    sHelpText =   
        appName + " - " + sHelp + "\n============\n" + 
        appName + " Aufrufe / Befehle\n" + 
        C.fnAPP + " " + 
        "[[[[-]?][[/|-]h][[/|-]help]]|[STOP]|[silent|sil] [dMi] [dSj] [dmk] [tHl] [tMm] [tSn] [tmo] [p=path]] [NOSTOP]\n" +
        "\n" +
        "Es gibt vier Arten " + appName + " aufzurufen:\n" +
        "\n" +            
        " 1. " + appName + " ohne Argumente\n" +
        "Der Aufruf ist\n" +
        C.fnAPP +  "\n" +
        "\n" +
        appName + " zeigt das " + C.sFApp + " Fenster.\n" + 
        "Im " + C.sFApp + " Fenster können Sie Angaben machen und dann die Bildschrimaufnahmen starten.\n" +
        "\n" +                      
        " 2. " + appName + " " + C.swUSTOP + "\nbeendet ein laufendes " + appName + ".\n" +              
        "\n" +        
        " 3. " + appName + " mit einem Hilfe-Argument\n" + 
        "Die Hilfe-Argumente sind\n" + 
        " ?\n" +
        " h\n" + 
        " help\n" +                 
        " -?\n" +
        " -h\n" + 
        " -help\n" +                 
        " /h\n" + 
        " /help\n" +         
        "\n" +
        "Die Aufrufe calls\n" +               
        C.fnAPP + " ?\n" +
        C.fnAPP + " h\n" +
        C.fnAPP + " help\n" +           
        C.fnAPP + " -?\n" +
        C.fnAPP + " -h\n" +
        C.fnAPP + " -help\n" +
        C.fnAPP + " /h\n" +
        C.fnAPP + " /help\n" +        
        "funktionieren alle gleich. Sie zeigen den " + appName + " Hilfetext.\n" +  
        "\n" +                      
        " 4. " + appName + " mit anderen Argumenten\n" +
        " Die Argumente werden ausgewerte und verwendet wenn gültig.n\n" +  
        "\n" + 
        " Wenn die Argumente nicht zusammenpassen, dann werden sie möglicherweise angepasst.\n" +  
        "\n" +  
        " Die anderen / weiteren Argumente sind:\n" + 
        "\n" + 
        "   - silent : " + appName + " läuft lautlos.\n" +
        "   - sil    : wie silent.\n" +
        "\n" +
        "   - dMi setzt den Abstand, die Zeit zwischen zwei Bildschirmaufnahmen, auf i Minuten,  i im Bereich 0 bis        60.\n" + 
        "\n" + 
        "   - dSj setzt den Abstand auf j SeKunden,                                              j im Bereich 0 bis     3 600.\n" + 
        "\n" + 
        "   - dmk setzt den Abstand auf k Millisekunden,                                         k im Bereich 0 bis 3 600 000.\n" + 
        "\n" + 
        "   Die Werte von dMi, dSj und dmk werden zusammengezählt.\n" +         
        "\n" + 
        "   Der maximale Abstand ist\n" + 
        "   1 Stunde = 60 Minuten = 3 600 Sekunden = 3 600 000 Millisekunden.\n" + 
        "\n" +                 
        "\n" +                 
        "   - tHl setzt die Aufnahmezeit auf l Stunden.\n" + 
        "\n" + 
        "   - tMm setzt die Aufnahmezeit auf m Minuten.\n" + 
        "\n" + 
        "   - tSn setzt die Aufnahmezeit auf n Sekunden.\n" + 
        "\n" + 
        "   - tmo setzt die Aufnahmezeit auf o Millisekunden.\n" + 
        "\n" + 
        "   Die Werte von tHl, tMm, tSn and tmo werden zusammengezählt.\n" + 
        "\n" +
        "   Die maximale Aunahmezeit ist\n" + 
        "   3 Stunden = 180 Minuten = 10 800 Sekunden = 10 800 000 Millisekunden.\n" + 
        "\n" +                 
        "\n" +                 
        "   - p=path setzt den Pfad (Verzeichnis) für die Speicherung der Bildschirmaufnamen als Bilddateien.\n" + 
        "\n" +  
        "   - NOSTOP veranlasst " + appName + " Stopp Signale von anderen " + appName + " Aufrufen zu ignorieren.\n" + 
        "\n" +                         
        "Beispiele für " + appName + " Aufrufe / Befehle\n" + 
        "\n" + 
        "1. " + C.fnAPP + " silent\n" + 
        "   " + appName + " läuft lautlos, also ohne Anzeigen und ohne Meldungen.\n" +
        "   Der Abstand ist die Voreinstellung 5 Sekunden.\n" +
        "   Die Aufnahmezeit ist 3 Stunden.\n" +
        "   Die Speicherung erfolgt im Unterverzeichnis " + appName + C.dSep + 
                "Screens" + "\n" + 
        "   unterhalb des Home-Verzeichnisses des Anwender (Benutzer-Verzeichnis)." + 
        "2. " + C.fnAPP + " sil tM1 dS1 p=C:\\Users\\SomeUser\n" + 
        "   " + appName + " läuft 1 Minute und macht jede Sekunde eine Aufnahme und speichert sie\n" + 
        "   im Verzeichnis C:\\Users\\SomeUser\n" + 
        "   So werden 61 Bilddateien erzeugt.\n" + 
        "3. " + C.fnAPP + " silent dm100\n" + 
        "   " + appName + " läuft 3 Stunden und macht alle 100 Millisekunden (10 mal in einer Sekunde) eine Aufnahme und speichert sie.\n" + 
        "   Die Speicherung erfolgt im Verzeichnis " + 
                "Screens" + "\n   unterhalb des " + appName + " Anwendungsverzeichnisses.\n" + 
        "\n" +                      
        "4. " + C.fnAPP + " silent dm100 tS10\n" + 
        "   " + appName + " läuft 10 Sekunden und macht alle 100 Millisekunden (10 mal in einer Sekunde) eine Aufnahme und speichert sie.\n" + 
        "   Die Speicherung erfolgt im Verzeichnis " + 
                "Screens" + "\n   unterhalb des " + appName + " Anwendungsverzeichnisses.\n" + 
        "\n" +                      
        "5. " + C.fnAPP + " dm100 tS10\n" +
        "   " + appName + " zeigt das Fenster " + C.sFApp + " für Angaben.\n" +
        "   Sie können die Zeit ändern wie die anderen Angaben auch.\n" +
        "   Ohne Änderung läuft " + appName + " 10 Sekunden und macht alle 100 Milisekunden eine Aufnahme.\n" +
        "   Die Speicherung erfolgt im Verzeichnis " + 
                "Screens" + "\n   unterhalb des " + appName + " Anwendungsverzeichnisses.\n" + 
        "\n" +        
        "   Ohne Änderung in " + C.sFApp + " werden die Bilddateien angezeigt und " + 
                C.sFApp + " wird erneut angezeigt.\n" + 
        "\n" +         
        "Es gibt eine feste REihefolge der Argumente.\n" +              
        "Due Aufrufe / Befehle\n" +            
        "  " + C.fnAPP + " silent dm100 tS10\n" +  
        "  " + C.fnAPP + " dm100 silent tS10\n" +  
        "  " + C.fnAPP + " dm100 ts10 silent\n" +  
        "  " + C.fnAPP + " silent tS10 dm100\n" +  
        "  " + C.fnAPP + " tS10 silent dm100\n" +  
        "  " + C.fnAPP + " tS10 dm100 silent\n" +  
        "arbeiten alle gleich.\n" + 
        "\n" +                      
        "\n" + 
        "Das " + C.sFApp + " Fenster\n" +      
        "---------------------\n" +      
        "\n" + 
        "Sie können den Verzeichnisnamen eintippen oder mit [ Suchen ] suchen.\n" +
        "Die Bildschirmaufnahmen werden im gewählten Verzeichnis als JPEG-Dateien gespeichert.\n" +  
        "Die Dateien erhalten Namen wie scr00000000.jpg.\n" +  
        "Die Dateinamen enthalten aufsteigende Nummern in acht Ziffern dargestellt.\n" +
        "\n" + 
        "Mit [ Anzeige ] können Sie das Verzeichnis einsehen.\n" +  
        "Es werden nur Bild-Dateien angezeigt, die wahrscheinlich mit " + appName + " erzeugt wurden.\n" +  
        "Mit [ Bereinigen ] können Sie das Verzeichnis bereinigen.\n" +  
        "Damit werden alle Bilddateien gelöscht, die wahrscheinlich mit " + appName + " erzeugt wurden.\n" +  
        "\n" + 
        "Zur Bestimmung des aufzunehmenden Bildschirmbereichs gibt es drei Möglichkeiten:\n" +
        "\n" + 
        " 1. Eingabe der Werte für Position (links, oben) und Größe (Breite, Höhe)\n" + 
        "    ind die Textfelder von links nach rechts links, obenm Breite und Höhe.\n" +
        "\n" + 
        " 2. Klick [ Set Area By Window ] zur Anzeige eines Fensters, das Sie in Position und Größe anpassne können.\n" + 
        "    Klick [ OK ] um die Position und Größe des Fensters für die Aufnahmen zu übernehmen.\n" +
        "\n" + 
        " 3. Klick [ Full Screen ] um den ganzen Bildschirm als Bereich auszuwählen.\n" + 
        "\n" +        
        "\n" + 
        "Die Werte in den Abstand Feldern zeigen die Zeit zwischen zwei Bildschirmaufnahmen.\n" +
        "Zum Beispiel sind die Felder für Minuten und Sekunden null (00).\n" +
        "Dann besagt der Wert 40 im Feld für Millisekunden,\n" +
        "dass alle 40 Millsekunden eine Aufnahem gemacht wird.\n" +
        "40 Millisekunden ist der 25. Teil einer Sekunde.\n" +  
        "\n" +        
        "Die Werte in den Aufnahme Zeit Fehldern zeigen die Gesamtzeit für dier Bildschirmaufnahmen.\n" +
        "Zum Beispiel sind die Felder für Stundne, Minuten und Sekunden null (00).\n" +
        "Dann besagt ein Eintrag 10000 im Feld für Millisekunden, dass Bildschirmaufnahmen über einen Zeiraum\n" +
        "von 10 Sekunden gemacht werden sollen.\n" +
        "Bei Annahme des Abstands von 40 Millisekunden ergibt das" + 
        "25 * 10 + 1 = 251 Bildschirmaufnahmen und 251 Bilddateien + 1 für die Startzeit.\n" +  
        "\n" +        
        "Mit Checkbox [ [ ] " + sDisplayScreens + " ] wählen Sie,\n" + 
        "ob die Bilddateien angezeigt werden, nachdem die Aufnahmezeit abgelaufen ist.\n" +  
        "\n" +        
        "Mit Checkbox [ [ ] " + sShowAgain + " ] wählen Sie,\n" + 
        "ob das " + C.sFApp + " Fenster erneut angezeigt wird, nachdem die Aufnahmezeit abgelaufen ist.\n" +  
        "\n" +        
        "Mit Checkbox [ [ ] " + sStopByCount + " ] wählen Sie,\n" + 
        "ob die Bildschirmaufnahmen\n" + 
        "dieses " + appName + " Laufs mit Ablauf der angegebenen Zeit beendet werden.\n" +  
        "\n" +        
        "Mit Checkbox [ [ ] " + sIgnoreStop + " ] wählen Sie,\n" + 
        "ob dieser " + appName + " Lauf mit Aufruf\n" + 
        "" + appName + " " + C.swUSTOP + "\n abgebrochen werden kann.\n" +        
        "\n" +        
        "Mit Checkbox [ [ ] " + sPurgeBeforeStart + " ] wählen Sie,\n" + 
        "ob das angegebene Verzeichnis vor dem Start der Bildschirmaufnahmen bereinigt wird.\n" +  
        "\n" +
        "[ " + sTestSettings + " ] prüft die Angaben in den Textfeldern.\n" +
        "Wenn alles in Ordnung ist, wird [ Start ] freigegeben.\n" +
        "\n" +
        "[ " + sCommandsAndScripts + " ] zeigt das Fenster " + sCommandsAndScripts + ".\n" +
        "Diese Fenster präsentiert " + appName + " Aufrufe und Skripts.\n" +
        "Sie können die Aufrufe und Skripts in Dateien speichern.\n" +
        "\n" +
        "[ " + C.sStart + " ] startet die Bildschirmaufnahmen.\n" +
        "\n" +
        "Wenn [ [ ] " + sDisplayScreens + " ] gesetzt war,\n" +
        "dann zeigt Fenster Displayer die Liste der gespeicherten Bilddateien\n" +
        "und das erste Bild im gewählten Verzeichnis.\n" +
        "Zur Anzeige einer Bilddatei wählen Sie es in der Liste aus.\n" +
        "\n" +
        "Wenn [ [ ] " + sShowAgain + " ] gesetzt war,\n" +
        "dann erscheint Fenster " + C.sFApp + " erneut.\n" +
        "\n" +
        "Wenn [ [ ] " + sStopByCount + " ] gesetzt war, dann werden die Bildschirmaufnahmen\n" +
        "mit Erreichen der angezeigten Anzahl beendet.\n" +
        "Sonst werden die Bildschirmaufnahmen mit Ablauf der angegebenen Zeit beendet.\n" +
        "\n" +
        "Wenn [ [ ] " + sIgnoreStop + " ] NICHT gesetzt war,\n" +
        "können Sie den " + appName + " Lauf mit Aufruf\n" +
        appName + " " + C.swUSTOP + "\nabbrechen.\n" +
        "\n" +
        "Wenn [ [ ] " + sPurgeBeforeStart + " ] NICHT gesetzt war,\n" +
        "bleiben die Bilddateien erhalten, die nicht dieselben Namen haben wie die neu erzeugten.\n" +
        "Wenn [ [ ] " + sPurgeBeforeStart + " ]  g e s e t z t  war,\n" +
        "werdenvor dem Start der Aufnahmen alle Bilddateien gelöscht, " +
        "die wahrscheinlich von " + appName + " erzeugt wurden.\n" +
        "\n" +
        "[ " + sCancel + " ] beendet " + appName + ".\n" +
        "\n" +
        "Mit dem Argument " + '"' + C.silent + '"' + " in einer Aufrufzeile wie\n" +
        "\n" +
        C.fnAPP + " silent\n" +
        "\n" +
        "läuft " + appName + " 3 Stunden und macht alle 5 Sekunden eine Aufnahme des gesamten Bildschirms.\n" +
        "und speichert es im Verzeichnis " + "Screens" + " unterhalb\n" +
        "des " + appName + " Anwendungsverzeichnisses.\n" +
        "\n" +
        "Das Fenster " + sCommandsAndScripts + "\n" +
        "-------------------------------------\n" +
        "\n" +
        "Es zeigt einen Hinweistext, zwei " + appName + " Aufrufe und drei " + appName + " Skripts.\n" +
        "Sie können die Aufrufe und die Skripts in Dateien speichern.\n" +
        "\n" +
        "Jane Example - 00000 Sampletown - D - Germany 20220102"
        ; // sHelpText =

    // The remaining assignments come after the help text and in a different order than in
    // setEnglish. No earlier line reads any of them, so their order is free; sttAbout depends only
    // on appName.
    sCannotLoadURL = "Kann URL nicht laden:\n";
    sLoadError = "Ladefehler"; 
    // The %s sits between blank lines in the middle of the sentence, while the English pattern
    // places it at the end; formatting with one argument serves both.
    sFrmDirCouldNotBeOpened = "Konnte Verzeichnis\n\n%s\n\nnicht öffnen";
    sEnterFileLister = "Geben Sie Ihren Datei Lister an";

    sSopFileWritten = "SOP Datei ist geschrieben";
    sTLFileWritten = "Zeitliniendatei ist geschrieben";
    sTLWWorking = "Zeitlinien-Schreiber arbeitet";
    suToolsTimeLine = "Zeitliniendatei erstellen";
    sttToolsTimeLine = "Erzeugt eine Datei mit den Zeiten der Bildschirmaufnahmen";
    suToolsSop = "SOP Datei erstellen";    
    sttToolsSop = "Erzeugt eine SOP Datei zum Abspielen mit einer passenden App";
    swuTools = "Werkzeuge";      
    swuStop = "Stopp"; 
    sttStop = "Stoppt einen anderen Lauf dieser App";        
    swuExit = "Beenden"; 
    swuAbout = "Über"; 
    // Unlike the English "Information about this app", this text embeds appName as refreshed by
    // setLanguage.
    sttAbout = "Information über " + appName;
    swuSeparate = "Abtrennen";
    swuPlay = "Spiel";
    sSet = "Setzen";
    sttSet = "Anzeigezeit je Bild setzen";
    sttItfMillis = "Anzeigezeit je Bild in Millisekunden";
    swuBigger = "Größer";
    swuSmaller = "Kleiner";
    swuDouble = "Doppelt";
    swuHalf = "Halb";
    suOrigSize = "Originalgröße";
    suStartSize = "Startgröße";
    // Same layout as the English key help, with tabs and one key per line separated by \n.
    sAboutKeys = "Tasten:\nESC\t: Maximiert beenden\nQ:\tGetrennte Ansicht beenden.";
  }
 
}
