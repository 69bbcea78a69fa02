package valvira.menu;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.JMenuItem;

/**
 * JMenuItem with a mnemonic, an action listener and a focus listener.
 */
public class MenuItem extends JMenuItem {

	private static final long serialVersionUID = 1L;


	public MenuItem ( String text, char mnemonic, ActionListener al, FocusListener fl ) {

		super(text);

		setMnemonic(mnemonic);

		addActionListener(al);

		addFocusListener(fl);
	}
}
