/*
 * Video bitrate calculator applet. It takes the video length, the disc count and size, the audio
 * bitrate, the audio track count and the ISO space reserved per disc. From these it works out the
 * video kbit/s that fills the discs, and shows a per-format maximum beside it. initComponents
 * builds an absolute-positioned AWT form and init fills the choices. Most edits and selections end
 * in update(), which re-reads every field and writes the result fields and a size breakdown. In
 * advanced mode the result field is editable, and typing there runs update2(), which goes the
 * other way: from a bitrate to the disc size it needs.
 */
import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * No numbers are kept in fields between events; all state lives in the AWT components, so each
 * calculation re-parses the visible text.
 */
public class BitrateCalc extends Applet
{

	/**
	 * The order matters: initComponents must run first because the choices are created there. The
	 * size list built here is then replaced by typeItemStateChanged(null) for the selected type,
	 * which is DVD at index 0.
	 */
	public void init()
	{
		initComponents();
		bitsetting.addItem("1kbit=1000 bits Default");
		bitsetting.addItem("1kbit=1024 bits");
		// This choice stays hidden until advanced mode. Its first item, 1000 bits per kbit, is
		// selected by default, and update divides by 1024 only when the second item is selected.
		bitsetting.setVisible(false);
		
		type.addItem("DVD");
		type.addItem("SVCD");
		type.addItem("cDVD");
		type.addItem("DivX");
		type.select(0);
		
		size.addItem("74");
		size.addItem("80");
		size.addItem("90");
		size.addItem("99");
		size.addItem("100");
		size.addItem("21");
		size.addItem("Custom");
		// Index 1 is "80", so customsize briefly holds "80". The DVD rebuild triggered below then
		// overwrites it.
		size.select(1);
		customsize.setText(size.getSelectedItem());
		
		audio.addItem("64");
		audio.addItem("96");
		audio.addItem("112");
		audio.addItem("128");
		audio.addItem("160");
		audio.addItem("192");
		audio.addItem("224");
		audio.addItem("256");
		audio.addItem("320");
		audio.addItem("384");
		audio.addItem("448");
		audio.addItem("1536");
		audio.addItem("Custom");
		// Index 6 is "224". update reads the audio bitrate from customaudio, never from this
		// choice, so the selection must be copied across as done here.
		audio.select(6);
		customaudio.setText(audio.getSelectedItem());
		
		
		if (type.getSelectedItem() == "VCD" || type.getSelectedItem() == "XVCD" || type.getSelectedItem() == "SVCD" || type.getSelectedItem() == "CVD" || type.getSelectedItem() == "XSVCD")
		{
			// CD minutes -> MB: 75 sectors per second, 2324 bytes per sector
			customsize.setText((new Long((new Double(size.getSelectedItem())).intValue() * 75 * 60 * 2324 / 1024 / 1024)).toString());
		}
		// typeItemStateChanged rebuilds the size list and labels for DVD. sizeItemStateChanged
		// then maps the chosen size to MB in customsize, and update fills in the result fields,
		// replacing their placeholder text.
		typeItemStateChanged(null);
		sizeItemStateChanged(null);
		update();
	}

	/**
	 * Every component is constructed first, before any is configured, added or given listeners.
	 */
	private void initComponents()
	{
		hour = new java.awt.TextField();
		time = new java.awt.TextField();
		sec = new java.awt.TextField();
		type = new java.awt.Choice();
		simple = new java.awt.Button();
		cds = new java.awt.TextField();
		size = new java.awt.Choice();
		customsize = new java.awt.TextField();
		bitsetting = new java.awt.Choice();
		audio = new java.awt.Choice();
		customaudio = new java.awt.TextField();
		tracks = new java.awt.TextField();
		isosize = new java.awt.TextField();
		result = new java.awt.TextField();
		resultbit = new java.awt.TextField();
		max = new java.awt.TextField();
		label3 = new java.awt.Label();
		label6 = new java.awt.Label();
		label7 = new java.awt.Label();
		maxlabel = new java.awt.Label();
		label11 = new java.awt.Label();
		label13 = new java.awt.Label();
		maxunitlabel = new java.awt.Label();
		label16 = new java.awt.Label();
		label17 = new java.awt.Label();
		label19 = new java.awt.Label();
		canvas1 = new java.awt.Canvas();
		canvas2 = new java.awt.Canvas();
		label18 = new java.awt.Label();
		canvas3 = new java.awt.Canvas();
		cdslabel = new java.awt.Label();
		label5 = new java.awt.Label();
		sizeunitlabel = new java.awt.Label();
		label8 = new java.awt.Label();
		label10 = new java.awt.Label();
		label1 = new java.awt.Label();
		label2 = new java.awt.Label();
		label22 = new java.awt.Label();
		label21 = new java.awt.Label();
		canvas4 = new java.awt.Canvas();
		canvas5 = new java.awt.Canvas();
		label211 = new java.awt.Label();
		isounitlabel = new java.awt.Label();
		asize2 = new java.awt.Label();
		bps2 = new java.awt.Label();
		bps1 = new java.awt.Label();
		bitsettinglabel = new java.awt.Label();

		// With a null layout, each component's position and size come only from its setBounds
		// call, so moving one means editing its coordinates by hand.
		setLayout(null);

		setBackground(new java.awt.Color(212, 223, 209));
		setForeground(java.awt.Color.gray);
		hour.setText("1");
		hour.setBackground(java.awt.Color.white);
		hour.setFont(new java.awt.Font("Dialog", 0, 11));
		hour.setForeground(java.awt.Color.black);
		hour.setName("hour");
		// Recalculation happens on key release, so the results follow the text as it is typed,
		// without needing Enter.
		hour.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				hourKeyReleased(evt);
			}
		}
		);

		add(hour);
		hour.setBounds(80, 10, 20, 19);

		time.setText("30");
		time.setBackground(java.awt.Color.white);
		time.setFont(new java.awt.Font("Dialog", 0, 11));
		time.setForeground(java.awt.Color.black);
		time.setName("time");
		time.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				timeActionPerformed(evt);
			}
		}
		);

		time.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				timeKeyReleased(evt);
			}
		}
		);

		add(time);
		time.setBounds(136, 10, 26, 19);

		sec.setText("0");
		sec.setBackground(java.awt.Color.white);
		sec.setFont(new java.awt.Font("Dialog", 0, 11));
		sec.setForeground(java.awt.Color.black);
		sec.setName("textfield13");
		sec.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				secActionPerformed(evt);
			}
		}
		);

		sec.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				secKeyReleased(evt);
			}
		}
		);

		add(sec);
		sec.setBounds(192, 10, 20, 19);

		type.setBackground(java.awt.Color.white);
		type.setFont(new java.awt.Font("Dialog", 0, 11));
		type.setForeground(java.awt.Color.black);
		type.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
				typeItemStateChanged(evt);
			}
		}
		);

		add(type);
		type.setBounds(370, 10, 58, 20);

		simple.setBackground(java.awt.Color.lightGray);
		simple.setFont(new java.awt.Font("Dialog", 0, 11));
		simple.setForeground(java.awt.Color.black);
		// The button label names the mode it switches to. The applet starts in simple mode, so it
		// reads "Advanced mode" and simpleActionPerformed swaps it.
		simple.setLabel("Advanced mode");
		simple.setName("simple");
		simple.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				simpleActionPerformed(evt);
			}
		}
		);

		add(simple);
		simple.setBounds(440, 10, 100, 20);

		cds.setText("1");
		cds.setBackground(java.awt.Color.white);
		cds.setFont(new java.awt.Font("Dialog", 0, 11));
		cds.setForeground(java.awt.Color.black);
		cds.setName("cds");
		cds.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				cdsActionPerformed(evt);
			}
		}
		);

		cds.addFocusListener(new java.awt.event.FocusAdapter()
		{
			public void focusGained(java.awt.event.FocusEvent evt)
			{
				cdsFocusGained(evt);
			}
		}
		);

		cds.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				cdsKeyReleased(evt);
			}
		}
		);

		add(cds);
		cds.setBounds(80, 40, 20, 19);

		size.setBackground(java.awt.Color.white);
		size.setFont(new java.awt.Font("Dialog", 0, 11));
		size.setForeground(java.awt.Color.black);
		size.setName("size");
		size.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
				sizeItemStateChanged(evt);
			}
		}
		);

		add(size);
		size.setBounds(110, 40, 84, 19);

		customsize.setText("0");
		customsize.setBackground(java.awt.Color.white);
		customsize.setFont(new java.awt.Font("Dialog", 0, 11));
		customsize.setForeground(java.awt.Color.black);
		customsize.setName("textfield15");
		// customsize is hidden in simple mode but still holds the size in MB that update reads, so
		// every size change must keep it current even while it cannot be seen.
		customsize.setVisible(false);
		customsize.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				customsizeActionPerformed(evt);
			}
		}
		);

		customsize.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				customsizeKeyReleased(evt);
			}
		}
		);

		add(customsize);
		customsize.setBounds(280, 40, 40, 19);

		bitsetting.setFont(new java.awt.Font("Dialog", 0, 11));
		bitsetting.setForeground(java.awt.Color.black);
		bitsetting.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
				bitsettingItemStateChanged(evt);
			}
		}
		);

		add(bitsetting);
		bitsetting.setBounds(370, 40, 140, 19);

		audio.setBackground(java.awt.Color.white);
		audio.setFont(new java.awt.Font("Dialog", 0, 11));
		audio.setForeground(java.awt.Color.black);
		audio.setName("audio");
		audio.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
				audioItemStateChanged(evt);
			}
		}
		);

		add(audio);
		audio.setBounds(80, 70, 50, 20);

		customaudio.setText("0");
		customaudio.setBackground(java.awt.Color.white);
		customaudio.setFont(new java.awt.Font("Dialog", 0, 11));
		customaudio.setForeground(java.awt.Color.black);
		customaudio.setName("textfield14");
		// Besides carrying the audio kbit/s that update uses, this field's visibility is the
		// advanced-mode flag.
		customaudio.setVisible(false);
		customaudio.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				customaudioKeyReleased(evt);
			}
		}
		);

		add(customaudio);
		customaudio.setBounds(230, 70, 26, 20);

		tracks.setText("1");
		tracks.setBackground(java.awt.Color.white);
		tracks.setFont(new java.awt.Font("Dialog", 0, 11));
		tracks.setForeground(java.awt.Color.black);
		// The audio bitrate is multiplied by this track count. It is reset to 1 whenever advanced
		// mode is left.
		tracks.setVisible(false);
		tracks.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				tracksKeyReleased(evt);
			}
		}
		);

		add(tracks);
		tracks.setBounds(294, 70, 14, 20);

		// These are MB reserved per disc; update multiplies them by the disc count.
		isosize.setText("5");
		isosize.setBackground(java.awt.Color.white);
		isosize.setFont(new java.awt.Font("Dialog", 0, 11));
		isosize.setForeground(java.awt.Color.black);
		isosize.setVisible(false);
		isosize.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				isosizeActionPerformed(evt);
			}
		}
		);

		isosize.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				isosizeKeyReleased(evt);
			}
		}
		);

		add(isosize);
		isosize.setBounds(370, 70, 30, 20);

		result.setText("textField1");
		result.setBackground(new java.awt.Color(204, 255, 204));
		// The field is read-only in simple mode. Advanced mode makes it editable, and a key
		// release then runs the reverse calculation in update2.
		result.setEditable(false);
		result.setFont(new java.awt.Font("Dialog", 0, 11));
		result.setForeground(java.awt.Color.black);
		result.setName("textfield11");
		result.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				resultActionPerformed(evt);
			}
		}
		);

		result.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				resultKeyReleased(evt);
			}
		}
		);

		add(result);
		result.setBounds(100, 130, 40, 20);

		// This shows bits per second, the kbit/s result times the 1000 or 1024 divisor.
		resultbit.setText("8000000");
		resultbit.setBackground(new java.awt.Color(204, 204, 204));
		resultbit.setFont(new java.awt.Font("SansSerif", 0, 10));
		resultbit.setVisible(false);
		resultbit.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				resultbitActionPerformed(evt);
			}
		}
		);

		add(resultbit);
		resultbit.setBounds(180, 130, 50, 20);

		max.setText("textField2");
		max.setBackground(new java.awt.Color(204, 255, 204));
		max.setFont(new java.awt.Font("Dialog", 0, 11));
		max.setForeground(java.awt.Color.black);
		max.setName("textfield12");
		add(max);
		max.setBounds(350, 130, 40, 20);

		label3.setAlignment(java.awt.Label.RIGHT);
		label3.setBackground(label3.getBackground());
		label3.setFont(new java.awt.Font("Dialog", 0, 11));
		label3.setForeground(java.awt.Color.black);
		label3.setText("Audio Bitrate");
		add(label3);
		label3.setBounds(5, 70, 72, 20);

		label6.setBackground(label6.getBackground());
		label6.setFont(new java.awt.Font("Dialog", 0, 11));
		label6.setForeground(java.awt.Color.black);
		label6.setText("Calculated Bitrate");
		add(label6);
		label6.setBounds(10, 130, 90, 20);

		label7.setBackground(label7.getBackground());
		label7.setFont(new java.awt.Font("Dialog", 0, 11));
		label7.setForeground(java.awt.Color.black);
		label7.setText("kbit/s");
		add(label7);
		label7.setBounds(130, 70, 30, 20);

		maxlabel.setBackground(maxlabel.getBackground());
		maxlabel.setFont(new java.awt.Font("Dialog", 0, 11));
		maxlabel.setForeground(java.awt.Color.black);
		maxlabel.setText("SVCD Max Bitrate");
		add(maxlabel);
		maxlabel.setBounds(260, 130, 90, 20);

		label11.setBackground(label11.getBackground());
		label11.setFont(new java.awt.Font("Dialog", 0, 11));
		label11.setForeground(java.awt.Color.black);
		label11.setText("kbit/s x");
		label11.setVisible(false);
		add(label11);
		label11.setBounds(256, 70, 38, 20);

		label13.setBackground(label13.getBackground());
		label13.setFont(new java.awt.Font("Dialog", 0, 11));
		label13.setForeground(java.awt.Color.black);
		label13.setName("label13");
		label13.setText("kbit/s");
		add(label13);
		label13.setBounds(140, 130, 30, 20);

		maxunitlabel.setBackground(maxunitlabel.getBackground());
		maxunitlabel.setFont(new java.awt.Font("Dialog", 0, 11));
		maxunitlabel.setForeground(java.awt.Color.black);
		maxunitlabel.setName("label6");
		maxunitlabel.setText("kbit/s");
		add(maxunitlabel);
		maxunitlabel.setBounds(390, 130, 30, 20);

		label16.setAlignment(java.awt.Label.RIGHT);
		label16.setBackground(label16.getBackground());
		label16.setFont(new java.awt.Font("Dialog", 0, 11));
		label16.setForeground(java.awt.Color.black);
		label16.setName("label12");
		label16.setText("Custom audio");
		label16.setVisible(false);
		add(label16);
		label16.setBounds(162, 70, 69, 20);

		label17.setBackground(label17.getBackground());
		label17.setFont(new java.awt.Font("Dialog", 0, 11));
		label17.setForeground(java.awt.Color.black);
		label17.setName("label16");
		label17.setText("Type");
		add(label17);
		label17.setBounds(342, 10, 28, 20);

		label19.setAlignment(java.awt.Label.RIGHT);
		label19.setBackground(label19.getBackground());
		label19.setFont(new java.awt.Font("Dialog", 0, 11));
		label19.setForeground(java.awt.Color.black);
		label19.setText(" ISO");
		label19.setVisible(false);
		add(label19);
		label19.setBounds(344, 70, 24, 20);

		add(canvas1);
		canvas1.setBounds(380, 110, 0, 0);

		add(canvas2);
		canvas2.setBounds(380, 110, 0, 0);

		label18.setBackground(label18.getBackground());
		label18.setFont(new java.awt.Font("Dialog", 0, 11));
		label18.setForeground(java.awt.Color.black);
		label18.setName("label10");
		label18.setText("Tracks");
		label18.setVisible(false);
		add(label18);
		label18.setBounds(309, 70, 38, 19);

		add(canvas3);
		canvas3.setBounds(0, 40, 0, 0);

		cdslabel.setAlignment(java.awt.Label.RIGHT);
		cdslabel.setBackground(cdslabel.getBackground());
		cdslabel.setFont(new java.awt.Font("Dialog", 0, 11));
		cdslabel.setForeground(java.awt.Color.black);
		cdslabel.setText("CD:s");
		add(cdslabel);
		cdslabel.setBounds(5, 40, 72, 20);

		label5.setAlignment(java.awt.Label.CENTER);
		label5.setBackground(label5.getBackground());
		label5.setFont(new java.awt.Font("Dialog", 0, 11));
		label5.setForeground(java.awt.Color.black);
		label5.setText("x");
		add(label5);
		label5.setBounds(100, 40, 10, 19);

		sizeunitlabel.setBackground(sizeunitlabel.getBackground());
		sizeunitlabel.setFont(new java.awt.Font("Dialog", 0, 11));
		sizeunitlabel.setForeground(java.awt.Color.black);
		sizeunitlabel.setName("label12");
		sizeunitlabel.setText("Min");
		add(sizeunitlabel);
		sizeunitlabel.setBounds(192, 40, 24, 19);

		label8.setAlignment(java.awt.Label.RIGHT);
		label8.setBackground(label8.getBackground());
		label8.setFont(new java.awt.Font("Dialog", 0, 11));
		label8.setForeground(java.awt.Color.black);
		label8.setText("Custom size");
		label8.setVisible(false);
		add(label8);
		label8.setBounds(218, 40, 62, 19);

		label10.setBackground(label10.getBackground());
		label10.setFont(new java.awt.Font("Dialog", 0, 11));
		label10.setForeground(java.awt.Color.black);
		label10.setText("MB");
		label10.setVisible(false);
		add(label10);
		label10.setBounds(320, 40, 22, 19);

		label1.setAlignment(java.awt.Label.RIGHT);
		label1.setBackground(label1.getBackground());
		label1.setFont(new java.awt.Font("Dialog", 0, 11));
		label1.setForeground(java.awt.Color.black);
		label1.setName("label2");
		label1.setText("Video length");
		add(label1);
		label1.setBounds(5, 10, 72, 19);

		label2.setBackground(label2.getBackground());
		label2.setFont(new java.awt.Font("Dialog", 0, 11));
		label2.setForeground(java.awt.Color.black);
		label2.setName("label3");
		label2.setText("Hours");
		add(label2);
		label2.setBounds(102, 10, 32, 19);
		label22.setBackground(label2.getBackground());
		label22.setFont(new java.awt.Font("Dialog", 0, 11));
		label22.setForeground(java.awt.Color.black);
		label22.setName("label3");
		label22.setText("Mins");
		add(label22);
		label22.setBounds(164, 10, 24, 19);

		
		

		label21.setBackground(label2.getBackground());
		label21.setFont(new java.awt.Font("Dialog", 0, 11));
		label21.setForeground(java.awt.Color.black);
		label21.setName("label3");
		label21.setText("\u00a9 bitcalc.example");
		add(label21);
		label21.setBounds(460, 130, 80, 19);
		add(canvas4);
		canvas4.setBounds(380, 120, 0, 0);

		add(canvas5);
		canvas5.setBounds(380, 100, 0, 0);

		label211.setBackground(label2.getBackground());
		label211.setFont(new java.awt.Font("Dialog", 0, 11));
		label211.setForeground(java.awt.Color.black);
		label211.setName("label3");
		label211.setText("Secs");
		add(label211);
		label211.setBounds(214, 10, 29, 19);

		
		
isounitlabel.setFont(new java.awt.Font("Dialog", 0, 11));
		isounitlabel.setForeground(java.awt.Color.black);
		isounitlabel.setName("label10");
		isounitlabel.setText("MB / SVCD (5MB default)");
		isounitlabel.setVisible(false);
		add(isounitlabel);
		isounitlabel.setBounds(400, 70, 146, 20);

		asize2.setFont(new java.awt.Font("Dialog", 0, 11));
		asize2.setForeground(new java.awt.Color(102, 102, 102));
		asize2.setName("label10");
		asize2.setText("Video size  =");
		asize2.setVisible(false);
		add(asize2);
		asize2.setBounds(10, 100, 524, 20);

		bps2.setFont(new java.awt.Font("Dialog", 0, 11));
		bps2.setForeground(java.awt.Color.black);
		bps2.setText("bps)");
		bps2.setVisible(false);
		add(bps2);
		bps2.setBounds(230, 130, 30, 19);

		bps1.setFont(new java.awt.Font("Dialog", 0, 11));
		bps1.setForeground(java.awt.Color.black);
		bps1.setText("(");
		bps1.setVisible(false);
		add(bps1);
		bps1.setBounds(173, 130, 8, 19);

		bitsettinglabel.setAlignment(java.awt.Label.RIGHT);
		bitsettinglabel.setFont(new java.awt.Font("Dialog", 0, 11));
		bitsettinglabel.setForeground(java.awt.Color.black);
		bitsettinglabel.setText("Bps");
		bitsettinglabel.setVisible(false);
		add(bitsettinglabel);
		bitsettinglabel.setBounds(346, 40, 23, 19);

	}

	/**
	 * Each component field is assigned once in initComponents and used by the handlers below.
	 */
	private java.awt.Label bitsettinglabel;
	private java.awt.Label label19;
	private java.awt.TextField time;
	private java.awt.Canvas canvas1;
	private java.awt.Label label8;
	private java.awt.Label label11;
	private java.awt.Label maxunitlabel;
	private java.awt.TextField max;
	private java.awt.Canvas canvas2;
	private java.awt.Label label7;
	private java.awt.Label label3;
	private java.awt.TextField isosize;
	private java.awt.TextField sec;
	private java.awt.Label label17;
	private java.awt.Label cdslabel;
	private java.awt.Label isounitlabel;
	private java.awt.Choice size;
	private java.awt.Label label5;
	private java.awt.Label label16;
	private java.awt.TextField resultbit;
	private java.awt.Label label21;
	private java.awt.TextField cds;
	private java.awt.Label bps2;
	private java.awt.Canvas canvas5;
	private java.awt.Label label10;
	private java.awt.Label label2;
	private java.awt.Label label211;
	private java.awt.Choice type;
	private java.awt.Label maxlabel;
	private java.awt.Label label22;
	private java.awt.Choice bitsetting;
	private java.awt.Button simple;
	private java.awt.Label label18;
	private java.awt.Label bps1;
	private java.awt.TextField tracks;
	private java.awt.Label sizeunitlabel;
	private java.awt.TextField hour;
	private java.awt.Label asize2;
	private java.awt.TextField customaudio;
	private java.awt.Label label6;
	private java.awt.Canvas canvas3;
	private java.awt.Choice audio;
	private java.awt.TextField result;
	private java.awt.TextField customsize;
	private java.awt.Label label13;
	private java.awt.Canvas canvas4;
	private java.awt.Label label1;

	final void cdsFocusGained(FocusEvent evt)
	{
	}

	private void customsizeActionPerformed(ActionEvent evt)
	{
	}

	private void secActionPerformed(ActionEvent evt)
	{
	}

	/**
	 * The divisor only changes how bytes per second are expressed as kbit/s, so a full update is
	 * enough.
	 */
	private void bitsettingItemStateChanged(ItemEvent evt)
	{
		update();
	}

	private void resultbitActionPerformed(ActionEvent evt)
	{
	}

	private void resultActionPerformed(ActionEvent evt)
	{
	}

	private void isosizeActionPerformed(ActionEvent evt)
	{
	}

	private void timeActionPerformed(ActionEvent evt)
	{
	}

	final void timeKeyReleased(KeyEvent evt)
	{
		update();
	}

	private void hourKeyReleased(KeyEvent evt)
	{
		update();
	}

	/**
	 * The result field is editable only in advanced mode, which is checked again here. Reverse
	 * mode forces one disc and locks cds. It stays locked until a preset size is chosen, at which
	 * point sizeItemStateChanged makes it editable again.
	 */
	final void resultKeyReleased(KeyEvent evt)
	{
		// customaudio is visible only in advanced mode, and it serves as the mode flag here and in
		// simpleActionPerformed.
		if (customaudio.isVisible())
		{
			cds.setText("1");
			cds.setEditable(false);
			cds.setText("1");
			update2();
		}
	}

	final void isosizeKeyReleased(KeyEvent evt)
	{
		update();
	}

	final void tracksKeyReleased(KeyEvent evt)
	{
		update();
	}

	/**
	 * Rebuilds the size list and labels for the chosen format, then refreshes customsize through
	 * sizeItemStateChanged. Each branch ends the size list with "Custom" as its last item.
	 * customsizeKeyReleased, customaudioKeyReleased-style code and update2 rely on that when they
	 * remove and re-add the last item.
	 */
	private void typeItemStateChanged(ItemEvent evt)
	{
		if (type.getSelectedItem() == "DVD")
		{
			cds.setText("1");
			cdslabel.setText("DVD:s");


			// No select call follows, so after removeAll and the adds the choice shows its first
			// item, 4.37(DVD5). Labels here are in GB, and sizeItemStateChanged maps each one to
			// MB.
			size.removeAll();
			size.addItem("4.37(DVD5)");
			size.addItem("7.95(DVD9)");
			size.addItem("8.75(DVD10)");
			size.addItem("12.32(DVD14)");
			size.addItem("15.90(DVD18)");
			size.addItem("1.36(DVD1)");
			size.addItem("2.47(DVD2)");
			size.addItem("2.72(DVD3)");
			size.addItem("4.95(DVD4)");
			size.addItem("Custom");
			sizeunitlabel.setText("GB");
			label8.setText("Custom size");
			label10.setText("MB");
			customsize.setText("4480");
			// A custom audio value the user typed survives the format change. Otherwise the field
			// is re-synced with the preset bitrate.
			if (audio.getSelectedItem() != "Custom")
			{
				customaudio.setText(audio.getSelectedItem());
			}
			maxlabel.setVisible(true);
			maxunitlabel.setVisible(true);
			max.setVisible(true);
			maxlabel.setText("DVD Max Bitrate");
			// DVD reserves 25 MB of ISO per disc by default; the other formats reserve 5.
			isosize.setText("25");


			isounitlabel.setText("MB/DVD (25 MB Default)");
		}
		else if (type.getSelectedItem() == "DivX")
		{
			cds.setText("1");
			cdslabel.setText("CD:s");


			size.removeAll();
			size.addItem("650");
			size.addItem("700");
			size.addItem("750");
			size.addItem("4480");
			size.addItem("8140");
			size.addItem("Custom");
			// This selects 700 MB. For DivX and cDVD the list entries are already MB, so they go
			// straight into customsize.
			size.select(1);
			sizeunitlabel.setText("MB");
			label8.setText("Custom size");
			label10.setText("MB");
			customsize.setText(size.getSelectedItem());
			if (audio.getSelectedItem() != "Custom")
			{
				customaudio.setText(audio.getSelectedItem());
			}
			// The max fields are hidden for DivX, although update still writes a value into max.
			maxlabel.setVisible(false);
			maxunitlabel.setVisible(false);
			max.setVisible(false);
			isosize.setText("5");
			isounitlabel.setText("MB/CD (5 MB Default)");


		}
		else if (type.getSelectedItem() == "cDVD")
		{
			cds.setText("1");
			cdslabel.setText("CD:s");


			size.removeAll();
			size.addItem("650");
			size.addItem("700");
			size.addItem("750");
			size.addItem("Custom");
			size.select(1);
			sizeunitlabel.setText("MB");
			label8.setText("Custom size");
			label10.setText("MB");
			customsize.setText(size.getSelectedItem());
			if (audio.getSelectedItem() != "Custom")
			{
				customaudio.setText(audio.getSelectedItem());
			}
			maxlabel.setVisible(false);
			maxunitlabel.setVisible(false);
			max.setVisible(false);
			maxlabel.setVisible(true);
			maxunitlabel.setVisible(true);
			max.setVisible(true);
			maxlabel.setText("cDVD Max Bitrate");
			isosize.setText("5");

			isounitlabel.setText("MB/cDVD (5 MB Default)");
		}
		else
		{
			// This branch is reached for SVCD. CD-based formats default to two discs and list
			// sizes in minutes.
			cds.setText("2");
			cdslabel.setText("CD:s");


			size.removeAll();
			size.addItem("74");
			size.addItem("80");
			size.addItem("90");
			size.addItem("99");
			size.addItem("100");
			size.addItem("21");
			size.addItem("Custom");
			sizeunitlabel.setText("Min");
			label8.setText("Custom size");
			label10.setText("MB");
			size.select(1);
			// The arithmetic is int until the final Long. For 80 minutes: 80 × 10,458,000 =
			// 836,640,000 bytes, /1024 gives 817,031, /1024 gives 797 MB. Minute values above 205
			// would overflow int, but the listed ones stay below that.
			customsize.setText((new Long((new Double(size.getSelectedItem())).intValue() * 75 * 60 * 2324 / 1024 / 1024)).toString());
			if (audio.getSelectedItem() != "Custom")
			{
				customaudio.setText(audio.getSelectedItem());
			}
			maxlabel.setVisible(true);
			maxunitlabel.setVisible(true);
			max.setVisible(true);
			if (type.getSelectedItem() == "XVCD" || type.getSelectedItem() == "XSVCD")
			{
				maxlabel.setText("");
				maxlabel.setVisible(false);
				maxunitlabel.setVisible(false);
				max.setVisible(false);

				isounitlabel.setText("MB/XVCD (5 MB Default)");
			}
			else
			{
				if (type.getSelectedItem() == "CVD")
				{
					maxlabel.setText("CVD Max Bitrate");


					isounitlabel.setText("MB/CVD (5 MB Default)");
				}
				else
				{
					maxlabel.setText("SVCD Max Bitrate");


					isounitlabel.setText("MB/SVCD (5 MB Default)");
				}


			}
			isosize.setText("5");
		}

		// sizeItemStateChanged sets customsize from the new default entry and calls update, so the
		// rebuilt list and the results agree.
		sizeItemStateChanged(null);
		update();
	}

	/**
	 * customaudio's visibility decides the direction. Hidden means simple mode, so this switches
	 * to advanced, and the other way round. Callers that pass null first hide customaudio, so the
	 * call always lands in advanced mode.
	 */
	private void simpleActionPerformed(ActionEvent evt)
	{
		if (customaudio.isVisible())
		{
			simple.setLabel("Advanced mode");
			result.setEditable(false);
			asize2.setVisible(false);
			customaudio.setVisible(false);
			customsize.setVisible(false);
			label11.setVisible(false);
			label8.setVisible(false);
			label10.setVisible(false);
			resultbit.setVisible(false);
			bps1.setVisible(false);
			bps2.setVisible(false);
			bitsetting.setVisible(false);
			bitsettinglabel.setVisible(false);
			label16.setVisible(false);
			label18.setVisible(false);
			// Tracks are reset before they are hidden so an unseen count above 1 cannot keep
			// multiplying the audio size.
			tracks.setText("1");
			tracks.setVisible(false);
			label19.setVisible(false);
			isounitlabel.setVisible(false);
			isosize.setVisible(false);
		}
		else
		{
			simple.setLabel("Simple mode");
			result.setEditable(true);
			asize2.setVisible(true);
			customaudio.setVisible(true);
			customsize.setVisible(true);
			label11.setVisible(true);
			label8.setVisible(true);
			label10.setVisible(true);
			resultbit.setVisible(true);
			bps1.setVisible(true);
			bps2.setVisible(true);
			bitsetting.setVisible(true);
			bitsettinglabel.setVisible(true);
			label16.setVisible(true);
			type.setVisible(true);
			label18.setVisible(true);
			tracks.setVisible(true);
			label19.setVisible(true);
			isounitlabel.setVisible(true);
			isosize.setVisible(true);
		}
		update();
	}

	/**
	 * Typing a custom bitrate replaces the last audio item with "Custom" and selects it. Selecting
	 * from code does not post an ItemEvent, so audioItemStateChanged does not run and does not
	 * reset the typed text to 0.
	 */
	final void customaudioKeyReleased(KeyEvent evt)
	{
		audio.remove(audio.getItemCount() - 1);
		audio.add("Custom");
		audio.select(audio.getItemCount() - 1);


		update();
	}

	final void secKeyReleased(KeyEvent evt)
	{
		update();
	}

	/**
	 * Typing a size marks the size choice as Custom so no preset label stays shown. The typed MB
	 * value stays in customsize, which update reads directly.
	 */
	final void customsizeKeyReleased(KeyEvent evt)
	{
		double mbsize;

		if (type.getSelectedItem() == "DVD")
		{
			try
			{
				mbsize = new Double(customsize.getText());
			}
			catch (NumberFormatException e)
			{
				mbsize = new Double(0.00000000001);
			};
			mbsize = (mbsize / 1024);
			mbsize = (Math.floor(mbsize * 100) + 1) / 100;


			// Removing and re-adding the last item assumes it is "Custom", as typeItemStateChanged
			// always leaves it.
			size.remove(size.getItemCount() - 1);
			size.add("Custom");
			size.select(size.getItemCount() - 1);
			update();
		}
		else
		{
			size.remove(size.getItemCount() - 1);
			size.add("Custom");
			size.select(size.getItemCount() - 1);
		}
		update();
	}

	private void cdsActionPerformed(ActionEvent evt)
	{
	}

	/**
	 * Turns the selected size into MB in customsize, then recalculates. Custom keeps whatever
	 * customsize already holds.
	 */
	private void sizeItemStateChanged(ItemEvent evt)
	{
		String tempsize;
		if (size.getSelectedItem() == "Custom")//Custom
		{
			// Hiding customaudio before the toggle makes simpleActionPerformed take its advanced
			// branch, so choosing Custom always reveals the custom fields.
			customaudio.setVisible(false);
			simpleActionPerformed(null);
			tempsize = customsize.getText();
			customsize.setText(tempsize);
			// With a custom size the disc count is fixed at 1, so the typed MB is the whole
			// capacity that update uses.
			cds.setEditable(false);
			cds.setText("1");
		}
		else
		{
			cds.setEditable(true);
			tempsize = size.getSelectedItem();
			if (type.getSelectedItem() == "DVD")
			{
				// Each DVD label maps to a fixed MB figure, for example "7.95(DVD9)" gives 8140. A
				// label not listed gives "0".
				if (tempsize == "4.37(DVD5)")
				{
					customsize.setText("4480");
				}
				else if (tempsize == "7.95(DVD9)")
				{
					customsize.setText("8140");
				}
				else if (tempsize == "8.75(DVD10)")
				{
					customsize.setText("8960");
				}
				else if (tempsize == "12.32(DVD14)")
				{
					customsize.setText("12620");
				}
				else if (tempsize == "15.90(DVD18)")
				{
					customsize.setText("16280");
				}
				else if (tempsize == "1.36(DVD1)")
				{
					customsize.setText("1390");
				}
				else if (tempsize == "2.47(DVD2)")
				{
					customsize.setText("2530");
				}
				else if (tempsize == "2.72(DVD3)")
				{
					customsize.setText("2780");
				}
				else if (tempsize == "4.95(DVD4)")
				{
					customsize.setText("5070");
				}
				else
				{
					customsize.setText("0");
				}
			}
			else if (type.getSelectedItem() == "VCD" || type.getSelectedItem() == "XVCD" || type.getSelectedItem() == "SVCD" || type.getSelectedItem() == "CVD" || type.getSelectedItem() == "XSVCD")
			{
				// Only SVCD from the type list reaches this branch. Minutes are truncated to int,
				// so "99" gives 99 × 10,458,000 = 1,035,342,000 bytes, which is 987 MB after the
				// two integer divisions.
				customsize.setText((new Long(new Double(tempsize).intValue() * 75 * 60 * 2324 / 1024 / 1024)).toString());
			}
			else
			{
				// DivX and cDVD entries are already MB.
				customsize.setText(tempsize);
			}
		}
		update();
	}

	private void audioItemStateChanged(ItemEvent evt)
	{
		// The choice is copied first so the preset value reaches update. On Custom the field is
		// switched to advanced mode and set to "0" for the user to type over.
		customaudio.setText(audio.getSelectedItem());
		if (audio.getSelectedItem() == "Custom")//Custom
		{
			customaudio.setVisible(false);
			simpleActionPerformed(null);
			customaudio.setText("0");
		}


		update();
	}
	
	

	final void cdsKeyReleased(KeyEvent evt)
	{
		update();
	}

	final void customsizeMBKeyReleased(KeyEvent evt)
	{
		update();
	}

	/**
	 * Forward calculation: the bytes left after the ISO and audio, divided by the seconds and the
	 * kbit divisor, times 8, give the video kbit/s. Example DVD case: 4480 MB, 1 disc, 90 min, 224
	 * kbit/s, 25 MB ISO gives about 6548 kbit/s, under the cap of 9570.
	 */
	public void update()
	{
		Double audio2;
		Double sec2;
		Double hour2;
		Double time2;
		Double cds2;
		Double iso2;
		Double size2;
		Double tracks2;

		try
		{
			// Unparsable text becomes 1e-11 instead of throwing, so a half-typed field yields a
			// near-zero input rather than an error.
			iso2 = new Double(isosize.getText());
		}
		catch (NumberFormatException e)
		{
			iso2 = new Double(0.00000000001);
		};
		try
		{
			time2 = new Double(time.getText());
		}
		catch (NumberFormatException e)
		{
			time2 = new Double(0.00000000001);
		};
		try
		{
			sec2 = new Double(sec.getText());
		}
		catch (NumberFormatException e)
		{
			sec2 = new Double(0.00000000001);
		};
		try
		{
			hour2 = new Double(hour.getText());
		}
		catch (NumberFormatException e)
		{
			hour2 = new Double(0.00000000001);
		};
		try
		{
			audio2 = new Double(customaudio.getText());
		}
		catch (NumberFormatException e)
		{
			audio2 = new Double(0.00000000001);
		};
		try
		{
			if (type.getSelectedItem() == "DVD")
			{
				// These labels never match the DVD entries added in typeItemStateChanged, so DVD
				// sizes always come from customsize, which sizeItemStateChanged fills in.
				if (size.getSelectedItem() == "4.37 (4.7)")
				{
					size2 = new Double("4480");
				}
				else if (size.getSelectedItem() == "8.75 (9.4)")
				{
					size2 = new Double("8960");
				}
				else
				{
					// DVD sizes are always read from customsize, already in MB.
					size2 = new Double(customsize.getText());
				}
			}
			else
			{
				size2 = new Double(customsize.getText());
			}
		}
		catch (NumberFormatException e)
		{
			size2 = new Double(0.00000000001);
		};
		try
		{
			cds2 = new Double(cds.getText());
		}
		catch (NumberFormatException e)
		{
			cds2 = new Double(0.00000000001);
		};
		try
		{
			tracks2 = new Double(tracks.getText());
		}
		catch (NumberFormatException e)
		{
			// An empty or bad track count counts as one track, not as near zero.
			tracks2 = new Double(1);
		};


		double maxsvcd = 2788 * 1000;
		double iso = iso2 * 1024 * 1024;
		double peshead = 7312800;
		// The disc count is truncated, so "2.7" counts as 2, and the 1e-11 fallback becomes 0.
		// Zero discs make the capacity 0, the result negative, and the displayed result 0.
		double antalcds = cds2.intValue();
		iso = iso * antalcds;
		// This is in minutes: 1 h, 30 min, 0 s gives 90, and it becomes 5400 seconds after the ×60
		// below.
		double tid = (hour2 * 60) + time2 + (sec2 / 60);
		double storlek = size2;
		// This is bytes per second of audio: 224 kbit/s gives 224 × 1024 / 8 = 28,672, times the
		// track count.
		double ljud = audio2 * 1024 / 8 * tracks2;
		// This guards against an exact zero length only. Fallback values are already nonzero.
		if (tid == 0)
		{
			tid = 0.000000001;
		}
		;
		tid = tid * 60;
		// maxljud is the audio rate in bits per second (28,672 × 8 = 229,376), which is subtracted
		// from the format's bit cap.
		double extrabit = 1;
		double extrabitmax = 1;
		double extraheaders = tid * 1.3;
		double sector = 2324;
		double nyttljud = ljud * tid;
		double maxljud = ljud * 8;
		int bitset = 1000;
		if (bitsetting.getSelectedItem() == "1kbit=1024 bits")
		{
			bitset = 1024;
		}
		double resultat1;
		if (type.getSelectedItem() == "DVD")
		{
			sector = 2048;
			// Converts MB to bytes and multiplies by the discs, then divides by 1.021. For 4480 MB
			// and 1 disc that is about 4,600,999,424 usable bytes.
			storlek *= 1024 * 1024 * antalcds / 1.021;

			maxsvcd = 9.8 * 1000 * 1000;
			// From the example: 4,600,999,424 − 26,214,400 − 154,828,800 = 4,419,956,224 bytes,
			// /5400 s, /1000, ×8 ≈ 6548 kbit/s.
			resultat1 = (((storlek - iso - nyttljud) / tid / bitset) * 8);
			double svcdmax = ((maxsvcd - maxljud) / bitset);//kolla max

			// The result is capped at the format maximum after the audio rate is deducted:
			// (9,800,000 − 229,376) / 1000 ≈ 9570 kbit/s.
			if (resultat1 > svcdmax)
			{
				resultat1 = svcdmax;
			}
			// intValue truncates toward zero, so 6548.1 is shown as 6548.
			result.setText((new Long(new Double(resultat1).intValue())).toString());
			resultbit.setText((new Long(new Double(resultat1 * bitset).intValue())).toString());
			max.setText((new Long(new Double(svcdmax).intValue())).toString());
		}
		else if (type.getSelectedItem() == "DivX")
		{
			sector = 2048;
			// DivX uses no divisor and no cap. Example: 700 MB, 1 disc, 90 min, 224 kbit/s, 5 MB
			// ISO gives (734,003,200 − 5,242,880 − 154,828,800) / 5400 / 1000 × 8 ≈ 850 kbit/s.
			storlek *= 1024 * 1024 * antalcds;

			resultat1 = (((storlek - iso - nyttljud) / tid / bitset) * 8);
			result.setText((new Long(new Double(resultat1).intValue())).toString());
			resultbit.setText((new Long(new Double(resultat1 * bitset).intValue())).toString());
			// This uses the initial maxsvcd value and divides by 1024. The field showing it is
			// hidden for DivX.
			double svcdmax = ((maxsvcd - maxljud - sector - 1.3) / 1024);//kolla max
			max.setText((new Long(new Double(svcdmax).intValue())).toString());


		}
		else if (type.getSelectedItem() == "cDVD")
		{
			sector = 2048;
			storlek *= 1024 * 1024 * antalcds / 1.021;

			maxsvcd = 9.8 * 1000 * 1000;
			resultat1 = (((storlek - iso - nyttljud) / tid / bitset) * 8);
			double svcdmax = ((maxsvcd - maxljud) / bitset);//kolla max

			if (resultat1 > svcdmax)
			{
				resultat1 = svcdmax;
			}
			result.setText((new Long(new Double(resultat1).intValue())).toString());
			resultbit.setText((new Long(new Double(resultat1 * bitset).intValue())).toString());
			max.setText((new Long(new Double(svcdmax).intValue())).toString());
		}
		else
		{
			// Here customsize is MB already converted from minutes. Example for SVCD: 797 MB × 2
			// discs × 1,048,576 / 1.02 ≈ 1,638,657,004 bytes, which with 90 min, 224 kbit/s and 2
			// × 5 MB ISO gives about 2182 kbit/s.
			storlek *= antalcds * 1024 * 1024 / 1.02;
			resultat1 = (((storlek - iso - nyttljud) / tid / bitset) * 8);
			double svcdmax = ((maxsvcd - maxljud - sector) / bitset);//kolla max
			// Only SVCD is clamped to the maximum (about 2556 kbit/s at 224 kbit/s audio). Other
			// CD types just display it.
			if (type.getSelectedItem() == "SVCD")
			{
				if (resultat1 > svcdmax)
				{
					resultat1 = svcdmax;
				}

			}
			result.setText((new Long(new Double(resultat1).intValue())).toString());
			resultbit.setText((new Long(new Double(resultat1 * bitset).intValue())).toString());
			max.setText((new Long(new Double(svcdmax).intValue())).toString());
		}
		//video+audio+iso+on cd overhead=cd


		asize2.setText((new StringBuffer("Video size = ") 
			.append(new Long(new Double(resultat1 * bitset / 8 * tid / 1024 / 1024).intValue()).toString()) 
			.append("MB  MPEG/Author overhead = ") 
			.append(new Long(new Double(size2 * antalcds - (storlek / 1024 / 1024)).intValue()).toString()) 
			.append("MB  Audio size = ") 
			.append(new Long(new Double((ljud * tid) / 1024 / 1024).intValue()).toString()) 
			.append("MB  ISO = ") 
			.append(new Long(new Double((iso) / 1024 / 1024).intValue()).toString()) 
			.append("MB  Total = ") 
			.append(new Long(new Double((((resultat1 * bitset / 8 * tid) + (ljud * tid) + (iso))) / 1024 / 1024 + size2 * antalcds - (storlek / 1024 / 1024)).intValue()).toString())
			.append("MB").toString()));
		// The clamp runs after the breakdown text is built, so the breakdown can show a negative
		// video size while the result fields show 0. The breakdown's overhead figure is the
		// nominal size × discs minus the divided capacity.
		if (resultat1 < 0)
		{
			result.setText("0");
			resultbit.setText("0");
		}
	}

	/**
	 * Reverse calculation: from the kbit/s typed into result it works out the per-disc MB that
	 * length needs, writes it to customsize and selects "Custom". DVD example: 6548 kbit/s at 1000
	 * → 818,500 B/s; plus audio 28,672; × 5400 s; plus 26,214,400 ISO; / 1,048,576 ≈ 4387.7; ×
	 * 1.021 gives 4479 MB.
	 */
	public void update2()
	{
		Double audio2;
		Double sec2;
		Double hour2;
		Double time2;
		Double cds2;
		Double iso2;
		Double size2;
		Double tracks2;
		Double resultat2;
		try
		{
			resultat2 = new Double(result.getText());
		}
		catch (NumberFormatException e)
		{
			resultat2 = new Double(0.00000000001);
		};
		try
		{
			iso2 = new Double(isosize.getText());
		}
		catch (NumberFormatException e)
		{
			iso2 = new Double(0.00000000001);
		};
		try
		{
			time2 = new Double(time.getText());
		}
		catch (NumberFormatException e)
		{
			time2 = new Double(0.00000000001);
		};
		try
		{
			sec2 = new Double(sec.getText());
		}
		catch (NumberFormatException e)
		{
			sec2 = new Double(0.00000000001);
		};
		try
		{
			hour2 = new Double(hour.getText());
		}
		catch (NumberFormatException e)
		{
			hour2 = new Double(0.00000000001);
		};
		try
		{
			audio2 = new Double(customaudio.getText());
		}
		catch (NumberFormatException e)
		{
			audio2 = new Double(0.00000000001);
		};
		try
		{
			// This parses the size label itself, so DVD labels such as "4.37(DVD5)" and "Custom"
			// fall back to 1e-11, while plain MB or minute labels parse.
			size2 = new Double(size.getSelectedItem());
		}
		catch (NumberFormatException e)
		{
			size2 = new Double(0.00000000001);
		};
		try
		{
			cds2 = new Double(cds.getText());
		}
		catch (NumberFormatException e)
		{
			cds2 = new Double(0.00000000001);
		};
		try
		{
			tracks2 = new Double(tracks.getText());
		}
		catch (NumberFormatException e)
		{
			tracks2 = new Double(1);
		};

		double maxsvcd = 2788 * 1000;
		double iso = iso2 * 1024 * 1024;
		double peshead = 7312800;
		double antalcds = cds2.intValue();
		iso = iso * antalcds;
		double tid = (hour2 * 60) + time2 + (sec2 / 60);
		double storlek = size2;
		double ljud = audio2 * 1024 / 8 * tracks2;
		if (tid == 0)
		{
			tid = 0.000000001;
		}
		;
		tid = tid * 60;
		double extrabit = 1;
		double extrabitmax = 1;
		double extraheaders = tid * 1.3;
		double sector = 2324;
		double nyttljud = ljud * tid;
		double maxljud = ljud * 8;
		double customsized = 0;
		int bitset = 1000;
		if (bitsetting.getSelectedItem() == "1kbit=1024 bits")
		{
			bitset = 1024;
		}

		// Converts kbit/s back to bytes per second: 6548 × 1000 / 8 = 818,500.
		double resultat1 = resultat2 * bitset / 8;
		double size1;
		if (type.getSelectedItem() == "DVD")
		{
			sector = 2048;
			storlek *= 1024 * 1024 * 1024 * antalcds / 1.021;

			maxsvcd = 9.8 * 1000 * 1000;
			size1 = resultat1 + ljud;
			// Bytes for the whole length plus ISO, spread over the discs, in MB per disc.
			size1 = (size1 * tid + iso) / antalcds / 1024 / 1024;
			double svcdmax = ((maxsvcd - maxljud) / bitset);

			if (resultat1 > svcdmax)
			{
				resultat1 = svcdmax;
			}

			max.setText((new Long(new Double(svcdmax).intValue())).toString());

			// Multiplying by 1.021 undoes update's DVD divisor, so feeding this size back into
			// update gives roughly the same bitrate.
			customsize.setText((new Long(new Double(size1 * 1.021).intValue())).toString());
			size.remove(size.getItemCount() - 1);
			size.add("Custom");
			size.select(size.getItemCount() - 1);
		}
		else if (type.getSelectedItem() == "DivX")
		{
			sector = 2048;
			storlek *= 1024 * 1024 * antalcds;

			size1 = resultat1 + ljud;
			size1 = (size1 * tid + iso) / antalcds / 1024 / 1024;

			double svcdmax = ((maxsvcd - maxljud - sector - 1.3) / 1024);
			max.setText((new Long(new Double(svcdmax).intValue())).toString());

			// Rounds up to the next whole MB: 699.2 becomes 700, and an exact 700.0 becomes 701.
			size1 = (Math.floor(size1 * 1) + 1) / 1;

			max.setText((new Long(new Double(svcdmax).intValue())).toString());
			customsize.setText((new Long(new Double(size1).intValue())).toString());
			size.remove(size.getItemCount() - 1);
			size.add("Custom");
			size.select(size.getItemCount() - 1);



		}
		else if (type.getSelectedItem() == "cDVD")
		{
			sector = 2048;
			storlek *= 1024 * 1024 * antalcds / 1.021;

			maxsvcd = 9.8 * 1000 * 1000;
			size1 = resultat1 + ljud;
			size1 = (size1 * tid + iso) / antalcds / 1024 / 1024;
			double svcdmax = ((maxsvcd - maxljud) / bitset);

			if (resultat1 > svcdmax)
			{
				resultat1 = svcdmax;
			}

			max.setText((new Long(new Double(svcdmax).intValue())).toString());

			customsize.setText((new Long(new Double(size1 * 1.021).intValue())).toString());
			size.remove(size.getItemCount() - 1);
			size.add("Custom");
			size.select(size.getItemCount() - 1);
		}
		else
		{
			double extrapadding = tid * sector;
			storlek *= 60 * sector * 75 * antalcds / 1.02;

			size1 = resultat1 + ljud;

			size1 = (size1 * tid + iso) / antalcds / 1024 / 1024;

			double svcdmax = (maxsvcd - maxljud - sector) / bitset;//kolla max

			if (type.getSelectedItem() == "SVCD")
			{
				if (resultat1 > svcdmax)
				{
					resultat1 = svcdmax;
				}
			}
			max.setText((new Long(new Double(svcdmax).intValue())).toString());
			// ×1.02 matches the divisor update uses for CD types, so customsize stays in the MB
			// units update expects.
			customsize.setText((new Long(new Double(size1 * 1.02).intValue())).toString());
			size.remove(size.getItemCount() - 1);
			size.add("Custom");
			size.select(size.getItemCount() - 1);
		}
		// No fallback is needed because every branch above has just written customsize as an
		// integer string.
		size2 = new Double(customsize.getText());
		asize2.setText((new StringBuffer(new Long(new Double(size1 - (iso / 1024 / 1024)).intValue()).toString())
			.append(" MB (OverHead=").append(new Long(new Double(size2 * antalcds - size1).intValue()).toString())
			.append("MB,ISO=").append(new Long(new Double((iso) / 1024 / 1024).intValue()).toString()).append("MB)").toString()));
		// Uses the integer part of the typed result, so 6548.7 is treated as 6548 before being
		// multiplied by the divisor.
		resultbit.setText((new Long(new Double(resultat2.intValue() * bitset).intValue()).toString()));
		// storlek is reused here for the video bytes over the whole length, for example 818,500 ×
		// 5400 = 4,419,900,000.
		storlek = resultat2.intValue() * bitset / 8 * tid;
		// In this breakdown the total is the chosen size × discs, and the overhead is whatever
		// remains after video, audio and ISO are taken out.
		asize2.setText((new StringBuffer("Video size = ") 
			.append(new Long(new Double(storlek / 1024 / 1024).intValue()).toString()) 
			.append("MB  MPEG/Author overhead = ") 
			.append(new Long(new Double(size2 * antalcds - (((storlek) + (ljud * tid) + (iso)) / 1024 / 1024)).intValue()).toString()) 
			.append("MB  Audio size = ") 
			.append((new Long(new Double((ljud * tid) / 1024 / 1024).intValue()).toString()) + "MB  ISO = ") 
			.append((new Long(new Double((iso) / 1024 / 1024).intValue()).toString()) + "MB  Total = ") 
			.append((new Long(new Double(size2 * antalcds).intValue()).toString()) + "MB").toString()));
	}

}
