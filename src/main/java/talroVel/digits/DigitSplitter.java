package talroVel.digits;

import java.util.LinkedList;

public class DigitSplitter {
	// Splits a positive number into its decimal digits, most significant first.
	public static LinkedList toDigits(int inScore) {
		LinkedList dl = new LinkedList();
		int score = inScore;
		for (;;) {
			if (score > 0) {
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
