/*
 * Builds a window of sixteen mass text fields, each followed by its unit label, plus a clear
 * button, all wired to a single MassListener that converts between the fields.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MassPanel extends JPanel{
	JTextField[] unitText = new JTextField[16];

	/**
	 * Field initializers run in order, so unitText exists before the listener's constructor reads
	 * its length.
	 */
	MassListener listener = new MassListener(this);
	
	JButton clearB = new JButton("クリア");

	MassPanel() {
		
		clearB.addActionListener(listener);
		
		// With nonzero rows, GridLayout derives the column count. 33 components over 9 rows gives
		// 4 columns, so each row holds two field and label pairs.
		setLayout(new GridLayout(9, 2 ,0 ,10));
		
		String[] tex = {"g","〆(貫)(かん)","kg","両(りょう)","t","匁(もんめ)","ct(カラット)","分(ぶ)","oz(オンス)",
				"厘(りん)","lb(ポンド)","毛(もう)","gr(グレイン)","斤","u(原子質量単位)","dram(ドラム)"};
		
		for(int i = 0;i < unitText.length;i++) {
			unitText[i] = new JTextField(10);
		}
			
		for(int i = 0;i < unitText.length;i++) {
			// Stores each field in its own document under its index string; the listener matches
			// documents by identity instead.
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
		MassPanel panel =  new MassPanel();
		app.getContentPane().add(panel,BorderLayout.CENTER);
		
		app.pack();
		app.setVisible(true);
	}
	
	/**
	 * Adds a field and then its label for each index, so s must be at least as long as ud.
	 */
	void addUnit(JTextField[] ud,String[] s) {
		for(int i = 0;i < ud.length;i++) {
			add(ud[i]);
			add(new JLabel(s[i]));
		}
	}
}
