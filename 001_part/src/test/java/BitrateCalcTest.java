/*
 * Drives a fresh BitrateCalc through its private AWT components: reflection fetches each field,
 * the helpers set a value and then call that component's registered listeners by hand, and the
 * assertions read back the labels, fields and choices the listeners rewrote. Every test starts
 * from one init() call, so values carried from one step to the next within a test are intended.
 * The only shared state is the app field, which is replaced before each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

/**
 * Works each copy of the applet as its host and its user do: init(), then the listeners that
 * initComponents() registered. Runs against 001_part and, through its pom, 002_part.
 */
public class BitrateCalcTest
{
	/**
	 * Components that the mode button shows in advanced mode and hides again in simple mode,
	 * checked one by one in both directions.
	 */
	private static final String[] ADVANCED_FIELDS = {"customsize", "customaudio", "tracks", "isosize", "asize2", "resultbit", "bitsetting"};

	private BitrateCalc app;

	@Before
	public void openApplet()
	{
		app = new BitrateCalc();
		// The helpers depend on the listeners that init() registers; without this call they would
		// find no listeners to fire.
		app.init();
	}

	private <T> T component(String name) throws Exception
	{
		// getDeclaredField sees only fields declared on BitrateCalc itself, and a renamed field
		// fails the test with NoSuchFieldException.
		Field field = BitrateCalc.class.getDeclaredField(name);
		field.setAccessible(true);
		// The cast is unchecked here, so a wrong type surfaces as ClassCastException where the
		// caller assigns the result.
		return (T) field.get(app);
	}

	private String text(String name) throws Exception
	{
		Component component = component(name);
		if (component instanceof Label)
		{
			return ((Label) component).getText();
		}
		// Anything that is not a Label must be a TextField, or this cast throws.
		return ((TextField) component).getText();
	}

	private boolean visible(String name) throws Exception
	{
		return this.<Component>component(name).isVisible();
	}

	private void type(String name, String text) throws Exception
	{
		TextField field = component(name);
		// The text is set before the event fires, because the listeners read the field's current
		// text rather than anything carried by the event.
		field.setText(text);
		for (KeyListener listener : field.getKeyListeners())
		{
			// Only keyReleased is delivered, so a listener that waits for keyPressed or keyTyped
			// would never run from these tests.
			listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
		}
	}

	private void choose(String name, String item) throws Exception
	{
		Choice choice = component(name);
		// Choice.select changes the selection without firing an ItemEvent, which is why the
		// listeners are called explicitly afterwards.
		choice.select(item);
		for (ItemListener listener : choice.getItemListeners())
		{
			listener.itemStateChanged(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
		}
	}

	private void clickModeButton() throws Exception
	{
		Button button = component("simple");
		for (ActionListener listener : button.getActionListeners())
		{
			// The action command is the button's current label, the same one the toggle flips
			// between the two modes.
			listener.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
		}
	}

	private String selected(String name) throws Exception
	{
		return this.<Choice>component(name).getSelectedItem();
	}

	private int bitrate() throws Exception
	{
		// parseInt throws on anything but a plain integer, so each call also asserts that the
		// result field still holds a number.
		return Integer.parseInt(text("result"));
	}

	@Test
	public void opensWithTheDvdDefaults() throws Exception
	{
		assertEquals("DVD", selected("type"));
		assertEquals("4.37(DVD5)", selected("size"));
		assertEquals("4480", text("customsize"));
		assertEquals("1", text("hour"));
		assertEquals("30", text("time"));
		assertEquals("224", selected("audio"));
		assertEquals("6548", text("result"));
		assertEquals("9570", text("max"));
		assertEquals("Advanced mode", this.<Button>component("simple").getLabel());
	}

	@Test
	public void editingLengthOrDiscCountRecomputes() throws Exception
	{
		// Each step adds length or removes discs, so the bitrate has to fall and then, once a
		// second disc is added, rise again.
		type("time", "45");
		int longer = bitrate();
		assertTrue(longer < 6548);
		type("sec", "30");
		assertTrue(bitrate() < longer);
		type("hour", "2");
		assertTrue(bitrate() < 4000);
		type("cds", "2");
		assertTrue(bitrate() > 4000);
		// one hour on a DVD5 would exceed the DVD max, so the result is capped at it
		type("hour", "1");
		type("time", "0");
		type("sec", "0");
		type("cds", "1");
		assertEquals("9570", text("result"));
	}

	@Test
	public void changingTheTypeRebuildsSizesLabelsAndLimits() throws Exception
	{
		choose("type", "SVCD");
		assertEquals("80", selected("size"));
		assertEquals("Min", text("sizeunitlabel"));
		assertEquals("CD:s", text("cdslabel"));
		assertEquals("2", text("cds"));
		assertEquals("797", text("customsize"));
		assertEquals("5", text("isosize"));
		assertEquals("SVCD Max Bitrate", text("maxlabel"));
		assertTrue(visible("max"));
		assertEquals("2182", text("result"));
		assertEquals("2556", text("max"));
		// Dropping to 0 h 30 min on SVCD brings the result up to the SVCD max, 2556.
		type("hour", "0");
		assertEquals("2556", text("result"));

		choose("type", "cDVD");
		assertEquals("700", selected("size"));
		assertEquals("MB", text("sizeunitlabel"));
		assertEquals("1", text("cds"));
		assertEquals("cDVD Max Bitrate", text("maxlabel"));
		assertTrue(visible("max"));
		type("hour", "1");
		assertEquals("827", text("result"));

		choose("type", "DivX");
		assertFalse(visible("max"));
		assertFalse(visible("maxlabel"));
		type("hour", "0");
		type("time", "1");
		// With DivX the max is hidden and does not cap the result: one minute gives a bitrate
		// above the max value.
		assertTrue(bitrate() > Integer.parseInt(text("max")));

		choose("type", "DVD");
		assertEquals("4.37(DVD5)", selected("size"));
		assertEquals("GB", text("sizeunitlabel"));
		assertEquals("DVD:s", text("cdslabel"));
		assertEquals("25", text("isosize"));
		assertTrue(visible("max"));
		type("hour", "1");
		type("time", "30");
		assertEquals("6548", text("result"));
	}

	@Test
	public void choosingASizePresetSetsTheCustomSize() throws Exception
	{
		choose("size", "7.95(DVD9)");
		assertEquals("8140", text("customsize"));
		// The larger DVD9 preset leaves room for a higher rate than the DVD5 default of 6548.
		assertTrue(bitrate() > 6548);
		choose("type", "SVCD");
		choose("size", "74");
		assertEquals("738", text("customsize"));
		choose("type", "DivX");
		choose("size", "4480");
		assertEquals("4480", text("customsize"));
		assertTrue(this.<TextField>component("cds").isEditable());

		choose("size", "Custom");
		assertEquals("Simple mode", this.<Button>component("simple").getLabel());
		assertTrue(visible("customsize"));
		assertEquals("1", text("cds"));
		// A custom size locks the disc count at 1 and makes the field read-only.
		assertFalse(this.<TextField>component("cds").isEditable());
	}

	@Test
	public void choosingAnAudioRateRecomputes() throws Exception
	{
		choose("audio", "128");
		assertEquals("128", text("customaudio"));
		assertTrue(bitrate() > 6548);

		choose("audio", "Custom");
		assertEquals("Simple mode", this.<Button>component("simple").getLabel());
		assertTrue(visible("customaudio"));
		assertEquals("0", text("customaudio"));
	}

	@Test
	public void modeButtonTogglesAdvancedMode() throws Exception
	{
		clickModeButton();
		assertEquals("Simple mode", this.<Button>component("simple").getLabel());
		assertTrue(this.<TextField>component("result").isEditable());
		for (String name : ADVANCED_FIELDS)
		{
			assertTrue(name, visible(name));
		}
		type("tracks", "2");
		int twoTracks = bitrate();

		clickModeButton();
		assertEquals("Advanced mode", this.<Button>component("simple").getLabel());
		assertFalse(this.<TextField>component("result").isEditable());
		for (String name : ADVANCED_FIELDS)
		{
			assertFalse(name, visible(name));
		}
		// Leaving advanced mode resets tracks to 1, so the result returns to the default 6548.
		assertEquals("1", text("tracks"));
		assertEquals("6548", text("result"));
		assertTrue(twoTracks < 6548);
	}

	@Test
	public void advancedFieldsDriveTheResult() throws Exception
	{
		clickModeButton();
		type("customsize", "4000");
		assertEquals("Custom", selected("size"));
		int smaller = bitrate();
		assertTrue(smaller < 6548);

		type("customaudio", "448");
		assertEquals("Custom", selected("audio"));
		int moreAudio = bitrate();
		assertTrue(moreAudio < smaller);

		type("tracks", "2");
		int twoTracks = bitrate();
		assertTrue(twoTracks < moreAudio);

		type("isosize", "500");
		int biggerIso = bitrate();
		assertTrue(biggerIso < twoTracks);

		choose("bitsetting", "1kbit=1024 bits");
		assertTrue(bitrate() < biggerIso);
		// With 1024 bits to the kbit, integer division of resultbit by 1024 gives back the kbit
		// result exactly.
		assertEquals(bitrate(), Integer.parseInt(text("resultbit")) / 1024);

		String breakdown = text("asize2");
		// The parts add up to 2827 + 82 + 590 + 500 = 3999 MB, one below the 4000 typed in.
		assertEquals("Video size = 2827MB  MPEG/Author overhead = 82MB  Audio size = 590MB  ISO = 500MB  Total = 3999MB", breakdown);
	}

	@Test
	public void typingABitrateComputesTheDiscSizeItNeeds() throws Exception
	{
		type("result", "5000");
		// In simple mode, typing a bitrate leaves the disc size at 4480.
		assertEquals("4480", text("customsize"));

		clickModeButton();
		type("cds", "2");
		type("result", "5000");
		// In advanced mode, the size needed for 5000 kbit is computed, and the disc count falls
		// back to 1 under the Custom size.
		assertEquals("3462", text("customsize"));
		assertEquals("Custom", selected("size"));
		assertEquals("1", text("cds"));
		assertFalse(this.<TextField>component("cds").isEditable());
		assertEquals("5000000", text("resultbit"));
		// the max stays in the chosen kbit unit, as the forward calculation shows it
		assertEquals("9570", text("max"));
		// The overhead is matched by \d+, so only the other parts are pinned down; 3218 + 147 + 25
		// leaves 72 MB for it within 3462.
		assertTrue(text("asize2"), text("asize2").matches("Video size = 3218MB  MPEG/Author overhead = \\d+MB  Audio size = 147MB  ISO = 25MB  Total = 3462MB"));

		type("customsize", "3462");
		// The round trip lands one below the 5000 typed in, so the conversion loses a unit on the
		// way back.
		assertEquals("4999", text("result"));

		choose("type", "SVCD");
		type("result", "2000");
		assertEquals("2556", text("max"));
		choose("type", "cDVD");
		type("result", "800");
		assertEquals("9570", text("max"));
	}

	@Test
	public void badInputNeverThrows() throws Exception
	{
		// a length of zero is nudged above zero, so the result is capped rather than divided by 0
		type("hour", "0");
		type("time", "0");
		type("sec", "0");
		assertEquals("9570", text("result"));

		// audio plus ISO beyond the disc shows 0
		type("time", "30");
		clickModeButton();
		type("isosize", "5000");
		// When audio and ISO alone exceed the disc, the result and the bit count both show 0.
		assertEquals("0", text("result"));
		assertEquals("0", text("resultbit"));
		// an unreadable track count counts as one track, not as none
		type("hour", "1");
		type("isosize", "25");
		type("tracks", "abc");
		assertEquals("6548", text("result"));

		// Each field gets empty and then unreadable text, and bitrate() after each pair confirms
		// the result still parses.
		for (String name : new String[] {"hour", "time", "sec", "cds", "customsize", "customaudio", "tracks", "isosize"})
		{
			type(name, "");
			type(name, "abc");
			bitrate();
		}
		type("result", "");
		type("result", "abc");
		// An unreadable bitrate leaves the size preset on Custom.
		assertEquals("Custom", selected("size"));
	}
}
