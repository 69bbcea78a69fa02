package valvira.w;

import javax.swing.JDialog;
import javax.swing.JFrame;

import valvira.ValviRa;
import valvira.gl.C;
import valvira.gl.Gl;
import valvira.help.LowHTMLBrowserPanel;

/**
 * Help window: shows the help text of the current language as preformatted text.
 */
public class FHelp extends JDialog
{
    private static final long serialVersionUID = 1L;

    /**
     * A modal help window returns from the constructor only when it is closed.
     */
    public FHelp(JFrame parent, String sTitle, boolean bModal)
    {
        super(parent, sTitle, bModal);
        setIconImage(ValviRa.icImg);
        LowHTMLBrowserPanel pHelp = new LowHTMLBrowserPanel(this);
        pHelp.setPageFromText(C.sTagHtml + "<pre>"
            + Gl.ls.sHelpText.replace(C.slAng, C.txtEntLessThan).replace(C.srAng, C.txtEntGreaterThan)
            + "</pre>" + C.sTagEndHtml);
        getContentPane().add(pHelp);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(ValviRa.screenSize.width/2, ValviRa.screenSize.height*3/4);
        setLocationRelativeTo(parent);
        setVisible(true);
    }

    public static void help(JFrame parent)
    {
        new FHelp(parent, C.appName + " - " + Gl.ls.sHelp, false);
    }
}
