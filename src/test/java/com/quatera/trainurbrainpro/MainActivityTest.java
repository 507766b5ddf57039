/*
 * Robolectric test of MainActivity's home tiles: tapping each tile in turn must give that tile its
 * own highlight and a white label while every other tile returns to the plain background and a
 * black label, then open its screen. One activity is reused, so each tap also checks that the
 * previous highlight was cleared.
 */
package com.quatera.trainurbrainpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The three arrays match by index: tile, its label and its highlight color.
	 */
	static final int[] TILES = {R.id.rel2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6};
	static final int[] LABELS = {R.id.numbers, R.id.news, R.id.col, R.id.oth, R.id.rate};
	static final String[] HIGHLIGHTS = {"#d0ba86", "#aba1de", "#86d094", "#bbd086", "#d765e6"};

	@Test
	public void eachTileHighlightsOnlyItselfAndOpensItsScreen() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(home);
		for (int tapped = 0; tapped < TILES.length; tapped++) {
			home.findViewById(TILES[tapped]).performClick();
			for (int tile = 0; tile < TILES.length; tile++) {
				boolean on = tile == tapped;
				assertEquals(Color.parseColor(on ? HIGHLIGHTS[tapped] : "#f3cef8"),
						((ColorDrawable) home.findViewById(TILES[tile]).getBackground()).getColor());
				assertEquals(on ? Color.WHITE : Color.BLACK,
						((TextView) home.findViewById(LABELS[tile])).getCurrentTextColor());
			}
			Intent next = shadow.getNextStartedActivity();
			// The third tile starts the color game at level 0, the fourth opens a web page through
			// ACTION_VIEW and the fifth starts nothing; getNextStartedActivity takes each intent
			// off the queue, so each tap sees only its own.
			switch (tapped) {
			case 0: assertEquals(selm.class.getName(), next.getComponent().getClassName()); break;
			case 1: assertEquals(direction.class.getName(), next.getComponent().getClassName()); break;
			case 2:
				assertEquals(colorgame.class.getName(), next.getComponent().getClassName());
				assertEquals(0, next.getExtras().getInt("level", -1));
				break;
			case 3:
				assertEquals(Intent.ACTION_VIEW, next.getAction());
				assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", next.getDataString());
				break;
			default: assertNull(next);
			}
		}
	}
}
