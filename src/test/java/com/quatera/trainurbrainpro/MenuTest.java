/*
 * Robolectric tests of the mode menu selm and the three demo screens: each mode's row and image
 * button must open its demo and close the menu, and each demo must show its worked example and
 * start its game.
 */
package com.quatera.trainurbrainpro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quatera.crazynumberspro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Indexed by mode from easy to hard, the same order as the views and games arrays below.
	 */
	static final Class<?>[] DEMOS = {SimpleDemo.class, demodesc.class, demosum.class};

	@Test
	public void eachModeRowAndImageButtonOpensItsDemo() {
		// imageButton3 is the medium row's button and imageButton2 the hard one's.
		int[][] views = {{R.id.spl, R.id.imageButton1}, {R.id.med, R.id.imageButton3}, {R.id.hd, R.id.imageButton2}};
		for (int mode = 0; mode < 3; mode++) {
			for (int view : views[mode]) {
				// A new menu for every tap, since opening a demo finishes the menu.
				selm menu = Robolectric.buildActivity(selm.class).setup().get();
				menu.findViewById(view).performClick();
				Screens.opened(menu, DEMOS[mode]);
			}
		}
	}

	@Test
	public void eachDemoStartsItsGame() {
		Class<?>[] games = {wtgame.class, game.class, game2.class};
		String[] examples = {"Answer: 5028", "Answer: 9931", "Answer: 015"};
		for (int mode = 0; mode < 3; mode++) {
			Activity demo = Robolectric.buildActivity(DEMOS[mode].asSubclass(Activity.class)).setup().get();
			assertTrue(Screens.text(demo, R.id.demotext).endsWith(examples[mode]));
			demo.findViewById(R.id.startbutton).performClick();
			Screens.opened(demo, games[mode]);
		}
	}
}
