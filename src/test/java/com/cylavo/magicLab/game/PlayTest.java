/*
 * Plays the board through real drags and taps: a shift that makes a group, one that makes none, a
 * chain of three groups in Speed, the paid hint, a level-up from a full bottle, and the two ways a
 * game ends. Each test forces a known board with setBoard on the game thread and then settle waits
 * until every element is NORMAL and the stage's isBusy holds before any input. Drags go between
 * cell centres from cellX and cellY, so a drag from one cell to another shifts that row or column
 * by the difference in cells.
 */
package com.cylavo.magicLab.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.cylavo.magicLab.GameTest;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.model.Element;
import com.cylavo.magicLab.model.Magic;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import talroVel.basic.Sprite;

public class PlayTest extends GameTest {
	/**
	 * No two neighbours alike; shifting row 0 left by one stacks three 7s in column 0.
	 */
	static final String[] ROW_MOVE = {"172345", "745012", "712345", "345012", "012345", "345012"};
	/**
	 * Shifting column 2 down by one completes rows 1, 2 and 3 at once: a chain of three groups.
	 */
	static final String[] CHAIN_MOVE = {"016345", "667012", "778345", "885012", "012345", "345012"};

	/**
	 * Sets the board's types, one digit a cell, row by row.
	 */
	public static void setBoard(Magic magic, String... rows) {
		// Each digit is a Type ordinal, x the column and y the row, matching magic.get(x, y); rows
		// shorter than six leave the rest of the board as it was.
		for (int y = 0; y < rows.length; y++) {
			for (int x = 0; x < rows[y].length(); x++) {
				magic.get(x, y).setType(Element.Type.values()[rows[y].charAt(x) - '0']);
			}
		}
	}

	/**
	 * Writes the 6x6 board as ordinals with rows joined by commas, so ROW_MOVE reads back as
	 * 172345,745012,... and two boards compare as strings.
	 */
	static String board(Magic magic) {
		StringBuilder s = new StringBuilder();
		for (int y = 0; y < 6; y++) {
			for (int x = 0; x < 6; x++) {
				s.append(magic.get(x, y).getType().ordinal());
			}
			s.append(y < 5 ? "," : "");
		}
		return s.toString();
	}

	/**
	 * The centre of a cell on the screen.
	 */
	static float cellX(int col) {
		// Column 0 is centred at x = 62 and columns are 71 apart, so column 2 is at 62 + 142 =
		// 204.
		return 62 + 71 * col;
	}

	static float cellY(int row) {
		// Row 0 is centred at y = 269 and rows are 78 apart, so row 3 is at 269 + 234 = 503.
		return 269 + 78 * row;
	}

	/**
	 * Waits until the condition holds, read on the game thread between two frames.
	 */
	private void waitOnGameThread(BooleanSupplier condition) {
		// The lambda writes its answer through a one-element array; each poll of device.waitFor
		// asks the game thread for a fresh value and returns the last one set.
		boolean[] holds = {false};
		device.waitFor(() -> {
			device.onGameThread(() -> holds[0] = condition.getAsBoolean());
			return holds[0];
		}, 5000);
	}

	private void settle(GameScene scene) {
		waitOnGameThread(() -> scene.magic.checkAllElementsState(Element.State.NORMAL) && scene.stage.isBusy());
	}

	/**
	 * Waits until the board shows a sprite of the type, and returns it.
	 */
	private <T extends Sprite> T onStage(GameScene scene, Class<T> type) {
		// found stays empty until a poll sees a match; the first match of that poll is returned.
		List<T> found = new ArrayList<>();
		waitOnGameThread(() -> {
			for (Sprite s : scene.stage.getElements()) {
				if (type.isInstance(s)) {
					found.add(type.cast(s));
				}
			}
			return !found.isEmpty();
		});
		return found.get(0);
	}

	private GameScene game(float[] mode, String... rows) {
		GameScene scene = newGame(mode);
		device.onGameThread(() -> setBoard(scene.magic, rows));
		settle(scene);
		return scene;
	}

	@Test
	public void shiftMakingAGroupRemovesItScoresItAndRefills() throws Exception {
		GameScene scene = game(INFINITE, ROW_MOVE);
		// The three 7s that meet in column 0 after the shift: the moved cell and the two below
		// column 0's new top.
		List<Element> group = List.of(scene.magic.get(1, 0), scene.magic.get(0, 1), scene.magic.get(0, 2));
		device.screen("job03-before");
		// Dragging from column 1 to column 0 in row 0 shifts that row left by one.
		device.drag(cellX(1), cellY(0), cellX(0), cellY(0));
		// 30 is the group score RulesTest gives for level 3's table entry, so reaching it means
		// the group was scored.
		device.waitFor(() -> scene.magic.getScore() >= 30, 5000);
		settle(scene);
		device.screen("job03-after");
		boolean[] refilled = new boolean[1];
		device.onGameThread(() -> {
			// the group's bubbles are gone, new ones fell in, and a move is left
			refilled[0] = scene.magic.checkMovable();
			for (Element[] column : scene.magic.getElements()) {
				// The removed Element objects must appear in no column, so every cell of the group
				// was refilled with a new element.
				refilled[0] &= Collections.disjoint(List.of(column), group);
			}
		});
		assertTrue(refilled[0]);
		assertTrue(scene.magic.getProgressRate() >= 0.03f);
		assertTrue(device.sounds().wasResourcePlayed(R.raw.bottled));
	}

	@Test
	public void shiftMakingNoGroupSlidesBackWithTheReboundSound() throws Exception {
		GameScene scene = game(CLASSIC, ROW_MOVE);
		String before = board(scene.magic);
		// A drag from column 2 to column 4 in row 3 is expected to make no group; the board string
		// before and after must then match cell for cell.
		device.drag(cellX(2), cellY(3), cellX(4), cellY(3));
		device.waitFor(() -> device.sounds().wasResourcePlayed(R.raw.rebound), 3000);
		settle(scene);
		assertEquals(before, board(scene.magic));
		assertEquals(0, scene.magic.getScore());
	}

	@Test
	public void threeGroupsInAChainShowTheComboAndAddSpeedTime() throws Exception {
		// The saved Speed board gets 50 s and the help is marked seen, so CONTINUE goes straight
		// into play with time to spare.
		activity().getMagic(com.cylavo.magicLab.GameMode.SPEED, false).setTime(50);
		activity().records.setHelpShowed();
		GameScene scene = play(SPEED, CONTINUE);
		device.onGameThread(() -> setBoard(scene.magic, CHAIN_MOVE));
		settle(scene);
		long start = System.currentTimeMillis();
		float before = scene.magic.getTime();
		// A drag down from row 0 to row 1 in column 2 shifts that column down by one, completing
		// the rows CHAIN_MOVE sets up.
		device.drag(cellX(2), cellY(0), cellX(2), cellY(1));
		ComboSprite combo = onStage(scene, ComboSprite.class);
		float after = scene.magic.getTime();
		// Seconds drained since the drag, so the bonus can be checked while the clock keeps
		// running.
		float drained = (System.currentTimeMillis() - start) / 1000f;
		assertEquals(3, scene.maxCombo);
		device.play(700);
		device.screen("job03-combo");
		// three groups of 30, then the combo of 3 adds ten times 3 and sqrtScore(3) = 2 s
		assertEquals(120, scene.magic.getScore());
		// after must exceed before by the 2 s bonus less the drained time, with 0.3 s of slack.
		assertTrue(after > before + 2 - drained - 0.3f);
		// the "+2s" of the time bonus is centred under the combo
		Bitmap drawn = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		device.onGameThread(() -> combo.onDraw(new Canvas(drawn)));
		int y = (int) combo.getPositionY();
		assertEquals(middle(drawn, y), middle(drawn, y + 40), 1.5f);
	}

	/**
	 * The middle of what is drawn along a row of the bitmap.
	 */
	private static float middle(Bitmap drawn, int y) {
		// left starts at the width and right at 0, so a row with nothing drawn gives (480 + 0) / 2
		// = 240 on this bitmap.
		int left = drawn.getWidth(), right = 0;
		for (int x = 0; x < drawn.getWidth(); x++) {
			if (Color.alpha(drawn.getPixel(x, y)) != 0) {
				left = Math.min(left, x);
				right = x;
			}
		}
		return (left + right) / 2f;
	}

	@Test
	public void hintDrawsAWorkingMoveForAHundredPoints() throws Exception {
		GameScene scene = game(INFINITE, ROW_MOVE);
		device.onGameThread(() -> scene.magic.setScore(500));
		// The hint button at (65, 182) costs 100: the score must drop from 500 to exactly 400.
		device.touch(65, 182);
		device.waitFor(() -> scene.magic.getScore() == 400, 3000);
		HintLine[] hint = {onStage(scene, HintLine.class)};
		device.screen("job04-hint");
		// the line joins two cells of one row or one column; shifting between them makes a group
		boolean row = hint[0].startY == hint[0].endY;
		assertTrue(row || hint[0].startX == hint[0].endX);
		// The line's points are divided by the cell size, 71 across and 78 down, so they are taken
		// as board coordinates; startX 150 gives column 2.
		int fromCol = (int) (hint[0].startX / 71), fromRow = (int) (hint[0].startY / 78);
		int toCol = (int) (hint[0].endX / 71), toRow = (int) (hint[0].endY / 78);
		// The shift is tried on the game thread and undone with the opposite offset, leaving the
		// board as it was; hint[0] is cleared if no group forms.
		device.onGameThread(() -> {
			if (row) {
				scene.magic.shiftX(fromRow, toCol - fromCol);
			} else {
				scene.magic.shiftY(fromCol, toRow - fromRow);
			}
			hint[0] = scene.magic.findRemovable().isEmpty() ? null : hint[0];
			if (row) {
				scene.magic.shiftX(fromRow, fromCol - toCol);
			} else {
				scene.magic.shiftY(fromCol, fromRow - toRow);
			}
		});
		assertTrue(hint[0] != null);
	}

	@Test
	public void aFullBottleLevelsUpToANewScene() throws Exception {
		GameScene scene = game(INFINITE, ROW_MOVE);
		// With the target at 0.97, the at least 0.03 a group of three adds, as the first test
		// checks, fills the bottle.
		device.onGameThread(() -> scene.liquid.raiseTarget(0.97f));
		device.drag(cellX(1), cellY(0), cellX(0), cellY(0));
		device.waitFor(() -> scene.isOver(), 5000);
		device.play(300);
		device.screen("job05-level-up");
		// The next level is a new GameScene object, so the wait is on device.game changing, for up
		// to 8 s.
		device.waitFor(() -> device.game() != scene, 8000);
		GameScene next = (GameScene) device.game();
		assertEquals(2, next.getLevel());
		assertEquals(0f, next.magic.getProgressRate(), 0f);
		device.play(300);
		device.screen("job05-level-2");
	}

	@Test
	public void emptyClassicBottleEndsTheGameWithTheScoreSaved() throws Exception {
		GameScene scene = game(CLASSIC, ROW_MOVE);
		device.onGameThread(() -> {
			scene.magic.setScore(250);
			// The liquid is lowered by 0.399 to empty the classic bottle, ending the game so the
			// score of 250 becomes the classic best.
			scene.liquid.advance(-0.399f);
		});
		device.waitFor(() -> scene.isOver(), 5000);
		device.play(600);
		device.screen("job05-classic-empty");
		device.waitForGame(com.cylavo.magicLab.gameover.GameScreen.class);
		assertEquals(250, activity().records.getBestRecords(com.cylavo.magicLab.GameMode.CLASSIC));
	}

	@Test
	public void emptyHourglassShowsTimeUp() throws Exception {
		// Half a second of Speed time runs out soon after CONTINUE, well within the 6 s wait.
		activity().getMagic(com.cylavo.magicLab.GameMode.SPEED, false).setTime(0.5f);
		activity().records.setHelpShowed();
		GameScene scene = play(SPEED, CONTINUE);
		device.waitFor(() -> scene.isOver(), 6000);
		device.play(600);
		device.screen("job05-time-up");
		device.waitForGame(com.cylavo.magicLab.gameover.GameScreen.class);
	}
}
