package valvira.comp;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * JButton in a plain font with a 3-pixel left and right margin, tagged with an int id so one
 * listener can tell buttons apart.
 */
public class Buttn extends JButton {

	private static final long serialVersionUID = -4971177700322853604L;

	private int    id;






	public Buttn ( int id, ActionListener al ) {

		super("");

		setFNIL( id, al );
	}






	public Buttn ( Icon icon, int id, ActionListener al ) {

		super(icon);

		setFNIL( id, al );
	}






	public Buttn ( String text, int id, ActionListener al ) {

		super(text);

		setFNIL( id, al );
	}






	public Buttn
	( String text,
	  int id, ActionListener al, String sToolTip
	)
	{
		this(text,id,al);

		setToolTipText(sToolTip);
	}






	/**
	 * Top and bottom keep the current insets, so those sides depend on the border at call time.
	 */
	private void setNarrow()
	{
		Insets ins = getInsets();

		ins.left=3; ins.right=3;

		setMargin(ins);
	}






	public void setLittle()
	{
		Insets ins = getInsets();

		ins.top=3; ins.bottom=3;

		setMargin(ins);
	}






	public void setSmall()
	{
		Insets ins = getInsets();

		ins.left=3; ins.right=3;
		ins.top=3;  ins.bottom=3;

		setMargin(ins);
	}



	/**
	 * Every constructor ends here, so all buttons get the plain font, narrow margin, id and
	 * listener.
	 */
	private void setFNIL ( int id, ActionListener al ) {

		setFont( getFont().deriveFont(Font.PLAIN) );

		setNarrow();

		this.id = id;

		addActionListener(al);
	}




	/**
	 * Returns the id given at construction.
	 */
	public int getId () {

		return id;
	}
}
