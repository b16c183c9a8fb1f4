/*
 * Converts magnetic flux density between five units shown in MagneticFluxDensityPanel. Typing in
 * the field that has focus stores that value divided by its factor as m, in tesla, and setEachUnit
 * then writes m times each other factor into the other fields. Focus events maintain the focused
 * flags, and insertUpdate acts only on the focused field's document, so the rewrites it causes do
 * not loop back. The clear button empties every field that is not focused.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class MagneticFluxDensityListener implements FocusListener, DocumentListener, ActionListener {
    MagneticFluxDensityPanel lp;
    /**
     * One flag per field, true only between that field's focusGained and focusLost.
     */
    boolean[] focused;
    double[] d;
    double m;
    int length;  // lp.unitTextの個数
    /**
     * Typing 1 in the γ field gives m = 1 / 1E9 = 1E-9 T, so the gauss field shows about 1E-9 ×
     * 1E4 = 1E-5.
     */
    double[] keisu = {1.0, 1E9, 1E4, 3.33564E-7, 5.82999E-4 };  //基準単位はT

    MagneticFluxDensityListener(MagneticFluxDensityPanel lp) {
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
        // Only indexes 0 to 4 are matched; a sixth field would never be flagged and so would never
        // drive a conversion.
        if (obj == lp.unitText[0]) {
            focused[0] = true;
        }else if (obj == lp.unitText[1]) {
            focused[1] = true;
        }else if (obj == lp.unitText[2]) {
            focused[2] = true;
        }else if (obj == lp.unitText[3]) {
            focused[3] = true;
        }else if (obj == lp.unitText[4]) {
            focused[4] = true;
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
        }else if (obj == lp.unitText[4]) {
            focused[4] = false;
        }
    }

    public void insertUpdate(DocumentEvent e) {
        // The local d shadows the d array field and holds the edited document.
        Document d = e.getDocument();
        // Documents belonging to unfocused fields are skipped, which is what ignores the setText
        // calls made by setEachUnit and clearText.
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
        }else if (d == lp.unitText[4].getDocument() && focused[4]) {
            toBaseUnit(4, getUnitText(4));
            setEachUnit();
        }
    }
    public void removeUpdate(DocumentEvent e){
        // Removing characters re-reads the whole field, so deleting the last digit of "25"
        // converts 2.
        insertUpdate(e);
    }
    public void changedUpdate(DocumentEvent e) {}

    //クリアボタンが押されたとき
    public void actionPerformed(ActionEvent e) {
        clearText();
    }

    public void setEachUnit() {
        for (int i = 0; i < length; i++) {
            d[i] = m * keisu[i];
        }
        // Results are computed for every unit, but only unfocused fields are rewritten, so the
        // text being typed stays as entered.
        for (int i = 0; i < length; i++) {
            if (!focused[i]) {
                lp.unitText[i].setText(Double.toString(d[i]));
            }
        }
    }
    public double getUnitText(int x) {
        double unitTextVal;
        try {
            unitTextVal = Double.parseDouble(lp.unitText[x].getText());
        }catch(NumberFormatException e) {
            // Unparsable or empty text converts as zero, so the other fields show 0.0.
            unitTextVal = 0.0;
        }
        return unitTextVal;
    }
    public void clearText() {
        for (int i = 0; i < length; i++) {
            // A field that still holds focus keeps its text; the rest fire removeUpdate, which the
            // focus guard ignores.
            if (!focused[i]) {
                lp.unitText[i].setText("");
            }
        }
    }
    public void toBaseUnit(int i, double val) {
        // An index outside 0 to 4 leaves m at its previous value.
        switch(i) {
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
        case 4:
            m = val / keisu[4];
            break;
        }
    }
}
