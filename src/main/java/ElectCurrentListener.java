/*
 * Keeps three current fields in step by turning the focused field's number into a base value m and
 * then writing m, converted, into each other field. Focus events set the flags that decide whose
 * edits count. insertUpdate and removeUpdate run getUnitText, toBaseUnit and setEachUnit in turn,
 * and the clear button blanks the fields that are not focused. Each conversion here is written out
 * per index rather than taken from a factor table.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ElectCurrentListener implements FocusListener, DocumentListener, ActionListener {
  ElectCurrentPanel lp;
  boolean focused[];
  double d[];  //他の単位
  double m;   //基準となる単位
  int length;
  
  ElectCurrentListener(ElectCurrentPanel p) {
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
    // Only a focused field starts a conversion; text that setEachUnit writes into the other fields
    // fires this method as well, but it fails the flag check, so nothing loops.
    if(e.getDocument() == lp.unitText[0].getDocument() && focused[0]) { //SI
      toBaseUnit(0 ,getUnitText(0));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[1].getDocument() && focused[1]) {  //emu
      toBaseUnit(1 ,getUnitText(1));
      setEachUnit();
    } else if(e.getDocument() == lp.unitText[2].getDocument() && focused[2]) {  //esu
      toBaseUnit(2 ,getUnitText(2));
      setEachUnit();
    }
  }

  //削除で追加と同じ処理
  public void removeUpdate(DocumentEvent e) {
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
    // Index 0 holds the base value directly, index 1 divides it by 10, and index 2 divides it by
    // 3.33564e-10; each is the inverse of the matching case in toBaseUnit.
    d[0] = m;
    d[1] = m/10;
    d[2] = m/3.33564e-10;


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
   // Example: entering 5 in field 1 gives m = 50, and setEachUnit then writes 50.0 into field 0;
   // any index other than 0 to 2 leaves m as it was.
   switch(index) {
     case 0:
      m = x;
      break; 
    case 1:
      m = 10*x;
      break;
    case 2:
      m = x*3.33564e-10;
      break;
  }
}
}
