/*
 * Keeps a grid of typed elements where any orthogonally connected same-type group of at least
 * removeThreshHold cells can be removed. findRemovable finds these groups, and
 * findRemoveBySpecialEnergy widens a removal with lightning and explosion effects.
 * adjustRemovedElements drops survivors toward higher y and seeds new random cells above them.
 * generateNewElementsKeepMovable then retypes those new cells so some group or single row/column
 * rotation still exists. Hints come from rotating rows or columns with shiftX/shiftY, testing,
 * then rotating back, so these calls briefly change the board. findRemovable and
 * findRemoveBySpecialEnergy share the cache grid as scratch, and the class also tracks score,
 * level, time and progress.
 */
package com.cylavo.magicLab.model;

import android.graphics.Point;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.model.Element.Energy;
import com.cylavo.magicLab.model.Element.RemoveMode;
import com.cylavo.magicLab.model.Element.State;
import com.cylavo.magicLab.model.Element.Type;
import com.cylavo.magicLab.util.MathUtil;

import talroVel.basic.BasicGame;
import talroVel.extend.ElfRandom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class Magic implements Serializable {
	private static final long serialVersionUID = -1031212163639226543L;
	private int width;
	private int height;
	private final GameMode mode;
	/**
	 * Indexed [x][y]; each Element also stores its own x and y, which set() keeps equal to its
	 * slot.
	 */
	private Element[][] elements;
	private int removeThreshHold = 3;
	/**
	 * Visit marks (1 = visited) reset at the start of findRemovable and findRemoveBySpecialEnergy,
	 * so each call overwrites the other's marks.
	 */
	private int[][] cache;

	private int score = 0;
	private int levle = 1;
	private float time_secs = GameFormulas.getTimeLimit(1);
	private float progress_rate = 0.4f;
	/**
	 * Grows by each frame's delta through addTimeLastMs.
	 */
	private long time_last_ms = 0;

	/**
	 * Private, so boards are built through getStableMagic; every cell starts as a fresh Element at
	 * its own coordinates.
	 */
	private Magic(int width, int height, GameMode mode) {
		this.width = width;
		this.height = height;
		elements = new Element[width][height];
		cache = new int[width][height];
		for (int i = 0; i < this.width; i++) {
			for (int j = 0; j < this.height; j++) {
				elements[i][j] = new Element(i, j);
				cache[i][j] = 0;
			}
		}
		this.mode = mode;
	}

	/**
	 * Marks every removable group REMOVED and refills until no group is left, so the first board
	 * has no ready-made match; the loop ends only once a refill leaves no group. States are reset
	 * to NORMAL afterwards because refilling leaves cells MOVING_DOWN.
	 */
	public static Magic getStableMagic(int width, int height, GameMode mode) {
		Magic magic = new Magic(width, height, mode);
		List<List<Element>> removable = magic.findRemovable();
		while (!removable.isEmpty()) {
			Iterator<List<Element>> iterator = removable.iterator();
			while (iterator.hasNext()) {
				for (Element element : iterator.next()) {
					element.setState(State.REMOVED);
				}
			}
			magic.generateNewElementsKeepMovable();
			removable = magic.findRemovable();

		}
		for (int i = 0; i < magic.width; i++) {
			for (int j = 0; j < magic.height; j++) {
				magic.elements[i][j].setState(State.NORMAL);
			}
		}
		return magic;
	}

	/**
	 * Clamped at zero: a score of 5 with addScore(-8) becomes 0.
	 */
	public void addScore(int amount) {
		score += amount;
		if (score < 0) {
			score = 0;
		}
	}

	public void addTimeLastMs(BasicGame game) {
		this.time_last_ms += game.getDeltaTime();
	}

	/**
	 * Per column, i is the deepest REMOVED y, since cells were gathered in rising y. Survivors at
	 * y ≤ i are packed down to end at i in their old order, and the top cells get new random
	 * elements. Example: height 6 with y=2 and y=4 removed gives i=4; survivors at 3, 1, 0 move to
	 * 4, 3, 2, and new cells at y=0 and y=1 get fromY -2 and -1. Cells below i are untouched.
	 */
	public void adjustRemovedElements() {

		for (int j = 0; j < width; j++) {
			LinkedList<Element> temp_removable = new LinkedList<Element>();
			for (int i = 0; i < height; i++) {
				if (this.get(j, i).getState() == State.REMOVED) {
					temp_removable.addLast(this.get(j, i));
				}
			}

			if (!temp_removable.isEmpty()) {
				int i = temp_removable.getLast().getY();

				LinkedList<Element> newPos = new LinkedList<Element>();

				for (int m = 0; m <= i; m++) {
					if (this.get(j, m).getState() != State.REMOVED) {
						// addFirst makes newPos[0] the lowest survivor, which is placed at i.
						newPos.addFirst(get(j, m));
					}
				}
				for (int m = 0; m < newPos.size(); m++) {
					// Called before set(), which rewrites the element's x and y.
					newPos.get(m).setFromXYWithXY();
					this.set(j, i - m, newPos.get(m));
					get(j, i - m).setState(State.MOVING_DOWN);
					get(j, i - m).resetProcessRate();
				}

				for (int m = 0; m <= i - newPos.size(); m++) {
					// New cells stay REMOVED so generateNewElementsKeepMovable can tell them apart
					// from survivors.
					Element e = new Element(Type.getRandomType(),
							State.REMOVED, Energy.NORMAL, RemoveMode.NORMAL, j,
							m);
					e.setFromXY(j, -(i - newPos.size() + 1 - m));
					e.resetProcessRate();
					this.set(j, m, e);
				}
			}

		}
	}

	/**
	 * Check whether all the elements' state are as specific state
	 */
	public boolean checkAllElementsState(State state) {
		boolean allMatch = true;
		// The outer test stops scanning further columns once a mismatch is found; the inner break
		// only leaves the current column.
		for (int i = 0; i < width && allMatch; i++) {
			for (int j = 0; j < height; j++) {
				if (get(i, j).getState() != state) {
					allMatch = false;
					break;
				}
			}
		}
		return allMatch;
	}

	/**
	 * Check whether elements have specific state
	 */
	public boolean checkElementsState(State state) {
		boolean anyMatch = false;
		for (int i = 0; i < width && !anyMatch; i++) {
			for (int j = 0; j < height; j++) {
				if (get(i, j).getState() == state) {
					anyMatch = true;
					break;
				}
			}
		}
		return anyMatch;
	}

	/**
	 * findSingleHint rotates rows and columns during the test and undoes each rotation before
	 * returning.
	 */
	public boolean checkMovable() {
		return findRemovable().size() > 0 || findSingleHint()[0].x != -1;
	}

	/**
	 * The first width lists are columns and the next height lists are rows; entry k-1 counts
	 * removable cells after rotating by k. The extra shift after each inner loop completes a full
	 * turn and restores the line, for example the sixth shift of a height-6 column.
	 */
	public List findAllHint() {
		List hint = new ArrayList<List>(width + height);
		for (int i = 0; i < width; i++) {// move for X

			List x_hint = new ArrayList<Integer>(height - 1);
			for (int k = 1; k < height; k++) {
				shiftY(i, 1);
				int h = 0;
				for (List<Element> list : findRemovable()) {
					h += list.size();
				}
				x_hint.add(h);
			}
			shiftY(i, 1);
			hint.add(x_hint);
		}

		for (int i = 0; i < height; i++) {// move for Y

			List y_hint = new ArrayList<Integer>(width - 1);
			for (int k = 1; k < width; k++) {
				shiftX(i, 1);
				int h = 0;
				for (List<Element> list : findRemovable()) {
					h += list.size();
				}
				y_hint.add(h);
			}
			shiftX(i, 1);
			hint.add(y_hint);
		}
		return hint;
	}

	/**
	 * If magic can be removed, it will return removable elements
	 * 
	 * @return a list contains removable elements
	 */
	public List<List<Element>> findRemovable() {
		// Depth-first flood fill with an explicit stack. Cells are marked when pushed, so each
		// cell joins exactly one group. Groups below the threshold are dropped, but their cells
		// stay marked and are not scanned again.
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				cache[x][y] = 0;
			}
		}
		List<List<Element>> removable = new LinkedList<List<Element>>();// return value
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				if (cache[x][y] == 1) {// This element was walked
					continue;
				}
				List<Element> same = new LinkedList<Element>();
				Stack<Element> stack = new Stack<Element>();// Stack contains
													// neighboring elements
													// need to be
													// estimated
				stack.push(elements[x][y]);
				cache[x][y] = 1;// This element is now walked
				while (!stack.isEmpty()) {
					Element e = stack.pop();
					same.add(e);
					int e_x = e.getX();
					int e_y = e.getY();

					if (e_x + 1 < width
							&& cache[e_x + 1][e_y] != 1
							&& e.getType() == elements[e_x + 1][e_y].getType()) {

						stack.push(elements[e_x + 1][e_y]);
						cache[e_x + 1][e_y] = 1;
					}
					if (e_y + 1 < height
							&& cache[e_x][e_y + 1] != 1
							&& e.getType() == elements[e_x][e_y + 1].getType()) {

						stack.push(elements[e_x][e_y + 1]);
						cache[e_x][e_y + 1] = 1;
					}
					if (e_x - 1 >= 0
							&& cache[e_x - 1][e_y] != 1
							&& e.getType() == elements[e_x - 1][e_y].getType()) {
						stack.push(elements[e_x - 1][e_y]);
						cache[e_x - 1][e_y] = 1;
					}
					if (e_y - 1 >= 0
							&& cache[e_x][e_y - 1] != 1
							&& e.getType() == elements[e_x][e_y - 1].getType()) {
						stack.push(elements[e_x][e_y - 1]);
						cache[e_x][e_y - 1] = 1;
					}
				}

				if (same.size() >= removeThreshHold) {
					removable.add(same);
				}

			}
		}
		return removable;
	}

	/**
	 * Each LIGHTNING element in a group hits its whole row and column, and each EXPLOSION hits the
	 * 3×3 block around it; bounds are fixed at 0..5. Every newly hit cell becomes a one-element
	 * list in removableTemp. Cells already in groups or already hit are marked in cache and never
	 * added twice. The result is [removableTemp, impact], where impact[0] holds explosion sources
	 * and impact[1] lightning sources.
	 */
	public List<List<List<Element>>> findRemoveBySpecialEnergy(List<List<Element>> groups) {
		List<List<List<Element>>> removableList = new LinkedList<List<List<Element>>>();
		List<List<Element>> removableTemp = new LinkedList<List<Element>>();

		// 0 explosion 1 lightning
		List<List<Element>> impact = new LinkedList<List<Element>>();
		impact.add(new LinkedList<Element>());
		impact.add(new LinkedList<Element>());

		// initialize
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				cache[x][y] = 0;
			}
		}

		// initialize, remove the element can be remove in one remove operation
		for (List<Element> list : groups) {
			for (Element e : list) {
				cache[e.getX()][e.getY()] = 1;
			}
		}

		int iterator1 = 0;
		int iterator2 = 0;

		// iterate the list
		while (iterator1 < groups.size()
				|| iterator2 < removableTemp.size()) {
			List<Element> list = (iterator1 < groups.size()) ? groups
					.get(iterator1++) : removableTemp
					.get(iterator2++);
			for (Element e : list) {
				switch (e.getEnergy()) {
				case NORMAL:
					break;
				case LIGHTNING:
					impact.get(1).add(e);
					for (int x = 0; x < 6; x++) {
						if (cache[x][e.getY()] == 0) {
							cache[x][e.getY()] = 1;
							List<Element> newList = new LinkedList<Element>();
							newList.add(get(x, e.getY()));
							removableTemp.add(newList);
						}
					}

					for (int y = 0; y < 6; y++) {
						if (cache[e.getX()][y] == 0) {
							cache[e.getX()][y] = 1;
							List<Element> newList = new LinkedList<Element>();
							newList.add(get(e.getX(), y));
							removableTemp.add(newList);
						}
					}

					break;
				case EXPLOSION:
					impact.get(0).add(e);
					// Clipped to the grid, so an explosion at (0,5) covers x 0..1 and y 4..5.
					int minX = e.getX() - 1;
					int maxX = e.getX() + 1;
					int minY = e.getY() - 1;
					int maxY = e.getY() + 1;
					if (minX < 0) {
						minX = 0;
					}
					if (maxX > 5) {
						maxX = 5;
					}
					if (minY < 0) {
						minY = 0;
					}
					if (maxY > 5) {
						maxY = 5;
					}
					for (int x = minX; x <= maxX; x++) {
						for (int y = minY; y <= maxY; y++) {

							if (cache[x][y] == 0) {
								cache[x][y] = 1;
								List<Element> newList = new LinkedList<Element>();
								newList.add(get(x, y));
								removableTemp.add(newList);
							}
						}
					}
					break;
				}
			}

		}

		removableList.add(removableTemp);
		removableList.add(impact);

		return removableList;
	}

	/**
	 * The axis tried first is chosen at random, with the other as fallback; points[0].x == -1
	 * means no hint.
	 */
	public Point[] findSingleHint() {
		Point[] points;
		if (MathUtil.randomInt(0, 1) == 0) {
			points = findSingleHintX();
			if (points[0].x == -1) {
				points = findSingleHintY();
			}
		} else {
			points = findSingleHintY();
			if (points[0].x == -1)
				points = findSingleHintX();
		}
		return points;
	}

	/**
	 * Rotates each row right one step at a time and stops at the first shift that yields any
	 * group. points[1] is a cell of that row inside the group, and points[0] is where it sat
	 * before shifting. For example, width 6 and three shifts map x=1 back to (1-3+6)%6 = 4. The
	 * row is then rotated back by moved_eles.
	 */
	public Point[] findSingleHintX() {
		Point[] points = { new Point(-1, -1), new Point(-1, -1) };
		boolean bool = false;
		for (int y = 0; y < height && !bool; y++) {
			int moved_eles = 0;
			for (int m = 1; m < width; m++) {

				shiftX(y, 1);
				moved_eles++;

				List<List<Element>> removables = findRemovable();
				if (removables.isEmpty()) {
					continue;
				}
				boolean bool2 = false;
				for (List<Element> eles : removables) {
					if (bool2) {
						break;
					}
					for (Element e : eles) {

						if (e.getY() == y) {
							points[1].set(e.getX(), y);
							points[0].set((e.getX() - moved_eles + width)
									% width, y);
							bool2 = true;
							break;
						}
					}

				}
				bool = true;
				break;
			}
			shiftX(y, -moved_eles);
		}
		return points;
	}

	/**
	 * Column counterpart of findSingleHintX, rotating each column downward one step at a time.
	 */
	public Point[] findSingleHintY() {
		Point[] points = { new Point(-1, -1), new Point(-1, -1) };
		boolean bool = false;
		for (int x = 0; x < width && !bool; x++) {
			int moved_eles = 0;
			for (int n = 1; n < height; n++) {
				shiftY(x, 1);
				moved_eles++;

				List<List<Element>> removables = findRemovable();
				if (removables.isEmpty()) {
					continue;
				}
				boolean bool2 = false;
				for (List<Element> eles : removables) {
					if (bool2) {
						break;
					}
					for (Element e : eles) {
						if (e.getX() == x) {
							points[1].set(x, e.getY());
							points[0].set(x, (e.getY() - moved_eles + height)
									% height);
							bool2 = true;
							break;
						}
					}
				}
				bool = true;
				break;
			}
			shiftY(x, -moved_eles);
		}
		return points;
	}

	/**
	 * After collapsing, new cells switch from REMOVED to MOVING_DOWN. If none exist or a move
	 * remains, nothing is retyped. Otherwise two new cells get the type of a chosen start cell, or
	 * all new cells are retyped until checkMovable succeeds.
	 */
	public void generateNewElementsKeepMovable() {
		adjustRemovedElements();
		LinkedList<Point> removed_poss = new LinkedList<Point>();
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				if (get(x, y).getState() == State.REMOVED) {
					get(x, y).setState(State.MOVING_DOWN);
					removed_poss.add(new Point(x, y));
				}
			}
		}

		if (removed_poss.isEmpty() || checkMovable()) {
			return;
		}

		// x starts past column 5 so the first removed point always replaces it.
		Point LeftMost = new Point(6, -1);
		Point RightMost = new Point(-1, -1);
		Point BottomMost = new Point(-1, -1);

		for (Point p : removed_poss) {

			if (LeftMost.x > p.x) {
				LeftMost.x = p.x;
				LeftMost.y = p.y;
			}
			if (RightMost.x < p.x) {
				RightMost.x = p.x;
				RightMost.y = p.y;
			}

			if (BottomMost.y < p.y) {
				BottomMost.x = p.x;
				BottomMost.y = p.y;
			}

		}

		// Lists which of left, right and bottom have a neighbour line inside 0..5; oper_num counts
		// them.
		int oper[] = new int[3];
		for (int i = 0; i < 3; i++) {
			oper[i] = -1;
		}
		int oper_num = 0;
		if (LeftMost.x - 1 >= 0) {
			oper[oper_num++] = 0;
		}

		if (RightMost.x + 1 < 6) {
			oper[oper_num++] = 1;
		}

		if (BottomMost.y + 1 < 6) {
			oper[oper_num++] = 2;
		}
		// Operate 0 means make a bar on left
		// Operate 1 means make a bar on right
		// Operate 2 means make a bar on bottom
		Point start = new Point(ElfRandom.nextInt(6), ElfRandom.nextInt(6));
		Point[] points = new Point[2];

		// With no room outside, start is a new cell, points[0] a neighbour of it, and points[1] a
		// neighbour of points[0] other than start, or else a second neighbour of start. Either way
		// the three cells are connected.
		if (oper_num == 0) {// Random neighboring positions as the new elements
							// type
			start = removed_poss.get(ElfRandom.nextInt(removed_poss.size()));
			for (Point p : removed_poss) {
				if (Math.abs(p.x - start.x) + Math.abs(p.y - start.y) == 1) {
					points[0] = p;
					break;
				}
			}

			if (points[0] != null) {
				for (Point p : removed_poss) {
					if (Math.abs(p.x - points[0].x) + Math.abs(p.y - points[0].y) == 1
							&& p != start) {
						points[1] = p;
						break;
					}

				}
				if (points[1] == null) {
					for (Point p : removed_poss) {
						if (Math.abs(p.x - start.x) + Math.abs(p.y - start.y) == 1
								&& p != points[0]) {
							points[1] = p;
							break;
						}
					}
				}
			}

		} else {
			// start keeps its random coordinate on the other axis, and its type is copied onto
			// points[0] and points[1].
			switch (oper[ElfRandom.nextInt(oper_num)]) {
			case 0:
				start.x = LeftMost.x - 1;
				points[0] = LeftMost;
				break;
			case 1:
				start.x = RightMost.x + 1;
				points[0] = RightMost;
				break;
			case 2:
				start.y = BottomMost.y + 1;
				points[0] = BottomMost;
				break;
			}
			for (Point p : removed_poss) {
				if (Math.abs(p.x - points[0].x) + Math.abs(p.y - points[0].y) == 1) {
					points[1] = p;
					break;
				}

			}
		}

		if (points[0] == null || points[1] == null) {
			// Each attempt gives all new cells one random type, and the loop repeats until
			// checkMovable succeeds.
			for (;;) {

				Type randomType = Type.getRandomType();
				for (Point p : removed_poss) {
					get(p.x, p.y).setType(randomType);
				}
				if (checkMovable()) {
					break;
				}
			}
		} else {

			get(points[0].x, points[0].y).setType(get(start.x, start.y).getType());
			get(points[1].x, points[1].y).setType(get(start.x, start.y).getType());
		}

	}

	public Element get(int x, int y) {
		// No bounds check, so an out-of-range index throws ArrayIndexOutOfBoundsException.
		return elements[x][y];
	}

	public Element[][] getElements() {
		// Returns the backing array itself; writing through it bypasses the coordinate update in
		// set().
		return elements;
	}

	public int getHeight() {
		return height;
	}

	public int getLevel() {
		return levle;
	}

	public float getProgressRate() {
		return progress_rate;
	}

	public int getScore() {
		return score;
	}

	public float getTime() {
		return time_secs;
	}

	public long getTimeLastMs() {
		return time_last_ms;
	}

	public int getWidth() {
		return width;
	}

	public void levelUp() {
		levle++;
		// Other modes only raise the level and leave progress as it was.
		switch (mode) {
		case INFINITE:
			setProgressRate(0.0f);
			break;
		case CLASSIC:
			setProgressRate(0.4f);
			break;

		}
	}

	/**
	 * Also rewrites the element's x and y, which findRemovable relies on when it walks neighbours.
	 */
	public void set(int x, int y, Element e) {
		elements[x][y] = e;
		e.setX(x);
		e.setY(y);

	}

	public void setLevel(int level) {
		this.levle = level;
	}

	public void setProgressRate(float r) {
		this.progress_rate = r;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTime(float t) {
		this.time_secs = t;
	}

	/**
	 * Rotates row i cyclically. Java's % can be negative, so the loop wraps it: width 6 and offset
	 * -2 send x=1 to -1, then to 5.
	 */
	public void shiftX(int i, int offset) {
		Element[] row = new Element[width];
		for (int x = 0; x < width; x++) {
			row[x] = get(x, i);
		}
		for (int x = 0; x < width; x++) {
			int new_x = (x + offset) % width;
			while (new_x < 0) {
				new_x += width;
			}
			set(new_x, i, row[x]);
		}
	}

	/**
	 * Column counterpart of shiftX; a positive offset moves elements toward higher y.
	 */
	public void shiftY(int j, int offset) {
		Element[] column = new Element[height];
		for (int y = 0; y < height; y++) {
			column[y] = get(j, y);
		}
		for (int y = 0; y < height; y++) {
			int new_y = (y + offset) % height;
			while (new_y < 0) {
				new_y += height;
			}
			set(j, new_y, column[y]);
		}
	}

	@Override
	public String toString() {
		// Each output line lists one x column in rising y order.
		StringBuffer str = new StringBuffer();
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				str.append(elements[i][j]);
				str.append(" ");
			}
			str.append("\n");
		}
		return str.toString();
	}
}
