/*
 * Lays out twenty-four area text fields, each followed by its unit label, and then a clear button.
 * Every field's document and focus events, and the button, are wired to one shared SquareListener.
 * main shows the panel on its own in a packed frame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SquarePanel extends JPanel{
	JTextField[] unitText = new JTextField[24];
	/**
	 * Must stay after unitText: field initialisers run in order, and the listener's constructor
	 * reads unitText.length.
	 */
	SquareListener listener = new SquareListener(this);
	JButton clearB = new JButton("クリア");
	public static void main(String args[])
	{
		JFrame f = new JFrame();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		SquarePanel panel = new SquarePanel();
		f.getContentPane().add(panel,BorderLayout.CENTER);
		f.pack();     
		f.setVisible(true);
	}
	SquarePanel(){
		clearB.addActionListener(listener);
		// With a non-zero row count GridLayout ignores the column count. 49 components over 9 rows
		// give 6 columns, so each row holds three field-label pairs and the button sits alone on
		// the last row.
		setLayout(new GridLayout(9,3,0,10));
		// Label i pairs with keisu[i] in SquareListener, e.g. index 3 is m^2 with factor 1.0.
		String[] s = new String[]{"km^2","町","section","m^2","inch^2(平方インチ)","township","cm^2","mile^2(平方マイル)","A4(紙)","a(アール)","ft^2(平方フィート)","畳(京間)","ha(ヘクタール)","ac(エーカー)","畳(江戸間)","坪","yd^2(平方ヤード)","畳(団地間)","畝","barn","甲子園球場","反","circular mil","東京ドーム"};
		for(int i = 0; i < unitText.length; i++) unitText[i] = new JTextField(10);
		for(int i = 0; i < unitText.length; i++) unitText[i].getDocument().putProperty(Integer.toString(i),unitText[i]);
		for(int i = 0; i < unitText.length; i++) {
			unitText[i].getDocument().addDocumentListener(listener);
			unitText[i].addFocusListener(listener);
		}
		
		addUnit(unitText,s);
		add(clearB);
	}
	void addUnit(JTextField[] jtf, String[] s){
		for(int i = 0; i < jtf.length;i++){
			add(jtf[i]);
			add(new JLabel(s[i]));
		}
	}
}
