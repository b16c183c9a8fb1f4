/*
 * Keeps the twenty-four area fields in step: the field being typed in is parsed, converted to
 * square metres and pushed out to every other field. focusGained and focusLost flag the field the
 * user is editing. insertUpdate and removeUpdate act only on edits in that flagged field:
 * toBaseUnit stores the square-metre value in m, then setEachUnit rewrites every unflagged field.
 * The clear button blanks the unflagged fields through actionPerformed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SquareListener implements FocusListener, DocumentListener, ActionListener{
	/**
	 * Owning panel; its unitText array is indexed by the same i as focused, d and keisu.
	 */
	SquarePanel lp;
	/**
	 * focused[i] is true while field i holds keyboard focus; it is what separates a user edit from
	 * the setText calls this class makes on other fields.
	 */
	boolean[] focused;
	double[] d;
	/**
	 * Current area in square metres, written by toBaseUnit and read by setEachUnit; clearText
	 * leaves it unchanged.
	 */
	double m;
	/**
	 * Every loop runs to this count, so keisu must hold at least this many entries.
	 */
	int length;
	
	//基本単位をm^2とする
	//m^2からi番目の単位に変換 * keisu[i]
	double[] keisu = {1e-6,100.8330000e-6,386.1020000000000e-9,1.0,1550.0,10.7251000e-9,10000.0,386.1e-9,16.0333000,10e-3,10.7639000,549.4510000e-3,.00010000000000000000,247.1050000e-6,645.1610000e-3,302.5000000e-3,1.1959900,689.6550000e-3,10.0833000e-3,1e28,25.2525000e-6,1.0083300e-3,1973.5300e6,21.3881000e-6};
	/**
	 * Runs during SquarePanel's field initialisation, when unitText is allocated but its elements
	 * are still null, so only the array length may be read here.
	 */
	SquareListener(SquarePanel lp){
		this.lp = lp;
		length = lp.unitText.length;
		d = new double[length];
		focused = new boolean[length];
		for(int i=0;i<length;i++)focused[i]=false;
	}

	//いずれかのテキストフィールドでフォーカスを得た時にそのフィールドのfocused[i]フラグをtrueにする
	public void focusGained(FocusEvent e){
		// Matches the source by identity; a source that is none of fields 0 to 23 changes no flag.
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
		else if(obj == lp.unitText[14]) {focused[14] = true;}
		else if(obj == lp.unitText[15]) {focused[15] = true;}
		else if(obj == lp.unitText[16]) {focused[16] = true;}
		else if(obj == lp.unitText[17]) {focused[17] = true;}
		else if(obj == lp.unitText[18]) {focused[18] = true;}
		else if(obj == lp.unitText[19]) {focused[19] = true;}
		else if(obj == lp.unitText[20]) {focused[20] = true;}
		else if(obj == lp.unitText[21]) {focused[21] = true;}
		else if(obj == lp.unitText[22]) {focused[22] = true;}
		else if(obj == lp.unitText[23]) {focused[23] = true;}
	}

	//いずれかのテキストフィールドでフォーカスを失った時にそのフィールドのfocused[i]フラグをfalseにする
	public void focusLost(FocusEvent e) {
		// Once the flag is cleared, setEachUnit overwrites this field with converted values again.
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
		else if(obj == lp.unitText[14]) {focused[14] = false;}
		else if(obj == lp.unitText[15]) {focused[15] = false;}
		else if(obj == lp.unitText[16]) {focused[16] = false;}
		else if(obj == lp.unitText[17]) {focused[17] = false;}
		else if(obj == lp.unitText[18]) {focused[18] = false;}
		else if(obj == lp.unitText[19]) {focused[19] = false;}
		else if(obj == lp.unitText[20]) {focused[20] = false;}
		else if(obj == lp.unitText[21]) {focused[21] = false;}
		else if(obj == lp.unitText[22]) {focused[22] = false;}
		else if(obj == lp.unitText[23]) {focused[23] = false;}
	}

	//基本単位に変換，整数のチェック（＝double型の変換）などを行う
	public void insertUpdate(DocumentEvent e){
		// The field is found by comparing documents, and only an edit in the focused field is
		// converted. setEachUnit's own setText calls on the other fields raise events here that
		// fall through, so there is no recursion. Example: typing 5 in field 3 (factor 1.0) gives
		// m = 5.0, so field 6 shows 50000.0 and field 4 shows 7750.0.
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
		}else if(e.getDocument() == lp.unitText[14].getDocument()){
			if(focused[14]){
				toBaseUnit(14,getUnitText(14));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[15].getDocument()){
			if(focused[15]){
				toBaseUnit(15,getUnitText(15));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[16].getDocument()){
			if(focused[16]){
				toBaseUnit(16,getUnitText(16));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[17].getDocument()){
			if(focused[17]){
				toBaseUnit(17,getUnitText(17));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[18].getDocument()){
			if(focused[18]){
				toBaseUnit(18,getUnitText(18));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[19].getDocument()){
			if(focused[19]){
				toBaseUnit(19,getUnitText(19));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[20].getDocument()){
			if(focused[20]){
				toBaseUnit(20,getUnitText(20));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[21].getDocument()){
			if(focused[21]){
				toBaseUnit(21,getUnitText(21));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[22].getDocument()){
			if(focused[22]){
				toBaseUnit(22,getUnitText(22));
				setEachUnit();
			}
		}else if(e.getDocument() == lp.unitText[23].getDocument()){
			if(focused[23]){
				toBaseUnit(23,getUnitText(23));
				setEachUnit();
			}
		}
	}
	
	public void removeUpdate(DocumentEvent e){
		// Deletions take the same path, so backspacing a field to empty parses as 0.0 and sets
		// every other field to 0.0.
		insertUpdate(e);
	}
	
	//書式が変更されたときのイベント　使用されない
	public void changedUpdate(DocumentEvent e){}

	//クリアボタン
	public void actionPerformed(ActionEvent e){
			// Only text changes here; m keeps its last value until the next edit.
			clearText();
	}
	
	//基本単位の値を各フィールドに配布
	public void setEachUnit(){
		// This first pass fills d for every field, the focused one included, from the single value
		// m.
		for(int i=0;i<length;i++){
			d[i] = m * keisu[i];
		}
		for(int i=0;i<length;i++){
			// The focused field is skipped so the user's text stays as typed; it is also the
			// document firing the current event, which Swing does not let a listener modify.
			if(focused[i])continue;
			// Values at or above 1e7 print in exponent form, e.g. 20000000 shows as 2.0E7.
			lp.unitText[i].setText(Double.toString(d[i]));
		}
	}
	
	//i番目のテキストフィールドの値を返します。空の場合は0.0
	public double getUnitText(int i){
		double dR;
		try{
			// Double.parseDouble trims surrounding whitespace and also accepts forms such as 1e3,
			// NaN and Infinity, which then spread to every field.
			dR = Double.parseDouble(lp.unitText[i].getText());
		}catch(NumberFormatException e){
			// Empty text or a partial entry such as '-' or '.' counts as 0.0, so the other fields
			// show 0.0 rather than keeping stale values.
			dR = 0.0;
		}
		return dR;
	}
	
	//テキストフィールドを空に
	public void clearText(){
		for(int i = 0; i < length; i++){
			// A field still flagged as focused keeps its text. setText on the others fires
			// document events that insertUpdate ignores, because those fields are not focused.
			if(focused[i]) continue;
			lp.unitText[i].setText("");
		}
	}
	
	//i番目の値から基本単位に変換
	public void toBaseUnit(int i, double d){
		// The parameter d shadows the field array d. Dividing by keisu[i] undoes setEachUnit's
		// multiply, and keisu follows the label order in SquarePanel. Example: 2.0 in field 6
		// (cm^2, factor 10000.0) gives m = 0.0002. An index outside 0 to 23 leaves m unchanged.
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
			case 14: m = d/keisu[14]; break;
			case 15: m = d/keisu[15]; break;
			case 16: m = d/keisu[16]; break;
			case 17: m = d/keisu[17]; break;
			case 18: m = d/keisu[18]; break;
			case 19: m = d/keisu[19]; break;
			case 20: m = d/keisu[20]; break;
			case 21: m = d/keisu[21]; break;
			case 22: m = d/keisu[22]; break;
			case 23: m = d/keisu[23]; break;
		}
	}
}
