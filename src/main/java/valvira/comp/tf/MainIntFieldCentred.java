package valvira.comp.tf;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

import valvira.gl.Gl;
import valvira.w.WValviRa;

/**
 * Centred integer field; unlike IntFieldCentred it writes its value to no Int.
 */
public class MainIntFieldCentred extends JTextField implements FocusListener
{

	private static final long serialVersionUID=1L;

	private String sFormat;



	/**
	 * The format stays null until set, and setInt needs one.
	 */
	public MainIntFieldCentred()
	{
		setHorizontalAlignment(SwingConstants.CENTER);

		addFocusListener(this);
	}




	public MainIntFieldCentred( String sFormat )
	{
		this();

		this.sFormat = sFormat;
	}




	public String getFormat() {

		return sFormat;
	}




	public void setFormat(String sFormat) {

		this.sFormat = sFormat;
	}



	@Override
	public void setText( String s ) {

		// assume the Format is "%nn..d";		Format: "<number of char required><d>"

		setInt(Gl.intVal(s));
	}



	public void setInt( int i ) {

		super.setText( String.format(sFormat,i) );
	}



	public int getInt() {

		return Gl.intVal(getText());
	}



	public void test () {  // modifies (if necessary) the text in the field according to the format

		// Throws if getText returns null; empty or negative text is replaced by 0, other text is
		// left unformatted.
		String s = getText();

		if
		(
			 s.isEmpty()
			 ||
			 Gl.intVal(s)<0
		)
		{
			setText(String.format(sFormat,0));
		}
	}



	@Override
	public void focusGained(FocusEvent e) {

		// Checks the directory field when it is the component recorded as focused.
		if ( WValviRa.get().cFocused == WValviRa.get().tfDir )
		{
			WValviRa.get().testDir( true );
		}
	}



	@Override
	public void focusLost(FocusEvent e)
	{
		test();
	}


}
