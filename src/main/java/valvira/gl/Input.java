/*
 * Asks the user for one line of text in a modal dialog and hands the answer back through a shared
 * StringBox. Because the dialog is modal, setVisible(true) in the constructor blocks until a
 * button or the window close disposes it, so get can read the box right after construction. Accept
 * stores the field text; Cancel and closing the window clear the box instead.
 */
package valvira.gl;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

import valvira.ValviRa;

public class Input extends JDialog implements ActionListener {

  private static final long serialVersionUID = 3989140139059955041L;

// --  GLOBALS   -- 
  
  private JTextField jtfInput;
  private JButton
    bAccept, bCancel;
  
  StringBox sbResult;

  public Input(String sTitle, String sToDo, 
      StringBox sbResult, 
      boolean bPrepared) {
    super((Frame)null, sTitle, true);
    this.sbResult = sbResult;
    Container cp = getContentPane();

    setResizable(false);
    cp.setLayout(new GridLayout(4, 1, 5, 5)); // 4 lines, 1 column

// -- first row -- 
    cp.add(new JLabel(sToDo));

// -- second row -- 
    cp.add(jtfInput = new JTextField(50));
    if(bPrepared) {
      // Preloads the field with the box's current text, so accepting without edits hands that same
      // text back.
      jtfInput.setText(sbResult.s);
    }
    
// -- third row -- 
    cp.add(bAccept = new JButton(C.sOK)); // Ja

// -- fourth row --    
    cp.add(bCancel = new JButton(Gl.ls.sCancel)); // Abbruch
    
    pack();
    bAccept.addActionListener(this);
    bCancel.addActionListener(this);
    setIconImage(ValviRa.icImg);
    
    addWindowListener(new InputDialogListener());  
    
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    
    setLocationRelativeTo(null); // centered
    // Blocks until dispose is called by a button or the window listener; only then does the
    // constructor return.
    setVisible(true);
  }

  public static String get(String sTitle, String sToDo) {
    StringBox sbS = new StringBox();
    new Input(sTitle, sToDo, sbS, false);
    // Read only after the modal dialog has closed, so this is either the typed text or the value
    // left by clear.
    return sbS.s;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    JButton jbeSrc	= (JButton)e.getSource(); // to identify the source
    if(jbeSrc == bCancel) {
      sbResult.clear();
      this.dispose();
      return;
    }
    if(jbeSrc == bAccept) {
      sbResult.s = jtfInput.getText();
      this.dispose();
      return;
    }
  }
  
  // -- clears the result and closes the dialog when the window is closed --

  class InputDialogListener extends WindowAdapter
  {
    @Override
    public void windowClosing(WindowEvent we)
    {
      sbResult.clear();
      Input.this.dispose(); // close Input
    }
  }
}
