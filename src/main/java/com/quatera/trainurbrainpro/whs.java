/*
 * Serializable record pairing a score, hs, with a digit count, nd.
 */
package com.quatera.trainurbrainpro;

import java.io.Serializable;

public class whs implements Serializable{
	int hs=0;
	int nd=0;
	whs(int score,int digits)
	{
		this.hs=score;
		this.nd=digits;
	}
}
