package com.cylavo.magicLab.game;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.model.Element;
import com.cylavo.magicLab.model.Magic;

import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is used to manage a single match game’s elements
 *
 */
public class ElementBoard extends Layer
{
	/**
	 * Bounds of the 6x6 icon grid, centered in the board.
	 */
	static public RectF boardRect = new RectF(
		ScreenLayout.BOARD_SIZE.x / 2 - ScreenLayout.ICON_SIZE.x * 6 / 2,
		ScreenLayout.BOARD_SIZE.y / 2 - ScreenLayout.ICON_SIZE.y * 6 / 2,
		ScreenLayout.BOARD_SIZE.x / 2 + ScreenLayout.ICON_SIZE.x * 6 / 2,
		ScreenLayout.BOARD_SIZE.y / 2 + ScreenLayout.ICON_SIZE.y * 6 / 2
	);
	/**
	 * number of removal sounds played in the current pass
	 */
	int soundCount;
	/**
	 * manage game elements
	 */
	private Magic magic;
	/**
	 * an element sprites container
	 */
	private ElementSprite[][] elementSprites = new ElementSprite[6][6];
	/**
	 * manage currently selected element
	 */
	private ElementSprite selectedSprite = null;
	/**
	 * record current state
	 */
	private AtomicBoolean busy = new AtomicBoolean(true);
	/**
	 * count milliseconds since the last match
	 */
	private int idleTime;
	/**
	 * the max times of play sound
	 */
	int maxSounds = 5;
	/**
	 * the count of continuous effect
	 */
	private int chainCount = 0;
	/**
	 * the numbers of continuous effect to show
	 */
	private int chainThreshold = 3;
	/**
	 * a back pointer to parent
	 */
	GameScene scene;
	/**
	 * a background ribbon sprite
	 */
	private RibbonBackground background;

	/**
	 * Creates the board and one sprite for every element of the model.
	 *
	 * @param parent the owning game scene
	 * @param layerType the layer type
	 * @param magic the model of the board's elements
	 */
	public ElementBoard(final GameScene parent, LayerType layerType, Magic magic)
	{
		// Sprite positions on this layer are relative to BOARD_POSITION.
		super(parent, layerType, ScreenLayout.BOARD_POSITION.x, ScreenLayout.BOARD_POSITION.y,
			ScreenLayout.BOARD_SIZE.x, ScreenLayout.BOARD_SIZE.y);
		this.scene = parent;
		this.magic = magic;

		background = new RibbonBackground(scene, this, ElfType.BACKGROUND);
		// Starts hidden. The same ribbon is handed to every ElementSprite.
		background.setVisible(false);
		addElement(background);

		// elementSprites is fixed at 6x6, so the model's width and height must not exceed 6.
		for(int col = 0; col < magic.getWidth(); col++)
		{
			for(int row = 0; row < magic.getHeight(); row++)
			{
				// init element sprite
				ElementSprite s = new ElementSprite(magic, col, row, ScreenLayout.ICON_SIZE.x,
					ScreenLayout.ICON_SIZE.y, parent, this, background, ElfType.MEDIUM_SHOT);
				PointF pos = toScreenPoint(col, row);
				s.setPosition(pos.x, pos.y);
				addElement(s);
				elementSprites[col][row] = s;
			}
		}

	}

	/**
	 * Get a point on the logic matrix.
	 *
	 * @param boardWidth the screen width of the elements board
	 * @param boardHeight the screen height of the elements board
	 * @param x the x coordinate of a point.
	 * @param y the y coordinate of a point.
	 * @return a point on the logic matrix
	 */
	public static Point toGridPoint(float boardWidth, float boardHeight, float x, float y)
	{
		// Inverse of toScreenPoint. The int cast truncates toward zero, so a point less than one
		// icon left of or above the grid gives 0, not -1. Results are not clamped to 0..5.
		Point logicalPoint = new Point();
		logicalPoint.x = (int)((x - (boardWidth / 2 - ScreenLayout.ICON_SIZE.x * 6 / 2)) / ScreenLayout.ICON_SIZE.x);
		logicalPoint.y = (int)((y - (boardHeight / 2 - ScreenLayout.ICON_SIZE.y * 6 / 2)) / ScreenLayout.ICON_SIZE.y);
		return logicalPoint;
	}

	/**
	 * Get a point on the screen from a logic matrix point.
	 *
	 * @param x the x pos of a point on the logic matrix
	 * @param y the y pos of a point on the logic matrix
	 * @return a point on the screen
	 */
	public static PointF toScreenPoint(int x, int y)
	{
		// Cell center is the grid edge plus half an icon plus x icons. For x = 2 that is edge +
		// 2.5 icons.
		PointF screenPoint = new PointF();
		screenPoint.x = ScreenLayout.BOARD_SIZE.x / 2 - ScreenLayout.ICON_SIZE.x * 6 / 2
			+ ScreenLayout.ICON_SIZE.x / 2 + ScreenLayout.ICON_SIZE.x * x;
		screenPoint.y = ScreenLayout.BOARD_SIZE.y / 2 - ScreenLayout.ICON_SIZE.y * 6 / 2
			+ ScreenLayout.ICON_SIZE.y / 2 + ScreenLayout.ICON_SIZE.y * y;
		return screenPoint;
	}

	/**
	 * Handle the scores from matching removal
	 */
	private void handleRemovals(List<List<Element>> removals)
	{
		// A pass with no groups leaves the idle timer and the chain count untouched. The chain
		// grows across passes until tickIdle clears it, and the combo sprite appears from the
		// third group on.
		if(removals.size() > 0)
		{
			// init idle timeout
			idleTime = 0;
			// accumulate the combo count
			chainCount += removals.size();
			// if continuous effect
			if(chainCount >= chainThreshold)
			{
				// set the maximum count of combo
				scene.setMaxCombo(chainCount);
				// show the combo effect
				addElement(ComboSprite.create(
					scene, this, ElfType.FOREGROUND, getScaledWidth() / 2f, getScaledHeight() / 2f, chainCount, scene.getMode()));
			}
		}
	}

	/**
	 * Accumulates the time since the last match and clears the combo
	 * count when it exceeds 3500 milliseconds.
	 */
	private void tickIdle()
	{
		// cumulative time accumulated
		idleTime += scene.getDeltaTime();
		// when no match happened for 3500 milliseconds
		if(idleTime > 3500)
		{
			// Both counters are cleared together, so a new chain starts from zero.
			idleTime = 0;
			// clear combo
			chainCount = 0;
		}
	}

	public void setSelectedSprite(ElementSprite selectedSprite)
	{
		this.selectedSprite = selectedSprite;
	}

	/**
	 * busy starts true and is cleared only after removeMatches processes a group.
	 */
	public void setBusy(boolean flag)
	{
		busy.set(flag);
	}

	public boolean isBusy()
	{
		return busy.get();
	}

	public ElementSprite getSelectedSprite()
	{
		return this.selectedSprite;
	}

	public ElementSprite[][] getElementSprites()
	{
		return this.elementSprites;
	}

	/**
	 * find an single available hint and show it on screen
	 *
	 * @return true if an hint found.
	 */
	public boolean showHint()
	{
		// No hint while any element is still being removed.
		boolean result;
		if(magic.checkElementsState(Element.State.REMOVED) ||
			magic.checkElementsState(Element.State.REMOVING))
		{
			return false;
		}
		Point[] hint = magic.findSingleHint();
		// x == -1 in the first point means no hint was found.
		if(hint[0].x == -1)
		{
			result = false;
		}
		else
		{
			float x1 = toScreenPoint(hint[0].x, hint[0].y).x;
			float y1 = toScreenPoint(hint[0].x, hint[0].y).y;
			float x2 = toScreenPoint(hint[1].x, hint[1].y).x;
			float y2 = toScreenPoint(hint[1].x, hint[1].y).y;
			addElement(new HintLine(scene, this, ElfType.FOREGROUND, x1, y1, x2, y2));
			result = true;
		}
		return result;
	}

	/**
	 * Runs one pass per call. soundCount is reset here, so the sound cap applies per pass.
	 */
	public void removeMatches()
	{
		this.soundCount = 0;
		{
			// check idle timeout
			tickIdle();
			// Refill only once every removal has finished, meaning there are removed elements and
			// none still removing.
			if(magic.checkElementsState(Element.State.REMOVED) &&
				!magic.checkElementsState(Element.State.REMOVING))
			{
				magic.generateNewElementsKeepMovable();
			}
			// only do when all elements stale
			if(magic.checkAllElementsState(Element.State.NORMAL))
			{
				// set busy status for further event processing
				setBusy(true);
				// find out line matched elements
				List<List<Element>> removals = magic.findRemovable();
				// Called before the energy removals are appended, so only line matches count
				// toward the combo.
				handleRemovals(removals);

				// find 2x2 and 4 line remove energy results
				List<List<List<Element>>> energyRemovals = magic.findRemoveBySpecialEnergy(removals);
				// display lazer for 5-lind
				List<Element> fiveLine = energyRemovals.get(1).get(1);
				// Elements at index [1][1] of the energy result get a laser sprite, placed at
				// their grid x and y.
				for(Element fiveElement : fiveLine)
				{
					addElement(new LazerSprite(scene, this, ElfType.FOREGROUND, fiveElement.getX(),
						fiveElement.getY()));
				}

				// Energy removals score and play sounds like line matches but never add to
				// chainCount.
				removals.addAll(energyRemovals.get(0));

				for(List<Element> list : removals)
				{
					int score = GameFormulas.getLevelScore(list.size());
					scene.onScoreChanged(score);

					// Shared with the PlaySoundTask instances posted below, so delayed sounds use
					// up the same cap of maxSounds.
					soundCount++;
					// play the group's sound while under the sound limit
					if(soundCount < maxSounds)
						scene.getSoundManager().playSound(list.get(0).getType().soundResid);
					// the middle element of a group larger than 3 keeps an energy
					// instead of being removed
					Element.Energy energy = Element.Energy.NORMAL;
					// The middle index is size / 2. Size 4 keeps an EXPLOSION at index 2. Size 5
					// or more keeps LIGHTNING, for example at index 2 for size 5.
					int highEnergyPos = list.size() / 2;
					if(list.size() > 3)
					{
						if(list.size() == 4)
						{
							energy = Element.Energy.EXPLOSION;
						}
						else
						{
							energy = Element.Energy.LIGHTNING;
						}
					}
					else
					{
						// no element keeps an energy
						highEnergyPos = -1;
					}

					// mark the group's elements as removing
					int index = -1, i = 0;
					// i starts at 1, so sounds are scheduled 100, 200, 300 ms and so on after the
					// pass, including one for the element that keeps an energy.
					for(Element element : list)
					{
						index++;
						i++;
						// play effect sound
						scene.postDelayed(new PlaySoundTask(this), i * 100);
						if(index == highEnergyPos)
						{
							element.setEnergy(energy);
						}
						else
						{
							element.setState(Element.State.REMOVING);
							// Resets both counters and the process rate so the removal animation
							// starts from the beginning.
							elementSprites[element.getX()][element.getY()].getDisappearCounter()
								.reset();
							elementSprites[element.getX()][element.getY()].getLazerCounter()
								.reset();
							element.resetProcessRate();
						}
					}

					// Guards list.get on an empty group. The score sprite appears over the group's
					// middle element.
					if(list.size() > 0)
					{
						int centerPos = list.size() / 2;
						Element centerElement = list.get(centerPos);
						addElement(
							new ComboPlusSprite(scene, this, ElfType.FOREGROUND, score,
								toScreenPoint(
									centerElement.getX(), centerElement.getY()).x,
								toScreenPoint(
									centerElement.getX(), centerElement.getY()).y));
					}

					// reset event processing status
					setBusy(false);
				}

				// For each five-line element, every REMOVING cell that shares its y, then every
				// one that shares its x, is switched to LIGHTNING removal. Cells in any other
				// state are left alone.
				for(Element fiveElement : fiveLine)
				{
					for(int row = 0; row < 6; row++)
					{
						if(magic.get(row, fiveElement.getY()).getState() == Element.State.REMOVING)
						{
							magic.get(row, fiveElement.getY()).setRemoveMode(Element.RemoveMode.LIGHTNING);
						}
					}
					for(int col = 0; col < 6; col++)
					{
						if(magic.get(fiveElement.getX(), col).getState() == Element.State.REMOVING)
						{
							magic.get(fiveElement.getX(), col).setRemoveMode(Element.RemoveMode.LIGHTNING);
						}
					}
				}
			}

		}
	}

}
