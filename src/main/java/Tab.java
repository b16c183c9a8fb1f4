/*
 * Gathers fourteen converter panels, one per quantity named in its tab title, as tabs of a single
 * JTabbedPane that fills this panel. main shows it in a 900 by 400 window and ends the process
 * when that window closes.
 */
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class Tab extends JPanel{
	public static void main(String args[]) {
		JFrame f = new JFrame("単位換算機");
		Tab tab = new Tab();
		f.getContentPane().add(tab,BorderLayout.CENTER);
		f.setSize(900,400);
		f.setVisible(true);
		// Closing the window calls System.exit, which stops the JVM instead of only hiding the
		// frame.
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}
	Tab(){
		setLayout(new BorderLayout());
		// Tabs appear in the order they are added, and TanniApplet repeats this same order.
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
		add(tabbedPane, BorderLayout.CENTER);
	}
}
