/*
 * Keeps nine pressure fields in step. The focused field's text is turned into megapascals in m,
 * and every other field is rewritten as m times its factor from keisu. The focused flags,
 * maintained by focus events, decide which field's document events start a conversion and which
 * fields may be overwritten. The clear button empties every unflagged field.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PressureListener implements FocusListener,DocumentListener, ActionListener{
	PressurePanel lp;
	boolean[] focused;
	double[] d;		//各単位での圧力
	double m;		//基本単位での圧力
	int length;
	/**
	 * Units of each field per one MPa, in field order. Entry 0 is 1, so m is in MPa; toBaseUnit
	 * divides by the same entry that setEachUnit multiplies by.
	 */
	double[] keisu = {1.0, 1000000, 10 , 10.197, 145.04, 9.869, 7500.62, 295.3, 101.97};
	
	PressureListener(PressurePanel lp){
		this.lp = lp;
		length = lp.unitText.length;
		d = new double[length];
		
		focused = new boolean[length];
		for(int i = 0;i < length;i++)
			focused[i] = false;
	}

	/**
	 * Raises the flag of whichever field gained focus, matched by identity.
	 */
	public void focusGained(FocusEvent e){
		Object source = e.getSource();
		
		if(source == lp.unitText[0]) focused[0]  = true;
		else if(source == lp.unitText[1]) focused[1]  = true;
		else if(source == lp.unitText[2]) focused[2]  = true;
		else if(source == lp.unitText[3]) focused[3]  = true;
		else if(source == lp.unitText[4]) focused[4]  = true;
		else if(source == lp.unitText[5]) focused[5]  = true;
		else if(source == lp.unitText[6]) focused[6]  = true;
		else if(source == lp.unitText[7]) focused[7]  = true;
		else if(source == lp.unitText[8]) focused[8]  = true;

	}
	
	/**
	 * Lowering the flag lets setEachUnit and clearText write into this field again.
	 */
	public void focusLost(FocusEvent e){
		Object source = e.getSource();
		
		if(source == lp.unitText[0]) focused[0]  = false;
		else if(source == lp.unitText[1]) focused[1]  = false;
		else if(source == lp.unitText[2]) focused[2]  = false;
		else if(source == lp.unitText[3]) focused[3]  = false;
		else if(source == lp.unitText[4]) focused[4]  = false;
		else if(source == lp.unitText[5]) focused[5]  = false;
		else if(source == lp.unitText[6]) focused[6]  = false;
		else if(source == lp.unitText[7]) focused[7]  = false;
		else if(source == lp.unitText[8]) focused[8]  = false;
		else if(source == lp.unitText[9]) {}

	}

	/**
	 * Only a focused field's change converts, so writes into the other fields trigger nothing.
	 * Example: typing 101325 in the Pa field gives m = 101325 / 1000000 = 0.101325, and the atm
	 * field shows 0.101325 * 9.869, about 1.0.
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
		}else if(e.getDocument() == lp.unitText[3].getDocument() && focused[3]){
			toBaseUnit(3 ,getUnitText(3));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[4].getDocument() && focused[4]){
			toBaseUnit(4 ,getUnitText(4));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[5].getDocument() && focused[5]){
			toBaseUnit(5 ,getUnitText(5));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[6].getDocument() && focused[6]){
			toBaseUnit(6 ,getUnitText(6));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[7].getDocument() && focused[7]){
			toBaseUnit(7 ,getUnitText(7));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[8].getDocument() && focused[8]){
			toBaseUnit(8 ,getUnitText(8));
			setEachUnit();
		}
	}

	public void removeUpdate(DocumentEvent e){
		// Deletions reconvert too; an emptied field counts as 0.
		insertUpdate(e);
	}

	public void changedUpdate(DocumentEvent e){}
	
	public void actionPerformed(ActionEvent e) {
		clearText();
	}
	
	/**
	 * The focused field is skipped, so the user's text stays and its document is not modified
	 * during its own notification.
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
			// Empty or non-numeric text reads as 0, so the other fields then show 0.0.
			d = Double.parseDouble(lp.unitText[x].getText());
		}catch(NumberFormatException e){
			d = 0;
		}
		return d;
	}
	
/*設定したテキストをすべて消去*/
	public void clearText() {
		// Each cleared field fires removeUpdate, which is ignored because that field is not
		// focused.
		for(int i = 0;i < length;i++) {
			if(focused[i] == false)
				lp.unitText[i].setText("");

		}
	}
		
	/**
	 * Divides by the unit's factor to get MPa. An x outside 0 to 8 leaves m unchanged.
	 */
	public void toBaseUnit(int x,double d) {//各単位から基本数値へ
		switch (x) {

			case 0:	m = d/keisu[0];//MPa
					break;
			case 1: m = d/keisu[1];//Pa
					break;
			case 2: m = d/keisu[2];//Mdyn/cm^2
					break;
			case 3: m = d/keisu[3];//kgf/cm^2
					break;
			case 4: m = d/keisu[4];//lbf/in^2
					break;
			case 5: m = d/keisu[5];//atm
					break;
			case 6: m = d/keisu[6];//mmHg
					break;
			case 7: m = d/keisu[7];//inHg
					break;
			case 8: m = d/keisu[8];//mAq
					break;
		}
	}
}
