/*
 * Drives each unit tab of a freshly built Tab the way a user would, then checks the converted text
 * in every other field of that tab. Each test types into one field through type, which fires the
 * focus-gained listeners before setting the text. assertShows then compares field i with base /
 * sizes[i]. The last three tests cover editing after typing, moving focus to another field, and
 * the clear button.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import org.junit.Test;

/**
 * One conversion per tab of Tab, typed into a field the way a user does: the field gains focus
 * through its own focus listeners, then its text changes. Each expected amount is the typed amount
 * in the tab's base unit divided by that unit's size, from the unit's own definition.
 */
public class ConversionTest {
	/**
	 * Sizes in SI units are built from their exact definitions so the size lists below can reuse
	 * them instead of rounded decimals. C is in cm/s, as its comment says, and enters the electric
	 * and magnetic lists only as a factor.
	 */
	static final double SHAKU = 10.0 / 33;			// 尺 in m
	static final double TSUBO = 36 * SHAKU * SHAKU;	// 坪 in m^2
	static final double SHO = 2401.0 / 1331 / 1000;	// 升 in m^3
	static final double MILE = 1609.344;
	static final double C = 2.99792458e10;			// light speed in cm/s

	/**
	 * Builds a new Tab on every call, so no test sees text left by another. The first child must
	 * be the JTabbedPane, and the panel is found by its tab title, not by its position.
	 */
	static JPanel panel(String title) {
		JTabbedPane tabs = (JTabbedPane) new Tab().getComponent(0);
		return (JPanel) tabs.getComponentAt(tabs.indexOfTab(title));
	}

	/**
	 * Calls the field's focus listeners directly instead of requesting focus, so no visible window
	 * or real focus owner is needed.
	 */
	static void focus(JTextField field, boolean gained) {
		FocusEvent e = new FocusEvent(field, gained ? FocusEvent.FOCUS_GAINED : FocusEvent.FOCUS_LOST);
		for (FocusListener l : field.getFocusListeners()) {
			if (gained) l.focusGained(e); else l.focusLost(e);
		}
	}

	/**
	 * Focus is fired before the text changes, the order a user produces. focusMovesToAnotherField
	 * shows that the focused field is the one that drives the others.
	 */
	static void type(JTextField[] fields, int i, String text) {
		focus(fields[i], true);
		fields[i].setText(text);
	}

	/** Field i must show base / sizes[i]. */
	static void assertShows(JTextField[] fields, double base, double... sizes) {
		// Fails on a size list that is too short or too long, which would otherwise misalign every
		// later field.
		assertEquals(sizes.length, fields.length);
		for (int i = 0; i < fields.length; i++) {
			double expected = base / sizes[i];
			// The tolerance is half a percent of the expected value, so an expected value of zero
			// would allow no difference at all.
			assertEquals("field " + i, expected, Double.parseDouble(fields[i].getText()), Math.abs(expected) * 5e-3);
		}
	}

	@Test public void length() {
		JTextField[] f = ((LengthPanel) panel("長さ")).unitText;
		// Field 3 has size 1 m, so typing 1500 there makes the base 1500 m. Field 6, with size
		// 0.01, must then show exactly 150000.0.
		type(f, 3, "1500");
		assertEquals("1.5", f[0].getText());
		assertEquals("150000.0", f[6].getText());
		assertShows(f, 1500, 1000, 1e-15, 0.0254, 1, 1.8288, 0.3048, 0.01, SHAKU, 0.9144, 0.001, SHAKU / 10,
				MILE, 1e-6, SHAKU / 100, 1.495978707e11, 1e-9, 6 * SHAKU, 9.4607e15, 1e-10, 36 * 360 * SHAKU,
				3.0857e16, 1e-12, 360 * SHAKU, 1852);
	}

	@Test public void area() {
		JTextField[] f = ((SquarePanel) panel("面積")).unitText;
		// Field 12 has size 1e4 m², so typing 1 makes the base 1e4.
		type(f, 12, "1");
		assertShows(f, 1e4, 1e6, 3000 * TSUBO, MILE * MILE, 1, 0.0254 * 0.0254, 36 * MILE * MILE, 1e-4,
				MILE * MILE, 0.210 * 0.297, 100, 0.3048 * 0.3048, 1.91 * 0.955, 1e4, 4046.8564, 0.88 * 1.76, TSUBO,
				0.9144 * 0.9144, 0.85 * 1.7, 30 * TSUBO, 1e-28, 39600, 300 * TSUBO, Math.PI / 4 * 2.54e-5 * 2.54e-5,
				46755);
	}

	@Test public void volume() {
		JTextField[] f = ((VolumePanel) panel("体積")).unitText;
		// Field 2 has size 1e-3 m³, so typing 1 there gives a base of 1e-3.
		type(f, 2, "1");
		assertShows(f, 1e-3, 1, SHO, 1e-3, 10 * SHO, 1e-4, 100 * SHO, 1e-6, 10 * SHAKU * SHAKU * SHAKU, 1e-9,
				42 * 3.785411784e-3, SHO / 100, 4.54609e-3, SHO / 10, 3.785411784e-3);
	}

	@Test public void mass() {
		JTextField[] f = ((MassPanel) panel("質量")).unitText;
		// Field 2 has size 1, so the base is 1, and field 0, with size 1e-3, must show exactly
		// 1000.0.
		type(f, 2, "1");
		assertEquals("1000.0", f[0].getText());
		assertShows(f, 1, 1e-3, 3.75, 1, 0.0375, 1000, 0.00375, 2e-4, 3.75e-4, 0.028349523125, 3.75e-5, 0.45359237,
				3.75e-6, 64.79891e-6, 0.6, 1.66053907e-27, 1.7718451953125e-3);
	}

	@Test public void angle() {
		JTextField[] f = ((AnglePanel) panel("角度")).unitText;
		// Field 1 has size π/180, so typing 180 there gives a base of π.
		type(f, 1, "180");
		assertShows(f, Math.PI, 1, Math.PI / 180, Math.PI / 10800, Math.PI / 648000, Math.PI / 200, 2 * Math.PI);
	}

	@Test public void current() {
		JTextField[] f = ((ElectCurrentPanel) panel("電流")).unitText;
		type(f, 1, "1");
		assertShows(f, 10, 1, 10, 10 / C);
	}

	@Test public void resistance() {
		JTextField[] f = ((ResistPanel) panel("抵抗")).unitText;
		// Field 1 has size 1e-9, so typing 1e9 cancels to a base of 1.
		type(f, 1, "1e9");
		assertShows(f, 1, 1, 1e-9, C * C * 1e-9);
	}

	@Test public void voltage() {
		JTextField[] f = ((ElectTensionPanel) panel("電圧")).unitText;
		type(f, 2, "1");
		assertShows(f, C * 1e-8, 1, 1e-8, C * 1e-8, 27.211386);
	}

	@Test public void electricField() {
		JTextField[] f = ((ElectricFieldPanel) panel("電場")).unitText;
		type(f, 0, "1000");
		assertShows(f, 1000, 1, C * 1e-6, 1e-6);
	}

	@Test public void magneticField() {
		JTextField[] f = ((MagneticFieldPanel) panel("磁場")).unitText;
		type(f, 2, "1");
		// This is field 2's size, and typing 1 there makes it the base.
		double oersted = 1000 / (4 * Math.PI);
		assertShows(f, oersted, 1, oersted / C, oersted);
	}

	@Test public void magneticFlux() {
		JTextField[] f = ((MagneticFluxPanel) panel("磁束")).unitText;
		type(f, 0, "1");
		assertShows(f, 1, 1, C * 1e-8, 1e-8, 4 * Math.PI * 1e-8);
	}

	@Test public void magneticFluxDensity() {
		JTextField[] f = ((MagneticFluxDensityPanel) panel("磁束密度")).unitText;
		type(f, 0, "3");
		// atomic unit in gaussian units: e / a0^2 in gauss
		assertShows(f, 3, 1, 1e-9, 1e-4, C * 1e-4, 4.80320471e-10 / 5.29177211e-9 / 5.29177211e-9 * 1e-4);
	}

	@Test public void heat() {
		JTextField[] f = ((HeatPanel) panel("熱量")).unitText;
		// Field 10's size equals the base used below, so typing 1 there makes the base
		// 4.3597447e-18.
		type(f, 10, "1");
		assertShows(f, 4.3597447e-18, 3.6e6, 1.602176634e-19, 4.184, 1, 1.3558179483, 4.1868, 1000, 2.1798724e-18,
				4.1855, 9.80665, 4.3597447e-18, 4184, 101.325, 4.184e9, 1.49241808e-10, 1e-7, 4.186, 1055.05585,
				1.05505585e21, 4186, 1055.04);
	}

	@Test public void pressure() {
		JTextField[] f = ((PressurePanel) panel("圧力")).unitText;
		// Field 5 has size 0.101325, which is the base after typing 1.
		type(f, 5, "1");
		assertShows(f, 0.101325, 1, 1e-6, 0.1, 0.0980665, 0.00689475729, 0.101325, 0.101325 / 760, 0.00338639,
				0.00980665);
	}

	@Test public void editsConvertAgain() throws BadLocationException {
		JTextField[] f = ((LengthPanel) panel("長さ")).unitText;
		type(f, 3, "1500");
		// Removes the last character of 1500, leaving 150, so field 0 must drop to 0.15 without
		// any refocusing.
		f[3].getDocument().remove(3, 1);
		assertEquals("0.15", f[0].getText());
		// A lone minus sign is not yet a number, and the other fields must read 0.0 instead of
		// keeping their old values.
		f[3].setText("-");
		assertEquals("0.0", f[0].getText());
		assertEquals("0.0", f[6].getText());
	}

	@Test public void focusMovesToAnotherField() {
		JTextField[] f = ((LengthPanel) panel("長さ")).unitText;
		type(f, 3, "1500");
		// Focus leaves field 3 before field 0 is typed into, so field 0 becomes the source: 2 at
		// size 1000 gives 2000 m in field 3.
		focus(f[3], false);
		type(f, 0, "2");
		assertEquals("2000.0", f[3].getText());
	}

	@Test public void clearEmptiesAllButTheFocusedField() {
		MassPanel p = (MassPanel) panel("質量");
		type(p.unitText, 2, "1");
		// Only the focused field 2 keeps its text, and every other field must become empty.
		p.clearB.doClick();
		for (int i = 0; i < p.unitText.length; i++) {
			assertEquals(i == 2 ? "1" : "", p.unitText[i].getText());
		}
	}
}
