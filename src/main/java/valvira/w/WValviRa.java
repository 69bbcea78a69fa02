/*
 * Shows and manages the main settings window of a screen-capture tool: the save directory, the
 * capture area, the delay between captures, the total capture time, the derived picture count and
 * the run options. A single instance is kept in a static field; perform() creates or reuses it,
 * shows it and validates every setting. Button clicks and menu choices all pass through
 * actionPerformed, which first checks the directory and copies the check boxes into shared
 * settings. The testX methods read the text fields, clamp or default the values, write them into
 * the shared Set fields and redisplay them, and the Start button is enabled only when all of them
 * pass.
 */
package valvira.w;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import valvira.ValviRa;
import valvira.TimeLineWriter;
import valvira.comp.BDisplay;
import valvira.comp.Buttn;
import valvira.comp.Labl;
import valvira.comp.tf.MainIntFieldCentred;
import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Msg;
import valvira.gl.Set;
import valvira.gl.SopCreator;
import valvira.gl.StartValues;
import valvira.menu.Menu;
import valvira.menu.MenuItem;

/**
 * Main settings window of ValviRa.
 */
public class WValviRa extends JFrame
    implements ActionListener, FocusListener, WindowListener
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Ids handed to each Buttn and matched in the switch of actionPerformed, so every id must stay
     * unique.
     */
    private static final int
            iBOpen = 0, iBSearch = 1,  
            iBDisplay = 2, iBPurge = 3, 
            iBAreaByWindow = 4, iBAreaFullScreen = 5, 
            iBTestValues = 6, iBCommandsAndScripts = 7, 
            iBHelp = 8, iBStart = 9, iBCancel = 10;
    
    
    /**
     * Static re-entry guards: while one setLanguage or testDir call is running, a nested call
     * returns at once, with testDir reporting true.
     */
    private static boolean inSetLanguage, inTestDir;
    
    //main menu
    private JMenuBar mb;
    private Menu menu, mTools, mLan, mHelp;
    private MenuItem
            miAbout, miStop, miExit, 
            miToolsStop, miToolsSop, miToolsTimeLine,
            miLanEng, miLanDe, 
            miHelpHelp; 
    private JLabel lHeader;
    private Labl lLeft, lTop, lWidth, lHeight, lTimes, lCountVal;
    private JCheckBox cxDisplay, cxLoop, cxStopByCount, cxIgnoreStop, cxPurgeBeforeStart;
    
    public JTextField tfDir;
    
    private MainIntFieldCentred tfLeft, tfTop, tfWidth, tfHeight;
    private MainIntFieldCentred tfDelayMins, tfDelaySecs, tfDelayMillis,
                tfTimeHours,  tfTimeMins,  tfTimeSecs,  tfTimeMillis;
    private Buttn bOpen, bSearch, bPurge, 
            bAreaByWindow, bFullScreen, bTestValues, bCmdsScripts, 
            bStart, bCancel;
    private BDisplay buttnDisplay; 
    
    private Labl lSaveIn, lArea, lHours, lMinutes, lSeconds, lMillis, 
        lDelayIn, lCaptureTime, lCount;

    /**
     * The one live window; dispose() and windowClosed() set it back to null, so the next create()
     * builds a fresh one.
     */
    private static WValviRa wValviRa;
    /**
     * True only from construction until the first perform() has finished; it tells perform()
     * whether the file list still has to be reloaded.
     */
    private boolean justCreated;
    /**
     * The component that last gained focus, used by focusGained to ignore repeats and to notice
     * focus leaving the directory field.
     */
    public JComponent cFocused;
    private CommandsAndScripts cas;
    
    /**
     * Returns the existing window or builds one; on reuse it clears justCreated so perform()
     * treats the window as already initialised.
     */
    public static WValviRa create(){
        if (wValviRa==null){
            wValviRa=new WValviRa();
        }
        else {
            wValviRa.justCreated=false;
        }   
        return wValviRa;
    }
    
    /**
     * A new window already loaded the file names in its constructor, so the list is refreshed only
     * for a reused window. Settings are tested after the window is shown so that any directory
     * dialogs have a visible parent.
     */
    public static  void perform(){ 
        create();
        if (!wValviRa.justCreated){
                     Gl.getFileNames();
        }
       
        
        wValviRa.setVisible(true);
        wValviRa.testAllSettings();
        wValviRa.setCheckBoxes();
        wValviRa.justCreated=false;
    }

    /**
     * Registers itself in ValviRa before building the layout. setLanguage must run after
     * setupLayout, because setTexts writes into every component. Purge starts disabled when the
     * directory holds no files.
     */
    private WValviRa ( )
    {
        super(C.appName);
        ValviRa.wValviRa = this;
        justCreated=true;
        inSetLanguage=inTestDir=false;
        setupLayout( ) ;         //GUI layout
        displaySettings(); 
        setLanguage();
        if (Gl.getFileNames().isEmpty()) {bPurge.setEnabled(false);}
        addWindowListener(this); 
                 // The close button does nothing by itself; windowClosing saves the bounds and
                 // ends the program through ValviRa.finish().
                 setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        pack();
        setLocationRelativeTo( null);
    }
    
    /**
     * Builds the user interface.
     */

    private void setupLayout()
    {

        setIconImage(ValviRa.icImg);
        
        setupMenus();
        Container cp = getContentPane();
        // The 5-pixel gaps separate the head, center and foot panels.
        cp.setLayout(
            new BorderLayout( 5, 5));                //between Panels
        cp.add(panelHead(),BorderLayout.NORTH);

        cp.add(panelCenter(),BorderLayout.CENTER);
        cp.add(panelFoot(),BorderLayout.SOUTH);
        
        // Only the directory field gets this window as focus listener here; the menu items receive
        // this window twice in their constructors.
        tfDir.addFocusListener(this);
    }

    
    private JPanel panelHead(){
        JPanel p = new JPanel(new BorderLayout(0,15));
        p.add(lHeader=headerLabel(), BorderLayout.NORTH);
        p.add(panelDirArea(),BorderLayout.CENTER);        
        return p;
    }
       
    private JLabel headerLabel(){
        JLabel l = new JLabel(Gl.ls.sSettings);
        l.setHorizontalAlignment(JLabel.CENTER);
        l.setBackground(Color.WHITE);
        l.setFont(l.getFont().deriveFont(l.getFont().getSize() + 2.0f));
        // Copies the label's current insets and adds 10 pixels at the bottom, putting space
        // between the header and the directory row.
        Insets z=l.getInsets();
        z.bottom+=10;
        l.setBorder(new EmptyBorder(z));
        return l;
    }
    
    
    /**
     * Three six-row grids sit side by side and line up row by row: row 1 holds "save in", the
     * directory field, and Open and Search; row 2 holds Display and Purge; row 4 holds the area
     * label, the area values, and By Window. Blank Labl fillers keep the rows aligned, so adding
     * or removing a row needs a matching change in all three columns.
     */
    JPanel panelDirArea(){
        JPanel p = new JPanel(new BorderLayout(5,0));
        JPanel pLs = new JPanel(new GridLayout(6,1));
        JPanel pCenter = new JPanel(new GridLayout(6,1));
        JPanel pButtns = new JPanel(new GridLayout(6,1));
        JPanel pAreaLabels = new JPanel(new GridLayout(1,4));
        JPanel pAreaValues = new JPanel(new GridLayout(1,4));
        JPanel pDirButtnsOS = new JPanel(new GridLayout(1,2));
        JPanel pDirButtnsDP = new JPanel(new GridLayout(1,2));
        
        p.add(pLs, BorderLayout.WEST);
        pLs.add(lSaveIn=new Labl());
        pLs.add(new Labl());
        pLs.add(new Labl());
        pLs.add(lArea=new Labl());
        pLs.add(new Labl());
        pLs.add(new Labl());
                
        p.add(pCenter, BorderLayout.CENTER);
        pCenter.add(tfDir=new JTextField());
        pCenter.add(new Labl());      
        
        pCenter.add(pAreaLabels);
        pAreaLabels.add(lLeft=new Labl(SwingConstants.CENTER));
        pAreaLabels.add(lTop=new Labl(SwingConstants.CENTER));
        pAreaLabels.add(lWidth=new Labl(SwingConstants.CENTER));
        pAreaLabels.add(lHeight=new Labl(SwingConstants.CENTER));
          
        pCenter.add(pAreaValues);
        pAreaValues.add(tfLeft=new MainIntFieldCentred(C.frmD));
        pAreaValues.add(tfTop=new MainIntFieldCentred(C.frmD));
        pAreaValues.add(tfWidth=new MainIntFieldCentred(C.frmD));
        pAreaValues.add(tfHeight=new MainIntFieldCentred(C.frmD));
        
        pCenter.add(new Labl()); 
        
        p.add(pButtns, BorderLayout.EAST);
        pButtns.add(pDirButtnsOS);
        pDirButtnsOS.add(bOpen=new Buttn(iBOpen,this));
        pDirButtnsOS.add(bSearch=new Buttn(iBSearch,this));
        pButtns.add(pDirButtnsDP);
        pDirButtnsDP.add(buttnDisplay = new BDisplay(iBDisplay,this));
        pDirButtnsDP.add(bPurge=new Buttn(iBPurge,this));
        pButtns.add(new Labl());
        pButtns.add(bAreaByWindow=new Buttn(iBAreaByWindow, this));
        pButtns.add(bFullScreen=new Buttn(iBAreaFullScreen, this));
        pButtns.add(new Labl());
        return p;
    }
    
    JPanel panelCenter( ){
        // Nine rows of label plus content; each of the five check boxes in the last rows is paired
        // with a blank filler in the right column.
        JPanel p1 = new JPanel(new GridLayout(9,2,5,5));
        JPanel pMeasures = new JPanel(new GridLayout(1,4,5,5));
        JPanel pDelay = new JPanel(new GridLayout(1,3,5,5));
        JPanel pTimeVals = new JPanel(new GridLayout(1,4,5,5));
        
        p1.add(lTimes=new Labl());
        p1.add(pMeasures);
        pMeasures.add(lHours=new Labl(SwingConstants.CENTER));
        pMeasures.add(lMinutes= new Labl(SwingConstants.CENTER));
        pMeasures.add(lSeconds=new Labl(SwingConstants.CENTER));
        pMeasures.add(lMillis=new Labl(SwingConstants.CENTER));
        
        p1.add(lDelayIn=new Labl());
        p1.add( pDelay);
        // The delay row has no hours field, so this blank cell shifts minutes, seconds and millis
        // under their column headers.
        pDelay.add(new Labl());
        pDelay.add(tfDelayMins= new MainIntFieldCentred(C.frm02d));
        pDelay.add(tfDelaySecs=new MainIntFieldCentred(C.frm02d));
        pDelay.add(tfDelayMillis=new MainIntFieldCentred(C.frm03d));
               
        p1.add(lCaptureTime=new Labl());
        p1.add(pTimeVals);
        pTimeVals.add(tfTimeHours=new MainIntFieldCentred(C.frm02d));
        pTimeVals.add(tfTimeMins=new MainIntFieldCentred(C.frm02d));
        pTimeVals.add(tfTimeSecs=new MainIntFieldCentred(C.frm02d));
        pTimeVals.add(tfTimeMillis=new MainIntFieldCentred(C.frm03d));
        
        p1.add(lCount=new Labl());
        p1.add(lCountVal=new Labl());
        
        p1.add(cxDisplay=new JCheckBox());
        cxDisplay.setSelected(true);
        // Only cxDisplay derives a plain font; the other check boxes copy it, so this line must
        // run first.
        cxDisplay.setFont(cxDisplay.getFont().deriveFont(Font.PLAIN));
        p1.add(new Labl());
        
        p1.add(cxLoop=new JCheckBox());
        cxLoop.setSelected(true);
        cxLoop.setFont(cxDisplay.getFont());
        p1.add(new Labl());
        
        p1.add(cxStopByCount=new JCheckBox());
        cxStopByCount.setSelected(false);
        cxStopByCount.setFont(cxDisplay.getFont());
        p1.add(new Labl());
        
        p1.add(cxIgnoreStop=new JCheckBox());
        cxIgnoreStop.setSelected(false);
        cxIgnoreStop.setFont(cxDisplay.getFont());
        p1.add(new Labl());
        
        p1.add(cxPurgeBeforeStart=new JCheckBox());
        cxPurgeBeforeStart.setSelected(true);
        cxPurgeBeforeStart.setFont(cxDisplay.getFont());
        p1.add(new Labl());
        
        return p1;
    } 
    
    
    JPanel panelFoot(){
        JPanel p = new JPanel(new GridLayout(2,2,5,5)); 
        p.add(bTestValues=new Buttn(iBTestValues, this));
        p.add(bCmdsScripts=new Buttn(iBCommandsAndScripts, this));
        p.add(bStart=new Buttn(C.sStart, iBStart, this)); 
        // Start stays disabled until testSettings has passed.
        bStart.setEnabled(false);
        p.add(bCancel=new Buttn(iBCancel, this));
        return p;
    }

  
    /**
     * Each menu item gets its label, a mnemonic and this window twice; all their actions end up in
     * actionPerformed.
     */
    private void setupMenus()
    {
        setJMenuBar(mb = new JMenuBar());
        mb.setBackground(Color.WHITE);
        mb.add(menu = new Menu(C.appName));
        menu.add(miAbout  = new MenuItem(Gl.ls.swuAbout,  'b',this,this));
        menu.add(miStop     = new MenuItem(Gl.ls.swuStop,  's',this,this));
        menu.add(miExit = new MenuItem(Gl.ls.swuExit,   'e',this,this));
        mb.add(mTools = new Menu(Gl.ls.swuTools));
        mTools.add(miToolsStop    = new MenuItem(Gl.ls.swuStop,'s',this, this));
        mTools.add(miToolsSop    = new MenuItem(Gl.ls.suToolsSop,'c',this, this));
        mTools.add(miToolsTimeLine = new MenuItem(Gl.ls.suToolsTimeLine,'t',this, this));

        mb.add(mLan = new Menu(Gl.ls.sLanguage));
        mLan.add(miLanEng = new MenuItem(Gl.ls.sEnglish, 'e', this, this));
        mLan.add(miLanDe = new MenuItem(Gl.ls.sGerman, 'g', this, this));

        mb.add(mHelp = new Menu(Gl.ls.sHelp));
        mHelp.add(miHelpHelp = new MenuItem(Gl.ls.sHelp, 'h', this, this));
    }
    
    /**
     * Re-applies every visible text from Gl.ls after a language switch; any new labelled component
     * must also be added here or it keeps the old language.
     */
    private void setTexts(){
        miAbout.setText(Gl.ls.swuAbout);
        miAbout.setToolTipText(Gl.ls.sttAbout);
        miStop.setText(Gl.ls.swuStop);
        miStop.setToolTipText(Gl.ls.sttStop);
        miExit.setText(Gl.ls.swuExit);

        mTools.setText(Gl.ls.swuTools);
        miToolsStop.setText(Gl.ls.swuStop);
        miToolsStop.setToolTipText(Gl.ls.sttStop);
        miToolsSop.setText(Gl.ls.suToolsSop);
        miToolsSop.setToolTipText(Gl.ls.sttToolsSop);
        miToolsTimeLine.setText(Gl.ls.suToolsTimeLine);
        miToolsTimeLine.setToolTipText(Gl.ls.sttToolsTimeLine);

        mLan.setText(Gl.ls.sLanguage);
        miLanEng.setText(Gl.ls.sEnglish);
        miLanDe.setText(Gl.ls.sGerman);
        // The German item's mnemonic changes with the current language.
        miLanDe.setMnemonic(ValviRa.iLanguage == C.iENG ? 'g' : 'd');

        mHelp.setText(Gl.ls.sHelp);
        miHelpHelp.setText(Gl.ls.sHelp);

        lHeader.setText(Gl.ls.sSettings);
        buttnDisplay.setTexts();
        
        lLeft.setText(Gl.ls.sLeft);
        lTop.setText(Gl.ls.sTop);
        lWidth.setText(Gl.ls.sWidth);              
        lHeight.setText(Gl.ls.sHeight);
        
        lSaveIn.setText(Gl.ls.sSaveIn);
        tfDir.setToolTipText(Gl.ls.sttTFDir);
        bOpen.setText(Gl.ls.sOpen);
        bOpen.setToolTipText(Gl.ls.sttBOpen);
        bSearch.setText(Gl.ls.sSearch);
        bSearch.setToolTipText(Gl.ls.sttBSearchD);
        bPurge.setText(Gl.ls.sPurge);
        bPurge.setToolTipText(Gl.ls.sttBPurge);
        
        lArea.setText(Gl.ls.sArea);
        bAreaByWindow.setText(Gl.ls.sAreaByWindow);
        bAreaByWindow.setToolTipText(Gl.ls.sttBAreaByWindow);
        bFullScreen.setText(Gl.ls.sFullScreen);
        bFullScreen.setToolTipText(Gl.ls.sttBFullScreen);
        
        lTimes.setText(Gl.ls.sTime);
        lHours.setText(Gl.ls.sHours);
        lMinutes.setText(Gl.ls.sMinutes);
        lSeconds.setText(Gl.ls.sSeconds);
        lMillis.setText(Gl.ls.sMillis);
        lDelayIn.setText(Gl.ls.sDelayIn);
        lCaptureTime.setText(Gl.ls.sCaptureTime);
        lCount.setText(Gl.ls.sCount);
        
        cxDisplay.setText(Gl.ls.sDisplayScreens);
        cxDisplay.setToolTipText(Gl.ls.sttRBDisplay);
        cxLoop.setText(Gl.ls.sShowAgain);
        cxLoop.setToolTipText(Gl.ls.sttRBLoop);
        cxStopByCount.setText(Gl.ls.sStopByCount);
        cxStopByCount.setToolTipText(Gl.ls.sttCXStopByCount);
        cxIgnoreStop.setText(Gl.ls.sIgnoreStop);
        cxIgnoreStop.setToolTipText(Gl.ls.sttCXIgnoreStop);
        cxPurgeBeforeStart.setText(Gl.ls.sPurgeBeforeStart);
        cxPurgeBeforeStart.setToolTipText(Gl.ls.sttCXPurgeBeforeStart);
        
        bTestValues.setText(Gl.ls.sTestSettings);
        bTestValues.setToolTipText(Gl.ls.sttBTestValues);
        bCmdsScripts.setText(Gl.ls.sCommandsAndScripts);
        bCmdsScripts.setToolTipText(Gl.ls.sttBCommandsAndScripts);
        // Unlike the other texts, the Start caption comes from the fixed C.sStart and not from the
        // language strings.
        bStart.setText(C.sStart);
        bStart.setToolTipText(Gl.ls.sttBStart);
        bCancel.setText(Gl.ls.sCancel);
        bCancel.setToolTipText(Gl.ls.sttBCancel);
  
    }
    


    /**
     * Splits Set.delay in milliseconds into minutes, the remaining seconds and the remaining
     * millis. For example, with 60000 ms per minute and 1000 per second, 75250 shows as 01, 15,
     * 250.
     */
    private  void displayDelay(){
        int iDelMins=Set.delay/C.msPerMin,
             iDelSecs=(Set.delay-iDelMins*C.msPerMin)/C.msPerSec,
             iDelMillis=Set.delay%C.msPerSec;
        tfDelayMins.setText(Gl.s02d(iDelMins));
        tfDelaySecs.setText(Gl.s02d(iDelSecs));
        tfDelayMillis.setText(Gl.s03d(iDelMillis));
    }

    /**
     * Caps Set.time at C.MAXTIMEMS and writes the capped value back to Set.time, then splits it
     * into hours, minutes, seconds and millis.
     */
    private void displayCaptureTime(){
        int iHours, iMins, iSecs, iMillis,
            hTime=Set.time;
        if (hTime>C.MAXTIMEMS) {
            hTime=C.MAXTIMEMS; //3hours=3*60*60*1000
            Set.time=C.MAXTIMEMS;
        }
        iHours = hTime / C.msPerHour;
        // Each compound assignment removes the whole units just counted from hTime, so the next
        // division sees only the remainder.
        iMins = (hTime -= iHours * C.msPerHour) / C.msPerMin;
        iSecs = (hTime -= iMins * C.msPerMin) / C.msPerSec;
        iMillis = hTime % C.msPerSec;
        tfTimeHours.setText(Gl.s02d(iHours));
        tfTimeMins.setText(Gl.s02d(iMins));
        tfTimeSecs.setText(Gl.s02d(iSecs));
        tfTimeMillis.setText(Gl.s03d(iMillis));
    }
    
    public void displayAreaValues(){
        tfLeft.setText(Gl.sD(Set.area.x));
        tfTop.setText(Gl.sD(Set.area.y));
        tfWidth.setText(Gl.sD(Set.area.width));
        tfHeight.setText(Gl.sD(Set.area.height));
    }
       
    
    private void displayCount(int count){
         lCountVal.setText(Gl.sD(count));
    }
    
    
    private void displaySettings(){
        // Falls back to the default screens directory when no directory is set, so the field is
        // never shown empty.
        if ((Set.sDir==null) || (Set.sDir.isEmpty()))     {Set.sDir = C.dnUsrHomeAPPScreens;}
        tfDir.setText(Set.sDir);                                                                                         
        displayDelay();
        displayCaptureTime();
        displayCount(Set.count);   
        displayAreaValues();
    }
    
      
    /**
     * Stores the chosen language globally before reloading the strings and texts.
     */
    private void setLanguage(int iLan){
        ValviRa.iLanguage = iLan;
        setLanguage();
    }

    private void setLanguage(){
        // Guarded so that a nested call during the text update cannot start a second reload.
        if (inSetLanguage) return;
        inSetLanguage=true;
        Gl.ls.setLanguage(ValviRa.iLanguage);
        setTexts();
        inSetLanguage=false;
    }
    
    
   private void showAbout(){
       new About(this);
   }
  
    
    private void openDir(){
        Gl.openDir(tfDir.getText());
    }
    
    /**
     * Starts the directory chooser from the field's text, or else from Set.sDir, or else from the
     * default directory, picking the first of these that exists. The result is accepted when it is
     * an existing directory, or when it is the default directory even though that may not exist
     * yet. Field and Set.sDir are then updated together.
     */
    private void searchDir(JFrame frame){
        String hDir=tfDir.getText();
        if (!FSO.isDir( hDir)) {
            hDir=Set.sDir;
        }            
        if (!FSO.isDir(  hDir)) {
            hDir=C.dnUsrHomeAPPScreens;
        }
        hDir=FSO.searchForDirectory(hDir, frame);
        if (hDir.equals(C.dnUsrHomeAPPScreens) || FSO.isDir(hDir)){ 
             tfDir.setText(Set.sDir=hDir); 
        }
    }

    
    /**
     * Copies four check boxes into shared settings; cxPurgeBeforeStart is not stored here and is
     * read directly when Start is pressed.
     */
    private void getCheckBoxValues(){
        Set.bDisplay = cxDisplay.isSelected();
        Set.bLoop = cxLoop.isSelected();
        ValviRa.bStopByCount = cxStopByCount.isSelected();
        ValviRa.bNoStop = cxIgnoreStop.isSelected();
    }
    
    
    /**
     * Pushes the shared settings back into the boxes, the reverse of getCheckBoxValues.
     */
    private void setCheckBoxes(){
        cxDisplay.setSelected(Set.bDisplay);
        cxLoop.setSelected(Set.bLoop);
        cxStopByCount.setSelected(ValviRa.bStopByCount);
        cxIgnoreStop.setSelected(ValviRa.bNoStop);
    }
    
    
    
    /**
     * The big "do" method - called for push-button clicks ,  menu item selections
    */
    @Override
    public void  actionPerformed(ActionEvent e){
        // Every non-menu source (all the buttons) first validates the directory without moving
        // focus and captures the check box states, so every button acts on current values.
        Object o = e.getSource();
        if (! (o instanceof MenuItem)){
                    testDir(false);
                    getCheckBoxValues();
        }
        if (o instanceof MenuItem){
            // About is tested on its own; the chain below handles the other items.
            if (o == miAbout) {
                    showAbout();}
            if (o == miStop)                {Gl.stopAnotherRun();}
            else if (o == miExit)           {ValviRa.finish();}
            else if (o == miToolsStop)      {Gl.stopAnotherRun();}
            else if (o == miToolsSop)    {  SopCreator.createSop(); }
            else if (o == miToolsTimeLine){ TimeLineWriter.write();}
            else if (o == miLanEng)         {setLanguage(C.iENG); } 
            else if (o == miLanDe)          {setLanguage(C.iDE); }
            else if (o == miHelpHelp)       {
                ValviRa.runWHelp(this);
            }
        }
        else if (o instanceof Buttn){
            switch (  ((Buttn) o).getId()){
                case iBOpen:            {openDir();}                                            break;
                
                case iBSearch:{
                    searchDir(this);
                        }break;  
                        
                case iBDisplay:     {
                            // The window is hidden before the directory is displayed and disposed
                            // after; dispose() also clears the singleton.
                            setVisible(false);
                            ValviRa.displayDirectory(true);
                            dispose();}                                               break; 
                            
                case iBPurge:       {purge();
                // The Display button's text is refreshed after the purge has changed the directory
                // contents.
                buttnDisplay.setNewText();}    
                                                                                        break;
                            
                case iBAreaByWindow:{areaByWindow();}                                 break;
                
                case iBAreaFullScreen:{
                            // A copy of the full-screen rectangle, so later edits to Set.area
                            // leave ValviRa.rFullScreen unchanged.
                            Set.area=new Rectangle(ValviRa.rFullScreen);
                            displayAreaValues();}                                                break;
                case iBTestValues:       {
                    // When the edition has expired, the help is only shown; the settings are still
                    // tested.
                    if (Gl.editionExpired || !Gl.stillTime()) {
                        ValviRa.helpOnExpired() ;
                    }
                            testAllSettings();
                            if (bStart.isEnabled()) bStart.requestFocus();}          break;
    
                case iBCommandsAndScripts: {showCommandsAndScripts();}                      break;
                
                case iBHelp:{ FHelp.help(this);}                              
                                                                                               break;
                 
                case iBStart: {
                            // When the time has run out, help is shown and the program exits
                            // before any capture starts.
                            if (!Gl.stillTime()){
                                ValviRa.runWHelp(this);
                                System.exit(0);
                            }    
                            // Saves the start values first; then purges old pictures only when the
                            // box is ticked and the file list is non-empty, then hides the window,
                            // captures, and disposes the window.
                            StartValues.write();                           
                            if ((cxPurgeBeforeStart.isSelected())&&
                                (ValviRa.vPicFileNames != null) && (!ValviRa.vPicFileNames.isEmpty()) ) {
                                Gl.purge();
                            }
                            setVisible(false);
                            ValviRa.capture();
                            dispose();
                             break;
                } 
   
                case iBCancel: {     
                    ValviRa.finish();
                         } break;

                default:
                    break;
            }
        } 
    }              
    
    
   
    
    /**
     * Disables Start, then checks area, delay and time. Each value is redisplayed right after its
     * check so that testCount, which reads the time fields, sees the capped or defaulted time.
     * Start is re-enabled only if the count is valid.
     */
    private void testSettings(){
        bStart.setEnabled(false);
        testArea();
        testDelay();                               
        displayDelay();
        testTime();
        displayCaptureTime();
        if (!testCount()){  return;}
        displayCount(Set.count);
        bStart.setEnabled(true);
    }

    private void testAllSettings(){
        bStart.setEnabled(false);
        // A missing or refused directory leaves Start disabled and skips the other checks.
        if (!testDir(true)){   // test will also fix dir
            return;
        }
        testSettings();
    }
    
    
   
    
    
    /**
    * Purges the capture directory and disables the purge button when it is empty.
    */
    private void purge(){
        // The file list is re-read afterwards to decide whether there is anything left to purge.
        Gl.purge();
        if (Gl.getFileNames().isEmpty()) {bPurge.setEnabled(false);}
    }
 

    
    
    /**
     * Keeps the capture area inside the full screen and stores it in Set.area.
     */
    private void testArea(){
        // Left or top outside 0 up to the screen size becomes 0. A width or height that is zero or
        // negative, or that reaches past the screen edge, is cut to what remains. For example,
        // with a 1920-pixel-wide screen, left 100 and width 2000, width becomes 1820. Set.area is
        // then rebuilt from the corrected field texts.
        int iLeft = Gl.intVal(tfLeft.getText()),
            iTop=Gl.intVal(tfTop.getText()),
            iWidth = Gl.intVal(tfWidth.getText()),
            iHeight = Gl.intVal(tfHeight.getText());
        if ((iLeft > ValviRa.rFullScreen.width) || 
                (iLeft < 0)) {
            tfLeft.setText(Gl.sD(iLeft=0));
        }
        if ((iTop > ValviRa.rFullScreen.height) || 
                (iTop < 0)) {
            tfTop.setText(Gl.sD(iTop=0));
        }
        if ((iWidth <= 0) || 
                (iWidth > ValviRa.rFullScreen.width-iLeft)) {  
            tfWidth.setText(Gl.sD(iWidth=ValviRa.rFullScreen.width-iLeft));
        }
        if ((iHeight <= 0) || 
                (iHeight > ValviRa.rFullScreen.height -iTop)) {  
            tfHeight.setText(Gl.sD(iHeight=ValviRa.rFullScreen.height -iTop));
        } 
        Set.area=new Rectangle(
            Gl.intVal(tfLeft.getText()),
            Gl.intVal(tfTop.getText()),
            Gl.intVal(tfWidth.getText()),
            Gl.intVal(tfHeight.getText()));
    }

    
    
               /**
                * returns true if directory is ready for saving 
                */
	public boolean testDir(boolean doFocus){
           // A nested call, such as one from focusGained while a dialog from this method is open,
           // returns true at once.
           if (inTestDir) return true;
           inTestDir=true;
           String sTf=tfDir.getText();
           boolean bIsDir=false;
           // An empty field is replaced by the default directory, created if missing, and the user
           // is told. The result says whether that directory now exists.
           if (sTf == null || sTf.isEmpty()) {
                bIsDir=ensureDefaultDir();
                tfDir.setText(sTf=Set.sDir=C.dnUsrHomeAPPScreens);
                Msg.msgDirEmpty(wValviRa);
                adjustDirButtons(bIsDir);
                if (doFocus){ tfDir.requestFocus();} 
                inTestDir=false;
                return bIsDir;
            }

           // An existing directory is accepted as it is.
           if (bIsDir=FSO.isDir(sTf)){
                Set.sDir=sTf;
                adjustDirButtons(bIsDir);
               inTestDir=false;
               return true;
            } 
            else if (sTf.equals(C.dnUsrHomeAPPScreens)) {
                // The default path is expanded to its full name; if it still does not exist, the
                // user is asked whether to create it, and the field is updated only on success.
                // The file list is reloaded either way.
                bIsDir=ensureDefaultDir();
                sTf=FSO.getFullPathName(sTf);
                 bIsDir=FSO.isDir(sTf);
                if (!bIsDir){
                    bIsDir=Msg.msgNoDirCreateQ(this,sTf);
                 }
                if (bIsDir) tfDir.setText(Set.sDir=sTf);
                Gl.getFileNames();
                adjustDirButtons(bIsDir);
                inTestDir=false;
                return bIsDir; 
            }  
            else {
                // Any other missing path: when msgNoDirCreateQ returns true, the path is kept.
                // Otherwise the user searches for another one, and if that still is not a
                // directory the default directory is used.
                if (bIsDir=Msg.msgNoDirCreateQ(this,sTf)){
                     Set.sDir=sTf;}
                else{  //want another dir
                    searchDir(this);
                    if (!(bIsDir=FSO.isDir(sTf=tfDir.getText()))){
                        bIsDir=ensureDefaultDir();
                        tfDir.setText(sTf=Set.sDir=C.dnUsrHomeAPPScreens);
                    }
                }
                   if (doFocus){   tfDir.requestFocus();} 
                   adjustDirButtons(bIsDir);
                   if (doFocus){   tfDir.requestFocus();} 
                   inTestDir=false;
                   return bIsDir; 
            }   
        }

        /**
         * Creates the default screens directory when it is absent; the result is true if it exists
         * afterwards.
         */
        private boolean ensureDefaultDir(){
            if (!FSO.isDir(C.dnUsrHomeAPPScreens)) {
                 return FSO.mkDir(C.dnUsrHomeAPPScreens);     
            } 
            else return true;
        }
        
        
        /**
         * Display is enabled whenever the directory exists; Purge also needs at least one known
         * picture file.
         */
        private void adjustDirButtons(boolean bIsDir){
                buttnDisplay.setNewText();
                buttnDisplay.setEnabled(bIsDir);
                bPurge.setEnabled(bIsDir && (ValviRa.vPicFileNames!=null) && (!ValviRa.vPicFileNames.isEmpty() ));
        }
        
        
	
        
        
	/**
	 * A total delay of zero or less from the fields is replaced by C.iDfltDELAY.
	 */
	private  void testDelay(){
        if ((Set.delay=getDelayFromFields()) <= 0){
            Set.delay=C.iDfltDELAY;
        }
    }

    
    /**
     * Adds up the delay fields in milliseconds; the delay has no hours part.
     */
    private  int getDelayFromFields(){ 
        return     tfDelayMins.getInt() * C.msPerMin +
                   tfDelaySecs.getInt() * C.msPerSec +
                   tfDelayMillis.getInt();   
    }
    
    /**
     * Combines the four time fields into milliseconds, caps the sum at C.MAXTIMEMS and replaces
     * zero or less with C.iDfltTIME before storing it in Set.time.
     */
    private  void testTime(){
        int t = Gl.intVal(tfTimeHours.getText())  * C.msPerHour +
                   Gl.intVal(tfTimeMins.getText()) * C.msPerMin +
                   Gl.intVal(tfTimeSecs.getText()) * C.msPerSec +
                   Gl.intVal(tfTimeMillis.getText());
        if (t > C.MAXTIMEMS) {
                t=C.MAXTIMEMS; //3hours=3*60*60*1000
        }
        if (t <=0) {
                t=C.iDfltTIME; //1sec
        }
        Set.time=t;
    }
    
   
    
    
    /**
     * Derives how many pictures fit: the whole capture time divided by the delay, rounded down,
     * plus one for the first picture. For example, a time of 10000 ms with a delay of 3000 ms
     * gives 3 + 1 = 4. A time shorter than the delay gives 2. Zero or less fails, which keeps
     * Start disabled.
     */
    private  boolean testCount(){
        int cnt = 0,
                tAll= 0 ;
        tAll =  Gl.intVal(tfTimeHours.getText()) * C.msPerHour
                + Gl.intVal(tfTimeMins.getText()) * C.msPerMin
                + Gl.intVal(tfTimeSecs.getText()) * C.msPerSec
                + Gl.intVal(tfTimeMillis.getText()) ;
        if (tAll <=0 ) return false;
        else if (tAll < Set.delay) {
            cnt=2; tAll = Set.delay;
            Set.count=cnt;
            displayCount(cnt);
            return true;
        }
        else {            
            if (tAll>0 && Set.delay>0) cnt=(int) (tAll * 1./(Set.delay * 1.)                      ) + 1 ;
            Set.count=cnt;
            if (cnt >0) return true;
            else return false;
        }
    }       
    
    

    
    /**
    * Starts choosing the capture area by a window.
    */
    private void areaByWindow(){
        // Re-registers this window and stores the current field values in Set.area before the
        // area-selection windows start; the fields are then shown again from Set.area.
        ValviRa.wValviRa=this;
        testArea();
        new ValviRa.BounderBlueStarter();
        displayAreaValues();
    }
    
    
   
   private void showCommandsAndScripts(){
       // Each call opens a new window, and only the latest one is kept for dispose().
       cas = new CommandsAndScripts();
   }
    
            
    @Override
    public void dispose(){
        // Saves the check box states and closes the helper windows: both area-selection windows
        // and the commands window. It then clears the singleton so the next create() builds a new
        // window.
        getCheckBoxValues();
        if (ValviRa.blue!=null) {ValviRa.blue.dispose(); 
            ValviRa.blue=null; }
        if (ValviRa.bounder!=null) {ValviRa.bounder.dispose(); 
            ValviRa.bounder=null; }
        if (cas!=null){
        	cas.dispose();
        	cas=null;
        }
        wValviRa=null;
        super.dispose();
    }
    

    /**
     * Returns null after the window has been disposed or closed.
     */
    public static WValviRa get() {
        return wValviRa;
    }

    
    @Override
    public void focusGained(FocusEvent e) {
        Object o=e.getSource();
        // A component that already had focus is ignored, so repeated events cause no work.
        if (o==cFocused) return;
        if  (o==this || o instanceof JTextField ){
            // Focus on the window or on any text field disables Start, so editing a value needs a
            // new test before capturing.
            bStart.setEnabled(false); 
        }
        // Moving from the directory field to a menu item validates the directory, because menu
        // actions skip the check done for buttons.
        if (o instanceof MenuItem && cFocused==tfDir){
            testDir(false); 
        }
        cFocused=(JComponent) o;
    }
        
     
    @Override
    public void focusLost(FocusEvent e) {}
 
    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowClosed(WindowEvent e) {        
        wValviRa = null;
    }
 
    @Override
    public void windowClosing(WindowEvent e) {       
        // The bounds are stored so that the next window opens at the same place and size.
        ValviRa.rBounds = getBounds();
        ValviRa.finish();
    }
    
    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowOpened(WindowEvent e) {
        
        // Expiry help is shown before the window is set up, but setup still continues.
        if (Gl.editionExpired || !Gl.stillTime()  ) {
                ValviRa.helpOnExpired() ;        
        }
        // On first opening, the packed window is widened by 200 pixels and moved 100 pixels left,
        // keeping it centred. This happens only if the screen is at least 200 pixels wider than
        // the window. The resulting bounds are remembered for later openings.
        int diff=200;
        if (ValviRa.rBounds!=null){
            setBounds(ValviRa.rBounds);
        }    
        else{
            Rectangle b=getBounds();
            if (getWidth()<=Gl.getScreenSize().getWidth()-diff) {
                setBounds(b.x-diff/2, b.y, getWidth()+diff, getHeight());
            }
            ValviRa.rBounds=getBounds();
        }
        testAllSettings();
    }
    
    
    
}
