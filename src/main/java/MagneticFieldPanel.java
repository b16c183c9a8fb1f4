/*
 * Builds a panel with one text field and label per magnetic-field unit plus a clear button, and
 * wires a single MagneticFieldListener to every field's document and focus and to the button. The
 * listener reads unitText.length in its constructor, so unitText must stay declared above it. main
 * shows the panel alone in a frame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MagneticFieldPanel extends JPanel {
    JTextField[] unitText = new JTextField[3];

    MagneticFieldListener listener = new MagneticFieldListener(this);

    JButton clearB = new JButton("クリア");

    MagneticFieldPanel() {
        clearB.addActionListener(listener);
        // Seven components in 4 fixed rows give (7 + 3) / 4 = 2 columns: one field-label pair per
        // row, then the button.
        setLayout(new GridLayout(4, 2, 0, 30));

        String[] unitTitle = {"AT/m", "esu", "Oe(エルステッド)" };
        for (int i = 0; i < unitText.length; i++) {
            unitText[i] = new JTextField(10);
        }
        for (int i = 0; i < unitText.length; i++) {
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
        MagneticFieldPanel panel = new MagneticFieldPanel();
        frame.getContentPane().add(panel, BorderLayout.CENTER);
        frame.pack();
        frame.setVisible(true);
    }

    void addUnit(JTextField[] unitText, String[] unitTitle) {
        for(int i = 0; i < unitText.length; i++) {
            add(unitText[i]);
            add(new JLabel(unitTitle[i]));
        }
    }
}
