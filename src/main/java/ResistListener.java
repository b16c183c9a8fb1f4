/*
 * Keeps three resistance fields in step. The focused field's text is converted into ohms in m, and
 * each other field is rewritten as m times its factor. Focus flags pick which field's document
 * events convert and which fields are overwritten. The clear button empties every unflagged field.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ResistListener implements FocusListener,DocumentListener, ActionListener{
	ResistPanel lp;
	boolean[] focused;
	double[] d;		//各単位での抵抗
	double m;		//基本単位での抵抗
	int length;
	/**
	 * Units per one ohm for the three fields in order; entry 0 is 1, so m is in ohms.
	 */
	double[] keisu = {1,1000000000,1.11265e-12};
	
	ResistListener(ResistPanel lp){
		this.lp = lp;
		length = lp.unitText.length;
		d = new double[length];
		
		focused = new boolean[length];
		for(int i = 0;i < length;i++)
			focused[i] = false;
	}

	/**
	 * Sets the flag for the field that gained focus.
	 */
	public void focusGained(FocusEvent e){
		Object source = e.getSource();
		
		if(source == lp.unitText[0]) focused[0]  = true;
		else if(source == lp.unitText[1]) focused[1]  = true;
		else if(source == lp.unitText[2]) focused[2]  = true;

	}
	
	public void focusLost(FocusEvent e){
		Object source = e.getSource();
		
		if(source == lp.unitText[0]) focused[0]  = false;
		else if(source == lp.unitText[1]) focused[1]  = false;
		else if(source == lp.unitText[2]) focused[2]  = false;
		else if(source == lp.unitText[3]) {}
	}

	/**
	 * Example: typing 2 in the abohm field gives m = 2 / 1000000000 = 2.0E-9 ohm, and the statohm
	 * field shows 2.0E-9 * 1.11265e-12, about 2.2253E-21.
	 */
	public void insertUpdate(DocumentEvent e){
		if(e.getDocument() == lp.unitText[0].getDocument() && focused[0]){
			toBaseUnit(0 ,getUnitText(0));
			setEachUnit();			
		}else if(e.getDocument() == lp.unitText[1].getDocument() && focused[1]){
			toBaseUnit(1 ,getUnitText(1));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[2].getDocument() && focused[2]){
			toBaseUnit(2 ,getUnitText(2));
			setEachUnit();
		}
	}

	public void removeUpdate(DocumentEvent e){
		insertUpdate(e);
	}

	public void changedUpdate(DocumentEvent e){}
	
	public void actionPerformed(ActionEvent e) {
		clearText();
	}
	
	/**
	 * The focused field is left as typed and not rewritten.
	 */
	public void setEachUnit() {					//各項目に数値をセット
		for(int i = 0;i < length;i++) {
			d[i] = m * keisu[i];
		}
		
		for(int i = 0;i < length;i++) {
			if(focused[i] == false)
				lp.unitText[i].setText(Double.toString(d[i]));
		}
	}
/*テキストフィールドの数値を取得*/
	public double getUnitText(int x) {
		double d;
		try{
			// Unparseable or blank text yields 0.
			d = Double.parseDouble(lp.unitText[x].getText());
		}catch(NumberFormatException e){
			d = 0;
		}
		return d;
	}
	
/*設定したテキストをすべて消去*/
	public void clearText() {
		for(int i = 0;i < length;i++) {
			if(focused[i] == false)
				lp.unitText[i].setText("");

		}
	}
		
	/**
	 * insertUpdate only passes indices 0 to 2; each divides by that unit's factor to get ohms.
	 */
	public void toBaseUnit(int x,double d) {//各単位から基本数値へ
		switch (x) {

			case 0:	m = d/keisu[0];//オーム
					break;
			case 1: m = d/keisu[1];//abohm
					break;
			case 2: m = d/keisu[2];//statohm
					break;
			case 3: m = d/keisu[3];
					break;
			case 4: m = d/keisu[4];
					break;
			case 5: m = d*keisu[5];
					break;
		}
	}
}
