package valvira.imagepanel;

import javax.swing.JFrame;

/**
 * Frame of a separated, maximized image view.
 */
public class FSeparateMax extends JFrame {

	private static final long serialVersionUID = 1L;
}
