/*
 * Keeps three electric field strength fields in step through a shared base value m. The focused
 * field's number is divided by its factor to give m, and m times each factor then goes into the
 * other fields. Focus flags decide which field's edits count, document events run the conversion,
 * and the clear button blanks the fields that are not focused.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ElectricFieldListener implements FocusListener, DocumentListener, ActionListener {
  ElectricFieldPanel lp;
  boolean focused[];
  double d[];  //他の単位
  double m;   //基準となる単位
  int length;

  /**
   * Factor per field, by index: field value = base value times keisu[i]; field 0 holds the base
   * value itself.
   */
  double keisu[] = {1 , 3.33564e-05,1e+06};  
  
  ElectricFieldListener(ElectricFieldPanel p) {
    lp = p;
    length = lp.unitText.length;
    d = new double[length];
    focused = new boolean[length];
    for(int i = 0; i < length; i++) {
      focused[i] = false;
    }
  }

  //フォーカス追加の処理を追加
  public void focusGained(FocusEvent e) {
    Object source = e.getSource();
    if(source == lp.unitText[0]) focused[0] = true;
    else if(source == lp.unitText[1]) focused[1] = true;
    else if(source == lp.unitText[2]) focused[2] = true;
    }

  //フォーカス無しの処理
  public void focusLost(FocusEvent e) {
    Object source = e.getSource();
    if(source == lp.unitText[0]) focused[0] = false;
    else if(source == lp.unitText[1]) focused[1] = false;
    else if(source == lp.unitText[2]) focused[2] = false;
  }

  //追加の処理
  public void insertUpdate(DocumentEvent e) {
    // Writes made by setEachUnit into unfocused fields also reach this method, but they fail the
    // focus check, so no conversion repeats.
    if(e.getDocument() == lp.unitText[0].getDocument() && focused[0]) { //SI
      toBaseUnit(0 ,getUnitText(0));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[1].getDocument() && focused[1]) {  //esu
      toBaseUnit(1 ,getUnitText(1));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[2].getDocument() && focused[2]) {  //emu
      toBaseUnit(2 ,getUnitText(2));
      setEachUnit();
    }
  }

  //削除で追加と同じ処理
  public void removeUpdate(DocumentEvent e) {
    // A deletion is converted just like an insertion; an emptied field counts as 0.
    insertUpdate(e);
  }

  //何もしない
  public void changedUpdate(DocumentEvent e) {
  }

  //クリアボタンが押されたら発動
  public void actionPerformed(ActionEvent event) {
    clearText();
  }

  //入力された値を他の単位全てにセットする
  public void setEachUnit() {
    for(int i=0; i < length; i++) {
      // Example: entering 1 in field 2 gives m = 1e-6, so field 0 shows 1.0E-6 and field 1 shows
      // about 3.33564E-11.
      d[i] = m*keisu[i];
    }

    for(int i=0; i < length; i++) {
      if(!focused[i]) {
        lp.unitText[i].setText(Double.toString(d[i]));
      }
    }
  }

  //選択された単位の数値を返す
  public double getUnitText(int index) {
    double ret;
    try {
      ret = Double.parseDouble(lp.unitText[index].getText());
    } catch (NumberFormatException e) {
      // Unparseable text, an empty field included, counts as 0.
      ret = 0;
    }
    return ret;
  }
  
  //フォーカスがなかったらtextを空白にする
  public void clearText() {
    for(int i = 0; i < length; i++) {
      if(!focused[i])
        lp.unitText[i].setText("");
    } 
  }

  //入力された単位を基準の単位にセットする
 public void toBaseUnit(int index, double x) {
   // Each case undoes setEachUnit's product by dividing by the same factor; an index other than 0
   // to 2 leaves m unchanged.
   switch(index) {
     case 0:
      m = x/keisu[0];
      break; 
   case 1:
     m = x/keisu[1];
     break;
   case 2:
     m = x/keisu[2];
     break;
 }
}
}
