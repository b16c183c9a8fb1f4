/*
 * Builds a window with one text field per energy unit, each followed by its label, plus a clear
 * button, and routes all their events to one shared HeatListener.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HeatPanel extends JPanel {
	JTextField[] unitText=new JTextField[21];
	/**
	 * Field initializers run in textual order, so unitText already exists with length 21 when the
	 * listener's constructor reads it.
	 */
	HeatListener listener=new HeatListener(this);
	JButton clearB=new JButton("クリア");
	public static void main(String[] args) {
		JFrame jf=new JFrame();
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		HeatPanel panel=new HeatPanel();
		jf.getContentPane().add(panel,BorderLayout.CENTER);
		jf.pack();
		jf.setVisible(true);
	}
    HeatPanel() {
    	clearB.addActionListener(listener);
        // With 8 rows fixed, GridLayout derives the columns from the component count: 21 fields,
        // 21 labels and the button make 43, so (43+7)/8 = 6 columns, three field-label pairs per
        // row, and the given 3 is not used.
        setLayout(new GridLayout(8, 3, 0, 10));
        // Label i names the unit whose factor is keisu[i] in the listener, so this order must
        // match that table.
        String[] units={"KWh","ev(電子ボルト)","cal th(熱科学カロリー)","J(Ws・Nm)","ft・lbf","cal IT(国際蒸気カロリー)","kJ","Ryberg","cal 15(15℃カロリー)","kgfm","Hartree","Cal(食品キロカロリー)","L・atm","トン(TNT火薬換算)","uc2(atomic unit-sq.lightspeed)","erg","cal","BTU(英熱量)","Q","kcal","BTU(IST before 1956)"};
    	for(int i=0;i<unitText.length;i++){
    		unitText[i]=new JTextField(10);
    	}
    	for(int i=0;i<unitText.length;i++){
    		unitText[i].getDocument().putProperty(Integer.toString(i),unitText[i]);
    		unitText[i].getDocument().addDocumentListener(listener);
    		unitText[i].addFocusListener(listener);
    	}
        addUnit(unitText,units);
        add(clearB);
        }
    void addUnit(JTextField[] unitText,String[] units){
    	for(int i=0;i<unitText.length;i++){
    		add(unitText[i]);
    		add(new JLabel(units[i]));
    	}
    }
}
