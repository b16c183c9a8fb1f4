/*
 * Calls init and start as an applet host would, then checks that the content pane's first
 * component carries TITLES in order and that the length tab converts: 1500 in field 3 shows 1.5 in
 * field 0.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.JTabbedPane;

import org.junit.Test;

public class TanniAppletTest {
	@Test public void initBuildsTheSameTabsThatConvert() {
		TanniApplet applet = new TanniApplet();
		applet.init();
		applet.start();
		JTabbedPane tabs = (JTabbedPane) applet.getContentPane().getComponent(0);
		assertArrayEquals(TabTest.TITLES, TabTest.titles(tabs));
		LengthPanel length = (LengthPanel) tabs.getComponentAt(0);
		ConversionTest.type(length.unitText, 3, "1500");
		assertEquals("1.5", length.unitText[0].getText());
	}
}
