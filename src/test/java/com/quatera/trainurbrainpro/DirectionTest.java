/*
 * Robolectric tests of direction, which shows a direction word and expects a swipe that way. swipe
 * sends a down, a move and an up through dispatchTouchEvent, so the tests exercise the activity's
 * own gesture handling. They check the running count, the result dialog after a wrong swipe or
 * after the timer, and the best count saved in hsdir.txt and shown on the next start.
 */
package com.quatera.trainurbrainpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.quatera.crazynumberspro.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DirectionTest {
	/** Finger travel for NORTH, EAST, SOUTH and WEST. */
	static final int[][] TRAVEL = {{0, -100}, {100, 0}, {0, 100}, {-100, 0}};

	static direction startRound() {
		direction game = Robolectric.buildActivity(direction.class).setup().get();
		Screens.tapInDialog(R.id.button1);
		return game;
	}

	/** A swipe through the window, so it reaches the activity only if no view takes it. */
	static void swipe(direction game, int way) {
		long t = SystemClock.uptimeMillis();
		// Starting at 160,240 and travelling 100 keeps the end point at non-negative coordinates
		// in every direction.
		float x = 160, y = 240;
		game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// game.num picks both the word in dir and the row here, so TRAVEL's order must match
		// dir's.
		x += TRAVEL[way][0];
		y += TRAVEL[way][1];
		game.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
		game.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void aSwipeTowardTheWordCountsAndAWrongOneEndsTheGame() throws Exception {
		direction game = startRound();
		assertEquals(game.dir[game.num], Screens.text(game, R.id.textView1));
		swipe(game, game.num);
		assertEquals("1", Screens.text(game, R.id.textcnt));
		// (num + 1) % 4 is always a different direction, e.g. num 3 gives 0.
		swipe(game, (game.num + 1) % 4);
		assertEquals("1", Screens.dialogText(R.id.textView8));
		Dialog over = ShadowDialog.getLatestDialog();
		ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
		assertSame(over, ShadowDialog.getLatestDialog());
		assertEquals(1, GameOverTest.record("hsdir.txt").nd);
		// A fresh start reads the saved record back, so the best shows even on a new activity.
		assertEquals("BEST 1", Screens.text(startRound(), R.id.textView3));
	}

	@Test
	public void aRoundGoesOnOnlyAfterTwentyRightSwipes() throws Exception {
		direction game = startRound();
		Dialog howTo = ShadowDialog.getLatestDialog();
		for (int i = 0; i < 20; i++) {
			swipe(game, game.num);
		}
		// After the first 31 seconds the twenty swipes carry the game into another round with no
		// new dialog; with no swipes in that round, the next 31 seconds end the game at 20.
		ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
		assertSame(howTo, ShadowDialog.getLatestDialog());
		ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
		assertNotSame(howTo, ShadowDialog.getLatestDialog());
		assertEquals("20", Screens.dialogText(R.id.textView8));
		assertEquals(20, GameOverTest.record("hsdir.txt").nd);
	}
}
