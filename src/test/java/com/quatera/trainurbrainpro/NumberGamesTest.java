/*
 * Robolectric tests of the three number games: shown reads the digits flashed in the newest popup,
 * submit types an answer on the keypad and presses Submit, and the asserts check the score and
 * digit count after a right answer or the result screen's extras after a wrong one. Each game
 * starts at 4 digits, and a right first answer moves it to 5 digits with a score of 40.
 */
package com.quatera.trainurbrainpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.quatera.crazynumberspro.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberGamesTest {
	/** The key of each digit: the ids don't follow the digits. */
	static final int[] KEYS = {R.id.button3, R.id.button2, R.id.button1, R.id.button4, R.id.button5,
			R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10};

	/** The digits that the newest popup flashes. */
	static String shown() {
		// The popup spaces the digits out, e.g. 5 0 2 8 becomes 5028.
		return Screens.dialogText(R.id.pptextView1).replace(" ", "");
	}

	static void submit(Activity game, String digits) {
		for (char digit : digits.toCharArray()) {
			// digit - '0' turns the character into the key index, e.g. '7' gives 7 and KEYS[7].
			game.findViewById(KEYS[digit - '0']).performClick();
		}
		game.findViewById(R.id.button12).performClick();
	}

	static void assertScored(Activity game, String score, String digits) {
		assertEquals(score, Screens.text(game, R.id.gstextView1));
		assertEquals(digits, Screens.text(game, R.id.sttextView1));
		// The next popup must flash as many digits as the label names, e.g. 5 for 5 Digits; only
		// the label's first character is read.
		assertEquals(digits.charAt(0) - '0', shown().length());
	}

	static void assertGameOver(Activity game, String score, String digit, String type) {
		Intent over = Screens.opened(game, gor.class);
		assertEquals(score, over.getStringExtra("Score"));
		assertEquals(digit, over.getStringExtra("Digit"));
		assertEquals(type, over.getStringExtra("Type"));
	}

	@Test
	public void easyWantsTheDigitsAsShown() {
		wtgame game = Robolectric.buildActivity(wtgame.class).setup().get();
		submit(game, shown());
		assertScored(game, "Score: 40", "5 Digits");
		// An extra 0 makes the answer one digit too long, so it is wrong whatever was shown.
		submit(game, shown() + "0");
		assertGameOver(game, "40", "5", "Simple");
	}

	@Test
	public void mediumWantsTheDigitsSortedDescending() {
		game right = Robolectric.buildActivity(game.class).setup().get();
		assertEquals("MEDIUM", Screens.text(right, R.id.textView2easy));
		submit(right, descending(shown()));
		assertScored(right, "Score: 40", "5 Digits");

		game wrong;
		String digits;
		// Loops until a game flashes digits that are not already descending, since only then is
		// typing them as shown wrong; e.g. 3 9 1 9 is wrong as typed, while 9 9 3 1 would be
		// right.
		do {
			wrong = Robolectric.buildActivity(game.class).setup().get();
			digits = shown();
		} while (digits.equals(descending(digits)));
		submit(wrong, digits);
		assertGameOver(wrong, "0", "4", "Desc");
	}

	/**
	 * Sorts ascending and reverses, keeping repeats: 3919 gives 9931.
	 */
	static String descending(String digits) {
		char[] sorted = digits.toCharArray();
		Arrays.sort(sorted);
		return new StringBuilder(new String(sorted)).reverse().toString();
	}

	@Test
	public void hardWantsEachDigitPlusThreeModuloTen() {
		game2 game = Robolectric.buildActivity(game2.class).setup().get();
		assertEquals("HARD", Screens.text(game, R.id.textView2easy));
		StringBuilder answer = new StringBuilder();
		for (char digit : shown().toCharArray()) {
			// Adds 3 and keeps the last digit: 7 gives 0, 8 gives 1, 2 gives 5.
			answer.append((digit - '0' + 3) % 10);
		}
		submit(game, answer.toString());
		assertScored(game, "Score: 40", "5 Digits");
		// Typing the new digits unchanged is always wrong, since adding 3 modulo 10 changes every
		// digit.
		submit(game, shown());
		assertGameOver(game, "40", "5", "Sum");
	}

	@Test
	public void keypadHighlightsOnlyThePressedKeyAndClearDropsTheLastDigit() {
		wtgame game = Robolectric.buildActivity(wtgame.class).setup().get();
		// After keys 1 and 7 the answer reads 17, only the last pressed key is cyan, and the
		// earlier key has lost its color background.
		game.findViewById(KEYS[1]).performClick();
		game.findViewById(KEYS[7]).performClick();
		assertEquals("17", Screens.text(game, R.id.ansxerView1));
		assertEquals(Color.CYAN, ((ColorDrawable) game.findViewById(KEYS[7]).getBackground()).getColor());
		assertFalse(game.findViewById(KEYS[1]).getBackground() instanceof ColorDrawable);

		// button11 drops the last digit and its highlight; two more presses on 1 leave an empty
		// answer, so clearing an empty answer does not fail.
		game.findViewById(R.id.button11).performClick();
		assertEquals("1", Screens.text(game, R.id.ansxerView1));
		assertFalse(game.findViewById(KEYS[7]).getBackground() instanceof ColorDrawable);
		game.findViewById(R.id.button11).performClick();
		game.findViewById(R.id.button11).performClick();
		assertEquals("", Screens.text(game, R.id.ansxerView1));
	}
}
