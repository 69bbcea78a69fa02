package valvira.comp;

import java.awt.event.ActionListener;

import valvira.ValviRa;
import valvira.gl.Gl;

public class BDisplay extends Buttn {

	private static final long serialVersionUID=-8434119849805898211L;

	int id;


	public BDisplay ( final int id, final ActionListener al )
	{
		super(Gl.ls.sDisplay,id,al);

		setTexts();
	}






 public void setNewText () {

		// Shown when there is no directory listing or the count below is not positive.
		String sn = "[]";

		// Refreshes the file name list before it is read below.
		Gl.getFileNames();

		// The minus binds tighter than the conditional, so a null list gives 0 and five names give
		// 4, shown as "[4]"; one name still shows "[]".
		int fCnt = ValviRa.vPicFileNames==null?
											0:
											ValviRa.vPicFileNames.size()
		             -
		             1;

		if (fCnt>0) sn = "[" + fCnt + "]";

		setText( Gl.ls.sDisplay + " " + sn );
	}






	public void setTextNoDir() {

		setText( Gl.ls.sDisplay
		                          + " ["
		                          + "]");
	}





	public void setTexts() {

		setNewText();

		setToolTipText( Gl.ls.sttBDisplay );
	}



}
