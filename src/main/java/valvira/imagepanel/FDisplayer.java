package valvira.imagepanel;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import valvira.ValviRa;
import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Set;
import valvira.w.WValviRa;

/**
 * Displayer: lists the coded image files of Set.sDir in time order and shows the chosen one.
 * Closing it brings the settings window back, or ends the program.
 */
public class FDisplayer extends JFrame implements ListSelectionListener
{
    private static final long serialVersionUID = 1L;

    private JList<String> lFiles;
    private JLabel lImage;

    public FDisplayer(final boolean bBack)
    {
        super(C.appName + " - " + Gl.ls.sDisplayer);
        setIconImage(ValviRa.icImg);
        lFiles = new JList<String>(Gl.getFileNames());
        lFiles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lFiles.addListSelectionListener(this);
        lImage = new JLabel();
        getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
            new JScrollPane(lFiles), new JScrollPane(lImage)));
        lFiles.setSelectedIndex(0);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (bBack) {WValviRa.perform();}
                else       {ValviRa.finish();}
            }
        });
        setSize(ValviRa.screenSize.width*3/4, ValviRa.screenSize.height*3/4);
        setLocationRelativeTo(null);
        setVisible(true);
    }

    @Override
    public void valueChanged(ListSelectionEvent e)
    {
        Image img = FSO.readImage(FSO.pathCat(Set.sDir, lFiles.getSelectedValue()));
        lImage.setIcon(img == null ? null : new ImageIcon(img));
    }
}
