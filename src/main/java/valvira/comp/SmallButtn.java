package valvira.comp;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Like Buttn, but the margin is 3 pixels on all four sides.
 */
public class SmallButtn extends JButton {

	private static final long serialVersionUID = -4971177700322853604L;

	private int    id;






	public SmallButtn () {

		// as per constructor JButton( "")

		super("");

		// Runs before any id, icon or text is set, so every constructor gets the small margin.
		setSmall();
	}






	public SmallButtn ( int id, ActionListener al ) {

		this();
		setFIL( id, al );
	}






	public SmallButtn ( Icon icon, int id, ActionListener al ) {

		this();
		setIcon(icon);
		setFIL( id, al );
	}






	public SmallButtn ( String text, int id, ActionListener al ) {

		this();
		setText(text);
		setFIL( id, al );
	}






	public SmallButtn
	( String text,
	  int id, ActionListener al, String sToolTip
	)
	{
		this(text,id,al);

		setToolTipText(sToolTip);
	}






	public void setSmall()
	{
		Insets ins = getInsets();

		ins.left=3; ins.right=3;
		ins.top=3;  ins.bottom=3;

		setMargin(ins);
	}



	/**
	 * Unlike Buttn, this does not reset the margin.
	 */
	private void setFIL ( int id, ActionListener al ) {

		setFont( getFont().deriveFont(Font.PLAIN) );

		this.id = id;

		addActionListener(al);
	}




	public int getId () {

		return id;
	}
}
