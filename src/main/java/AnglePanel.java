/*
 * Builds the angle converter window with six text fields, each followed by its label, and a clear
 * button, all wired to a single AngleListener that handles focus, text edits and button clicks.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AnglePanel extends JPanel {
  JTextField unitText[] = new JTextField[6];
  /**
   * This field must be declared after unitText, because the AngleListener constructor reads
   * unitText.length while this field is being initialised.
   */
  AngleListener listener = new AngleListener(this);
  JButton clearB = new JButton("クリア");
  
  
  AnglePanel() {
    clearB.addActionListener(listener);
    
    // With 7 rows fixed, GridLayout places the 13 components (six field and label pairs plus the
    // button) in ceil(13/7) = 2 columns, so each field sits beside its label.
    this.setLayout(new GridLayout(7, 1, 0, 10));
    String strLabel[] = {"rad(ラジアン)","度", "分", "秒", "Grad(グラード)" ,"回転"};
    
    for(int i = 0; i < unitText.length; i++) {
      unitText[i] = new JTextField(10);
    }

    //各Documentに番号をキーとしてTextFieldを登録し、リスナーを付ける
    for(int i = 0; i < unitText.length; i++) {
      // Stores each field on its own document under its index as a string key, for example "0".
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
    AnglePanel p = new AnglePanel();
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
