/*
 * Ten-entry high-score table kept in descending order.
 */
package com.cylavo.magicLab;

import java.io.Serializable;

class ModeRecords implements Serializable {
	
	private static final long serialVersionUID = 7096493399188469034L;
	
	int[] highScores = new int[10];
	public ModeRecords() {
		for( int i=0; i<highScores.length; i++ ) {
			highScores[i] = 0;
		}
	}
	
	public void insert( int score ) {
		for( int i=0; i<highScores.length; i++ ) {
			// A score goes before the first smaller entry, shifting the rest down and dropping the
			// tenth; 50 into 80,50,20 yields 80,50,50,20.
			if( highScores[i] < score ) {
				for( int x=highScores.length-1; x>i; x-- ) {
					highScores[x] = highScores[x-1];
				}
				highScores[i] = score;
				break;
			}
		}
		
	}
}
