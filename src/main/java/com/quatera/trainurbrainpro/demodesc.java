/*
 * Reuses SimpleDemo's screen with the descending-order rules and example, and starts game instead
 * of wtgame.
 */
package com.quatera.trainurbrainpro;

/**
 * How the medium mode is played: the digits are typed back sorted from largest to smallest.
 */
public class demodesc extends SimpleDemo {
	public demodesc() {
		howto="Digits flash for a moment. Type them back sorted from the largest to the smallest, repeats kept, and press Submit.\n\nShown: 3 9 1 9\nAnswer: 9931";
		next=game.class;
	}
}
