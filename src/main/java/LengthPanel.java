/*
 * Lays out 24 length-unit text fields, each followed by its label, then a clear button, and
 * registers one LengthListener on every field's document and focus and on the button. That
 * listener is built from this panel during field initialization, when unitText is already
 * allocated but still holds only nulls. main shows the panel alone in a frame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LengthPanel extends JPanel {
    JTextField[] unitText = new JTextField[24];
    LengthListener listener = new LengthListener(this);
    JButton clearB = new JButton("クリア");

    LengthPanel() {
        clearB.addActionListener(listener);
        // With 49 components (24 fields, 24 labels, the button) and 9 fixed rows, GridLayout
        // computes (49 + 8) / 9 = 6 columns, so each row holds three field-label pairs and the
        // button sits alone in row nine.
        setLayout(new GridLayout(9, 3, 0, 10));
        String[] unitTitle = { "km", "fm", "inch(インチ)", "m", "尋",
        "ft(フィート)", "cm", "尺", "yard(ヤード)", "mm", "寸", "mile(マイル)", "μm", "分", "AU(天文単位)", "nm", "間", "光年", "\u212b", "里", "pc(パーセク)", "pm", "町", "海里" };
        for (int i = 0; i < unitText.length; i++) {
            unitText[i] = new JTextField(10);
        }
        for (int i = 0; i < unitText.length; i++) {
            // Stores each field on its own document under its index as a string key, "0" through
            // "23".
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
        LengthPanel panel = new LengthPanel();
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
