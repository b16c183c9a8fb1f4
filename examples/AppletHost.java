// Stand-in for the applet host (a browser's Java plug-in or an applet viewer), which does not run
// on Java 17. It does the host's part only: creates the applet, calls init and start, and shows it.
// Run after the build: java -cp target/classes examples/AppletHost.java
import javax.swing.JFrame;

public class AppletHost {
	public static void main(String[] args) {
		TanniApplet applet = new TanniApplet();
		applet.init();
		applet.start();
		JFrame f = new JFrame("TanniApplet");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.getContentPane().add(applet);
		f.setSize(900, 400);
		f.setVisible(true);
	}
}
