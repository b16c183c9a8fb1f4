/*
 * Keeps the length panel's text fields in step through one shared value m. The focused field's
 * number is multiplied by its unit's length in metres, and every other field is rewritten as m
 * divided by its own unit length. Focus flags decide which field drives the conversion and keep
 * programmatic text changes from causing further conversions. The clear button's action empties
 * every field not being edited. Each unit's factor appears in both toBaseUnit and setEachUnit, and
 * the two copies must match for a value to round-trip.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class LengthListener implements FocusListener,DocumentListener,ActionListener{
	LengthPanel lp;
	/**
	 * True while the matching field holds focus; only that field's edits convert, and it is never
	 * overwritten.
	 */
	boolean[] focused;
	/**
	 * Converted value per field, indexed like the panel's fields.
	 */
	double[] d;
	// value in metres
	double m;
	/**
	 * Field count read from the panel; setEachUnit writes indices up to 23 whatever this is, so
	 * the panel needs at least 24 fields.
	 */
	int length;
	/**
	 * Only the field array's length is read here, so the fields themselves may not exist yet.
	 */
	LengthListener(LengthPanel lp){
		this.lp=lp;
		length=lp.unitText.length;
		d=new double[length];
		focused=new boolean[length];
		for(int i=0;i<length;i++){
			focused[i]=false;
		}
	}
	/**
	 * Finds the source by identity among fields 0 to 23 and raises its flag; any other source
	 * leaves every flag as it was.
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
		else if(obj==lp.unitText[21])
			focused[21]=true;
		else if(obj==lp.unitText[22])
			focused[22]=true;
		else if(obj==lp.unitText[23])
			focused[23]=true;
	}
	/**
	 * Lowering the flag makes this field a target of setEachUnit again.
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
		else if(obj==lp.unitText[21])
			focused[21]=false;
		else if(obj==lp.unitText[22])
			focused[22]=false;
		else if(obj==lp.unitText[23])
			focused[23]=false;
	}
	/**
	 * Fires for the listener's own setText calls too; those fields are unfocused, so no branch
	 * matches and conversion does not recurse.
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
		else if(e.getDocument()==lp.unitText[21].getDocument()&&focused[21])	{toBaseUnit(21,getUnitText(21));setEachUnit();}
		else if(e.getDocument()==lp.unitText[22].getDocument()&&focused[22])	{toBaseUnit(22,getUnitText(22));setEachUnit();}
		else if(e.getDocument()==lp.unitText[23].getDocument()&&focused[23])	{toBaseUnit(23,getUnitText(23));setEachUnit();}
	}
	/**
	 * Deletions reconvert too, so the other fields follow the edited text as it shrinks.
	 */
	public void removeUpdate(DocumentEvent e){
		insertUpdate(e);
	}
	public void changedUpdate(DocumentEvent e){}
	public void actionPerformed (ActionEvent e){
		clearText();
	}
	/**
	 * Divides m by each unit's length in metres, with d[3] being m itself. Entering 2 in field 0
	 * gives m = 2000, so field 9 shows about 2e6, field 6 about 2e5 and field 11 about 1.24274.
	 * Only unfocused fields are rewritten.
	 */
	public void setEachUnit(){
		d[0]=m/1000;
		d[1]=m/Math.pow(10,-15);
		d[2]=m/0.0254;
		d[3]=m;
		d[4]=m/(1.8288);
		d[5]=m/(0.3048);
		d[6]=m/(0.01);
		d[7]=m/(0.30303);
		d[8]=m/(0.9144);
		d[9]=m/(0.001);
		d[10]=m/(0.030303);
		d[11]=m/1609.34;
		d[12]=m/Math.pow(10,-6);
		d[13]=m/(0.0030303);
		d[14]=m/(1.49598*Math.pow(10,11));
		d[15]=m/Math.pow(10,-9);
		d[16]=m/(1.81818);
		d[17]=m/9.46055E15;
		d[18]=m/Math.pow(10,-10);
		d[19]=m/3927.27;
		d[20]=m/(3.0857*Math.pow(10,16));
		d[21]=m/(Math.pow(10,-12));
		d[22]=m/109.091;
		d[23]=m/1852.0;
		for(int i=0;i<length;i++){
			if(!focused[i])
				lp.unitText[i].setText(Double.toString(d[i]));
		}
	}
	/**
	 * Unparsable text, such as a partial number while typing, counts as 0, so every other field
	 * then shows 0.0.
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
	 * Empties only unfocused fields and keeps m; the resulting document events are ignored because
	 * those fields are unfocused.
	 */
	public void clearText(){
		for(int i=0;i<length;i++){
			if(!focused[i])
				lp.unitText[i].setText("");
		}
	}
	/**
	 * The parameter d shadows the array field and holds the parsed number; multiplying by the
	 * unit's length in metres gives m. Cases 14 and 20 multiply left to right, which equals
	 * dividing by the grouped factors in setEachUnit. An index above 23 leaves m unchanged.
	 */
	public void toBaseUnit(int which,double d){
		switch(which){
			case 0:m=d*1000;break;
			case 1:m=d*Math.pow(10,-15);break;
			case 2:m=d*0.0254;break;
			case 3:m=d;break;
			case 4:m=d*1.8288;break;
			case 5:m=d*(0.3048);break;
			case 6:m=d*(0.01);break;
			case 7:m=d*(0.30303);break;
			case 8:m=d*(0.9144);break;
			case 9:m=d*(0.001);break;
			case 10:m=d*(0.030303);break;
			case 11:m=d*1609.34;break;
			case 12:m=d*Math.pow(10,-6);break;
			case 13:m=d*(0.0030303);break;
			case 14:m=d*1.49598*Math.pow(10,11);break;
			case 15:m=d*Math.pow(10,-9);break;
			case 16:m=d*1.81818;break;
			case 17:m=d*9.46055E15;break;
			case 18:m=d*Math.pow(10,-10);break;
			case 19:m=d*3927.27;break;
			case 20:m=d*3.0857*Math.pow(10,16);break;
			case 21:m=d*Math.pow(10,-12);break;
			case 22:m=d*109.091;break;
			case 23:m=d*1852.0;break;
		}
	}
}
