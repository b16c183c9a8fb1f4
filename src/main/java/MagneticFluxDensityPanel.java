/*
 * Builds the magnetic-flux-density panel: five unit text fields, each followed by its label, and a
 * clear button, all reporting to one MagneticFluxDensityListener. The listener's constructor reads
 * unitText.length, so the unitText field must be initialized before it. main opens the panel in
 * its own frame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MagneticFluxDensityPanel extends JPanel{
    JTextField[] unitText = new JTextField[5];
    MagneticFluxDensityListener listener = new MagneticFluxDensityListener(this);

    JButton clearB = new JButton("クリア");

    MagneticFluxDensityPanel() {
        clearB.addActionListener(listener);
        // Rows are fixed at 6, so GridLayout ignores the 1 and uses (11 + 5) / 6 = 2 columns for
        // the 11 components: each row is a field and its label, with the button last.
        setLayout(new GridLayout(6, 1, 0, 10));

    String[] unitTitle = { "T(テスラ)", "γ", "G(emu)(ガウス)", "dyn/(statamp cm)",  "H0(原子物理単位)" };
    for (int i = 0; i < unitText.length; i++) {
        unitText[i] = new JTextField(10);
    }
    for (int i = 0; i < unitText.length; i++) {
        // Registers the field on its document under the key "0" to "4", matching its array index.
        unitText[i].getDocument().putProperty(Integer.toString(i), unitText[i]);
        unitText[i].getDocument().addDocumentListener(listener);
        unitText[i].addFocusListener(listener);
    }
    addUnit(unitText, unitTitle);
    add(clearB);
    }

    public static void main(String args[]) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        MagneticFluxDensityPanel panel = new MagneticFluxDensityPanel();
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
