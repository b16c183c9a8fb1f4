/*
 * Runs the static main of each panel class by reflection and checks that it opens exactly one new
 * frame. That frame must be showing, its first content component must be an instance of that
 * class, and it must exit on close. New frames are found by removing a snapshot of Frame.getFrames
 * taken before the call, and each frame is disposed in finally.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Test;

public class PanelMainTest {
	static final String[] PANELS = { "LengthPanel", "SquarePanel", "VolumePanel", "MassPanel", "AnglePanel",
			"ElectCurrentPanel", "ResistPanel", "ElectTensionPanel", "ElectricFieldPanel", "MagneticFieldPanel",
			"MagneticFluxPanel", "MagneticFluxDensityPanel", "HeatPanel", "PressurePanel" };

	@Test public void eachMainShowsItsOwnPanel() throws Exception {
		for (String name : PANELS) {
			Class<?> panel = Class.forName(name);
			List<Frame> before = Arrays.asList(Frame.getFrames());
			// The cast to Object passes the empty array as the single String[] argument, instead
			// of spreading it as a varargs list of zero arguments.
			panel.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			List<Frame> opened = new ArrayList<>(Arrays.asList(Frame.getFrames()));
			opened.removeAll(before);
			assertEquals(name, 1, opened.size());
			JFrame frame = (JFrame) opened.get(0);
			try {
				assertTrue(name, frame.isShowing());
				assertEquals(name, panel, frame.getContentPane().getComponent(0).getClass());
				// Closing the window must end the program; the test can't close it without exiting the JVM.
				assertEquals(name, JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
			} finally {
				frame.dispose();
			}
		}
	}
}
