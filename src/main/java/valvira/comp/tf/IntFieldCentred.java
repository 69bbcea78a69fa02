package valvira.comp.tf;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

import valvira.gl.Gl;
import valvira.gl.Int;

/**
 * Centred integer field tied to an Int; on focus loss its text is reformatted and written back
 * into that Int.
 */
public class IntFieldCentred extends JTextField implements FocusListener
{

	private static final long serialVersionUID=1L;

	private String sFormat;

	private Int in;





	/**
	 * No format is set here, so setInt or setText before setFormat fails, since String.format
	 * rejects a null format.
	 */
	public IntFieldCentred( Int in )
	{
		this.in = in;

		setHorizontalAlignment(SwingConstants.CENTER);

		addFocusListener(this);
	}





	public IntFieldCentred( Int in, String sFormat )
	{
		this(in);

		this.sFormat = sFormat;

		// Shows the Int's current value right away in the given format.
		setInt(in.value());
	}





	public String getFormat() {

		return sFormat;
	}





	public void setFormat(String sFormat) {

		this.sFormat = sFormat;
	}





	/**
	 * Any text set is parsed and reformatted, so the field never holds raw text.
	 */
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





	/**
	 * Empty, null or negative text becomes 0; the Int always receives the value the field shows.
	 */
	public void test () {  // modifies (if necessary) the text in the field according to the format

		String s = getText();

		int i = 0;

		// i is only assigned if the text is non-empty, because of short-circuit evaluation.
		if
		(
			 s == null
			 			|| s.isEmpty()
			 			|| (i = Gl.intVal(s)) <0
		)
		{
			setText( String.format(sFormat,0) ); i = 0;
		}
		else
		{
			// i contains the intValue(s)

			setText( String.format(sFormat,i) );
		}

		in.set(i);
	}






	@Override
	public void focusGained(FocusEvent e) {}






	@Override
	public void focusLost(FocusEvent e)
	{
		test();
	}


}
