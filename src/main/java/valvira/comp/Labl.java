package valvira.comp;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * a JLabel with implemented setText(String) that adds " " before and behind ...
 *
 */

public class Labl extends JLabel {

	/**
	 * Every text set through this label, including the constructor text, passes through widen.
	 */
	private static final long serialVersionUID = 1L;



	public Labl () {

		this("");
		setFontPlain();
	}



	public Labl ( int horizontalAlignment ) {

		this("", horizontalAlignment);
		setFontPlain();
	}



	public Labl ( String text ) {

		// JLabel's constructor sets the text through setText, which widens it.
		super( text );
		setFontPlain();
	}



	public Labl ( Icon image ) {

		super(image);
		setFontPlain();
	}



	public Labl ( String text, int horizontalAlignment ) {

		super( text, horizontalAlignment );
		setFontPlain();
	}



	public Labl ( Icon image, int horizontalAlignment ) {

		super( image, horizontalAlignment );
		setFontPlain();
	}



	public Labl ( String text, Icon icon, int horizontalAlignment ) {

		super( text, icon, horizontalAlignment );
		setFontPlain();
	}



	/**
	 * Callers must not pad the text themselves, or it gets padded twice.
	 */
	@Override
	public void setText ( String s ) {

		super.setText(widen(s));
	}



	/**
	 * Adds one space on each side, so "ab" becomes " ab "; string concatenation turns null into "
	 * null ".
	 */
	public static String widen ( String s ) {

		return " " + s + " ";
	}



	private void setFontPlain() {

		setFont(getFont().deriveFont(Font.PLAIN));
	}



}
