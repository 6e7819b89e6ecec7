package talroVel.digits;

import java.util.LinkedList;

public class DigitSplitter {
	// Splits a number of zero or more into its decimal digits, most significant first; zero gives
	// the single digit 0.
	public static LinkedList<Integer> toDigits(int inScore) {
		LinkedList<Integer> dl = new LinkedList<Integer>();
		int score = inScore;
		for (;;) {
			if (score > 0 || inScore == 0) {
				if (score == 0) {
					dl.addFirst(0);
					break;
				}
				int se = score % 10;
				dl.addFirst(se);
				score /= 10;
			} else
				break;
		}
		return dl;
	}
}
