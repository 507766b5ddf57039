/*
 * Robolectric tests of colorgame: startRound launches a level through its intent and dismisses the
 * opening dialog, and call plays one turn by comparing the shown word with its text color. One
 * test checks that twenty right calls end a round and reopen the game one level up. The other
 * checks that a wrong call opens a result dialog that no timer replaces, and that its button
 * restarts the same level.
 */
package com.quatera.trainurbrainpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorGameTest {
	/**
	 * Maps each color word the game may show to the ink it needs for a match; a word missing here
	 * makes get return null, and the comparison below then throws on unboxing.
	 */
	static final Map<String, Integer> INK = Map.of("RED", Color.RED, "BLUE", Color.BLUE,
			"BLACK", Color.BLACK, "YELLOW", Color.YELLOW, "GREEN", Color.GREEN);

	static colorgame startRound(int level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), colorgame.class).putExtra("level", level);
		colorgame game = Robolectric.buildActivity(colorgame.class, intent).setup().get();
		Screens.tapInDialog(R.id.button1);
		return game;
	}

	/** Judges the shown word by its ink as a player sees it: taps it on a match, else the button. */
	static void call(colorgame game, boolean right) {
		// Only the first non-empty cell is judged, so one call is exactly one turn.
		for (TextView cell : game.txt) {
			if (cell != null && cell.length() > 0) {
				// The Integer unboxes against the int color, so this compares values, not
				// references.
				boolean match = INK.get(cell.getText().toString()) == cell.getCurrentTextColor();
				(match == right ? cell : game.findViewById(R.id.button1)).performClick();
				return;
			}
		}
	}

	@Test
	public void twentyRightCallsInARoundLevelUp() {
		colorgame game = startRound(1);
		assertEquals("Level : 2", Screens.text(game, R.id.textView27));
		assertEquals("", Screens.text(game, R.id.textView30));
		assertEquals(game.colName[game.selcol[1]], Screens.text(game, R.id.textView29));
		for (int i = 0; i < 20; i++) {
			call(game, true);
		}
		assertEquals("20", Screens.text(game, R.id.textView277));
		// Thirty-four seconds lets the round's timers run out; started with level 1, which shows
		// as Level : 2, the round reopens colorgame with level 2.
		ShadowLooper.idleMainLooper(34, TimeUnit.SECONDS);
		assertEquals(2, Screens.opened(game, colorgame.class).getIntExtra("level", -1));
	}

	@Test
	public void aWrongCallEndsTheGameWithTheCount() {
		colorgame game = startRound(3);
		ShadowLooper.idleMainLooper();
		assertEquals("30", Screens.text(game, R.id.textView33));
		call(game, true);
		call(game, true);
		call(game, false);
		// Three calls with the third one wrong give a count of 3 in the result dialog.
		assertEquals("3", Screens.dialogText(R.id.textView8));
		assertEquals("6pm", Screens.dialogText(R.id.textView4));
		Dialog over = ShadowDialog.getLatestDialog();
		ShadowLooper.idleMainLooper(34, TimeUnit.SECONDS);
		// After the timers run out the result dialog is still the newest, so time does not end a
		// finished game a second time.
		assertSame(over, ShadowDialog.getLatestDialog());
		Screens.tapInDialog(R.id.button1);
		assertEquals(3, Screens.opened(game, colorgame.class).getIntExtra("level", -1));
	}
}
