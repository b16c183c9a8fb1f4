/*
 * Keeps four voltage fields in step, so that a number typed into the focused field is divided by
 * that field's factor to give a base value m, and m times each factor is then written into the
 * other fields. Focus events set the flags that choose which field's edits count. Document events
 * run getUnitText, toBaseUnit and setEachUnit in that order, and the clear button blanks the
 * fields that are not focused.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ElectTensionListener implements FocusListener, DocumentListener, ActionListener {
  ElectTensionPanel lp;
  boolean focused[];
  double d[];  //他の単位
  double m;   //基準となる単位
  int length;
  /**
   * Factor per field, by index: field value = base value times keisu[i], so field 0, whose factor
   * is 1, shows the base value itself.
   */
  double keisu[] = {1 , 1e+8 ,0.00333564,0.036749};
  
  ElectTensionListener(ElectTensionPanel p) {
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
    else if(source == lp.unitText[3]) focused[3] = true;
  }

  //フォーカス無しの処理
  public void focusLost(FocusEvent e) {
    Object source = e.getSource();
    if(source == lp.unitText[0]) focused[0] = false;
    else if(source == lp.unitText[1]) focused[1] = false;
    else if(source == lp.unitText[2]) focused[2] = false;
    else if(source == lp.unitText[3]) focused[3] = false;
  }

  //追加の処理
  public void insertUpdate(DocumentEvent e) {
    // Text that setEachUnit writes into the other fields fires this method too, but those fields
    // are not flagged, so only the user's own field drives a conversion.
    if(e.getDocument() == lp.unitText[0].getDocument() && focused[0]) { //SI
      toBaseUnit(0 ,getUnitText(0));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[1].getDocument() && focused[1]) {  //emu
      toBaseUnit(1 ,getUnitText(1));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[2].getDocument() && focused[2]) {  //esu
      toBaseUnit(2 ,getUnitText(2));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[3].getDocument() && focused[3]) {  //原子
      toBaseUnit(3 ,getUnitText(3));
      setEachUnit();
    }
  }

  //削除で追加と同じ処理
  public void removeUpdate(DocumentEvent e) {
    // A deletion is converted just like an insertion; an emptied field converts as 0.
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
      // Example: entering 1 in field 0 gives m = 1, so field 1 shows 1.0E8 and field 2 shows
      // 0.00333564.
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
      // An empty field or other unparseable text falls back to 0, so every other field shows 0.0.
      ret = 0;
    }
    return ret;
  }
  
  //フォーカスがなかったらtextを空白にする
  public void clearText() {
    for(int i = 0; i < length; i++) {
      // A field still flagged as focused keeps its text.
      if(!focused[i])
        lp.unitText[i].setText("");
    } 
  }

  //入力された単位を基準の単位にセットする
 public void toBaseUnit(int index, double x) {
    // Dividing by the field's factor undoes the product taken in setEachUnit; none of the factors
    // is 0, so a finite input gives a finite m.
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
      case 3:
      m = x/keisu[3];
      break;
    }
  }
  
}
