package valvira.menu;

import javax.swing.JMenu;

/**
 * A menu of the menu bar.
 */
public class Menu extends JMenu {

	private static final long serialVersionUID = 1L;


	public Menu ( String text ) {

		super(text);
	}
}
