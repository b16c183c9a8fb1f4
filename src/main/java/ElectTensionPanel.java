/*
 * Builds the voltage converter window with four labelled fields and a clear button, all handled by
 * a single ElectTensionListener.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ElectTensionPanel extends JPanel {
  JTextField unitText[] = new JTextField[4];
  /**
   * This must follow unitText, because the listener's constructor reads unitText.length during
   * field initialisation.
   */
  ElectTensionListener listener = new ElectTensionListener(this);
  JButton clearB = new JButton("クリア");
  
  
  ElectTensionPanel() {
    clearB.addActionListener(listener);
    
    // Because the row count is not 0, GridLayout ignores the column count of 2 and fits the 9
    // components into ceil(9/5) = 2 columns.
    this.setLayout(new GridLayout(5, 2, 0, 30));
    String strLabel[] = {"V(ボルト)","abvolt(emu)", "statvolt(esu gauss)", "U0(atomic unit)"};
    
    for(int i = 0; i < unitText.length; i++) {
      unitText[i] = new JTextField(10);
    }

    //各Documentに番号をキーとしてTextFieldを登録し、リスナーを付ける
    for(int i = 0; i < unitText.length; i++) {
      // Stores each field on its own document under its index as a string key.
      unitText[i].getDocument().putProperty(Integer.toString(i),unitText[i]);
      unitText[i].getDocument().addDocumentListener(listener);
      unitText[i].addFocusListener(listener); 
    }

    addUnit(unitText, strLabel);
    this.add(clearB);
  }

  public static void main(String args[]) {
    JFrame f = new JFrame();
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    ElectTensionPanel p = new ElectTensionPanel();
    f.getContentPane().add(p, BorderLayout.CENTER);
    f.pack();
    f.setVisible(true);
  }

  //TextFieldとLabelを一気にセットする
  void addUnit(JTextField text[], String label[]) {
    for(int i = 0; i < text.length; i++) {
      this.add(text[i]);
      this.add(new JLabel(label[i]));
    }
  }


}
