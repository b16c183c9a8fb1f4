/*
 * Builds a window of nine pressure text fields with unit labels and a clear button, all wired to a
 * single PressureListener.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PressurePanel extends JPanel{
	JTextField[] unitText = new JTextField[9];

	/**
	 * Must follow unitText, because the listener reads that array's length in its constructor.
	 */
	PressureListener listener = new PressureListener(this);
	
	JButton clearB = new JButton("クリア");

	PressurePanel() {
		
		clearB.addActionListener(listener);
		
		// 19 components over 6 rows gives (19 + 5) / 6 = 4 columns, so each row holds two field
		// and label pairs.
		setLayout(new GridLayout(6, 3 ,0 ,10));
		
		String[] tex = {"MPa","Pa","Mdyn/cm^2","kgf/cm^2","lbf/in^2","atm","mmHg","inHg","mAq"};
		
		for(int i = 0;i < unitText.length;i++) {
			unitText[i] = new JTextField(10);
		}
			
		for(int i = 0;i < unitText.length;i++) {
			// Stores each field in its own document under its index string; the listener compares
			// documents directly.
			unitText[i].getDocument().putProperty(Integer.toString(i), unitText[i]);
			unitText[i].getDocument().addDocumentListener(listener);
			unitText[i].addFocusListener(listener);
		}
		
		addUnit(unitText,tex);
		add(clearB);
	}
	
	public static void main(String[] args){
		JFrame app = new JFrame();
		app.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		PressurePanel panel =  new PressurePanel();
		app.getContentPane().add(panel,BorderLayout.CENTER);
		
		app.pack();
		app.setVisible(true);
	}
	
	/**
	 * Each field is added before its label, so s needs at least ud.length entries.
	 */
	void addUnit(JTextField[] ud,String[] s) {
		for(int i = 0;i < ud.length;i++) {
			add(ud[i]);
			add(new JLabel(s[i]));
		}
	}
}
