/*
 * Helpers shared by the tests: they read text or tap views by id on an activity or on the newest
 * dialog Robolectric has recorded, and check which screen an activity started.
 */
package com.quatera.trainurbrainpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** What the tests read and tap on a screen or its newest dialog. */
final class Screens {
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String dialogText(int id) {
		// Always reads the latest dialog, so once another dialog opens, calls read that one
		// instead.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	static void tapInDialog(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	/** The screen the activity opened, checking that it finished itself on the way. */
	static Intent opened(Activity activity, Class<?> screen) {
		// Takes the next started intent off Robolectric's queue, so each started screen is checked
		// once.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		return next;
	}
}
