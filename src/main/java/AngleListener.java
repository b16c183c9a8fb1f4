/*
 * Keeps six angle fields in step, so that a number typed into one field is shown in every other
 * field, each scaled by its own factor. Focus events record which field the user is typing in.
 * Document events on that field alone run getUnitText, then toBaseUnit, then setEachUnit, in that
 * order, because setEachUnit reads the base value m that toBaseUnit has just set. The clear button
 * blanks the fields that are not focused.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AngleListener implements FocusListener, DocumentListener, ActionListener {
  AnglePanel lp;
  /**
   * One flag per field, true while that field has keyboard focus; only the edits of a flagged
   * field start a conversion.
   */
  boolean focused[];
  double d[];  //他の単位
  double m;   //基準となる単位
  int length;
  /**
   * Factor per field, matched by index to the panel's fields: field value = base value times
   * keisu[i], so field 0, whose factor is 1, shows the base value itself.
   */
  double keisu[] ={1,57.2958,3437.75,206265,63.662,0.159155};
  
  AngleListener(AnglePanel p) {
    lp = p;
    // Only the array length is read here; the panel creates unitText before this listener, so the
    // array exists even though its fields are not built yet.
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
    else if(source == lp.unitText[4]) focused[4] = true;
    else if(source == lp.unitText[5]) focused[5] = true;
  }

  //フォーカス無しの処理
  public void focusLost(FocusEvent e) {
    Object source = e.getSource();
    if(source == lp.unitText[0]) focused[0] = false;
    else if(source == lp.unitText[1]) focused[1] = false;
    else if(source == lp.unitText[2]) focused[2] = false;
    else if(source == lp.unitText[3]) focused[3] = false;
    else if(source == lp.unitText[4]) focused[4] = false;
    else if(source == lp.unitText[5]) focused[5] = false;
  }

  //追加の処理
  public void insertUpdate(DocumentEvent e) {
    // The focus check prevents a feedback loop, because setText in setEachUnit fires events on the
    // other documents, but those fields are not flagged, so no branch runs for them.
    if(e.getDocument() == lp.unitText[0].getDocument() && focused[0]) { //rad
      toBaseUnit(0 ,getUnitText(0));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[1].getDocument() && focused[1]) {  //度
      toBaseUnit(1 ,getUnitText(1));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[2].getDocument() && focused[2]) {  //分
      toBaseUnit(2 ,getUnitText(2));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[3].getDocument() && focused[3]) {  //秒
      toBaseUnit(3 ,getUnitText(3));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[4].getDocument() && focused[4]) {  //Grad
      toBaseUnit(4 ,getUnitText(4));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[5].getDocument() && focused[5]) {  //回転
      toBaseUnit(5 ,getUnitText(5));
      setEachUnit();
    }
  }

  //削除で追加と同じ処理
  public void removeUpdate(DocumentEvent e) {
    // Deleting characters changes the number just as typing does, so the same conversion runs; a
    // field emptied completely converts as 0.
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
    for(int i=0; i< length; i++) {
      // Example: typing 2 in field 1 makes toBaseUnit set m = 2/57.2958 ≈ 0.0349, so d[0] ≈ 0.0349
      // and d[1] comes back as 2.
      d[i] = m*keisu[i];
    }

    for(int i=0; i < length; i++) {
      // The focused field is skipped so that the user's own text and caret are left alone while
      // typing.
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
      // Input that is not a number, such as an empty field or a lone "-", counts as 0, so every
      // other field then shows 0.0.
      ret = 0;
    }
    return ret;
  }
  
  //フォーカスがなかったらtextを空白にする
  public void clearText() {
    for(int i = 0; i < length; i++) {
      // A field still flagged as focused keeps its text; blanking the others fires removeUpdate,
      // which converts nothing because they are not flagged.
      if(!focused[i])
        lp.unitText[i].setText("");
    } 
  }


  //入力された単位を基準の単位にセットする
 public void toBaseUnit(int index, double x) {
    // Each case divides by the factor of its own field, which undoes the product taken in
    // setEachUnit; an index outside 0 to 5 leaves m unchanged.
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
      case 4:
      m = x/keisu[4];
      break; 
      case 5:
      m = x/keisu[5];
      break;
    }
  }
  
}
