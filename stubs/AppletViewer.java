// A stand-in for the applet viewer, which no current JDK ships: it opens BitrateCalc in a window.
// It plays only the host's part (create, init, start, show) and is compiled into neither part:
// run it against the part whose classes are on the class path, e.g.
//   java -cp 001_part/target/classes stubs/AppletViewer.java
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer
{
	public static void main(String[] args)
	{
		Frame frame = new Frame("BitrateCalc");
		BitrateCalc applet = new BitrateCalc();
		applet.setPreferredSize(new Dimension(550, 160));
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				// Unlike appletviewer, skips stop() and destroy() on close.
				System.exit(0);
			}
		}
		);
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
	}
}
