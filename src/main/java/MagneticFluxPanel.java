/*
 * Assembles the magnetic-flux panel: four unit text fields, each with a label, and a clear button,
 * all reporting to a single MagneticFluxListener. Because that listener reads unitText.length when
 * it is constructed, the unitText field must be declared and sized before the listener field. main
 * opens the panel alone in a frame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MagneticFluxPanel extends JPanel {
    JTextField[] unitText = new JTextField[4];
    MagneticFluxListener listener = new MagneticFluxListener(this);

    JButton clearB = new JButton("クリア");

    MagneticFluxPanel() {
        clearB.addActionListener(listener);
        // Nine components in 5 fixed rows give (9 + 4) / 5 = 2 columns, so each row holds one
        // field and its label and the button fills the fifth row.
        setLayout(new GridLayout(5, 2, 0, 30));
        String[] unitTitle = { "Wb(ウェーバー)", "erg/statamp(esu)", "Mx(emu gauss)(マクスウェル)", "電極単位" };
        for (int i = 0; i < unitText.length; i++) {
            unitText[i] = new JTextField(10);
        }
        for (int i = 0; i < unitText.length; i++) {
            // Puts the field itself on its document, keyed by its index as a string.
            unitText[i].getDocument().putProperty(Integer.toString(i), unitText[i]);
            unitText[i].getDocument().addDocumentListener(listener);
            unitText[i].addFocusListener(listener);
        }
        addUnit(unitText, unitTitle);
        add(clearB);
    }

    public static void main(String args[]){
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        MagneticFluxPanel panel = new MagneticFluxPanel();
        frame.getContentPane().add(panel, BorderLayout.CENTER);
        frame.pack();
        frame.setVisible(true);
    }

    void addUnit(JTextField[] unitText, String[] unitTitle) {
        for (int i = 0; i < unitText.length; i++) {
            add(unitText[i]);
            add(new JLabel(unitTitle[i]));
        }
    }
}
