/*
 * Opens the main window through Tab.main and finds it among the showing frames by its title. It
 * then checks the 900 by 400 size and that the tabs carry TITLES in order. TanniAppletTest reuses
 * both TITLES and titles.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.junit.Test;

public class TabTest {
	static final String[] TITLES = { "長さ", "面積", "体積", "質量", "角度", "電流", "抵抗", "電圧", "電場", "磁場", "磁束",
			"磁束密度", "熱量", "圧力" };

	static String[] titles(JTabbedPane tabs) {
		String[] t = new String[tabs.getTabCount()];
		for (int i = 0; i < t.length; i++) {
			t[i] = tabs.getTitleAt(i);
		}
		return t;
	}

	@Test public void mainShowsTheWindowWithFourteenTabs() {
		Tab.main(new String[0]);
		JFrame window = null;
		for (Frame f : Frame.getFrames()) {
			// Only a showing frame counts, so windows disposed earlier in the same JVM are passed
			// over.
			if (f.isShowing() && "単位換算機".equals(f.getTitle())) window = (JFrame) f;
		}
		assertNotNull(window);
		try {
			assertEquals(900, window.getWidth());
			assertEquals(400, window.getHeight());
			Tab tab = (Tab) window.getContentPane().getComponent(0);
			assertArrayEquals(TITLES, titles((JTabbedPane) tab.getComponent(0)));
		} finally {
			window.dispose();
		}
	}
}
