/*
 * Converts magnetic flux between four units displayed by MagneticFluxPanel. Editing the focused
 * field sets m, the value in webers, to that field's number divided by its factor; setEachUnit
 * then writes m times every other factor into the unfocused fields. The focused flags, kept by the
 * focus events, let insertUpdate tell real typing from those rewrites and keep the rewrites from
 * being reconverted. The clear button empties the unfocused fields.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class MagneticFluxListener implements FocusListener, DocumentListener, ActionListener {
    MagneticFluxPanel lp;
    /**
     * Index-aligned with lp.unitText; only a flagged field's edits are converted, and a flagged
     * field is never overwritten.
     */
    boolean[] focused;
    double[] d;
    double m;
    int length;  // lp.unitTextの個数
    /**
     * A value in unit i is the weber value times keisu[i]; for example, 1 Wb shows 1E8 in the
     * maxwell field.
     */
    double[] keisu = { 1.0, 3.33564E-3, 1E8, 7.95775E6 };  //基準単位はWb

    MagneticFluxListener(MagneticFluxPanel lp) {
        this.lp = lp;
        length = lp.unitText.length;
        d = new double[length];
        focused = new boolean[length];

        for (int i = 0; i < length; i++) {
            focused[i] = false;
        }
    }

    public void focusGained(FocusEvent e) {
        Object obj = e.getSource();
        // Each branch compares the event source by reference; only the first four fields are
        // recognized.
        if (obj == lp.unitText[0]) {
            focused[0] = true;
        }else if (obj == lp.unitText[1]) {
            focused[1] = true;
        }else if (obj == lp.unitText[2]) {
            focused[2] = true;
        }else if (obj == lp.unitText[3]) {
            focused[3] = true;
        }
    }

    public void focusLost(FocusEvent e) {
        Object obj = e.getSource();
        if (obj == lp.unitText[0]) {
            focused[0] = false;
        }else if (obj == lp.unitText[1]) {
            focused[1] = false;
        }else if (obj == lp.unitText[2]) {
            focused[2] = false;
        }else if (obj == lp.unitText[3]) {
            focused[3] = false;
        }
    }

    public void insertUpdate(DocumentEvent e) {
        // Inside this method d means the edited Document, not the d array field.
        Document d = e.getDocument();
        // Requiring focus means that changes written by setEachUnit or clearText to other fields
        // are ignored here rather than converted again.
        if (d == lp.unitText[0].getDocument() && focused[0]) {
            toBaseUnit(0, getUnitText(0));
            setEachUnit();
        }else if (d == lp.unitText[1].getDocument() && focused[1]) {
            toBaseUnit(1, getUnitText(1));
            setEachUnit();
        }else if (d == lp.unitText[2].getDocument() && focused[2]) {
            toBaseUnit(2, getUnitText(2));
            setEachUnit();
        }else if (d == lp.unitText[3].getDocument() && focused[3]) {
            toBaseUnit(3, getUnitText(3));
            setEachUnit();
        }
    }

    public void removeUpdate(DocumentEvent e){
        // A deletion re-parses the remaining text; clearing the field completely converts 0.0.
        insertUpdate(e);
    }
    public void changedUpdate(DocumentEvent e) {}

    //クリアボタンが押されたとき
    public void actionPerformed(ActionEvent e) {
        clearText();
    }

    /**
     * The first loop fills d for all units; the second writes only unfocused fields, since
     * rewriting the document under edit from its own listener throws an IllegalStateException.
     */
    public void setEachUnit() {
        for (int i=0; i<length; i++) {
            d[i] = m * keisu[i];
        }
        for (int i=0; i<length; i++) {
            if (!focused[i]) {
                lp.unitText[i].setText(Double.toString(d[i]));
            }
        }
    }
    public double getUnitText(int x) {
        double unitTextVal;
        try {
            unitTextVal = Double.parseDouble(lp.unitText[x].getText());
        }catch(NumberFormatException e){
            // Empty or non-numeric text is treated as zero rather than stopping the update.
            unitTextVal = 0.0;
        }
        return unitTextVal;
    }
    public void clearText() {
        for (int i=0; i<length; i++) {
            // Clearing unfocused fields fires removeUpdate on each, and the focus guard ignores
            // those events.
            if (!focused[i]) {
                lp.unitText[i].setText("");
            }
        }
    }
    /**
     * Typing 1 in the esu field gives m = 1 / 3.33564E-3 ≈ 299.8 Wb, so the maxwell field shows
     * about 3.0E10; indexes outside 0 to 3 leave m unchanged.
     */
    public void toBaseUnit(int i, double val){
        switch(i){
        case 0:
            m = val / keisu[0];
            break;
        case 1:
            m = val / keisu[1];
            break;
        case 2:
            m = val / keisu[2];
            break;
        case 3:
            m = val / keisu[3];
            break;
        }
    }
}
