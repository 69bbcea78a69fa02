package valvira.comp;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * JPanel whose layout is always a BorderLayout, with one add method per region.
 */
public class BorderPanel extends JPanel {

	private static final long serialVersionUID = -4379679136264111712L;


	public BorderPanel()
	{
		super(new BorderLayout());
	}


	/**
	 * The same gap is used horizontally and vertically.
	 */
	public BorderPanel(int iGap)
	{
		super(new BorderLayout(iGap,iGap));
	}


	public BorderPanel(int hGap,int vGap)
	{
		super(new BorderLayout(hGap,vGap));
	}


	/**
	 * Only north takes any Component; the other regions require a JComponent.
	 */
	public void addNorth ( Component c )  { add(c,BorderLayout.NORTH); }

	public void addWest  ( JComponent c ) { add(c,BorderLayout.WEST);  }

	public void addCenter( JComponent c ) { add(c,BorderLayout.CENTER);  }

	public void addEast  ( JComponent c ) { add(c,BorderLayout.EAST);  }

	public void addSouth ( JComponent c ) { add(c,BorderLayout.SOUTH);  }
}
