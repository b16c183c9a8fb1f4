/*
 * Builds the current converter window with three labelled fields and a clear button, all feeding a
 * single ElectCurrentListener that converts between the fields.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ElectCurrentPanel extends JPanel {
  JTextField unitText[] = new JTextField[3];
  /**
   * This must come after unitText, because the listener's constructor reads unitText.length while
   * this field is being initialised.
   */
  ElectCurrentListener listener = new ElectCurrentListener(this);
  JButton clearB = new JButton("クリア");
  
 
  ElectCurrentPanel() {
    clearB.addActionListener(listener);
   
    // With 4 rows fixed, GridLayout fits the 7 components into ceil(7/4) = 2 columns, which pairs
    // each field with its label.
    this.setLayout(new GridLayout(4 ,1 , 0 ,40));
    
    String strLabel[] = {"A(アンペア)" ,"abampare(emu)","statampare(esu gauss)"};
    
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
    ElectCurrentPanel p = new ElectCurrentPanel();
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
