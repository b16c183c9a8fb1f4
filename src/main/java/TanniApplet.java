/*
 * Builds the same fourteen converter tabs as Tab, in the same order, but hosts them in an applet's
 * content pane instead of a frame.
 */
import java.awt.BorderLayout;

import javax.swing.JApplet;
import javax.swing.JTabbedPane;

public class TanniApplet extends JApplet {
	/**
	 * The applet container calls this before starting the applet; every panel is created fresh, so
	 * each call builds a new set of tabs.
	 */
	public void init(){
		setLayout(new BorderLayout());
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab("長さ",new LengthPanel());
		tabbedPane.addTab("面積",new SquarePanel());
		tabbedPane.addTab("体積",new VolumePanel());
		tabbedPane.addTab("質量",new MassPanel());
		tabbedPane.addTab("角度",new AnglePanel());
		tabbedPane.addTab("電流",new ElectCurrentPanel());
		tabbedPane.addTab("抵抗",new ResistPanel());
		tabbedPane.addTab("電圧",new ElectTensionPanel());
		tabbedPane.addTab("電場",new ElectricFieldPanel());
		tabbedPane.addTab("磁場",new MagneticFieldPanel());
		tabbedPane.addTab("磁束",new MagneticFluxPanel());
		tabbedPane.addTab("磁束密度",new MagneticFluxDensityPanel());
		tabbedPane.addTab("熱量",new HeatPanel());
		tabbedPane.addTab("圧力",new PressurePanel());
		getContentPane().add(tabbedPane, BorderLayout.CENTER);
	}
}
