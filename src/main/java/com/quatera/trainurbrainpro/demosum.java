/*
 * Reuses SimpleDemo's screen with the plus-three rules and example, and starts game2; the
 * constructor sets both fields before onCreate reads them.
 */
package com.quatera.trainurbrainpro;

/**
 * How the hard mode is played: each digit is typed back plus 3, keeping only the last digit.
 */
public class demosum extends SimpleDemo {
	public demosum() {
		howto="Digits flash for a moment. Type each one plus 3 in the same order, keeping only the last digit (8 + 3 gives 1), and press Submit.\n\nShown: 7 8 2\nAnswer: 015";
		next=game2.class;
	}
}
