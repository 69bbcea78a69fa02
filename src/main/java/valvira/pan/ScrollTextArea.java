package valvira.pan;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * JScrollPane holding a JTextArea.
 */
public class ScrollTextArea extends JScrollPane {

	private static final long serialVersionUID = 1L;

	public JTextArea ta;


	public ScrollTextArea ( JTextArea ta, boolean editable ) {

		super(ta);

		this.ta = ta;

		ta.setEditable(editable);
	}


	public void setFontSize ( float size ) {

		ta.setFont( ta.getFont().deriveFont(size) );
	}
}
