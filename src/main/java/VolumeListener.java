/*
 * Keeps the volume fields in step the way the area listener does, with cubic metres as the shared
 * base value m. Focus events flag the field being typed in. Document events from that field alone
 * are parsed, divided by its keisu factor in toBaseUnit, and spread to the other fields by
 * setEachUnit, which multiplies by each field's factor. The clear button blanks every unflagged
 * field.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class VolumeListener implements FocusListener, DocumentListener, ActionListener{
	/**
	 * The panel must allocate unitText before building this listener, because the constructor
	 * reads its length.
	 */
	VolumePanel lp;
	boolean[] focused;
	double[] d;
	double m;
	/**
	 * Loops run to this count, while keisu has fourteen entries and the handlers match indices 0
	 * to 13, so the panel may hold at most fourteen fields.
	 */
	int length;
	
	//基本単位をm^3とする
	//m^3からi番目の単位に変換 * keisu[i]
	double[] keisu = {1.0, 554.354, 1e3, 55.4354, 1e4, 5.54354, 1e6, 3.59324, 1e9, 6.28981, 55435.4, 219.969, 5543.54, 264.172};
	/**
	 * Only the array length is read, so the fields themselves may still be null here.
	 */
	VolumeListener(VolumePanel lp){
		this.lp = lp;
		length = lp.unitText.length;
		d = new double[length];
		focused = new boolean[length];
		for(int i=0;i<length;i++)focused[i]=false;
	}

	//いずれかのテキストフィールドでフォーカスを得た時にそのフィールドのfocused[i]フラグをtrueにする
	public void focusGained(FocusEvent e){
		// A source that is not one of fields 0 to 13 leaves every flag unchanged.
		Object obj = e.getSource();

		if(obj == lp.unitText[0]) {focused[0] = true;}
		else if(obj == lp.unitText[1]) {focused[1] = true;}
		else if(obj == lp.unitText[2]) {focused[2] = true;}
		else if(obj == lp.unitText[3]) {focused[3] = true;}
		else if(obj == lp.unitText[4]) {focused[4] = true;}
		else if(obj == lp.unitText[5]) {focused[5] = true;}
		else if(obj == lp.unitText[6]) {focused[6] = true;}
		else if(obj == lp.unitText[7]) {focused[7] = true;}
		else if(obj == lp.unitText[8]) {focused[8] = true;}
		else if(obj == lp.unitText[9]) {focused[9] = true;}
		else if(obj == lp.unitText[10]) {focused[10] = true;}
		else if(obj == lp.unitText[11]) {focused[11] = true;}
		else if(obj == lp.unitText[12]) {focused[12] = true;}
		else if(obj == lp.unitText[13]) {focused[13] = true;}
	}

	//いずれかのテキストフィールドでフォーカスを失った時にそのフィールドのfocused[i]フラグをfalseにする
	public void focusLost(FocusEvent e) {
		// Once the flag is cleared, setEachUnit overwrites this field again.
		Object obj = e.getSource();

		if(obj == lp.unitText[0]) {focused[0] = false;}
		else if(obj == lp.unitText[1]) {focused[1] = false;}
		else if(obj == lp.unitText[2]) {focused[2] = false;}
		else if(obj == lp.unitText[3]) {focused[3] = false;}
		else if(obj == lp.unitText[4]) {focused[4] = false;}
		else if(obj == lp.unitText[5]) {focused[5] = false;}
		else if(obj == lp.unitText[6]) {focused[6] = false;}
		else if(obj == lp.unitText[7]) {focused[7] = false;}
		else if(obj == lp.unitText[8]) {focused[8] = false;}
		else if(obj == lp.unitText[9]) {focused[9] = false;}
		else if(obj == lp.unitText[10]) {focused[10] = false;}
		else if(obj == lp.unitText[11]) {focused[11] = false;}
		else if(obj == lp.unitText[12]) {focused[12] = false;}
		else if(obj == lp.unitText[13]) {focused[13] = false;}
	}

	//基本単位に変換，整数のチェック（＝double型の変換）などを行う
	public void insertUpdate(DocumentEvent e){
		// Only the focused field's document is acted on, which stops setEachUnit's setText calls
		// on other fields from re-entering here. Example: typing 2 in field 0 (factor 1.0) sets m
		// = 2.0, so field 2 shows 2000.0 and field 6 shows 2000000.0.
		if(e.getDocument() == lp.unitText[0].getDocument()){
			if(focused[0]){
				toBaseUnit(0, getUnitText(0));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[1].getDocument()){
			if(focused[1]){
				toBaseUnit(1,getUnitText(1));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[2].getDocument()){
			if(focused[2]){
				toBaseUnit(2,getUnitText(2));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[3].getDocument()){
			if(focused[3]){
				toBaseUnit(3,getUnitText(3));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[4].getDocument()){
			if(focused[4]){
				toBaseUnit(4,getUnitText(4));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[5].getDocument()){
			if(focused[5]){
				toBaseUnit(5,getUnitText(5));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[6].getDocument()){
			if(focused[6]){
				toBaseUnit(6,getUnitText(6));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[7].getDocument()){
			if(focused[7]){
				toBaseUnit(7,getUnitText(7));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[8].getDocument()){
			if(focused[8]){
				toBaseUnit(8,getUnitText(8));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[9].getDocument()){
			if(focused[9]){
				toBaseUnit(9,getUnitText(9));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[10].getDocument()){
			if(focused[10]){
				toBaseUnit(10,getUnitText(10));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[11].getDocument()){
			if(focused[11]){
				toBaseUnit(11,getUnitText(11));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[12].getDocument()){
			if(focused[12]){
				toBaseUnit(12,getUnitText(12));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[13].getDocument()){
			if(focused[13]){
				toBaseUnit(13,getUnitText(13));
				setEachUnit();
			}
		}
	}
	
	public void removeUpdate(DocumentEvent e){
		// Deleting characters reconverts too; an emptied field parses as 0.0 and zeroes the
		// others.
		insertUpdate(e);
	}
	
	//書式が変更されたときのイベント　使用されない
	public void changedUpdate(DocumentEvent e){}

	//クリアボタン
	public void actionPerformed(ActionEvent e){
			// m is left as it was, so only the visible text is reset.
			clearText();
	}
	
	//基本単位の値を各フィールドに配布
	public void setEachUnit(){
		for(int i=0;i<length;i++){
			d[i] = m * keisu[i];
		}
		// Skips the focused field, so its typed text stays and its document, which is firing the
		// current event, is not modified.
		for(int i=0;i<length;i++){
			if(focused[i])continue;
			lp.unitText[i].setText(Double.toString(d[i]));
		}
	}
	
	//i番目のテキストフィールドの値を返します。空の場合は0.0
	public double getUnitText(int i){
		double dR;
		try{
			// Surrounding whitespace is trimmed; exponent forms and NaN or Infinity also parse and
			// propagate.
			dR = Double.parseDouble(lp.unitText[i].getText());
		}catch(NumberFormatException e){
			// Empty or partial input such as '-' becomes 0.0 rather than leaving the other fields
			// stale.
			dR = 0.0;
		}
		return dR;
	}
	
	//テキストフィールドを空に
	public void clearText(){
		for(int i = 0; i < length; i++){
			// setText on unfocused fields raises document events that insertUpdate ignores.
			if(focused[i]) continue;
			lp.unitText[i].setText("");
		}
	}
	
	//i番目の値から基本単位に変換
	public void toBaseUnit(int i, double d){
		// The parameter d shadows the field array. Dividing by keisu[i] undoes setEachUnit's
		// multiply, e.g. 3000.0 in field 2 gives m = 3000.0 / 1e3 = 3.0. Any other index leaves m
		// as it is.
		switch(i){
			case 0:	m = d/keisu[0]; break;
			case 1:	m = d/keisu[1]; break;
			case 2:	m = d/keisu[2]; break;
			case 3:	m = d/keisu[3]; break;
			case 4:	m = d/keisu[4]; break;
			case 5:	m = d/keisu[5]; break;
			case 6:	m = d/keisu[6]; break;
			case 7:	m = d/keisu[7]; break;
			case 8:	m = d/keisu[8]; break;
			case 9:	m = d/keisu[9]; break;
			case 10: m = d/keisu[10]; break;
			case 11: m = d/keisu[11]; break;
			case 12: m = d/keisu[12]; break;
			case 13: m = d/keisu[13]; break;
		}
	}
}
