/*
 * Robolectric tests of gor, the result screen that the three number games open with Score, Digit
 * and Type extras. over starts gor with chosen extras, and record reads back the whs object
 * serialized into each mode's file. The tests check the shown result and quote, that every game
 * creates and reads its record file, which screen replay opens, and which result replaces a stored
 * record.
 */
package com.quatera.trainurbrainpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quatera.crazynumberspro.R;

import java.io.ObjectInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	/**
	 * The file holds one serialized whs; the tests read hs as the score and nd as the digit count.
	 */
	static whs record(String file) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(file))) {
			return (whs) in.readObject();
		}
	}

	static gor over(String score, String digit, String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), gor.class)
				.putExtra("Score", score).putExtra("Digit", digit).putExtra("Type", type);
		return Robolectric.buildActivity(gor.class, intent).setup().get();
	}

	static void assertRecord(String file, int score, int digits) throws Exception {
		whs stored = record(file);
		assertEquals(score, stored.hs);
		assertEquals(digits, stored.nd);
	}

	@Test
	public void gameOverShowsTheResultKeepsTheRecordAndReplaysItsGame() throws Exception {
		// The three arrays line up by index: Type extra, record file and game for the easy, medium
		// and hard modes.
		String[] types = {"Simple", "Desc", "Sum"};
		String[] files = {"hsSimple.txt", "hsdesc.txt", "hssum.txt"};
		Class<?>[] games = {wtgame.class, game.class, game2.class};
		for (int mode = 0; mode < 3; mode++) {
			// Starting a game first creates its record file at 0 and 0 and shows an empty high
			// score.
			Activity first = Robolectric.buildActivity(games[mode].asSubclass(Activity.class)).setup().get();
			assertEquals("High Score ", Screens.text(first, R.id.hstextView1));
			assertRecord(files[mode], 0, 0);

			gor result = over("50", "5", types[mode]);
			assertEquals("50", Screens.text(result, R.id.gotextView3));
			assertEquals("5", Screens.text(result, R.id.nod));
			// The quote is picked by the digit count: Digit 5 shows quotes[5].
			assertEquals(result.quotes[5], Screens.text(result, R.id.qt));
			assertRecord(files[mode], 50, 5);
			result.findViewById(R.id.rebutton1).performClick();
			Screens.opened(result, games[mode]);

			// A new game instance reads the record that gor just wrote.
			Activity again = Robolectric.buildActivity(games[mode].asSubclass(Activity.class)).setup().get();
			assertEquals("High Score 50", Screens.text(again, R.id.hstextView1));
		}
		gor result = over("10", "4", "Simple");
		result.findViewById(R.id.exitbutton1).performClick();
		assertTrue(result.isFinishing());
	}

	@Test
	public void recordGoesToTheHigherScoreThenToMoreDigits() throws Exception {
		// The easy game is set up first so hsSimple.txt exists at 0 and 0 before the first result
		// is compared with it.
		Robolectric.buildActivity(wtgame.class).setup();
		over("120", "7", "Simple");
		assertRecord("hsSimple.txt", 120, 7);
		// A higher score wins even with fewer digits, so 110 with 9 loses to 120 with 7; an equal
		// score wins only with more digits, so 120 with 6 keeps 7 and 120 with 8 replaces it.
		over("110", "9", "Simple");
		assertRecord("hsSimple.txt", 120, 7);
		over("120", "6", "Simple");
		assertRecord("hsSimple.txt", 120, 7);
		over("120", "8", "Simple");
		assertRecord("hsSimple.txt", 120, 8);
	}
}
