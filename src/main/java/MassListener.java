/*
 * Keeps the sixteen mass text fields of a MassPanel in step. Whatever the user types into the
 * focused field is parsed and converted by toBaseUnit into kilograms in m. setEachUnit then
 * divides m back out into every unit and writes the results into the other fields. Focus events
 * maintain the focused flags, and document events are handled only for a flagged field, so the
 * setText calls on the other fields start no further conversion. The clear button empties every
 * unflagged field.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MassListener implements FocusListener,DocumentListener, ActionListener{
	MassPanel lp;
	/**
	 * One flag per field, true only while that field holds keyboard focus; it marks the field
	 * being edited, which is read rather than overwritten.
	 */
	boolean[] focused;
	double[] d;		//各単位での質量
	double m;		//基本単位での質量
	int length;
	
	MassListener(MassPanel lp){
		this.lp = lp;
		// Only the array's length is needed here, so the text fields inside it may still be null
		// when this runs.
		length = lp.unitText.length;
		d = new double[length];
		
		focused = new boolean[length];
		for(int i = 0;i < length;i++)
			focused[i] = false;
	}

	/**
	 * Matches the source by identity against each field and raises that field's flag; any other
	 * source changes nothing.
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
		else if(source == lp.unitText[9]) focused[9]  = true;
		else if(source == lp.unitText[10]) focused[10]  = true;
		else if(source == lp.unitText[11]) focused[11]  = true;
		else if(source == lp.unitText[12]) focused[12]  = true;
		else if(source == lp.unitText[13]) focused[13]  = true;
		else if(source == lp.unitText[14]) focused[14]  = true;
		else if(source == lp.unitText[15]) focused[15]  = true;

	}
	
	/**
	 * Lowering the flag lets later programmatic updates write into this field again.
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
		else if(source == lp.unitText[9]) focused[9]  = false;
		else if(source == lp.unitText[10]) focused[10]  = false;
		else if(source == lp.unitText[11]) focused[11]  = false;
		else if(source == lp.unitText[12]) focused[12]  = false;
		else if(source == lp.unitText[13]) focused[13]  = false;
		else if(source == lp.unitText[14]) focused[14]  = false;
		else if(source == lp.unitText[15]) focused[15]  = false;
	}

	/**
	 * Converts only when the changed document belongs to a focused field. Writes from setEachUnit
	 * and clearText land in unfocused fields, so their events fall through every branch. Example:
	 * typing 500 in the gram field gives m = 500 * 0.001 = 0.5 kg, and the ton field shows 0.5 /
	 * 1000 = 5.0E-4.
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
		}else if(e.getDocument() == lp.unitText[9].getDocument() && focused[9]){
			toBaseUnit(9 ,getUnitText(9));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[10].getDocument() && focused[10]){
			toBaseUnit(10 ,getUnitText(10));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[11].getDocument() && focused[11]){
			toBaseUnit(11 ,getUnitText(11));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[12].getDocument() && focused[12]){
			toBaseUnit(12 ,getUnitText(12));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[13].getDocument() && focused[13]){
			toBaseUnit(13 ,getUnitText(13));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[14].getDocument() && focused[14]){
			toBaseUnit(14 ,getUnitText(14));
			setEachUnit();
		}else if(e.getDocument() == lp.unitText[15].getDocument() && focused[15]){
			toBaseUnit(15 ,getUnitText(15));
			setEachUnit();
		}
	}

	/**
	 * Deletions reconvert too; erasing all the text parses as 0, so the other fields then show
	 * 0.0.
	 */
	public void removeUpdate(DocumentEvent e){
		insertUpdate(e);
	}

	public void changedUpdate(DocumentEvent e){}
	
	public void actionPerformed(ActionEvent e) {
		clearText();
	}
	
	/**
	 * Each divisor is the number of kilograms in one of that unit, the same factor toBaseUnit
	 * multiplies by. The focused field is skipped to keep the user's text, and also because
	 * setText on the document being reported would mutate it during notification, which Swing
	 * rejects with an IllegalStateException.
	 */
	public void setEachUnit() {					//各項目に数値をセット
		d[0] = m / (0.001);//グラム
		d[1] = m / (3.75);//かん
		d[2] = m ;//キログラム
		d[3] = m / (0.0375);//りょう
		d[4] = m / (1000);//トン
		d[5] = m / (0.00375);//もんめ
		d[6] = m / (0.0002);//カラット
		d[7] = m / (0.000375);//ぶ
		d[8] = m / (0.0283495);//オンス
		d[9] = m / (3.75* Math.pow(10,-5));//りん
		d[10] = m / (0.453592);//ポンド
		d[11] = m / (3.75* Math.pow(10,-6));//もう
		d[12] = m / (6.47989* Math.pow(10,-5));//グレイン
		d[13] = m / (0.6);//斤
		d[14] = m / (1.66057* Math.pow(10,-27));//原子質量単位
		d[15] = m / (0.00177185);//ドラム
		
		for(int i = 0;i < length;i++) {
			if(focused[i] == false)
				lp.unitText[i].setText(Double.toString(d[i]));
		}
	}

	
	public double getUnitText(int x) {
		double d;
		try{
			// Blank or malformed text, such as a lone minus sign while typing, reads as 0 instead
			// of throwing.
			d = Double.parseDouble(lp.unitText[x].getText());
		}catch(NumberFormatException e){
			d = 0;
		}
		return d;
	}
	/*設定したテキストをすべて消去*/
	public void clearText() {
		// A field that still holds focus keeps its text. Each field that is cleared fires
		// removeUpdate, which does nothing because that field is unfocused.
		for(int i = 0;i < length;i++) {
			if(focused[i] == false)
				lp.unitText[i].setText("");

		}
	}
		
	/**
	 * Multiplies by the unit's factor into kilograms and stores the result in m for setEachUnit.
	 * An x outside 0 to 15 leaves m unchanged.
	 */
	public void toBaseUnit(int x,double d) {//各単位から基本数値へ
		switch (x) {
			case 0:  this.m = d * 0.001;//グラム
					break;
			case 1:  this.m = d * 3.75;//かん
					break;
			case 2:  this.m = d;//キログラム
					break;
			case 3:  this.m = d * 0.0375;//りょう
					break;
			case 4:  this.m = d * 1000;//トン
					break;
			case 5:  this.m = d * 0.00375;//もんめ
					break;
			case 6:  this.m = d * 0.0002;//カラット
					break;
			case 7:  this.m = d * 0.000375;//ぶ
					break;
			case 8:  this.m = d * 0.0283495;//オンス
					break;
			case 9:  this.m = d * 3.75* Math.pow(10,-5);//りん
					break;
			case 10: this.m = d * 0.453592;//ポンド
					break;
			case 11: this.m = d * 3.75* Math.pow(10,-6);//もう
					break;
			case 12: this.m = d * 6.47989* Math.pow(10,-5);//グレイン
					break;
			case 13: this.m = d * 0.6;//斤
					break;
			case 14: this.m = d * 1.66057* Math.pow(10,-27);//原子質量単位
					break;
			case 15: this.m = d * 0.00177185;//ドラム
					break;
		}
	}
	
}
