package valvira.w;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

import valvira.ValviRa;
import valvira.comp.Labl;
import valvira.gl.C;
import valvira.gl.Gl;

/**
 * Modal dialog with the application's name, version and description, closed with OK.
 */
public class About extends JDialog implements ActionListener
{
    private static final long serialVersionUID = 1L;

    public About(JFrame parent)
    {
        super(parent, C.appName + " - " + Gl.ls.swuAbout, true);
        setIconImage(ValviRa.icImg);
        Container cp = getContentPane();
        cp.setLayout(new GridLayout(4, 1, 5, 5));
        cp.add(new Labl(C.appName, SwingConstants.CENTER));
        cp.add(new Labl(C.appVersion, SwingConstants.CENTER));
        cp.add(new Labl(Gl.ls.sttAbout, SwingConstants.CENTER));
        JButton bOK;
        cp.add(bOK = new JButton(C.sOK));
        bOK.addActionListener(this);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(parent);
        setVisible(true);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        dispose();
    }
}
