package valvira.comp.tf;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

import valvira.gl.Gl;

/**
 * Centred numeric field with no value store; its text is normalised on focus loss.
 */
public class TFCentred extends JTextField implements FocusListener {

	private static final long serialVersionUID = 1L;

	private String sFormat;



	/**
	 * The format stays null until set, and setInt or setText need one.
	 */
	public TFCentred() {

		setHorizontalAlignment(SwingConstants.CENTER);

		addFocusListener(this);
	}



	public TFCentred( String sFormat ) {

		this();

		this.sFormat = sFormat;
	}



	public String getFormat() {

		return sFormat;
	}



	public void setFormat(String sFormat) {

		this.sFormat = sFormat;
	}



	/**
	 * All text is parsed to an int and reformatted, so non-numeric text cannot stay in the field.
	 */
	@Override
	public void setText( String s ) {

		// assume the Format is "%nn..d";		Format: "<number of char required><d>"

		setInt(Gl.intVal(s));
	}



	public void setInt( int i ) {

		super.setText( String.format(sFormat,i) );
	}



	/**
	 * Only empty or negative text is rewritten, to 0 in the format; other text is left as is.
	 */
	public void test () {  // modifies (if necessary) the text in the field according to the format

		String s = getText();

		if
		(  s.isEmpty()
			 ||
			 Gl.intVal(s)<0
		)
		{
			setText(String.format(sFormat,0));
		}
	}



	@Override
	public void focusGained(FocusEvent e) {}



	@Override
	public void focusLost(FocusEvent e) {

		test();
	}

}
