/*
 * Builds a window showing ready-made command lines and scripts that start the application with the
 * current settings, and saves each one to a file the user picks. The constructor nests vertical
 * split panes: an info text, a prompting and a silent one-line command, a prompting and a silent
 * script, and a free-form script. Each text has a file-name field plus save, directory-search and
 * file-search buttons. The commands come from buildCmdArgs, which turns Set.delay, Set.time and
 * Set.sDir into arguments. Each button carries an id that actionPerformed maps to a field pair
 * before calling saveFile, directorySearch or fileSearch, and resize or show events recompute the
 * divider positions in pixels.
 */
package valvira.w;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

import valvira.ValviRa;
import valvira.comp.Buttn;
import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Msg;
import valvira.gl.Set;
import valvira.pan.ScrollTextArea;

public class CommandsAndScripts extends JFrame implements ActionListener, ComponentListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Point size applied to the info area and to every text field made by tfSiz14.
	 */
	private static final float fSiz14 = 14.0f;
	
	/**
	 * Static because the static buildScript and buildScriptSilent read the text of lTaScript and
	 * lTaScriptSil into the generated scripts.
	 */
	static JLabel
		lTfCmd
		, lTfCmdSil
		, lTaScript
		, lTaScriptSil
		, lTaScriptFlex
		;

	static JTextField 
		tfCmd
		, tfCmdSil
		;
	private static ScrollTextArea 
		staScript
		, staScriptSil
		, staScriptFlex
		;
	
	static JTextField
		  tfCmdPromptFile
		, tfCmdSilentFile
		, tfScriptPromptFile
		, tfScriptSilentFile
		, tfScriptFlexFile
		;
	
	static Buttn
		  bSaveCmdPromptFile
		, bSaveCmdSilFile
		, bSaveScriptPromptFile
		, bSaveScriptSilFile
		, bSaveScriptFlexFile
		
		, bSearchCmdPromptDir
		, bSearchCmdPromptFile
		, bSearchCmdSilDir
		, bSearchCmdSilFile
		, bSearchScriptPromptDir
		, bSearchScriptPromptFile
		, bSearchScriptSilDir
		, bSearchScriptSilFile
		, bSearchScriptFlexDir
		, bSearchScriptFlexFile
		;
	
	/**
	 * Each id is passed to one Buttn and switched on in actionPerformed, so the values must stay
	 * distinct.
	 */
	private final static int
		  idBSaveCmdPrompt = 0
		, idBSearchCmdPromptDir = 1
		, idBSearchCmdPromptFile = 2
		, idBSaveCmdSil = 3
		, idBSearchCmdSilDir = 4
		, idBSearchCmdSilFile = 5
		, idBSaveScriptPrompt = 6
		, idBSearchScriptPromptDir = 7
		, idBSearchScriptPromptFile = 8
		, idBSaveScriptSil = 9
		, idBSearchScriptSilDir = 10
		, idBSearchScriptSilFile = 11
		, idBSaveScriptFlex = 12
		, idBSearchScriptFlexDir = 13
		, idBSearchScriptFlexFile = 14

		;
	
	/**
	 * pAll splits the info and commands part (pTop) from the scripts part (pBottom); pBottom puts
	 * pFixScripts (prompting above silent) over the free-form script. setDividerLocations keeps
	 * this nesting in mind.
	 */
	JSplitPane
		  pAll
		, pTop
		, pBottom
		, pFixScripts
		;


// === CommandsAndScripts ================================
	public CommandsAndScripts() {
		super(C.appName + " - " + Gl.ls.sCommandsAndScripts);
		this.setIconImage(ValviRa.icImg);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	// ---------------------------------------------------------------------
		Container cp = this.getContentPane();
		// Prefix placed before each label text, with a trailing space.
		String sScredoc_ = C.appName + " ";
			cp.setLayout(new GridLayout(1,1));
				cp.add(pAll = new JSplitPane());
					pAll.setOrientation(JSplitPane.VERTICAL_SPLIT);
					// A proportional divider location depends on the pane's current size, so these
					// early calls are repeated after pack and setSize at the end of the
					// constructor.
					pAll.setDividerLocation(0.4);
					pAll.setDividerSize(4);
					pAll.setTopComponent(pTop = new JSplitPane());
						pTop.setOrientation(JSplitPane.VERTICAL_SPLIT);
						pTop.setDividerLocation(0.5);
						pTop.setDividerSize(4);
						ScrollTextArea staInfoCaS;
						pTop.setTopComponent(staInfoCaS = new ScrollTextArea(new JTextArea(Gl.ls.sInfoCaS, 3, 50), false));
							staInfoCaS.setFontSize(fSiz14);
						JPanel pCmds;
						pTop.setBottomComponent(pCmds = new JPanel(new GridLayout(2,1)));
								JPanel pCmdPrompt;
								pCmds.add(pCmdPrompt = new JPanel(new BorderLayout()));
										JPanel pCmdPromptHead;
										pCmdPrompt.add(pCmdPromptHead = new JPanel(new GridLayout(2,1)), BorderLayout.NORTH );
											pCmdPromptHead.add(lTfCmd = new JLabel(sScredoc_ + Gl.ls.sCommandForPrompting));
											// Read-only, and filled once from the settings at
											// construction; it does not follow later settings
											// changes.
											pCmdPromptHead.add(tfCmd = tfSiz14(buildCommand(), false));
										JPanel pCmdPromptSave;
										pCmdPrompt.add(pCmdPromptSave = new JPanel(new BorderLayout()), BorderLayout.CENTER );
											bSaveCmdPromptFile = new Buttn(Gl.ls.sSaveToFile, idBSaveCmdPrompt, this);
											pCmdPromptSave.add(bSaveCmdPromptFile, BorderLayout.WEST);
											// Editable so the user can type a target path; the
											// search buttons overwrite it.
											pCmdPromptSave.add(tfCmdPromptFile = tfSiz14("", true), BorderLayout.CENTER );
											JPanel p;
											p = new JPanel(new GridLayout(1,2));
												p.add(bSearchCmdPromptDir = new Buttn(Gl.ls.sSearchDir, idBSearchCmdPromptDir, this ));
												p.add(bSearchCmdPromptFile = new Buttn(Gl.ls.sSearchFile, idBSearchCmdPromptFile, this ));
											pCmdPromptSave.add(p, BorderLayout.EAST);
								JPanel pCmdSil;
								pCmds.add(pCmdSil = new JPanel(new BorderLayout()));
										JPanel pCmdSilHead;
										pCmdSil.add(pCmdSilHead = new JPanel(new GridLayout(2,1)), BorderLayout.NORTH );
											pCmdSilHead.add(lTfCmdSil = new JLabel(sScredoc_ + Gl.ls.sCommandForSilent));
											pCmdSilHead.add(tfCmdSil = tfSiz14(buildCommandSilent(), false));
										JPanel pCmdSilSave;
										pCmdSil.add(pCmdSilSave = new JPanel(new BorderLayout()), BorderLayout.CENTER );
											bSaveCmdSilFile = new Buttn(Gl.ls.sSaveToFile, idBSaveCmdSil, this );
											pCmdSilSave.add(bSaveCmdSilFile, BorderLayout.WEST);
											pCmdSilSave.add(tfCmdSilentFile = tfSiz14("", true), BorderLayout.CENTER );
											p = new JPanel(new GridLayout(1,2));
												p.add(bSearchCmdSilDir = new Buttn(Gl.ls.sSearchDir, idBSearchCmdSilDir, this ));
												p.add(bSearchCmdSilFile = new Buttn(Gl.ls.sSearchFile, idBSearchCmdSilFile, this ));
											pCmdSilSave.add(p, BorderLayout.EAST );
					pAll.setBottomComponent(pBottom = new JSplitPane());
					pBottom.setOrientation(JSplitPane.VERTICAL_SPLIT);
					pBottom.setDividerLocation(0.67);
					pBottom.setDividerSize(4);
					pBottom.setTopComponent(pFixScripts = new JSplitPane());
						pFixScripts.setOrientation(JSplitPane.VERTICAL_SPLIT);
						pFixScripts.setDividerLocation(0.5);
						pFixScripts.setDividerSize(4);
						JPanel pScriptPrompt;
						pFixScripts.setTopComponent(pScriptPrompt = new JPanel(new BorderLayout()));
								lTaScript = new JLabel(sScredoc_ + Gl.ls.sScriptForPrompting);
								pScriptPrompt.add(lTaScript, BorderLayout.NORTH);
								// buildScript reads lTaScript, so the label has to be created on
								// the line before; reversing the order would throw a
								// NullPointerException.
								staScript = new ScrollTextArea(new JTextArea(buildScript(), 3, 50), false);
								pScriptPrompt.add(staScript, BorderLayout.CENTER);
								JPanel pScriptPromptSave;
								pScriptPrompt.add(pScriptPromptSave = new JPanel(new BorderLayout()), BorderLayout.SOUTH );
									bSaveScriptPromptFile = new Buttn(Gl.ls.sSaveToFile, idBSaveScriptPrompt, this);
									pScriptPromptSave.add(bSaveScriptPromptFile, BorderLayout.WEST);
									pScriptPromptSave.add(tfScriptPromptFile = tfSiz14("", true), BorderLayout.CENTER);
									p = new JPanel(new GridLayout(1,2));
										p.add(bSearchScriptPromptDir = new Buttn(Gl.ls.sSearchDir, idBSearchScriptPromptDir, this ));
										p.add(bSearchScriptPromptFile = new Buttn(Gl.ls.sSearchFile, idBSearchScriptPromptFile, this ));
									pScriptPromptSave.add(p, BorderLayout.EAST );
						JPanel pScriptSil;
						pFixScripts.setBottomComponent(pScriptSil = new JPanel(new BorderLayout()));
								lTaScriptSil = new JLabel(sScredoc_ + Gl.ls.sScripForSilent);
								pScriptSil.add(lTaScriptSil, BorderLayout.NORTH);
								// Same order rule as above: lTaScriptSil must exist before
								// buildScriptSilent runs.
								staScriptSil = new ScrollTextArea(new JTextArea(buildScriptSilent(), 3, 50), false);
								pScriptSil.add(staScriptSil, BorderLayout.CENTER);
								JPanel pScriptSilentSave; 
									pScriptSilentSave = new JPanel(new BorderLayout()); 
									pScriptSil.add(pScriptSilentSave, BorderLayout.SOUTH);
									bSaveScriptSilFile = new Buttn(Gl.ls.sSaveToFile, idBSaveScriptSil, this);
									pScriptSilentSave.add(bSaveScriptSilFile, BorderLayout.WEST);
									pScriptSilentSave.add(tfScriptSilentFile = tfSiz14("", true), BorderLayout.CENTER);
									p = new JPanel(new GridLayout(1,2));
										p.add(bSearchScriptSilDir = new Buttn(Gl.ls.sSearchDir, idBSearchScriptSilDir, this ));
										p.add(bSearchScriptSilFile = new Buttn(Gl.ls.sSearchFile, idBSearchScriptSilFile, this ));
									pScriptSilentSave.add(p, BorderLayout.EAST );
					JPanel pScriptFlex;
					pBottom.setBottomComponent(pScriptFlex = new JPanel(new BorderLayout()));
							lTaScriptFlex = new JLabel(sScredoc_ + Gl.ls.sScripForFlexibleArgs);
							pScriptFlex.add(lTaScriptFlex, BorderLayout.NORTH);
							staScriptFlex = new ScrollTextArea(new JTextArea(Gl.ls.sScriptFlexArgs, 3, 50), false);
							pScriptFlex.add(staScriptFlex, BorderLayout.CENTER);
							JPanel pScriptFlexSave;
							pScriptFlex.add(pScriptFlexSave = new JPanel(new BorderLayout()), BorderLayout.SOUTH );
								bSaveScriptFlexFile = new Buttn(Gl.ls.sSaveToFile, idBSaveScriptFlex, this);
								pScriptFlexSave.add(bSaveScriptFlexFile, BorderLayout.WEST);
								pScriptFlexSave.add(tfScriptFlexFile = tfSiz14("", true), BorderLayout.CENTER);
								p = new JPanel(new GridLayout(1,2));
									p.add(bSearchScriptFlexDir = new Buttn(Gl.ls.sSearchDir, idBSearchScriptFlexDir, this ));
									p.add(bSearchScriptFlexFile = new Buttn(Gl.ls.sSearchFile, idBSearchScriptFlexFile, this ));
								pScriptFlexSave.add(p, BorderLayout.EAST );
		// pack lays out the content first, then setSize enlarges the frame to three quarters of
		// the screen, e.g. 1440 x 810 on a 1920 x 1080 screen.
		pack();
		// Registered before setSize so that the resize, and the later showing, run
		// setDividerLocations.
		this.addComponentListener(this);
		this.setSize(ValviRa.screenSize.width*3/4, ValviRa.screenSize.height*3/4);
		pFixScripts.setDividerLocation(0.5);
		pBottom.setDividerLocation(0.75);
		pAll.setDividerLocation(0.4);
		this.setLocationRelativeTo(null); // centred on the screen
		this.setVisible(true);
		staInfoCaS.requestFocus();

	} // -------------------------------------------------------------- }}}

/**
 * With boE false the field is read-only, and the white background replaces the look-and-feel's
 * read-only shading.
 */
private JTextField tfSiz14(String s, boolean boE) {
	JTextField tf = new JTextField(s);
		tf.setFont(tf.getFont().deriveFont(fSiz14));
		if (boE == false) {
			tf.setEditable(false);
			tf.setBackground(Color.WHITE);
		}
	return tf;
}

/**
 * Joins the start keyword, the application file name and the arguments with single spaces; with no
 * arguments the command ends in a space.
 */
private static String buildCommand() {
	return C.swlStart + C.SPC + C.fnAPP + C.SPC + buildCmdArgs();
}

/**
 * Same as buildCommand, with the silent switch between the file name and the arguments.
 */
private static String buildCommandSilent() {
	return C.swlStart + C.SPC + C.fnAPP + C.SPC + C.sil + C.SPC + buildCmdArgs();
}

/**
 * Four lines: echo off, a remark holding the label text, the command and the exit line, with no
 * newline after the last.
 */
private static String buildScript() {
	return
		  C.sAtEchoOff + C.NL
		+ C.sAtREM + C.SPC + lTaScript.getText() + C.NL
		+ buildCommand() + C.NL
		+ C.swUEXIT;
}

private static String buildScriptSilent() {
	return
		  C.sAtEchoOff + C.NL
		+ C.sAtREM + C.SPC + lTaScriptSil.getText() + C.NL
		+ buildCommandSilent() + C.NL
		+ C.swUEXIT;
}

/**
 * Splits the delay into minutes, seconds and milliseconds (no hours, so minutes may exceed 59) and
 * the time into hours, minutes, seconds and milliseconds. Taking msPerMin as 60000 and msPerSec as
 * 1000, a delay of 125500 gives 2, 5 and 500, and a time of 3725004 gives 1, 2, 5 and 4. Zero
 * parts are left out, so zero delay and time add nothing.
 */
private static String buildCmdArgs() {

	String sArgs = "";
// -- additional args --------------
String
		sMDel = null
		, sSDel = null
		, smDel = null
	
		, sHTim = null
		, sMTim = null
		, sSTim = null
		, smTim = null

		;

	int hTime = Set.time;
	int hDelay = Set.delay;
	
	int
		hH = 0
		, hM = hDelay / C.msPerMin
		, hS = (hDelay - hM * C.msPerMin) / C.msPerSec
		, hm = hDelay % C.msPerSec
		;

	sMDel = hM > 0 ? Gl.sD(hM) :null;
	sSDel = hS > 0 ? Gl.sD(hS) :null;
	smDel = hm > 0 ? Gl.sD(hm) :null;

	hH = hTime / C.msPerHour;
	hM = (hTime - hH * C.msPerHour) / C.msPerMin;    
	hS = (hTime - hH * C.msPerHour
	                    - hM * C.msPerMin) / C.msPerSec;
	hm = hTime % C.msPerSec;
						
	sHTim = hH > 0 ? Gl.sD(hH) :null;
	sMTim = hM > 0 ? Gl.sD(hM) :null;
	sSTim = hS > 0 ? Gl.sD(hS) :null;
	smTim = hm > 0 ? Gl.sD(hm) :null;
    
	// Only this first argument has no leading space; the others each carry one, so the result
	// begins with a space whenever the delay has no minutes.
	if (sMDel != null) { sArgs = sArgs + C.argDelayMins + sMDel; }
	if (sSDel != null) { sArgs = sArgs + C.SPC + C.argDelaySeconds + sSDel; }
	if (smDel != null) { sArgs = sArgs + C.SPC + C.argDelayMillis + smDel; }
	    
	if (sHTim != null) { sArgs = sArgs + C.SPC + C.argTimeHours + sHTim; }
	if (sMTim != null) { sArgs = sArgs + C.SPC + C.argTimeMinutes + sMTim; }
	if (sSTim != null) { sArgs = sArgs + C.SPC + C.argTimeSeconds + sSTim; }
	if (smTim != null) { sArgs = sArgs + C.SPC + C.argTimeMillis + smTim; }

	// The directory is passed only when it exists and is not the default screens folder under the
	// user's home; quoted, so that a path with spaces stays one argument.
	if (FSO.isDir(Set.sDir) && !isUsrHomeValviRaScreens(Set.sDir))
		{ sArgs = sArgs + C.SPC + C.DQ + C.argPath + Set.sDir + C.DQ; }
	
	return sArgs;
}

/**
 * Canonical paths make different spellings of the same folder compare equal.
 */
private static boolean isUsrHomeValviRaScreens(String dn) {
	return  FSO.getCanonicalPath(dn).equals(FSO.getCanonicalPath(C.dnUsrHomeAPPScreens));
}

/**
 * Default name is the application name, a suffix for the given field and the command extension; a
 * field not listed gets no suffix.
 */
private static String workoutFilename(JTextComponent tc) {
	String s = C.appName;
	if (tc == tfCmdPromptFile) {
		s += "C";
	}
	else if (tc == tfCmdSilentFile) {
		s += "CSil";
	}
	else if (tc == tfScriptPromptFile) {
		s += "Sc";
	}
	else if (tc == tfScriptSilentFile) {
		s += "ScSil";
	}
	else if (tc == tfScriptFlexFile) {
		s += "ScFlex";
	}
	s += C.DOT + C.slCmd;
	return s;
}

/**
 * Picks the start folder from the field: an existing folder is used as is; a path whose parent
 * folder exists starts in that parent and keeps the typed file name; empty text or anything else
 * falls back to Set.sDir. The chosen folder is then joined with the kept or default file name.
 */
private void directorySearch(JTextComponent tc) {
	
	String xn = workoutFilename(tc);
	String fn = xn;
	String dn = tc.getText();
	String ud = null;

	if(!dn.isEmpty()) {
		if(!FSO.isDir(dn)) {
			ud = FSO.upperDir(dn);
			if (FSO.isDir(ud)) { 
				// keep the typed file name, taken before dn becomes its directory
				int i = dn.indexOf(C.dSep);
				// Without a separator in the text, the default name from workoutFilename stays in
				// use.
				if(i >= 0) { 
					i = dn.lastIndexOf(C.dSep);
					fn = dn.substring(i+1);
				}
				dn = ud;
			}
			else { dn = Set.sDir; }
		}
	}
	else { dn = Set.sDir; }

	// For the text "a/b/run.cmd" with "a/b" existing, the dialog starts in "a/b" and the field
	// ends as the chosen folder plus "/run.cmd".
	tc.setText(FSO.searchForDirectory(dn, this) + C.dSep + fn);
}

/**
 * Opens the file dialog at the field's path, or at the default name in Set.sDir when the field is
 * empty, and puts the result into the field.
 */
private void fileSearch(JTextComponent tc) {
	String fn = tc.getText();
	if (fn.isEmpty()) { fn = Set.sDir + C.dSep + C.appName + C.DOT + C.slCmd; }
	tc.setText(FSO.searchForFile(fn, this));
}

/**
 * An empty file name first asks the user; a refusal returns focus to the name field, an acceptance
 * opens the file search and rereads the name. Empty text is reported and nothing is written.
 */
private void saveFile(JTextComponent tfFn, JTextComponent tcTx){
	String
	fn = tfFn.getText()
	, s = tcTx.getText()
	;

	if (fn.isEmpty()) {
		if (!Msg.msgNoFileChosen(this)) { 
			tfFn.requestFocus(); 
			return;
		}
		fileSearch(tfFn);
		fn = tfFn.getText();
	}
	
	if (s.isEmpty()) { 
		Msg.msgNoTextToSave(this);
		tcTx.requestFocus();
		return;
	}
	
	// The name can still be empty after the search; then nothing is written.
	if (!fn.isEmpty() ) {
		FSO.writeTextFile(fn,s);
	}
}
		
// === actionPerformed ===================================
@Override
public void actionPerformed(ActionEvent e){
	// The id given to the button at construction selects the pair of fields to act on.
	int iB = ((Buttn)e.getSource()).getId();

	JTextComponent 
		tcFnSave = null
		, tcTxSave = null
		, tcSearchDir = null
		, tcSearchFile = null
		;
	
	// Each case sets exactly one of the four targets (the text to save comes with the save
	// target); an id with no case leaves all null and nothing happens.
	switch(iB) {
	case idBSaveScriptFlex: 
		tcFnSave = tfScriptFlexFile; 
		tcTxSave = staScriptFlex.ta; 
		break;
	
	case idBSaveCmdPrompt: 
		tcFnSave = tfCmdPromptFile; 
		tcTxSave = tfCmd; 
		break;
	case idBSaveCmdSil: 
		tcFnSave = tfCmdSilentFile; 
		tcTxSave = tfCmdSil; 
		break;
	case idBSaveScriptPrompt: 
		tcFnSave = tfScriptPromptFile; 
		tcTxSave = staScript.ta; 
		break;
	case idBSaveScriptSil: 
		tcFnSave = tfScriptSilentFile; 
		tcTxSave = staScriptSil.ta; 
		break;

	case idBSearchCmdPromptDir: tcSearchDir = tfCmdPromptFile; break;
	case idBSearchCmdSilDir: tcSearchDir = tfCmdSilentFile; break;
	case idBSearchScriptPromptDir: tcSearchDir = tfScriptPromptFile; break;
	case idBSearchScriptSilDir: tcSearchDir = tfScriptSilentFile; break;
	case idBSearchScriptFlexDir: tcSearchDir = tfScriptFlexFile; break;
		
	case idBSearchCmdPromptFile: tcSearchFile = tfCmdPromptFile; break;
	case idBSearchCmdSilFile: tcSearchFile = tfCmdSilentFile; break;
	case idBSearchScriptPromptFile: tcSearchFile = tfScriptPromptFile; break;
	case idBSearchScriptSilFile: tcSearchFile = tfScriptSilentFile; break;
	case idBSearchScriptFlexFile: tcSearchFile = tfScriptFlexFile; break;
	}
	
	if (tcFnSave != null) { 
		saveFile(tcFnSave, tcTxSave); 
	}
	else if (tcSearchDir != null) { 
		directorySearch(tcSearchDir); 
	}
	else if (tcSearchFile != null) { 
		fileSearch(tcSearchFile); 
	}
}

	private void setDividerLocations() {
		
		// Inner height of the frame, without the title bar and border insets.
		double dHeight = getSize().height - this.getInsets().top - this.getInsets().bottom;

		// With an inner height of 780: top part 312, bottom part 468, scripts area 312, each fixed
		// script 156, and pTop split at 156.
		int
		pAllTopHeight = (int)(dHeight * 0.4)
		, pAllBottomHeight = (int)(dHeight - pAllTopHeight)
		, pBottomTopHeight = (pAllBottomHeight * 2/3)
		, pFixScriptHeight = (pBottomTopHeight)/2
		;
		
		// Each location is in pixels within its own split pane, so the nested values are measured
		// from that pane's top, not from the frame's.
		pAll.setDividerLocation(pAllTopHeight);
			pTop.setDividerLocation(pAllTopHeight/2);
					
			pBottom.setDividerLocation(pBottomTopHeight);
				pFixScripts.setDividerLocation(pFixScriptHeight);
	}
	
	@Override
	public void componentResized(ComponentEvent ce) {
		// Nothing is recomputed while the frame is iconified.
		if(this.getExtendedState() != Frame.ICONIFIED) {
			setDividerLocations();
		}
	}

	/**
	 * Showing the frame applies the pixel layout as well, since the earlier proportional calls may
	 * have run before the panes had a size.
	 */
	@Override 	public void componentShown(ComponentEvent ce) { setDividerLocations(); }
	@Override 	public void componentMoved(ComponentEvent ce) {	}
	@Override 	public void componentHidden(ComponentEvent ce) { }

}
