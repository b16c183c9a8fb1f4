/*
 * Builds a window of three resistance text fields with unit labels and a clear button, all wired
 * to a single ResistListener.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ResistPanel extends JPanel{
	JTextField[] unitText = new JTextField[3];

	/**
	 * Placed after unitText so the listener sees the array when it reads its length.
	 */
	ResistListener listener = new ResistListener(this);
	
	JButton clearB = new JButton("クリア");

	ResistPanel() {
		
		clearB.addActionListener(listener);
		
		// 7 components over 4 rows gives 2 columns, so each pair fills one row and the button sits
		// alone in the last row.
		setLayout(new GridLayout(4, 2 ,0 ,40));
		
		String[] tex = {"Ω(オーム)","abohm(emu)","statohm(esu gauss)"};
		
		for(int i = 0;i < unitText.length;i++) {
			unitText[i] = new JTextField(10);
		}
			
		for(int i = 0;i < unitText.length;i++) {
			// Stores each field in its document under its index string; the listener does not read
			// this property.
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
		ResistPanel panel =  new ResistPanel();
		app.getContentPane().add(panel,BorderLayout.CENTER);
		
		app.pack();
		app.setVisible(true);
	}
	
	/**
	 * Adds each field before its label, so s must cover every index of ud.
	 */
	void addUnit(JTextField[] ud,String[] s) {
		for(int i = 0;i < ud.length;i++) {
			add(ud[i]);
			add(new JLabel(s[i]));
		}
	}
}
