/*
 * A Swing panel that shows HTML in a read-only JEditorPane inside a scroll pane, loaded from a
 * URL, a URL string, a local file name or raw HTML text. The static create methods check the input
 * first and return null instead of a panel when it cannot be used. The inner pane's setPage looks
 * up and probes the page's host, loads the page, marks URL mode in the panel and starts a
 * PageWaiter thread that polls until the pane shows the requested address. Panel and pane share
 * setMode, sHtmlCode and fileName, which getTitle reads to find a title in the code or in the
 * file.
 */
package valvira.help;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import valvira.comp.BorderPanel;
import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Msg;
import valvira.gl.Tools;
import valvira.w.FHelp;

/**
 * The panel contains an HTML page 
 * (given by URL, file name or HTML code) shown in a JEditorPane component.
 */
public class LowHTMLBrowserPanel extends BorderPanel {

	private static final long serialVersionUID = -8652324054379688414L;
	/**
	 * Values of setMode: URL mode after a page load, text mode after non-empty HTML text; getTitle
	 * falls back to reading fileName only outside text mode.
	 */
	public static final String SETMODEURL = "u";
	public static final String SETMODETEXT = "s";
	
	FHelp wHelp;
	public URL url;
	public String urlExternalFrom;
	/**
	 * Local path for file URLs and "" for other protocols; getTitle reads this file when the given
	 * code has no title.
	 */
	public String fileName;
	public JScrollPane jsp;
	public JEditorPaneHL jepHl;
	/**
	 * Written by both the panel and the inner pane; null until the first load.
	 */
	public String setMode;
	/**
	 * Copied into the pane when the pane is built and again by setPageFromText.
	 */
	private boolean baseNeeded;
	URL urlPage;
	String sURLXF;
	/**
	 * Last HTML text shown, written by the pane's setText and setHtmlCodeText.
	 */
	String sHtmlCode;

	
	public static LowHTMLBrowserPanel create() {
		return new LowHTMLBrowserPanel();
	}
	
	
	public LowHTMLBrowserPanel() {
		fileName = "";
		wHelp = null;
		// The pane copies baseNeeded now, while it is still false, so base tags stay off until
		// setPageFromText copies the flag again.
		jsp = new JScrollPane(jepHl = new JEditorPaneHL(this));
		add(jsp, BorderLayout.CENTER);
		jepHl.requestFocus();
	}

	
	/**
	 * Returns null for a null, empty or unparsable string; a non-file URL gives fileName "" and
	 * still yields a panel.
	 */
	public static LowHTMLBrowserPanel create(String urlExtForm) {
		if( urlExtForm != null && ! urlExtForm.isEmpty() ) {
			String fileName = filenNameFromExtForm(urlExtForm); 
			if( fileName == null ) {
				return null;
			}
			return new LowHTMLBrowserPanel(urlExtForm);
		} else {
			return null;
		}
	}

	
	public LowHTMLBrowserPanel(String urlExtForm) {
		urlExternalFrom = urlExtForm;
		fileName = filenNameFromExtForm(urlExtForm);
		
		// The pane loads the URL itself in its constructor.
		jsp = new JScrollPane(jepHl = new JEditorPaneHL(urlExtForm, this));
		add(jsp, BorderLayout.CENTER);

	}


	/**
	 * A null URL makes filenNameFromURL return null, so no panel is built.
	 */
	public static LowHTMLBrowserPanel create(URL urlPage) {
		String fileName = filenNameFromURL(urlPage);
		if( fileName == null ) return null;
		return new LowHTMLBrowserPanel(urlPage);
	}

	
	public LowHTMLBrowserPanel(URL urlPage) {
		url = urlPage;
		urlExternalFrom = urlPage.toExternalForm();
		fileName = filenNameFromURL(urlPage);

		// The pane is handed this panel before jepHl is assigned, because the pane's setPage
		// writes the panel's setMode during construction.
		jsp = new JScrollPane(jepHl = new JEditorPaneHL(urlPage, this));
		add(jsp, BorderLayout.CENTER);

		this.urlPage = urlPage;
		jepHl.setPage(urlPage);
	}
	
	
	public static LowHTMLBrowserPanel create(FHelp wHelp) {
		if( wHelp == null ) return null;
		return new LowHTMLBrowserPanel(wHelp);
	}

	
	public LowHTMLBrowserPanel(FHelp wHelp) {
		jsp = new JScrollPane(jepHl = new JEditorPaneHL(this));
		add(jsp, BorderLayout.CENTER);

		this.wHelp = wHelp;

		urlPage = null;
		// checkPage rejects a null URL and the plain load throws, which is swallowed, so the pane
		// starts empty and no waiter thread starts.
		jepHl.setPage((URL)null);
	}
	

	public static LowHTMLBrowserPanel create(String fileName, FHelp wHelp) {
		File ffn = new File(fileName);
		// Only an existing file gives a panel; the URL conversion is tried here so its error is
		// shown before anything is built.
		if( ffn == null || ! FSO.isFile(fileName) ) return null;
		try {ffn.toURI().toURL();}
		catch(MalformedURLException mfue) {
			Msg.okMsg(C.help_ErrorNoURLFromNL + fileName);
			return null;
		}
		return new LowHTMLBrowserPanel(fileName, wHelp);
	}

	
	public LowHTMLBrowserPanel(String fileName, FHelp wHelp) {
		URL urlPage = null;
		File ffn = new File(fileName);
		try {urlPage = ffn.toURI().toURL();}
		catch(MalformedURLException mfue) {
			Msg.okMsg(C.help_ErrorNoURLFromNL + fileName);
			return;
		}

		// The full path is kept so getTitle can read the file later.
		this.fileName = FSO.getFullPathName(fileName); 
		
		jsp = new JScrollPane(jepHl = new JEditorPaneHL(urlPage, this));
		add(jsp, BorderLayout.CENTER);

		this.wHelp = wHelp;
		
		this.urlPage = urlPage;
		jepHl.setPage(urlPage);
	}


	/**
	 * Returns null only when the string cannot be parsed as a URL.
	 */
	private static String filenNameFromExtForm(String urlExtForm) {
		URL u = null;
		try {
			u = new URL(urlExtForm);
		} catch (MalformedURLException e) {
			return null;
		}
		return filenNameFromURL(u);
	}
	
	
	private static String filenNameFromURL(URL u) {
		if( u == null ) return null;
		return u.getProtocol().equals("file") ? u.getFile() : "";
	}
	
	
	/**
	 * Tears down the scroll pane and inner pane; afterwards jepHl is null, so the panel must not
	 * be loaded again.
	 */
	public void clear() {
		if( jsp != null ) {jsp.removeAll(); jsp = null;}
		if( jepHl != null ) {jepHl.clear(); jepHl = null;}
		removeAll();
		jepHl = null;
	}

	
	/**
	 * Load page and show it.
	 * @param u - URL object, it can be taken via ..toURI().toURL()
	 */
	public void setPage(URL u) {
		// Marks URL mode before loading; the pane sets it again only when its host check passes.
		setMode = SETMODEURL;
		urlPage = u;
		jepHl.setPage(u);
	}
	

	/**
	 * An unparsable string only shows an error message and leaves the current page in place.
	 */
	public void setPageFromURLFormat(String urlFormat) {
		setMode = SETMODEURL;
		
    	try {
			URL u = new URL(urlFormat);			
			setPage( u);
			
        } catch (MalformedURLException e) {
        	Msg.errorOkMsg(null, 
        			Gl.ls.sLoadError, 
        			String.format(Gl.ls.sCannotLoadURL, 
        			urlFormat, e.toString())
        			);
       }
		
	}
	

	/**
	 * The file does not have to exist here; a missing file shows up as a load error in the pane.
	 */
	public void setPageFromFileName(String htmlFileName) {
		setMode = SETMODEURL;
		
		URL u = null;
		File f = new File(htmlFileName);

		try {
			u = f.toURI().toURL();			
			setPage(u);
		    
        } catch (MalformedURLException e) {
        	Msg.errorOkMsg(null, 
        			Gl.ls.sLoadError, 
        			String.format(Gl.ls.sCannotLoadURL, htmlFileName));
       }
	}

	
	public void setPageFromText(String t) {
		// The panel's flag is copied first so setHtmlCodeText adds the base tag when it was asked
		// for; sHtmlCode ends up holding the tagged text.
		jepHl.setBaseNeed(baseNeeded);
		jepHl.setHtmlCodeText(sHtmlCode = t);
	}

	
	/**
	 * Need <base> tag to see images on the page.  
	 * @param b
	 */
	public void setBaseNeed(boolean b) {
		baseNeeded = b;
	}


	public boolean getBaseNeed() {
		return baseNeeded;
	}

	
	/**
	 * Listens to its own hyperlinks and keeps its own copy of the base-tag flag, separate from the
	 * panel's.
	 */
	public class JEditorPaneHL extends JEditorPane implements HyperlinkListener {
		private static final long serialVersionUID = 3074739959714804741L;
		private LowHTMLBrowserPanel pLoHBrowser;
		private boolean baseNeeded;
		
		
		public JEditorPaneHL(String url, LowHTMLBrowserPanel loBro) {
			super();

			pLoHBrowser = loBro;
			baseNeeded = loBro.getBaseNeed();
			
			setEditable(false);
			addHyperlinkListener(this);
			setEKit();

			try {
				// Only a malformed URL can reach this catch, because the overridden setPage
				// handles its own IOException.
				setPage(new URL(url));
			} catch (IOException ioe1) {
				ioe1.printStackTrace();
			}

			setAutoscrolls(true);
		}
		
		
		public JEditorPaneHL(URL page, LowHTMLBrowserPanel loBro) {
			// pLoHBrowser must be set before setPage runs, since setPage writes the panel's
			// setMode.
			pLoHBrowser = loBro;
			baseNeeded = loBro.getBaseNeed();

			setEditable(false);
			addHyperlinkListener(this);
			setAutoscrolls(true);
			setEKit();
			
			setPage(page);
		}
		
		
		public JEditorPaneHL(LowHTMLBrowserPanel loBro) {
			pLoHBrowser = loBro;
			baseNeeded = loBro.getBaseNeed();
			
			setEditable(false);
			addHyperlinkListener(this);
			setAutoscrolls(true);
			setEKit();
		}
		
		
		/**
		 * Forces the HTML editor kit, so plain text given later is still parsed as HTML.
		 */
		private void setEKit() {
			setEditorKit(getEditorKitForContentType(C.sContentTypeHtml));
		}
		
		
		/**
		 * Returns true only when neither the host lookup nor the probe throws; the boolean from
		 * isReachable is not used. A file URL has an empty host, which getByName resolves to the
		 * loopback address, so local pages pass.
		 */
		public boolean checkPage(URL u) {
			if( u == null ) return false;
			
			boolean bResult = true;
			String host = u.getHost();

			InetAddress ia = null;
			try {
				ia = InetAddress.getByName(host);
			} catch (UnknownHostException uhe) {
				// No network or ip address for host.
				Msg.okMsg(C.sNoInetAddrForHostNL + host);
				bResult = false;
			} catch (NullPointerException npe) {
				Msg.okMsg(String.format(C.sMsgWebAddrNotReachable, 
						u.toString(), host));
				bResult = false;
			}
			
			try {
				// Probe with a 5000 ms timeout.
				ia.isReachable(5000);
			} catch (IOException e1) {
				Msg.okMsg(String.format(C.sMsgWebAddrNotReachable, 
						u.toExternalForm(), ia.getHostName()));
				bResult = false;
			} catch (NullPointerException npe) {
				Msg.okMsg(String.format(C.sMsgWebAddrNotReachable, 
						u.toString(), host));
				bResult = false;
			}
			
			return bResult;
		}
				
		
		@Override
		public void setPage(URL u) {
			// A failed check still tries a plain load but skips setting the mode and starting the
			// waiter.
			if( ! checkPage(u) ) {
				try {super.setPage( u );
				} catch (IOException e) {}
				return;
			}
			
	    	String xf = u.toExternalForm();
			try {
				super.setPage( u );
	    		pLoHBrowser.setMode = SETMODEURL;

				// The waiter gets this pane directly because the panel's jepHl may not be assigned
				// yet.
				new PageWaiter(xf, this).start();
				
			} catch (IOException e) {
				Msg.errorOkMsg(null, 
	        			Gl.ls.sLoadError, 
        			Gl.ls.sCannotLoadURL + xf);
			}
		}
		
		
		@Override
		public void setText(String t) {
			super.setText(t);

			pLoHBrowser.sHtmlCode = t;
			// Empty text, as from clear(), stores "" but keeps the previous mode.
			if( ! t.isEmpty() ) pLoHBrowser.setMode = SETMODETEXT;

			setCaretPosition(0);
		}

		
		/**
		 * Set HTML code text
		 */
		public void setHtmlCodeText(String t) {
			// The base tag is added before display, so the stored code includes it.
			if( baseNeeded ) t = setBaseTag(t);
			super.setText(t);

			pLoHBrowser.sHtmlCode = t;
			if( ! t.isEmpty() ) pLoHBrowser.setMode = SETMODETEXT;
			
			String st = getTitle(t);
			if( st.isEmpty() ) st = t;

			setCaretPosition(0);
		}

		
		/**
		 * Points relative links and images at C.PATH_RUN as a file URL. For example
		 * "<html><body>x" has no head, so the new tag goes at position 0 and the result starts
		 * with a newline and the base tag.
		 */
		public String setBaseTag(String s) {
			File f = new File(C.PATH_RUN);
			URL u = null;
			try {
				u = f.toURI().toURL();
			} catch (MalformedURLException e) {
				e.printStackTrace();
				return s;
			}
			String sTagBaseStart = "<base";
			String sTagHead = C.htmlTagHeadOpen;
			String s0 = null;
			String s1 = null;
			String sBaseTag = "\n<base href=\"" + u.toExternalForm() + "\">";
			int posAfterHead = -1;
			
			// A base tag is looked for by its opening "<base" and replaced up to its ">". Without
			// one, the new tag goes right after "<head>", or at the start if "<head>" is missing.
			if( s.indexOf(sTagBaseStart) < 0 ) {
				// No base tag.
				posAfterHead = s.indexOf(sTagHead);
				posAfterHead = posAfterHead < 0 ? 0 : posAfterHead + sTagHead.length();
				s0 = s.substring(0, posAfterHead );
				s1 = s.substring( posAfterHead );
			} else {
				// There is base tag.
				s0 = s.substring(0, s.indexOf(sTagBaseStart) );
				// Everything from "<base" through the first following ">" is dropped and replaced
				// by the new tag.
				s1 = s.substring(s.indexOf(">", s.indexOf(sTagBaseStart)) + 1 );
			}
			return s0 + sBaseTag + s1;
		}
		
		
		/**
		 * Return the text of <head><title>xxx</title></head>, taken from the given code
		 * or, unless in text mode, from the page file.
		 * If no title is found, then return empty string.
		 */
		public String getTitle(String t) {
			String titleText = "";

			if( t == null ) return titleText;

			if( ! t.isEmpty() ) {
				titleText = getTitleStringFromHTmlCode(t);
			}
			if( ! titleText.isEmpty() ) return titleText;
			
			
			// In text mode the given code is the only source of a title.
			if( pLoHBrowser.setMode != null && pLoHBrowser.setMode.equals(SETMODETEXT)) return titleText;
			if( pLoHBrowser.fileName == null ) return titleText;
			if( pLoHBrowser.fileName.isEmpty() ) return titleText;
			
			String th = Tools.textFileToString(pLoHBrowser.fileName);
			if( th.isEmpty() ) return titleText;
			
			titleText = getTitleStringFromHTmlCode(th);
			
			return titleText;
		}

		
		private String getTitleStringFromHTmlCode(String sc) {
			if( sc.isEmpty() ) return "";
			
			String titleText = "";

			// Search <head><title>... which is Web page title.
			int headTagPos = sc.indexOf(C.htmlTagHeadOpen);
			int headEndTagPos = sc.indexOf(C.htmlTagHeadClose);
			int bodyTagPos = sc.indexOf(C.htmlTagBodyOpen);
			int bodyTagBeginPos = sc.indexOf("<body");
			// Takes a title only when "<head>" comes before "</head>" and "</head>" comes before
			// the body tag, if there is one; the tags must be lower case. For example,
			// "<head><title>A</title></head><body>" gives "A".
			if( headTagPos >= 0 && headTagPos < headEndTagPos ) {
				// Checking "<body" as well as the exact open tag also catches a body tag with
				// attributes.
				if( bodyTagBeginPos < 0 || headEndTagPos < bodyTagPos || headEndTagPos < bodyTagBeginPos ) {
					String headText = sc.substring( headTagPos + C.htmlTagHeadOpen.length() , headEndTagPos);
					int titleTagPos = headText.indexOf(C.htmlTagTitleOpen); 
					int titleEndTagPos = headText.indexOf(C.htmlTagTitleClose);
					if( titleTagPos >= 0 && titleTagPos < titleEndTagPos ) {
						// The title is returned as written, with no trimming or entity decoding.
						titleText = headText.substring(titleTagPos + C.htmlTagTitleOpen.length(), titleEndTagPos);
					}
				}
			}
			
			return titleText;
		}
		
			
		public void clear() {
			removeAll();
			// Goes through the overridden setText, so the panel's sHtmlCode becomes "".
			setText("");
		}
		
		
		public void setBaseNeed(boolean b) {
			baseNeeded = b;
		}


		public boolean getBaseNeed() {
			return baseNeeded;
		}
		
		
	    @Override
	    public void hyperlinkUpdate(HyperlinkEvent hlevent) {
	        HyperlinkEvent.EventType etype = hlevent.getEventType();
	        
	        // Only clicks load a link; hover enter and exit events are ignored.
	        if( etype != HyperlinkEvent.EventType.ACTIVATED ) return;

	        URL hURL = hlevent.getURL();
        	// A link with no resolvable URL gives null, which checkPage rejects, and the plain
        	// load throws, so the pane keeps its page.
        	setPage(hURL);
	    }

	}
	
	/**
	 * Waits in the background until the pane reports the requested page or about 5 seconds pass;
	 * nothing is done with the outcome.
	 */
	class PageWaiter extends Thread {
		
		String uExtForm;
		// The pane that started it: the panel's field is not yet set while the pane is built, and
		// clear() sets it to null.
		JEditorPaneHL jepHl;

		
		/**
		 * With no address, run only sleeps 250 ms.
		 */
		PageWaiter() {
			uExtForm = null;
		}

		
		PageWaiter(String uExtForm, JEditorPaneHL jepHl) {
			this.uExtForm = uExtForm;
			this.jepHl = jepHl;
		}
		
		
		@Override
		public void run() {
			int tCountLimit = 100;
			if( uExtForm != null ) {
				String pageExtForm = null;
				int tCount = 0;
				
				// Both loops share tCount, so together they poll at most 100 times at 50 ms. If
				// the page appears on the second check, tCount is 2 and the second loop may use
				// the remaining 98 polls.
				while(tCount++ < tCountLimit && jepHl.getPage() == null) {aSleep(50);}
				if( tCount < tCountLimit ) pageExtForm = jepHl.getPage().toExternalForm();
				else pageExtForm = "";
				
				// Ends when the page's external form equals the requested one exactly.
				while( tCount < tCountLimit && ( 
						jepHl.getPage() == null || ! pageExtForm.equals(uExtForm) ) 
						) { 
					tCount++;
					if( jepHl.getPage() != null ) pageExtForm = jepHl.getPage().toExternalForm();
					aSleep(50);
				}
				
			} else {
				aSleep(250);
			}
		}

		
		/**
		 * An interrupt only cuts one sleep short; polling continues.
		 */
		private void aSleep(int ms) {
			try {
				sleep(ms);
			} catch (InterruptedException e) {}
		}
		
	}

}
