/*
 * Static file-system helpers built on java.io.File, JFileChooser and ImageIO. They turn paths into
 * canonical form, join path segments with C.dSep, read and write whole text files, and let the
 * user pick a directory or file in a Swing dialog. Most methods return a sentinel (null, "",
 * false, -1 or an empty Vector) on null or empty input or on IOException instead of throwing, so
 * callers must check results. Write errors are shown through Msg using Gl.ls strings.
 */
package valvira.gl;

import java.awt.Image;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class FSO {
	/**
	 * Returns null both for null or empty input and when the path cannot be made canonical.
	 */
	public static String getFullPathName(String dnfn) {
		if(dnfn == null || dnfn.isEmpty())
			return null;
		String r = null;
		try {
			r = new File(dnfn).getCanonicalPath();
		} catch (IOException e) {
			r = null;
		}
		return r;
	}
	public static String upperDir(String d/*upper directory from */) {
		if(d == null || d.isEmpty())
			return "";
		return parentPath(d);
	}
	/**
	 * Returns "" when the path has no parent: "a" gives "", while "/x/y" gives "/x".
	 */
	public static String parentPath(String d) {
		if(d == null)
			return "";
		String pd = new File(d).getParent();
		if(pd == null)
			pd = "";
		return pd;
	}
	/**
	 * @param path
	 * Returns appended path
	 */
	public static String pathCat(String... path) {
		int pLen = 0;
		if(path == null || (pLen = path.length) == 0)
			return null;
		String r = path[0];
		// A separator is added only when the previous segment does not already end with C.dSep, so
		// ("a","b") and ("a"+C.dSep,"b") give the same result. A single segment comes back
		// unchanged.
		for(int i = 1; i <pLen; ++i)
			r += (path[i-1].endsWith(C.dSep) ? path[i] : 
			"" + C.dSep + path[i]);
		return r;
	}
	/**
	 * Returns an empty Vector if the file cannot be opened. A read error stops the loop early but
	 * keeps the lines read so far.
	 */
	public static Vector<String> readTextFileToVectorString(String fileName) {
		Vector<String> vsFile = new Vector<String>();
		BufferedReader br = null;
		FileReader fr = null;
		String aLine = null;
		try{
			fr = new FileReader(fileName);
		}catch(FileNotFoundException fnfe) {
			fr = null;
		}
		if(fr != null) {
			br = new BufferedReader(fr);
			while((aLine = FSO.readLine(br)) != null) {
				vsFile.add(aLine);
			}
			try{
				br.close();
			}catch(IOException ioe) {}
		}
		return vsFile;
	}
	/**
	 * An IOException becomes null, so callers treat a read error as end of file.
	 */
	private static String readLine(BufferedReader br) {
		String s = null;
		try{
			s = br.readLine();
		}catch(IOException ioe) {
			s = null;
		}
		return s;
	}
	/**
	 * Replaces any existing content of fn. Failures are shown in an error dialog and not thrown.
	 */
	public static void writeTextFile(String fn, String strToWrite) {
		File f = new File(fn);
		String sMsg = null;
		BufferedWriter bw = null;
		try{
			bw = new BufferedWriter(new FileWriter(f));
			bw.write(strToWrite, 0, strToWrite.length());
			bw.close();
		}catch(FileNotFoundException fnfe) {
			sMsg = Gl.ls.sFileNotFound + fn + " \n" +
			fnfe.toString();
		}catch(IOException ioe) {
			sMsg = Gl.ls.sErrorWritingFile + fn + " \n" + 
			ioe.toString();
		}finally {
			// closes the file also when writing failed; a second close does nothing
			try{if(bw != null) bw.close();}catch(IOException ioe2) {}
		}
		// The dialog is shown only after the finally block has closed the writer.
		if(sMsg != null) {
			Msg.errorOkMsg(null, sMsg);
		}
	}

	/**
	 * Returns the canonical path the user accepts, the starting directory if the dialog is
	 * cancelled, or null if no starting directory can be resolved.
	 */
	public static String searchForDirectory(String dn/*incoming dn*/, JFrame frame) {
		File fDn = null;
		if(dn != null && !dn.isEmpty() && isDir(dn)) {
			try{
				fDn = new File(dn);
				dn = fDn.getCanonicalPath();
			}catch (IOException ioe) {
				dn = null;
				fDn = null;
			}
		}else{
			dn = C.dnUsrHomeAPPScreens;
			if(!isDir(dn))
				mkDir(dn);// create default
		}
		// fDn is still null whenever the else branch ran, so that path also continues with
		// Set.sDir.
		if(dn == null || fDn == null) {
			dn = Set.sDir;
			try{
				fDn = new File(dn);
				dn = fDn.getCanonicalPath();
			}catch (IOException ioe) {
				dn = null;
				fDn = null;
			}
		}
		if(dn == null || fDn == null)
			return null;
		// The resolved start directory is kept so it can be returned on cancel or when the
		// selection cannot be made canonical.
		String dnKeep = new String(dn);
		JFileChooser chooser = new JFileChooser(dn);
		chooser.setDialogTitle(Gl.ls.sSearchDir);
		chooser.setDialogType(JFileChooser.CUSTOM_DIALOG);
		chooser.setApproveButtonText(Gl.ls.sAccept);
		chooser.setSelectedFile(fDn);
		chooser.ensureFileIsVisible(fDn);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		int returnVal = chooser.showOpenDialog(frame);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			try{
				dn = chooser.getSelectedFile().getCanonicalPath();
			}catch(IOException ioe) {
				dn = dnKeep;
			}
		}else{
			dn = dnKeep;
		}
		return dn;
	}
	/**
	 * Returns the selected file's canonical path on accept, otherwise the incoming fn unchanged.
	 */
	public static String searchForFile(String fn/*incoming fn*/, JFrame frame) {
		String ffnKeep = null;
		File f = null;
		ffnKeep = new String(fn);
		try{
			f = new File(fn);
			fn = f.getCanonicalPath();
		}catch (IOException ioe) {
			fn = null;
			f = null;
		}	
		// If canonicalization failed, fn is null and the chooser opens in its default directory.
		JFileChooser chooser = new JFileChooser(fn);
		chooser.setDialogTitle(Gl.ls.sSearchFile);
		chooser.setDialogType(JFileChooser.CUSTOM_DIALOG);
		chooser.setApproveButtonText(Gl.ls.sAccept);
		chooser.setSelectedFile(f);
		chooser.ensureFileIsVisible(f);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int returnVal = chooser.showOpenDialog(frame);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			try{
				fn = chooser.getSelectedFile().getCanonicalPath();
			}catch(IOException ioe) {
				fn = ffnKeep;
			}
		}else{
			fn = ffnKeep;
		}
		return fn;
	}

	/**
	 * Gives a File only for an existing regular file; directories and missing paths give null.
	 */
	public static File newFile(String fn) {
		if(fn == null || fn.isEmpty())
			return null;
		File f = new File(fn);
		return (f.isFile() ? f : null);
	}
	
	public static boolean mkDir(String sDir) {
		if(sDir == null || sDir.isEmpty())
			return false;
		String dn = FSO.getFullPathName(sDir);
		File f = new File(dn);
		boolean dirMade = false;
		try{
			// mkdirs also creates missing parent directories, and it returns false if the
			// directory already exists.
			dirMade = f.mkdirs();
		}catch(SecurityException se) {
			Msg.msgCannotCreateDir();
			dirMade = false;
		}
		return dirMade;
	}
	public static boolean exists(String soName) {/*returns true if file/dir exists*/
		if(soName == null || soName.isEmpty())
			return false;
		return new File(soName).exists();
	}
	public static boolean isDir(String dn) {
		if(dn == null || dn.isEmpty())
			return false;
		return new File(dn).isDirectory();
	}
	public static boolean isFile(String fn) {
		if(fn == null || fn.isEmpty())
			return false;
		return new File(fn).isFile();
	}

	public static String getCanonicalPath(String dn) {
		String can = null;
		File d = new File(dn);
		try {
			can = d.getCanonicalPath();
		} catch (IOException e) {
			can = null;
		}
		return can;
	}
	/**
	 * Only existing files or directories are tried. File.delete fails on a directory that is not
	 * empty.
	 */
	public static boolean deleteFile(String fn) {
		if(FSO.isFile(fn) || FSO.isDir(fn)) {
			File f = new File(fn);
			return f.delete();
		}
		return false;
	}
	/**
	 * File.list returns null when dn is not a readable directory.
	 */
	public static String[] dirList(String dn) {
		return new File(dn).list();
	}
	public static Image readImage(String fn) {
		Image i = null;
		try{
			// ImageIO.read returns null when no installed reader supports the format.
			i = ImageIO.read(new File(fn));
		}catch(IOException ioe) {
			i = null;
		}
		return i;
	}
	public static URL pathToURL(String path) {
		URL u = null;
		try {
			// Going through toURI percent-encodes characters such as spaces in the URL.
			u = new File(path).toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
		return u;
	}
	/**
	 * Returns -1 for directories and missing paths.
	 */
	public static long getFileLength(String fileName) {
		return FSO.isFile(fileName) ? new File(fileName).length() : -1;
	}
}
