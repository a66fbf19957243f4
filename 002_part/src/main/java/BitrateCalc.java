/*
 * Computes the video bitrate that fits a chosen length of video onto a number of discs, after
 * audio and a reserved ISO share per disc, and can also work back from a typed bitrate to the disc
 * size it needs. Input comes from AWT fields laid out in initComponents, and each field's listener
 * ends in update, or in update2 for the reverse path. The two methods read every field again on
 * each call, so the widgets are the only shared state. typeItemStateChanged and
 * sizeItemStateChanged rewrite customsize, and update reads that field as the MB capacity of one
 * disc. Whether customaudio is visible decides which mode is active: simple or advanced.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Keeps no model apart from its widgets, so every handler can run in any order and only has to
 * finish with a recompute that reads the current field texts.
 */
public class BitrateCalc extends Applet
{

    //Init

    public void init()
    {
        // Must run before anything else here, because every widget field is null until
        // initComponents creates it.
        initComponents();
        bitsetting.addItem("1kbit=1000 bits Default");
        bitsetting.addItem("1kbit=1024 bits");
        // Only appears in advanced mode, but update checks its selection at every call; the first
        // item added stays selected, so 1000 is the divisor by default.
        bitsetting.setVisible(false);
        // Index 0 is DVD, so the select below makes DVD the starting type that
        // typeItemStateChanged builds its size list for.
        type.addItem("DVD");
        type.addItem("SVCD");
        type.addItem("cDVD");
        type.addItem("DivX");
        type.select(0);
        // With DVD selected, typeItemStateChanged replaces this minute list. customsize is still
        // seeded from the entry at index 1, "80", in the meantime.
        size.addItem("74");
        size.addItem("80");
        size.addItem("90");
        size.addItem("99");
        size.addItem("100");
        size.addItem("21");
        size.addItem("Custom");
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
        // Index 6 is "224". customaudio receives the same text because update reads the audio rate
        // from customaudio, not from the Choice.
        audio.select(6);
        customaudio.setText(audio.getSelectedItem());
        // CD length in minutes -> MB (75 sectors per second, 2324 bytes per sector)
        if (type.getSelectedItem() == "VCD"    || type.getSelectedItem() == "XVCD" || type.getSelectedItem() == "SVCD" || type.getSelectedItem() == "CVD" || type.getSelectedItem() == "XSVCD") {
            customsize.setText(new Long(new Double(size.getSelectedItem()).intValue() * 75 * 60 * 2324/1024/1024).toString());
        }
        // Passing null works because none of the handlers read their event argument. This rebuilds
        // the DVD size list and cdslabel, and sets customsize to 4480.
        typeItemStateChanged(null);
        // Maps the current size entry, the first DVD entry, to its MB value once more and
        // recomputes. The result is the same as after the previous call.
        sizeItemStateChanged(null);
        // Fills result, resultbit, max and the breakdown label, which still show their placeholder
        // texts until this runs.
        update();
    }
    // Creates new form

    private void initComponents()
    {
        // Creates all widgets before any of them are set up or placed, so listeners added later
        // can refer to fields such as customaudio without meeting null.
        hour = new TextField();
        time = new TextField();
        sec = new TextField();
        type = new Choice();
        simple = new Button();

        cds = new TextField();
        size = new Choice();
        customsize = new TextField();
        bitsetting = new Choice();
        audio = new Choice();
        customaudio = new TextField();
        tracks = new TextField();
        isosize = new TextField();
        result = new TextField();
        resultbit = new TextField();
        max = new TextField();
        label3 = new Label();
        label6 = new Label();
        label7 = new Label();
        maxlabel = new Label();
        label11 = new Label();
        label13 = new Label();
        maxunitlabel = new Label();
        label16 = new Label();
        label17 = new Label();
        label19 = new Label();
        canvas1 = new Canvas() ;
        canvas2 = new Canvas() ;
        label18 = new Label();
        canvas3 = new Canvas() ;
        cdslabel = new Label();
        label5 = new Label();
        sizeunitlabel = new Label();
        label8 = new Label();
        label10 = new Label();
        label1 = new Label();
        label2 = new Label();
        label22= new Label();
        label21= new Label();
        canvas4 = new Canvas() ;
        canvas5 = new Canvas() ;
        label211 = new Label();
        isounitlabel = new Label();
        asize2 = new Label();
        bps2 = new Label();
        bps1 = new Label();
        bitsettinglabel = new Label();

        // With no layout manager, each setBounds below fixes the pixel position. The rows are:
        // length and type at y 10, disc count and size at 40, audio and ISO at 70, the breakdown
        // at 100, and results at 130.
        setLayout(null);

        setBackground(new Color(212, 223, 209));
        setForeground(Color.gray);

        hour.setText("1");
        hour.setBackground(Color.white);
        hour.setFont(new Font("Dialog", 0, 11));
        hour.setForeground(Color.black);
        hour.setName("hour");
        // Runs update on every key release, so the result follows each keystroke without Enter
        // being pressed.
        hour.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                hourKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(hour);
        hour.setBounds(80, 10, 20, 19);

        time.setText("30");
        time.setBackground(Color.white);
        time.setFont(new Font("Dialog", 0, 11));
        time.setForeground(Color.black);
        time.setName("time");
        // Enter in this field goes to an empty handler. The recompute comes from the key listener
        // added next.
        time.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                timeActionPerformed(evt);
            }
        });
        time.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                timeKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(time);
        time.setBounds(136, 10, 26, 19);

        sec.setText("0");
        sec.setBackground(Color.white);
        sec.setFont(new Font("Dialog", 0, 11));
        sec.setForeground(Color.black);
        sec.setName("textfield13");
        sec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                secActionPerformed(evt);
            }
        });
        sec.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                secKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(sec);
        sec.setBounds(192, 10, 20, 19);

        type.setBackground(Color.white);
        type.setFont(new Font("Dialog", 0, 11));
        type.setForeground(Color.black);
        // Changing the format rebuilds the size list and unit labels before the recompute.
        type.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                typeItemStateChanged(evt);
            }
        });
        add(type);
        type.setBounds(370, 10, 58, 20);

        simple.setBackground(Color.lightGray);
        simple.setFont(new Font("Dialog", 0, 11));
        simple.setForeground(Color.black);
        // The button text names the mode a click switches to, not the current one.
        // simpleActionPerformed swaps it.
        simple.setLabel("Advanced mode");
        simple.setName("simple");
        simple.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                simpleActionPerformed(evt);
            }
        });
        add(simple);
        simple.setBounds(440, 10, 100, 20);


        // Starts at one disc. update truncates this value to an integer, so "1.9" counts as one
        // disc.
        cds.setText("1");
        cds.setBackground(Color.white);
        cds.setFont(new Font("Dialog", 0, 11));
        cds.setForeground(Color.black);
        cds.setName("cds");
        cds.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cdsActionPerformed(evt);
            }
        });
        // The focus handler is empty. Changes reach update only through the key listener below.
        cds.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent evt) { }
            public void focusGained(FocusEvent evt) {
                cdsFocusGained(evt);
            }
        });
        cds.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                cdsKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(cds);
        cds.setBounds(80, 40, 20, 19);

        size.setBackground(Color.white);
        size.setFont(new Font("Dialog", 0, 11));
        size.setForeground(Color.black);
        size.setName("size");
        // Choosing a preset copies its MB value into customsize. Choosing Custom forces advanced
        // mode.
        size.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                sizeItemStateChanged(evt);
            }
        });
        add(size);
        size.setBounds(110, 40, 84, 19);

        customsize.setText("0");
        customsize.setBackground(Color.white);
        customsize.setFont(new Font("Dialog", 0, 11));
        customsize.setForeground(Color.black);
        customsize.setName("textfield15");
        // Hidden in simple mode, but update always reads it as the MB per disc, so its text must
        // stay in step with the size Choice.
        customsize.setVisible(false);
        customsize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                customsizeActionPerformed(evt);
            }
        });
        customsize.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                customsizeKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(customsize);
        customsize.setBounds(280, 40, 40, 19);

        bitsetting.setFont(new Font("Dialog", 0, 11));
        bitsetting.setForeground(Color.black);
        // Switching between 1000 and 1024 bits per kbit changes both result and max, because
        // update divides by the chosen value.
        bitsetting.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                bitsettingItemStateChanged(evt);
            }
        });
        add(bitsetting);
        bitsetting.setBounds(370, 40, 140, 19);

        audio.setBackground(Color.white);
        audio.setFont(new Font("Dialog", 0, 11));
        audio.setForeground(Color.black);
        audio.setName("audio");
        audio.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                audioItemStateChanged(evt);
            }
        });
        add(audio);
        audio.setBounds(80, 70, 50, 20);

        customaudio.setText("0");
        customaudio.setBackground(Color.white);
        customaudio.setFont(new Font("Dialog", 0, 11));
        customaudio.setForeground(Color.black);
        customaudio.setName("textfield14");
        // Visibility doubles as the mode flag: visible means advanced mode. simpleActionPerformed,
        // resultKeyReleased and the Custom handlers all test or set it.
        customaudio.setVisible(false);
        customaudio.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                customaudioKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(customaudio);
        customaudio.setBounds(228, 70, 26, 20);

        tracks.setText("1");
        tracks.setBackground(Color.white);
        tracks.setFont(new Font("Dialog", 0, 11));
        tracks.setForeground(Color.black);
        // Multiplies the audio rate, so each extra track takes away the same audio bytes per
        // second again. It is reset to 1 when the user goes back to simple mode.
        tracks.setVisible(false);
        tracks.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                tracksKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(tracks);
        tracks.setBounds(294, 70, 14, 20);

        // MB kept back on every disc. update multiplies it by the disc count, so 5 MB on two discs
        // takes away 10 MB.
        isosize.setText("5");
        isosize.setBackground(Color.white);
        isosize.setFont(new Font("Dialog", 0, 11));
        isosize.setForeground(Color.black);
        isosize.setVisible(false);
        isosize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                isosizeActionPerformed(evt);
            }
        });
        isosize.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                isosizeKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(isosize);
        isosize.setBounds(370, 70, 30, 20);

        // The placeholder is replaced by update during init.
        result.setText("textField1");
        result.setBackground(new Color(204, 255, 204));
        // Read-only in simple mode. simpleActionPerformed makes it editable in advanced mode,
        // where typing into it drives update2.
        result.setEditable(false);
        result.setFont(new Font("Dialog", 0, 11));
        result.setForeground(Color.black);
        result.setName("textfield11");
        result.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resultActionPerformed(evt);
            }
        });
        // Key releases go to resultKeyReleased, which only acts in advanced mode.
        result.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) { }
            public void keyReleased(KeyEvent evt) {
                resultKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) { }
        });
        add(result);
        result.setBounds(100, 130, 40, 20);

        // Shows the result in bits per second, the kbit/s value multiplied by the bitset divisor.
        resultbit.setText("8000000");
        resultbit.setBackground(new Color(204, 204, 204));
        resultbit.setFont(new Font("SansSerif", 0, 10));
        resultbit.setVisible(false);
        resultbit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resultbitActionPerformed(evt);
            }
        });
        add(resultbit);
        resultbit.setBounds(180, 130, 50, 20);

        // Shows the cap in kbit/s, computed by update for each type. typeItemStateChanged hides it
        // for some types.
        max.setText("textField2");
        max.setBackground(new Color(204, 255, 204));
        max.setFont(new Font("Dialog", 0, 11));
        max.setForeground(Color.black);
        max.setName("textfield12");
        add(max);
        max.setBounds(350, 130, 40, 20);

        label3.setAlignment(Label.RIGHT);
        label3.setBackground(label3.getBackground());
        label3.setFont(new Font("Dialog", 0, 11));
        label3.setForeground(Color.black);
        label3.setText("Audio Bitrate");
        add(label3);
        label3.setBounds(5, 70, 72, 20);

        label6.setBackground(label6.getBackground());
        label6.setFont(new Font("Dialog", 0, 11));
        label6.setForeground(Color.black);
        label6.setText("Calculated Bitrate");
        add(label6);
        label6.setBounds(10, 130, 90, 20);

        label7.setBackground(label7.getBackground());
        label7.setFont(new Font("Dialog", 0, 11));
        label7.setForeground(Color.black);
        label7.setText("kbit/s");
        add(label7);
        label7.setBounds(130, 70, 30, 20);

        maxlabel.setBackground(maxlabel.getBackground());
        maxlabel.setFont(new Font("Dialog", 0, 11));
        maxlabel.setForeground(Color.black);
        maxlabel.setText("SVCD Max Bitrate");
        add(maxlabel);
        maxlabel.setBounds(260, 130, 90, 20);

        label11.setBackground(label11.getBackground());
        label11.setFont(new Font("Dialog", 0, 11));
        label11.setForeground(Color.black);
        label11.setText("kbit/s x");
        label11.setVisible(false);
        add(label11);
        label11.setBounds(256, 70, 38, 20);

        label13.setBackground(label13.getBackground());
        label13.setFont(new Font("Dialog", 0, 11));
        label13.setForeground(Color.black);
        label13.setName("label13");
        label13.setText("kbit/s");
        add(label13);
        label13.setBounds(140, 130, 30, 20);

        maxunitlabel.setBackground(maxunitlabel.getBackground());
        maxunitlabel.setFont(new Font("Dialog", 0, 11));
        maxunitlabel.setForeground(Color.black);
        maxunitlabel.setName("label6");
        maxunitlabel.setText("kbit/s");
        add(maxunitlabel);
        maxunitlabel.setBounds(390, 130, 30, 20);


        label16.setAlignment(Label.RIGHT);
        label16.setBackground(label16.getBackground());
        label16.setFont(new Font("Dialog", 0, 11));
        label16.setForeground(Color.black);
        label16.setName("label12");
        label16.setText("Custom audio");
        label16.setVisible(false);
        add(label16);
        label16.setBounds(158, 70, 69, 20);

        label17.setBackground(label17.getBackground());
        label17.setFont(new Font("Dialog", 0, 11));
        label17.setForeground(Color.black);
        label17.setName("label16");
        label17.setText("Type");
        add(label17);
        label17.setBounds(342, 10, 28, 20);

        label19.setAlignment(Label.RIGHT);
        label19.setBackground(label19.getBackground());
        label19.setFont(new Font("Dialog", 0, 11));
        label19.setForeground(Color.black);
        label19.setText(" ISO");
        label19.setVisible(false);
        add(label19);
        label19.setBounds(344, 70, 24, 20);
        add(canvas1);
        canvas1.setBounds(380, 110, 0, 0);
        add(canvas2);
        canvas2.setBounds(380, 110, 0, 0);
        label18.setBackground(label18.getBackground());
        label18.setFont(new Font("Dialog", 0, 11));
        label18.setForeground(Color.black);
        label18.setName("label10");
        label18.setText("Tracks");
        label18.setVisible(false);
        add(label18);
        label18.setBounds(309, 70, 38, 19);
        add(canvas3);
        canvas3.setBounds(0, 40, 0, 0);
        cdslabel.setAlignment(Label.RIGHT);
        cdslabel.setBackground(cdslabel.getBackground());
        cdslabel.setFont(new Font("Dialog", 0, 11));
        cdslabel.setForeground(Color.black);
        cdslabel.setText("CD:s");
        add(cdslabel);
        cdslabel.setBounds(5, 40, 72, 20);
        label5.setAlignment(Label.CENTER);
        label5.setBackground(label5.getBackground());
        label5.setFont(new Font("Dialog", 0, 11));
        label5.setForeground(Color.black);
        label5.setText("x");
        add(label5);
        label5.setBounds(100, 40, 10, 19);
        sizeunitlabel.setBackground(sizeunitlabel.getBackground());
        sizeunitlabel.setFont(new Font("Dialog", 0, 11));
        sizeunitlabel.setForeground(Color.black);
        sizeunitlabel.setName("label12");
        sizeunitlabel.setText("Min");
        add(sizeunitlabel);
        sizeunitlabel.setBounds(192, 40, 24, 19);
      label8.setAlignment(Label.RIGHT);
        label8.setBackground(label8.getBackground());
        label8.setFont(new Font("Dialog", 0, 11));
        label8.setForeground(Color.black);
        label8.setText("Custom size");
        label8.setVisible(false);
        add(label8);
        label8.setBounds(218, 40, 62, 19);

        label10.setBackground(label10.getBackground());
        label10.setFont(new Font("Dialog", 0, 11));
        label10.setForeground(Color.black);
        label10.setText("MB");
        label10.setVisible(false);
        add(label10);
        label10.setBounds(322, 40, 22, 19);

        label1.setAlignment(Label.RIGHT);
        label1.setBackground(label1.getBackground());
        label1.setFont(new Font("Dialog", 0, 11));
        label1.setForeground(Color.black);
        label1.setName("label2");
        label1.setText("Video length");
        add(label1);
        label1.setBounds(5, 10, 72, 19);

        label2.setBackground(label2.getBackground());
        label2.setFont(new Font("Dialog", 0, 11));
        label2.setForeground(Color.black);
        label2.setName("label3");
        label2.setText("Hours");
        add(label2);
        label2.setBounds(102, 10, 32, 19);

        label22.setBackground(label2.getBackground());
        label22.setFont(new Font("Dialog", 0, 11));
        label22.setForeground(Color.black);
        label22.setName("label3");
        label22.setText("Mins");
        add(label22);
        label22.setBounds(164, 10, 24, 19);

        label21.setBackground(label2.getBackground());
        label21.setFont(new Font("Dialog", 0, 11));
        label21.setForeground(Color.black);
        label21.setName("label3");
        label21.setText("\u00a9 videotools.example");
        add(label21);
        label21.setBounds(460, 130, 80, 19);


                        add(canvas4);
        canvas4.setBounds(380, 120, 0, 0);



                        add(canvas5);
        canvas5.setBounds(380, 100, 0, 0);

        label211.setBackground(label2.getBackground());
        label211.setFont(new Font("Dialog", 0, 11));
        label211.setForeground(Color.black);
        label211.setName("label3");
        label211.setText("Secs");
        add(label211);
        label211.setBounds(214, 10, 29, 19);

        isounitlabel.setFont(new Font("Dialog", 0, 11));
        isounitlabel.setForeground(Color.black);
        isounitlabel.setName("label10");
        isounitlabel.setText("MB / SVCD (5MB default)");
        isounitlabel.setVisible(false);
        add(isounitlabel);
        isounitlabel.setBounds(406, 70, 140, 20);


        asize2.setFont(new Font("Dialog", 0, 11));
        asize2.setForeground(new Color(102, 102, 102));
        asize2.setName("label10");
        asize2.setText("Video size  =");
        asize2.setVisible(false);
        add(asize2);
        // Spans nearly the whole width because update writes the size breakdown for video,
        // overhead, audio, ISO and total on one line.
        asize2.setBounds(10, 100, 524, 20);

        bps2.setFont(new Font("Dialog", 0, 11));
        bps2.setForeground(Color.black);
        bps2.setText("bps)");
        bps2.setVisible(false);
        add(bps2);
        bps2.setBounds(230, 130, 30, 19);

        bps1.setFont(new Font("Dialog", 0, 11));
        bps1.setForeground(Color.black);
        bps1.setText("(");
        bps1.setVisible(false);
        add(bps1);
        bps1.setBounds(173, 130, 8, 19);
        bitsettinglabel.setAlignment(Label.RIGHT);
        bitsettinglabel.setFont(new Font("Dialog", 0, 11));
        bitsettinglabel.setForeground(Color.black);
        bitsettinglabel.setText("Bps");
        bitsettinglabel.setVisible(false);
        add(bitsettinglabel);
        bitsettinglabel.setBounds(346, 40, 23, 19);

    }

    /**
     * These empty handlers receive Enter or focus events wired in initComponents. The recompute
     * happens only in the key release handlers.
     */
    final void cdsFocusGained(FocusEvent evt) {
    }

    private void customsizeActionPerformed(ActionEvent evt) {
    }

    private void secActionPerformed(ActionEvent evt) {
    }

    /**
     * Recomputes at once, because the divisor is read again inside update.
     */
    private void bitsettingItemStateChanged(java.awt.event.ItemEvent evt) {
        update();
    }

    private void resultbitActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    private void resultActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    private void isosizeActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    private void timeActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    final void timeKeyReleased(java.awt.event.KeyEvent evt)
    {
        // One keystroke in the minutes field gives one full recompute.
        update();
    }

    private void hourKeyReleased(java.awt.event.KeyEvent evt)
    {
        update();
    }

    /**
     * Works only in advanced mode. It locks the disc count at one, because update2 derives the MB
     * for a single disc from the typed kbit/s.
     */
    final void resultKeyReleased(java.awt.event.KeyEvent evt)
    {
        if (customaudio.isVisible()) {
            cds.setText("1");
            cds.setEditable(false);
            cds.setText("1");
            update2();
        }
    }

    final void isosizeKeyReleased(java.awt.event.KeyEvent evt)
    {
        // Changing the ISO share changes the bytes left for video, and so the result.
        update();
    }

    final void tracksKeyReleased(java.awt.event.KeyEvent evt)
    {
        // Each extra track takes away a further audio rate from the space left for video.
        update();
    }

    /**
     * Rebuilds the size list and its labels for the selected type. DVD sizes are shown in GB and
     * map to MB in sizeItemStateChanged, DivX/cDVD sizes are in MB, and the other types are in
     * minutes. Each branch sets the default ISO MB in isosize.
     */
    private void typeItemStateChanged(ItemEvent evt)
    {
        if (type.getSelectedItem() == "DVD") {
            // DVD starts at one disc and lists sizes in GB. sizeItemStateChanged maps each label
            // to MB.
            cds.setText("1");
            cdslabel.setText("DVD:s");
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

        // Custom must stay the last entry, because customsizeKeyReleased and update2 remove the
        // last item and add it back.
        size.addItem("Custom");

            sizeunitlabel.setText("GB");
            label8.setText("Custom size");
            label10.setText("MB");

            // 4480 MB is the value sizeItemStateChanged also gives DVD5, so this matches the
            // selection made by default.
            customsize.setText("4480");
            // Copies the preset rate but leaves a typed custom rate alone when the type changes.
            if (audio.getSelectedItem() != "Custom") {
                customaudio.setText(audio.getSelectedItem());
            }
            maxlabel.setVisible(true);
            maxunitlabel.setVisible(true);

            max.setVisible(true);
            maxlabel.setText("DVD Max Bitrate");
            // DVD keeps back 25 MB per disc for the ISO share by default. The other branches use
            // 5.
            isosize.setText("25");
            isounitlabel.setText("MB/DVD (25 MB Default)");
        } else if (type.getSelectedItem() == "DivX") {
            // DivX sizes are plain MB values. The entry at index 1, 700, goes straight into
            // customsize.
            cds.setText("1");
            cdslabel.setText("CD:s");
            size.removeAll();
            size.addItem("650");
            size.addItem("700");
            size.addItem("750");
            size.addItem("4480");
            size.addItem("8140");
            size.addItem("Custom");
            size.select(1);
            sizeunitlabel.setText("MB");
            label8.setText("Custom size");
            label10.setText("MB");
            customsize.setText(size.getSelectedItem());
            if (audio.getSelectedItem() != "Custom") {
                customaudio.setText(audio.getSelectedItem());
            }
            maxlabel.setVisible(false);
            maxunitlabel.setVisible(false);
            max.setVisible(false);
            isosize.setText("5");
            isounitlabel.setText("MB/CD (5 MB Default)");
        } else if (type.getSelectedItem() == "cDVD") {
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
            if (audio.getSelectedItem() != "Custom") {
                customaudio.setText(audio.getSelectedItem());
            }
            maxlabel.setVisible(false);
            maxunitlabel.setVisible(false);
            max.setVisible(false);
            // The max row ends up visible for cDVD, because these later calls override the hiding
            // just above.
            maxlabel.setVisible(true);
            maxunitlabel.setVisible(true);
            max.setVisible(true);
            maxlabel.setText("cDVD Max Bitrate");
            isosize.setText("5");
            isounitlabel.setText("MB/cDVD (5 MB Default)");
        } else {
            // The minute-based types start at two discs. The size entries are CD lengths in
            // minutes, not MB.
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
            // Uses int arithmetic: 80 min gives 80*75*60*2324 = 836640000, then /1024 = 817031 and
            // /1024 = 797, so customsize becomes "797". The product stays within int up to about
            // 205 minutes.
            customsize.setText(new Long(new Double(size.getSelectedItem()).intValue() * 75 * 60 * 2324/1024/1024).toString());
            if (audio.getSelectedItem() != "Custom") {
                customaudio.setText(audio.getSelectedItem());
            }
            maxlabel.setVisible(true);
            maxunitlabel.setVisible(true);
            max.setVisible(true);
            // These format names get no cap display, so the max row is hidden and its text
            // cleared.
            if (type.getSelectedItem() == "XVCD" || type.getSelectedItem() == "XSVCD") {
                maxlabel.setText("");
                maxlabel.setVisible(false);
                maxunitlabel.setVisible(false);
                max.setVisible(false);
                isounitlabel.setText ("MB/XVCD (5 MB Default)");
            } else if (type.getSelectedItem() == "CVD") {
                maxlabel.setText("CVD Max Bitrate");
                isounitlabel.setText("MB/CVD (5 MB Default)");
            } else {
                maxlabel.setText("SVCD Max Bitrate");
                isounitlabel.setText("MB/SVCD (5 MB Default)");
            }
            isosize.setText("5");
        }
        // The size list was rebuilt above, so this maps the new selection to MB before the
        // recompute runs.
        sizeItemStateChanged(null);
        update();
    }

    /**
     * Switches between simple and advanced mode by showing or hiding the advanced fields, and then
     * recomputes.
     */
    private void simpleActionPerformed(java.awt.event.ActionEvent evt)
    {
        // Visible customaudio means the user is in advanced mode, so this branch goes back to
        // simple mode.
        if (customaudio.isVisible()) {
            simple.setLabel("Advanced mode");

            // Simple mode makes result read-only again, which stops update2 from being reached by
            // typing.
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
            // Going back to simple mode resets the track count to one. customaudio and customsize
            // keep their texts, and update still reads them.
            tracks.setText("1");
            tracks.setVisible(false);
            //ISO
            label19.setVisible(false);

            isounitlabel.setVisible(false);
            isosize.setVisible(false);
        } else {
            simple.setLabel("Simple mode");

            // Makes result editable, so a typed bitrate can run the reverse calculation in
            // update2.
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
            //ISO
            label19.setVisible(true);
            isounitlabel.setVisible(true);
            isosize.setVisible(true);
        }
        // Recomputes in either direction, because the track count may have been reset to 1.
        update();
    }

    /**
     * Runs when the user types a custom audio rate. It moves the audio Choice onto Custom so the
     * menu matches the typed value.
     */
    final void customaudioKeyReleased(KeyEvent evt)
    {
        // Removing and adding back the last entry keeps Custom last. Selecting it in code fires no
        // item event, so audioItemStateChanged does not run and does not reset customaudio to 0.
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
     * Runs when the user types an MB size. It selects Custom in the size list so that the typed
     * value is the one update reads.
     */
    final void customsizeKeyReleased(KeyEvent evt)
    {
        if (type.getSelectedItem() == "DVD") {
            double mbsize;
            try{
                mbsize = new Double(customsize.getText()).doubleValue();
            } catch (NumberFormatException ex) {
                mbsize = new Double(1E-11).doubleValue();
            }
            mbsize = mbsize / 1024;

            mbsize = (Math.floor(mbsize * 100) + 1) / 100;

            // Selecting in code fires no item event, so sizeItemStateChanged does not overwrite
            // the typed MB with a preset value.
            size.remove(size.getItemCount() - 1);
            size.add("Custom");
            size.select(size.getItemCount() - 1);

            update();
        } else {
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
     * Keeps customsize, the MB per disc that update reads, in step with the size Choice. It then
     * recomputes.
     */
    private void sizeItemStateChanged(ItemEvent evt)
    {
        String tempsize;

        // Custom keeps the MB already in customsize and fixes the disc count at one.
        if (size.getSelectedItem() == "Custom") {
            // Hiding customaudio first makes simpleActionPerformed take its else branch, so
            // advanced mode is always entered here instead of toggled.
            customaudio.setVisible(false);
            simpleActionPerformed(null);
            tempsize = customsize.getText();
            customsize.setText(tempsize);
            // Custom sizes are per disc with the count locked at one. Picking a preset later
            // unlocks cds without changing its text.
            cds.setEditable(false);
            cds.setText("1");
        }else {
            cds.setEditable(true);
            tempsize = size.getSelectedItem();
            // Maps each DVD label to a fixed MB value. A label that is not listed gives "0", and
            // update then shows a result of 0.
            if (type.getSelectedItem() == "DVD") {
                if (tempsize == "4.37(DVD5)") {
                    customsize.setText("4480");
                } else if (tempsize == "7.95(DVD9)") {
                    customsize.setText("8140");
                } else if (tempsize == "8.75(DVD10)") {
            customsize.setText("8960");
                } else if (tempsize == "12.32(DVD14)") {
                    customsize.setText("12620");
                } else if (tempsize == "15.90(DVD18)") {
                    customsize.setText("16280");
                } else if (tempsize == "1.36(DVD1)") {
                    customsize.setText("1390");
                } else if (tempsize == "2.47(DVD2)") {
                    customsize.setText("2530");
                } else if (tempsize == "2.72(DVD3)") {
                    customsize.setText("2780");
                } else if (tempsize == "4.95(DVD4)") {
                    customsize.setText("5070");
                } else {
                    customsize.setText("0");
                }
            } else if (type.getSelectedItem() == "VCD" || type.getSelectedItem() == "XVCD" || type.getSelectedItem() == "SVCD" || type.getSelectedItem() == "CVD" || type.getSelectedItem() == "XSVCD") {
                // Converts minutes to MB as typeItemStateChanged does: 74 gives 74*10458000 =
                // 773892000, /1024 = 755753, /1024 = 738.
                customsize.setText(new Long(new Double(tempsize).intValue() * 75 * 60 * 2324/1024/1024).toString());
            } else {
                // DivX and cDVD entries are already MB, so the text is copied as it is.
                customsize.setText(tempsize);
            }
        }
        update();
    }

    /**
     * Copies the chosen rate into customaudio, the field update reads, and treats Custom as a
     * request for advanced mode.
     */
    private  void audioItemStateChanged(ItemEvent evt)
    {
        customaudio.setText(audio.getSelectedItem());
        if (audio.getSelectedItem() == "Custom") {
            // Hiding customaudio first makes the toggle take its advanced branch, which shows the
            // field again.
            customaudio.setVisible(false);
            simpleActionPerformed(null);
            // Custom starts at 0 kbit/s, so until a rate is typed no audio is subtracted.
            customaudio.setText("0");
        }
        update();
    }

    final void cdsKeyReleased(KeyEvent evt)
    {
        // A new disc count scales both the capacity and the ISO reserve in update.
        update();
    }

    final void customsizeMBKeyReleased(KeyEvent evt)
    {
        // Runs the same recompute as the other key handlers.
        update();
    }

    /**
     * Computes the video kbit/s that fills the discs. It takes the audio bytes for the whole
     * length and the ISO reserve away from the capacity, divides by the seconds, and converts to
     * kbit/s with the chosen divisor. It then applies the type's cap and writes result, resultbit,
     * max and the breakdown.
     */
    public void update()
    {
        Double iso2;
        // Each field that fails to parse falls back to 1E-11, almost zero, so an empty or
        // half-typed field counts as nothing instead of stopping the recompute.
        try{
             iso2 = new Double(isosize.getText());
        } catch (NumberFormatException ex) {
            iso2 = new Double(1E-11);
        }

        Double time2;
        try{
             time2 = new Double(time.getText());
        } catch (NumberFormatException ex) {
            time2 = new Double(1E-11);
        }
        Double sec2;
        try{
             sec2 = new Double(sec.getText());
        } catch (NumberFormatException ex) {
            sec2 = new Double(1E-11);
        }

        Double hour2;
        try{
             hour2 = new Double(hour.getText());
        } catch (NumberFormatException ex) {
            hour2 = new Double(1E-11);
        }

        Double audio2;
        try{
             audio2 = new Double(customaudio.getText());
        } catch (NumberFormatException ex) {
            audio2 = new Double(1E-11);
        }
        Double size2;

        // size2 is the capacity of one disc in MB. It normally comes from customsize, which the
        // size handlers or the user fill.
        try{
            if (type.getSelectedItem() == "DVD") {
                if (size.getSelectedItem() == "4.37 (4.7)") {
                    size2 = new Double("4480");
                } else if (size.getSelectedItem() == "8.75 (9.4)") {
                    size2 = new Double("8960");
                } else {
                    size2 = new Double(customsize.getText());
                }
            } else {
                size2 = new Double(customsize.getText());
            }
        } catch (NumberFormatException ex) {
            size2 = new Double(1E-11);
        }

        Double cds2;
        try{
            cds2 = new Double(cds.getText());
        } catch (NumberFormatException ex) {
            cds2 = new Double(1E-11);
        }

        // Tracks fall back to 1 and not to near zero, so a blank tracks field still counts one
        // audio track.
        Double tracks2;
        try{
             tracks2 = new Double(tracks.getText());
        } catch (NumberFormatException ex) {
            tracks2 = new Double(1);
        }

        double maxsvcd;
        maxsvcd = 2788000;
        double iso3;
        iso3 = iso2 * 1024 * 1024;
        double peshead;
        peshead = 7312800;
        double antalcds;
        // Truncated to a whole count. Near-zero fallback input therefore gives 0 discs, a capacity
        // of 0, a negative result, and a 0 shown by the clamp at the end.
        antalcds = cds2.intValue();

        iso3 = iso3 * antalcds;

        double tid;
        // Total length in minutes: 1 h, 30 min and 0 s gives 90. It becomes seconds below.
        tid = hour2 * 60 + time2 + sec2/60;

        double storlek;

        storlek = size2;

        double ljud;
        // Audio bytes per second across all tracks, always using 1024 whatever the divisor. 224
        // kbit/s with one track gives 224*1024/8 = 28672.
        ljud = audio2 * 1024 / 8 * tracks2;

        // Only exactly zero is replaced, so an all-zero length divides by a tiny number instead of
        // zero. The result then comes out negative or huge and is clamped or capped.
        if (tid == 0) {tid = 1E-9;}
        tid = tid * 60;

        double extrabit;
        extrabit = 1;
        double extrabitmax;
        extrabitmax = 1;

        double extraheaders;
        extraheaders = tid * 1.3;

        double sector;
        sector = 2324;

        double nyttljud;
        // Total audio bytes: 28672 * 5400 s = 154828800 for the defaults.
        nyttljud = ljud * tid;
        double maxljud;
        // The audio rate in bits per second. Each cap subtracts it, because audio shares the
        // stream's maximum rate.
        maxljud = ljud * 8;
        int bitset;
        bitset = 1000;

        // In the 1024 setting, every kbit result and cap is divided by 1024 instead of 1000.
        if (bitsetting.getSelectedItem() == "1kbit=1024 bits") {
            bitset = 1024;
        }

        double resultat1;
        if (type.getSelectedItem() == "DVD") {
            sector = 2048;
            // customsize holds MB for DVD, set from the size table in sizeItemStateChanged, so
            // this is bytes across all discs. Dividing by 1.021 keeps back about 2% for overhead.
            // For example 4480 MB on one disc leaves about 4601 MB of payload bytes.
            storlek = storlek * (1024 * 1024) * antalcds;
            storlek = storlek / 1.021;
            maxsvcd = 9800000;

            // Defaults: (4600999491 - 26214400 - 154828800) / 5400 = 818510.4 bytes/s, /1000*8 =
            // 6548 kbit/s.
            resultat1 = (((storlek - iso3 - nyttljud) / tid) / bitset) * 8;

            double svcdmax;
            // The cap in kbit/s: (9800000 - 229376) / 1000 = 9570 for 224 kbit/s audio, so 6548 is
            // left as it is.
            svcdmax = (maxsvcd - maxljud) / bitset;

            // Clamps the result so a short video on a large disc never shows more than the cap.
            if (resultat1 > svcdmax) {resultat1 = svcdmax;}

            // intValue truncates toward zero, so 6548.08 shows as 6548 and resultbit as 6548083.
            result.setText(new Long(new Double(resultat1).intValue()).toString());
            resultbit.setText(new Long(new Double(resultat1 * bitset).intValue()).toString());
            max.setText(new Long(new Double(svcdmax).intValue()).toString());
        } else if (type.getSelectedItem() == "DivX") {
            sector = 2048;
            // DivX uses the full capacity, with no overhead division and no cap on the result.
            storlek = storlek * (1024 * 1024) * antalcds;

            resultat1 = (((storlek - iso3 - nyttljud) / tid) / bitset) * 8;

            result.setText(new Long(new Double(resultat1).intValue()).toString());
            resultbit.setText(new Long(new Double(resultat1 * bitset).intValue()).toString());

         double svcdmax;
            // Uses the starting maxsvcd value and divides by 1024 whatever the divisor: (2788000 -
            // 229376 - 2048 - 1.3) / 1024 gives 2496 for 224 kbit/s audio.
            svcdmax = ((maxsvcd - maxljud - sector - 1.3) / 1024);
         max.setText(new Long(new Double(svcdmax).intValue()).toString());
        } else if (type.getSelectedItem() == "cDVD") {
            sector = 2048;
            // cDVD uses the same overhead, cap and arithmetic as DVD, but with CD-sized MB values.
            storlek = storlek * (1024 * 1024) * antalcds;
            storlek = storlek / 1.021;
            maxsvcd = 9800000;

            resultat1 = (((storlek - iso3 - nyttljud) / tid) / bitset) * 8;

            double svcdmax;
            svcdmax = (maxsvcd - maxljud) / bitset;

            if (resultat1 > svcdmax) {resultat1 = svcdmax;}

            result.setText(new Long(new Double(resultat1).intValue()).toString());
            resultbit.setText(new Long(new Double(resultat1 * bitset).intValue()).toString());
         max.setText(new Long(new Double(svcdmax).intValue()).toString());
        } else {
            // Example with 797 MB and 2 discs: 797*1048576*2/1.02 = 1638657004 bytes. Taking away
            // 10485760 ISO bytes and 154828800 audio bytes over 5400 s gives 2182 kbit/s.
            storlek = storlek * (1024 * 1024) * antalcds / 1.02;

            resultat1 = (((storlek - iso3 - nyttljud) / tid) / bitset) * 8;

            double svcdmax;
            // Also subtracts one 2324 sector: (2788000 - 229376 - 2324) / 1000 = 2556 kbit/s, so
            // 2182 is below the cap.
            svcdmax = (maxsvcd - maxljud - sector) / bitset;

            // Only the SVCD type is capped. The other minute-based types show max but keep a
            // higher result.
            if (type.getSelectedItem() == "SVCD") {
                if (resultat1 > svcdmax) {resultat1 = svcdmax;}
            }
            result.setText(new Long(new Double(resultat1).intValue()).toString());
            resultbit.setText(new Long(new Double(resultat1 * bitset).intValue()).toString());
         max.setText(new Long(new Double(svcdmax).intValue()).toString());
        }

        // Overhead is the MB lost to the overhead division, capacity minus storlek: 4480 - 4387 =
        // 92 with the defaults. Video 4215, audio 147 and ISO 25 add back to about 4480. If the
        // result was capped, the total falls short of capacity.
        asize2.setText("Video size = " + new Long(new Double((resultat1 * bitset/8) * tid/1024/1024).intValue()).toString()+"MB  MPEG/Author overhead = "+new Long(new Double(size2*antalcds-storlek/1024/1024).intValue()).toString()+"MB  Audio size = "+new Long(new Double(ljud * tid/1024/1024).intValue()).toString()+"MB  ISO = "+new Long(new Double(iso3/1024/1024).intValue()).toString()+"MB"+"  Total = "+new Long(new Double((resultat1 * bitset /8) * tid /1024/1024 + (ljud * tid/1024/1024) + iso3/1024/1024+size2*antalcds-storlek/1024/1024).intValue()).toString()+"MB");
        // Runs after the breakdown, so the label can still show a negative video size while the
        // result fields read 0.
        if (resultat1 < 0) {
            result.setText("0");
            resultbit.setText("0");
        }
    }

    /**
     * Works the other way from update. It takes the typed kbit/s in result, computes the MB one
     * disc must hold, writes that to customsize, selects Custom, and rebuilds resultbit and the
     * breakdown.
     */
    public void update2()
    {
        Double resultat2;
        try{
            // A non-numeric typed rate counts as near zero, so the required size falls to little
            // more than audio plus ISO.
            resultat2 = new Double(result.getText());
        } catch (NumberFormatException ex) {
            resultat2 = new Double(1E-11);
        }

        Double iso2;
        try{
             iso2 = new Double(isosize.getText());
        } catch (NumberFormatException ex) {
            iso2 = new Double(1E-11);
        }
        Double time2;
        try{
             time2 = new Double(time.getText());
        } catch (NumberFormatException ex) {
            time2 = new Double(1E-11);
        }
        Double sec2;
        try{
             sec2 = new Double(sec.getText());
        } catch (NumberFormatException ex) {
            sec2 = new Double(1E-11);
        }
        Double hour2;
        try{
             hour2 = new Double(hour.getText());
        } catch (NumberFormatException ex) {
            hour2 = new Double(1E-11);
        }
        Double audio2;
        try{
             audio2 = new Double(customaudio.getText());
        } catch (NumberFormatException ex) {
            audio2 = new Double(1E-11);
        }
        Double size2;
        try{
             size2 = new Double(size.getSelectedItem());
        } catch (NumberFormatException ex) {
            size2 = new Double(1E-11);
        }
        Double cds2;
        try{
            cds2 = new Double(cds.getText());
        } catch (NumberFormatException ex) {
            cds2 = new Double(1E-11);
        }

        Double tracks2;
        try{
             tracks2 = new Double(tracks.getText());
        } catch (NumberFormatException ex) {
            tracks2 = new Double(1);
        }

        double maxsvcd;
        maxsvcd = 2788000;

        double iso3;
        iso3 = iso2 * 1024 * 1024;

        double peshead;
        peshead = 7312800;

        double antalcds;
        // resultKeyReleased has already set the disc count to one, so the size computed below is
        // for a single disc.
        antalcds = cds2.intValue();

        iso3 = iso3 * antalcds;
        double tid;
        tid = hour2 * 60 + time2 + sec2/60;
        double storlek;

        storlek = size2;

        double ljud;
        ljud = audio2 * 1024 / 8 * tracks2;

        if (tid == 0) {tid = 1E-9;}

        tid = tid * 60;

        double extrabit;
        extrabit = 1;
        double extrabitmax;
        extrabitmax = 1;
        double extraheaders;
        extraheaders = tid * 1.3;

        double sector;
        sector = 2324;

        double nyttljud;
        nyttljud = ljud * tid;
        double maxljud;
        maxljud = ljud * 8;
        double customsized;
        customsized = 0;
        int bitset;
        bitset = 1000;

        if (bitsetting.getSelectedItem() == "1kbit=1024 bits") {
            bitset = 1024;
        }

        double resultat1;
        // Unlike update, resultat1 here is video bytes per second: 6548 * 1000 / 8 = 818500.
        resultat1 = resultat2 * bitset / 8;
        double size1;
        if (type.getSelectedItem() == "DVD") {
            sector = 2048;
            storlek = storlek * (1024 * 1024 * 1024 * antalcds);
            storlek = storlek / 1.021;
            maxsvcd = 9800000;

            // (818500 + 28672) * 5400 + 26214400 = 4600943200 bytes, divided by one disc and by
            // 1048576, gives 4387.8 MB per disc.
            size1 = (resultat1 + ljud);
            size1 = ((size1) * tid + iso3) / antalcds / 1024 / 1024;

            double svcdmax;
            svcdmax = (maxsvcd - maxljud)/bitset;
         if (resultat1 > svcdmax) {resultat1 = svcdmax;}

         max.setText(new Long(new Double(svcdmax).intValue()).toString());

            // Multiplying by 1.021 gives back the overhead that update divides out: 4387.8 * 1.021
            // truncates to 4479, close to the 4480 DVD5 value.
            customsize.setText(new Long(new Double(size1*1.021).intValue()).toString());

            // Custom is selected in code so that the next update reads this MB value, and no item
            // event resets it.
            size.remove(size.getItemCount() - 1);
            size.add("Custom");
            size.select(size.getItemCount() - 1);
        } else if (type.getSelectedItem() == "DivX") {
            sector = 2048;
            storlek = storlek * (1024 * 1024) * antalcds;

            size1 = (resultat1 + ljud);
            size1 = ((size1) * tid + iso3) / antalcds / 1024 / 1024;

            double svcdmax;
            svcdmax = ((maxsvcd - maxljud - sector-1.3)/1024);

            max.setText(new Long(new Double(svcdmax).intValue()).toString());
            // Rounds up to the next whole MB above the floor. 699.2 and an exact 699.0 both give
            // 700.
            size1 = (Math.floor(size1 * 1) + 1) / 1;
            max.setText(new Long(new Double(svcdmax).intValue()).toString());

            customsize.setText(new Long(new Double(size1).intValue()).toString());

            size.remove(size.getItemCount() - 1);
            size.add("Custom");
            size.select(size.getItemCount() - 1);
        } else if (type.getSelectedItem() == "cDVD") {
            sector = 2048;
            storlek = storlek * (1024 * 1024) * antalcds;
            storlek = storlek / 1.021;
            maxsvcd = 9800000;

            size1 = (resultat1 + ljud);
            size1 = ((size1) * tid + iso3) / antalcds / 1024 / 1024;

            double svcdmax;
            svcdmax = (maxsvcd - maxljud)/bitset;
         if (resultat1 > svcdmax) {resultat1 = svcdmax;}

         max.setText(new Long(new Double(svcdmax).intValue()).toString());

            customsize.setText(new Long(new Double(size1*1.021).intValue()).toString());

            size.remove(size.getItemCount() - 1);
            size.add("Custom");
            size.select(size.getItemCount() - 1);
        } else {
            double extrapadding;
            extrapadding = tid * sector;
            storlek = storlek * 60 * sector * 75 * antalcds / 1.02;
            size1 = (resultat1 + ljud);

            size1 = ((size1) * tid + iso3) / antalcds / 1024 / 1024;

            double svcdmax;
            svcdmax = (maxsvcd - maxljud - sector)/bitset;
            if (type.getSelectedItem() == "SVCD") {
                if (resultat1 > svcdmax) {resultat1 = svcdmax;}
            }
            max.setText(new Long(new Double(svcdmax).intValue()).toString());

            // Uses the same 1.02 factor that update divides by for these types, so feeding this
            // size back into update gives about the typed rate.
            customsize.setText(new Long(new Double(size1*1.02).intValue()).toString());

            size.remove(size.getItemCount() - 1);
            size.add("Custom");
            size.select(size.getItemCount() - 1);
        }

        // Reads back the MB just written, so the breakdown's overhead and total match the new disc
        // size.
        size2 = new Double(customsize.getText());

        asize2.setText(new Long(new Double((size1-iso3/1024/1024)).intValue()).toString() +" MB (" + "OverHead=" + new Long(new Double(size2*antalcds-size1 ).intValue()).toString()+"MB,ISO=" +new Long(new Double(iso3/1024/1024).intValue()).toString()+ "MB"+")");

        // Multiplies the whole kbit/s, not the typed fraction, by the divisor.
        resultbit.setText(new Long(new Double(resultat2.intValue()*bitset).intValue()).toString());
        // Video bytes for the whole length, using int math up to the division by 8: 6548*1000/8 =
        // 818500, times 5400 s.
        storlek= (resultat2.intValue()*bitset/8*tid) ;

        // The total is simply the disc capacity. Overhead is what is left after video, audio and
        // ISO: 4479 - 4387 = 91 MB in the DVD example.
        asize2.setText("Video size = " + new Long(new Double(storlek/1024/1024).intValue()).toString()+"MB  MPEG/Author overhead = "+new Long(new Double((size2*antalcds-(storlek+ljud*tid+iso3)/1024/1024)).intValue()).toString()+"MB  Audio size = "+ new Long(new Double(ljud * tid/1024/1024).intValue()).toString()+"MB  ISO = "+new Long(new Double(iso3/1024/1024).intValue()).toString()+"MB  Total = "+new Long(new Double(size2*antalcds).intValue()).toString()+"MB");
    }

    /**
     * Hours, minutes and seconds of the video. update adds them up as hours*60 + minutes +
     * seconds/60.
     */
    private TextField hour;
    private TextField time;
    private TextField sec;
    /**
     * The type names are compared with the literal strings added in init. The size handlers and
     * update follow different paths for each type.
     */
    private Choice type;
    private Button simple;
    /**
     * Number of discs. update truncates it to an integer, and the Custom size or a typed bitrate
     * locks it at one.
     */
    private TextField cds;
    private Choice size;
    /**
     * MB per disc, the capacity update uses. The size handlers, customsizeKeyReleased and update2
     * all write it.
     */
    private TextField customsize;
    private Choice bitsetting;
    private Choice audio;
    /**
     * Audio kbit/s per track that update reads. Its visibility also marks advanced mode.
     */
    private TextField customaudio;
    private TextField tracks;
    private TextField isosize;
    /**
     * The computed kbit/s. In advanced mode it is also typed input for update2.
     */
    private TextField result;
    private TextField resultbit;
    /**
     * The type's cap in kbit/s. update clamps the result to it for DVD, cDVD and SVCD.
     */
    private TextField max;
    private Label label3;
    private Label label6;
    private Label label7;
    private Label maxlabel;
    private Label label11;
    private Label label13;
    private Label maxunitlabel;
    private Label label16;
    private Label label17;
    private Label label19;
    private Canvas canvas1;
    private Canvas canvas2;
    private Label label18;
    private Canvas canvas3;

    private Label cdslabel;
    private Label label5;
    private Label sizeunitlabel;
    private Label label8;
    private Label label10;
    private Label label1;
    private Label label2;
    private Label label22;
    private Label label21;
    private Canvas canvas4;
    private Canvas canvas5;

    private Label label211;
    private Label isounitlabel;
    /**
     * One-line MB breakdown of video, overhead, audio, ISO and total. It is shown only in advanced
     * mode but is written at every recompute.
     */
    private Label asize2;
    private Label bps2;
    private Label bps1;
    private Label bitsettinglabel;
}
