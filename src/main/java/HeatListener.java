/*
 * Keeps the energy panel's text fields in step. When the user types in one field, its number
 * becomes a single shared value m by dividing by that field's factor in keisu. Every other field
 * is then rewritten as m times its own factor. Focus events track which field is being edited, and
 * document events act only for that field, so text written into the other fields does not start
 * another conversion. The clear button's action empties every field not being edited.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class HeatListener
	implements FocusListener,DocumentListener,ActionListener{
	HeatPanel lp;
	
	/**
	 * One flag per field, true while that field holds keyboard focus; it marks the field whose
	 * text drives conversion and keeps setEachUnit and clearText from overwriting what the user is
	 * typing.
	 */
	boolean[] focused;
	/**
	 * Last converted value for each field, rebuilt on each setEachUnit call and read only there.
	 */
	double[] d;
	// value in joules
	double m;
	/**
	 * Number of fields, read once from the panel; the arrays are sized by it, and keisu needs at
	 * least this many entries, index i meaning the same unit in unitText, keisu and d.
	 */
	int length;
	// amount of each unit per joule, in the order of the panel's fields
	double[] keisu={
		2.77778e-07,
		6.24146E18,
		0.239006,
		1.0,
		0.737561,
		0.238846,
		0.001,
		4.58735e17,
		0.23892,
		0.101972,
		2.29368E17,
		0.000239006,
		0.00986923,
		2.38095e-10,
		6.7004288E09,
		1E07,
		0.238889,
		0.000947817,
		9.47813e-22,
		0.000238889,
		0.000947831
	};
	/**
	 * Only the length of the panel's field array is read here, so the array must exist when this
	 * runs, though its elements may still be null.
	 */
	HeatListener(HeatPanel lp){
		this.lp=lp;
		length=lp.unitText.length;
		d=new double[length];
		focused=new boolean[length];
		for(int i=0;i<length;i++){
			focused[i]=false;
		}
	}
	/**
	 * Compares the event source by identity against each field in turn and raises the flag of the
	 * first match.
	 */
	public void focusGained(FocusEvent e){
		Object obj=e.getSource();
		if(obj==lp.unitText[0])
			focused[0]=true;
		else if(obj==lp.unitText[1])
			focused[1]=true;
		else if(obj==lp.unitText[2])
			focused[2]=true;
		else if(obj==lp.unitText[3])
			focused[3]=true;
		else if(obj==lp.unitText[4])
			focused[4]=true;
		else if(obj==lp.unitText[5])
			focused[5]=true;
		else if(obj==lp.unitText[6])
			focused[6]=true;
		else if(obj==lp.unitText[7])
			focused[7]=true;
		else if(obj==lp.unitText[8])
			focused[8]=true;
		else if(obj==lp.unitText[9])
			focused[9]=true;
		else if(obj==lp.unitText[10])
			focused[10]=true;
		else if(obj==lp.unitText[11])
			focused[11]=true;
		else if(obj==lp.unitText[12])
			focused[12]=true;
		else if(obj==lp.unitText[13])
			focused[13]=true;
		else if(obj==lp.unitText[14])
			focused[14]=true;
		else if(obj==lp.unitText[15])
			focused[15]=true;
		else if(obj==lp.unitText[16])
			focused[16]=true;
		else if(obj==lp.unitText[17])
			focused[17]=true;
		else if(obj==lp.unitText[18])
			focused[18]=true;
		else if(obj==lp.unitText[19])
			focused[19]=true;
		else if(obj==lp.unitText[20])
			focused[20]=true;
		else if(obj==lp.unitText[21]);
	}
	/**
	 * Lowering the flag makes later programmatic text changes to this field count as output rather
	 * than user input.
	 */
	public void focusLost(FocusEvent e){
		Object obj=e.getSource();
		if(obj==lp.unitText[0])
			focused[0]=false;
		else if(obj==lp.unitText[1])
			focused[1]=false;
		else if(obj==lp.unitText[2])
			focused[2]=false;
		else if(obj==lp.unitText[3])
			focused[3]=false;
		else if(obj==lp.unitText[4])
			focused[4]=false;
		else if(obj==lp.unitText[5])
			focused[5]=false;
		else if(obj==lp.unitText[6])
			focused[6]=false;
		else if(obj==lp.unitText[7])
			focused[7]=false;
		else if(obj==lp.unitText[8])
			focused[8]=false;
		else if(obj==lp.unitText[9])
			focused[9]=false;
		else if(obj==lp.unitText[10])
			focused[10]=false;
		else if(obj==lp.unitText[11])
			focused[11]=false;
		else if(obj==lp.unitText[12])
			focused[12]=false;
		else if(obj==lp.unitText[13])
			focused[13]=false;
		else if(obj==lp.unitText[14])
			focused[14]=false;
		else if(obj==lp.unitText[15])
			focused[15]=false;
		else if(obj==lp.unitText[16])
			focused[16]=false;
		else if(obj==lp.unitText[17])
			focused[17]=false;
		else if(obj==lp.unitText[18])
			focused[18]=false;
		else if(obj==lp.unitText[19])
			focused[19]=false;
		else if(obj==lp.unitText[20])
			focused[20]=false;
		else if(obj==lp.unitText[21]);
	}
	/**
	 * Runs on every edit of any field's document, including the edits setEachUnit and clearText
	 * make; only an event from the focused field's document converts, so those edits match no
	 * branch and no update loop starts. Typing 1 in field 0 gives m = 1/2.77778e-07, about 3.6e6,
	 * so field 3 (factor 1.0) shows about 3.6e6 and field 6 (factor 0.001) about 3600.
	 */
	public void insertUpdate(DocumentEvent e){
		if(e.getDocument()==lp.unitText[0].getDocument()&&focused[0])	{toBaseUnit(0,getUnitText(0)); setEachUnit();}
		else if(e.getDocument()==lp.unitText[1].getDocument()&&focused[1])	{toBaseUnit(1,getUnitText(1));setEachUnit();}
		else if(e.getDocument()==lp.unitText[2].getDocument()&&focused[2])	{toBaseUnit(2,getUnitText(2));setEachUnit();}
		else if(e.getDocument()==lp.unitText[3].getDocument()&&focused[3])	{toBaseUnit(3,getUnitText(3));setEachUnit();}
		else if(e.getDocument()==lp.unitText[4].getDocument()&&focused[4])	{toBaseUnit(4,getUnitText(4));setEachUnit();}
		else if(e.getDocument()==lp.unitText[5].getDocument()&&focused[5])	{toBaseUnit(5,getUnitText(5));setEachUnit();}
		else if(e.getDocument()==lp.unitText[6].getDocument()&&focused[6])	{toBaseUnit(6,getUnitText(6));setEachUnit();}
		else if(e.getDocument()==lp.unitText[7].getDocument()&&focused[7])	{toBaseUnit(7,getUnitText(7));setEachUnit();}
		else if(e.getDocument()==lp.unitText[8].getDocument()&&focused[8])	{toBaseUnit(8,getUnitText(8));setEachUnit();}
		else if(e.getDocument()==lp.unitText[9].getDocument()&&focused[9])	{toBaseUnit(9,getUnitText(9));setEachUnit();}
		else if(e.getDocument()==lp.unitText[10].getDocument()&&focused[10])	{toBaseUnit(10,getUnitText(10));setEachUnit();}
		else if(e.getDocument()==lp.unitText[11].getDocument()&&focused[11])	{toBaseUnit(11,getUnitText(11));setEachUnit();}
		else if(e.getDocument()==lp.unitText[12].getDocument()&&focused[12])	{toBaseUnit(12,getUnitText(12));setEachUnit();}
		else if(e.getDocument()==lp.unitText[13].getDocument()&&focused[13])	{toBaseUnit(13,getUnitText(13));setEachUnit();}
		else if(e.getDocument()==lp.unitText[14].getDocument()&&focused[14])	{toBaseUnit(14,getUnitText(14));setEachUnit();}
		else if(e.getDocument()==lp.unitText[15].getDocument()&&focused[15])	{toBaseUnit(15,getUnitText(15));setEachUnit();}
		else if(e.getDocument()==lp.unitText[16].getDocument()&&focused[16])	{toBaseUnit(16,getUnitText(16));setEachUnit();}
		else if(e.getDocument()==lp.unitText[17].getDocument()&&focused[17])	{toBaseUnit(17,getUnitText(17));setEachUnit();}
		else if(e.getDocument()==lp.unitText[18].getDocument()&&focused[18])	{toBaseUnit(18,getUnitText(18));setEachUnit();}
		else if(e.getDocument()==lp.unitText[19].getDocument()&&focused[19])	{toBaseUnit(19,getUnitText(19));setEachUnit();}
		else if(e.getDocument()==lp.unitText[20].getDocument()&&focused[20])	{toBaseUnit(20,getUnitText(20));setEachUnit();}
	}
	/**
	 * Deletions reconvert the same way as insertions, so shortening 123 to 12 updates the other
	 * fields at once.
	 */
	public void removeUpdate(DocumentEvent e){
		insertUpdate(e);
	}
	public void changedUpdate(DocumentEvent e){}
	public void actionPerformed (ActionEvent e){
		clearText();
	}
	/**
	 * Recomputes every field's value but rewrites only unfocused fields; Double.toString switches
	 * to scientific notation for large or small values, such as 6.24146E18 for field 1 when m is
	 * 1.
	 */
	public void setEachUnit(){
		for(int i=0;i<length;i++){
			d[i]=m*keisu[i];
		}
		for(int i=0;i<length;i++){
			if(!focused[i])
				lp.unitText[i].setText(Double.toString(d[i]));
		}
	}
	/**
	 * Text that does not parse, such as a lone minus sign while typing, counts as 0, so the other
	 * fields show 0.0 instead of the event failing.
	 */
	public double getUnitText(int i){
		double ret;
		try{
			ret=Double.parseDouble(lp.unitText[i].getText());
		}catch(NumberFormatException e){
			ret=0;
		}
		return ret;
	}
	/**
	 * Leaves the focused field and m untouched; the emptying edits fire document events that
	 * insertUpdate ignores because these fields are unfocused.
	 */
	public void clearText(){
		for(int i=0;i<length;i++){
			if(!focused[i])
				lp.unitText[i].setText("");
		}
	}
	/**
	 * The parameter d shadows the array field, so here it is the parsed number; dividing by
	 * keisu[which] undoes the multiply in setEachUnit. An index outside 0 to 20 leaves m
	 * unchanged.
	 */
	public void toBaseUnit(int which,double d){
		switch(which){
			case 0:m=d/keisu[0];break;
			case 1:m=d/keisu[1];break;
			case 2:m=d/keisu[2];break;
			case 3:m=d/keisu[3];break;
			case 4:m=d/keisu[4];break;
			case 5:m=d/keisu[5];break;
			case 6:m=d/keisu[6];break;
			case 7:m=d/keisu[7];break;
			case 8:m=d/keisu[8];break;
			case 9:m=d/keisu[9];break;
			case 10:m=d/keisu[10];break;
			case 11:m=d/keisu[11];break;
			case 12:m=d/keisu[12];break;
			case 13:m=d/keisu[13];break;
			case 14:m=d/keisu[14];break;
			case 15:m=d/keisu[15];break;
			case 16:m=d/keisu[16];break;
			case 17:m=d/keisu[17];break;
			case 18:m=d/keisu[18];break;
			case 19:m=d/keisu[19];break;
			case 20:m=d/keisu[20];break;
		}
	}
}
