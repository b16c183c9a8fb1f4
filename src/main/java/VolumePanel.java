/*
 * Builds a Swing panel of fourteen labeled volume-unit text fields and a clear button, shown in a
 * frame by main; one VolumeListener receives the button's actions and every field's document and
 * focus events.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VolumePanel extends JPanel {
	JTextField unitText[] = new JTextField[14];
	VolumeListener listener = new VolumeListener(this);
	JButton clearB = new JButton("クリア");

	VolumePanel() {
		clearB.addActionListener(listener);
		// Eight rows of four cells fit the 14 field-label pairs plus the button.
		setLayout(new GridLayout(8, 4, 0, 10));
		// Name i labels unitText[i]; addUnit indexes names by the field count, so fewer than 14
		// names would throw.
		String unitNames[] = { "m3(kL・st)", "升", "L", "斗", "dL", "石", "cm3(mL)", "石(木材用)", "mm3(λ)",
				"barrel(米液用バレル)", "勺", "gal(UK)(英ガロン)", "合", "gal(US liquid)(米液用ガロン)" };
		for (int i = 0; i < unitText.length; i++) {
			unitText[i] = new JTextField(10);
		}
		for (int i = 0; i < unitText.length; i++) {
			// Store each field in its own document under its index
			unitText[i].getDocument().putProperty(Integer.toString(i), unitText[i]);
			unitText[i].getDocument().addDocumentListener(listener);
			unitText[i].addFocusListener(listener);
		}
		addUnit(unitText, unitNames);
		add(clearB);
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		VolumePanel panel = new VolumePanel();
		frame.getContentPane().add(panel, BorderLayout.CENTER);
		frame.pack();
		frame.setVisible(true);
	}

	void addUnit(JTextField[] units, String[] names) {
		for (int i = 0; i < units.length; i++) {
			// Each row holds two field-label pairs.
			add(units[i]);
			add(new JLabel(names[i]));
		}
	}
}
