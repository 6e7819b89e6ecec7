package com.cylavo.magicLab.model;

import static com.cylavo.magicLab.game.PlayTest.setBoard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavo.magicLab.GameMode;

import org.junit.Test;

import talroVel.extend.ElfRandom;

import java.util.ArrayList;
import java.util.List;

public class MagicTest {
	/** No two neighbours alike. */
	static final String[] PLAIN = {"012345", "345012", "012345", "345012", "012345", "345012"};

	private static Magic board(String... rows) {
		Magic magic = Magic.getStableMagic(6, 6, GameMode.CLASSIC);
		setBoard(magic, PLAIN);
		setBoard(magic, rows);
		return magic;
	}

	private static List<Integer> sizes(Magic magic) {
		List<Integer> sizes = new ArrayList<>();
		for (List<Element> group : magic.findRemovable()) {
			sizes.add(group.size());
		}
		return sizes;
	}

	@Test
	public void groupsAreFourConnectedRunsOfThreeOrMore() {
		assertEquals(List.of(), sizes(board()));
		// a bent run of three counts; a pair and a diagonal do not
		assertEquals(List.of(3), sizes(board("776345", "375012")));
		assertEquals(List.of(), sizes(board("772345", "345012")));
		assertEquals(List.of(), sizes(board("712345", "375012", "017345")));
		// a plus of five is one group
		assertEquals(List.of(5), sizes(board("072345", "777012", "072345")));
	}

	@Test
	public void refillAlwaysLeavesAMove() {
		for (int seed = 0; seed < 40; seed++) {
			ElfRandom.seed(seed);
			Magic magic = Magic.getStableMagic(6, 6, GameMode.SPEED);
			for (int x = 0; x < 6; x++) {
				magic.get(x, 5).setState(Element.State.REMOVED);
				magic.get(x, 4).setState(Element.State.REMOVED);
			}
			magic.generateNewElementsKeepMovable();
			assertTrue("seed " + seed, magic.checkMovable());
		}
	}

	/**
	 * The cells that the energies in a removed group take with them, as "x,y".
	 */
	private static List<String> reach(Magic magic, int x, int y, Element.Energy energy) {
		magic.get(x, y).setEnergy(energy);
		List<List<Element>> groups = new ArrayList<>();
		groups.add(List.of(magic.get(x, y)));
		List<String> cells = new ArrayList<>();
		for (List<Element> hit : magic.findRemoveBySpecialEnergy(groups).get(0)) {
			Element e = hit.get(0);
			cells.add(e.getX() + "," + e.getY());
		}
		return cells;
	}

	@Test
	public void explosionTakesThe3x3AroundItAndLightningItsRowAndColumn() {
		assertEquals(8, reach(board(), 2, 2, Element.Energy.EXPLOSION).size());
		assertEquals(List.of("0,1", "1,0", "1,1"), sorted(reach(board(), 0, 0, Element.Energy.EXPLOSION)));
		List<String> lightning = reach(board(), 2, 3, Element.Energy.LIGHTNING);
		assertEquals(10, lightning.size());
		assertTrue(lightning.contains("5,3") && lightning.contains("2,0") && !lightning.contains("3,2"));
		// a blast that reaches a lightning bubble sets it off too
		Magic magic = board();
		magic.get(1, 1).setEnergy(Element.Energy.LIGHTNING);
		assertEquals(3 + 4 + 4, reach(magic, 0, 0, Element.Energy.EXPLOSION).size());
	}

	private static List<String> sorted(List<String> cells) {
		cells.sort(null);
		return cells;
	}
}
