/*
 * Draws and animates one cell of the element board and lets the player drag that cell's whole row
 * or column. On each update, onPreUpdate reads the state of the model element at (col, row) and
 * places the sprite: at its home point, falling from its source cell, or gliding back after a
 * drag. It then advances the idle face, eye, bubble, shake and energy animations, and onDraw draws
 * by the same state. A drag moves the six sprites of a row or column with wrap-around; on release
 * it shifts the Magic model, keeps the shift only if something becomes removable, and sets every
 * sprite in the line to ADJUSTING. Sprites share the board's selected-sprite slot, so only one
 * drags at a time.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.model.Element;
import com.cylavo.magicLab.model.Magic;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.basic.TouchHandler;
import talroVel.extend.ElfCounter;
import talroVel.extend.ElfRandom;

public class ElementSprite extends Sprite implements TouchHandler {
	/**
	 * Grid cell this sprite shows; the element itself is looked up in magic on every call, so the
	 * model, not this sprite, owns it.
	 */
	private int row;
	private int col;
	private int width;
	private int height;
	/**
	 * Rest position on screen for (col, row); it is set once, and the NORMAL state snaps the
	 * sprite back to it on every update.
	 */
	private PointF home;
	private Magic magic;
	private GameScene world;
	private ElementBoard board;
	private RibbonBackground ribbon;
	/**
	 * Which of the element type's faces drawBody uses; setFacial sets 0 for SMILE, 1 for BAD and 2
	 * for CONFUSE.
	 */
	private int faceIndex = ElfRandom.nextInt(3);
	// 移动相关
	private float moveProgress = 0;
	/**
	 * Eye glance: moveProgress is the current horizontal eye offset in pixels, changed by moveStep
	 * each update until it reaches moveDistance.
	 */
	private float moveStep;
	private int moveBase = 7; // 移动基数
	private int moveDuration = 1;
	/**
	 * Once the eyes reach the end of a glance they hold there and count updates; after this many
	 * they head back.
	 */
	private int maxMoveCount = 20; // 最大移动次数
	private int moveCount = 1;
	private float moveDistance;
	Action action = Action.Stay;
	/**
	 * Set by setFacial to stop random face changes; nothing in this class clears it.
	 */
	boolean expressionLocked;
	
	// 震动相关
	private int shakeOffsetX;
	private int shakeOffsetY;
	private ShakeMode shakeMode = ShakeMode.Stay;
	
	private ElfCounter bubbleCounter = new ElfCounter(0,
			Element.Type.BUBBLE_LEN, 2000);

	private ElfCounter shakeCounter = new ElfCounter(5000);
	
	private int[] surfaceResids = { R.drawable.special_surface2,
			R.drawable.special_surface2 };
	private ElfCounter surfaceCounter = new ElfCounter(surfaceResids, 200);
	private ElfCounter rotateCounter = new ElfCounter(900);
	/**
	 * Drives the pulsing alpha of the explosion overlay; it only advances while the element holds
	 * EXPLOSION energy.
	 */
	private ElfCounter explodeCounter = new ElfCounter(1000, ElfCounter.Mode.ReLoop);

	/**
	 * Frames of the normal removal animation; onPreUpdate marks the element REMOVED when this
	 * counter reaches the end.
	 */
	private ElfCounter disappearCounter = new ElfCounter(0,
			Element.Type.DISAPPEAR_LEN, 750);
	
	private int[] lazerResids = new int[] { R.drawable.lazer1,
			R.drawable.lazer2, R.drawable.lazer3 };
	/**
	 * Laser removal frames are drawn until reached(1), then a black body until reached(2) ends the
	 * removal.
	 */
	private ElfCounter lazerCounter = new ElfCounter(lazerResids, 500);
	// 按住移动相关
	private PointF touchPrevious = new PointF();
	private PointF touchDown = new PointF();
	private boolean dragging = false;
	private MoveDir moveDir = MoveDir.NONE;
	/**
	 * Distance from home at which an ADJUSTING glide starts; every sprite in the dragged line gets
	 * the same value.
	 */
	private PointF adjustOffset = new PointF(); 
	
	/**
	 * Per-update chance of a spontaneous shake while idle.
	 */
	private final float epsilon = 0.00001f;
	
	public ElementSprite(Magic magic, int col, int row, int width, int height, GameScene world,
			ElementBoard board, RibbonBackground ribbon, LayerType layerType) {
		super(world, board, layerType);
		this.world = world;
		this.board = board;
		this.ribbon = ribbon;
		this.magic = magic;
		this.col = col;
		this.row = row;
		this.width = width;
		this.height = height;
		this.home = ElementBoard.toScreenPoint(col, row);
		// Advances the bubble animation by a random amount so neighbouring sprites start at
		// different frames.
		bubbleCounter.update(ElfRandom.next() * 10000);
		// Registers for touch events; handleTouch itself filters out events this cell must ignore.
		this.world.addTouchHandler(this, ElfType.BUTTON_ABOVE);
	}
	
	/**
	 * Reads the model on every call, so after magic.shiftX or shiftY this sprite shows whatever
	 * element now sits at its cell.
	 */
	public Element getElement() {
		return magic.get(col, row);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The switch has no default, so REMOVED and any other unlisted state draws nothing.
		switch (getElement().getState()) {
		case NORMAL:
			drawSprite(canvas);
			break;
		case REMOVING:
			if (getElement().getRemoveMode() == Element.RemoveMode.NORMAL) {
				drawDisappear(canvas);
			} else if (getElement().getRemoveMode() == Element.RemoveMode.LIGHTNING) {
				drawRemoveLightning(canvas);
			}
			break;
		case MOVING_DOWN:
			drawSprite(canvas);
			break;
		// While a line is dragged, a sprite can hang over a board edge. Each test checks one edge
		// of the sprite, and if it is outside boardRect a second copy is drawn a full board width
		// or height away. Example: board from x 0 to 600, sprite at x 20 with width 100: its left
		// edge at -30 is outside, so a copy is also drawn at x 620.
		case MOVING:
			drawSprite(canvas);
			if (!ElementBoard.boardRect.contains(getPositionX() - width / 2, getPositionY())) {
				translate(ElementBoard.boardRect.width(), 0);
				drawSprite(canvas);
				translate(-ElementBoard.boardRect.width(), 0);
			}
			if (!ElementBoard.boardRect.contains(getPositionX() + width / 2, getPositionY())) {
				translate(-ElementBoard.boardRect.width(), 0);
				drawSprite(canvas);
				translate(ElementBoard.boardRect.width(), 0);
			}
			if (!ElementBoard.boardRect
					.contains(getPositionX(), getPositionY() - height / 2)) {
				translate(0, ElementBoard.boardRect.height());
				drawSprite(canvas);
				translate(0, -ElementBoard.boardRect.height());
			}
			if (!ElementBoard.boardRect
					.contains(getPositionX(), getPositionY() + height / 2)) {
				translate(0, -ElementBoard.boardRect.height());
				drawSprite(canvas);
				translate(0, ElementBoard.boardRect.height());
			}
			break;
		// Same wrap-around drawing as MOVING, while the line glides back to its home points.
		case ADJUSTING:
			drawSprite(canvas);
			if (!ElementBoard.boardRect.contains(getPositionX() - width / 2, getPositionY())) {
				translate(ElementBoard.boardRect.width(), 0);
				drawSprite(canvas);
				translate(-ElementBoard.boardRect.width(), 0);
			}
			if (!ElementBoard.boardRect.contains(getPositionX() + width / 2, getPositionY())) {
				translate(-ElementBoard.boardRect.width(), 0);
				drawSprite(canvas);
				translate(ElementBoard.boardRect.width(), 0);
			}
			if (!ElementBoard.boardRect
					.contains(getPositionX(), getPositionY() - height / 2)) {
				translate(0, ElementBoard.boardRect.height());
				drawSprite(canvas);
				translate(0, -ElementBoard.boardRect.height());
			}
			if (!ElementBoard.boardRect
					.contains(getPositionX(), getPositionY() + height / 2)) {
				translate(0, -ElementBoard.boardRect.height());
				drawSprite(canvas);
				translate(0, ElementBoard.boardRect.height());
			}
			break;	
		}
	}

	/**
	 * While idle, starts a shake at random; while shaking, it rerolls a small random jitter each
	 * update until shakeCounter reaches 1.
	 */
	private void updateShake() {
		if(shakeMode == ShakeMode.Stay){
			if(ElfRandom.chance(epsilon)){
				startShake();
			}
		}else if (shakeMode == ShakeMode.Shake) {
			shakeCounter.update(world);
			shakeOffsetX = ElfRandom.nextInt(6) - 3;
			shakeOffsetY = ElfRandom.nextInt(6) - 3;
			if (shakeCounter.reached(1)) {
				shakeMode = ShakeMode.Stay;
			}
		}
	}

	/**
	 * Both counters advance by delta time only while the element has LIGHTNING energy, so the
	 * overlay pauses otherwise.
	 */
	private void updateLightning() {
		if (getElement().getEnergy() == Element.Energy.LIGHTNING) {
			surfaceCounter.update((float) world.getDeltaTime());
			rotateCounter.update((float) world.getDeltaTime());
		}
	}

	private void updateExplosion() {
		if (getElement().getEnergy() == Element.Energy.EXPLOSION) {
			explodeCounter.update(world);
		}
	}

	/**
	 * Shifts the sprite by the glance offset only for the eyes, then shifts back so the body and
	 * overlays stay put.
	 */
	private void drawEyes(Canvas canvas) {
		translate(moveProgress, 0);
		drawResourceAt(canvas, getElement().getType().eyeBallResid,
				getPositionX(), getPositionY() - ScreenLayout.EYE_OFFSET.x);
		translate(-moveProgress, 0);
	}

	private void drawBody(Canvas canvas) {
		drawResource(
				canvas,
				getElement().getType().getResid(bubbleCounter.getFrame(),
						faceIndex));
	}

	/**
	 * Rotates the canvas about the sprite centre by a full turn times the counter's offset; save
	 * and restore keep the rotation out of later draws.
	 */
	private void drawLightning(Canvas canvas) {
		canvas.save();
		canvas.rotate(360 * rotateCounter.getOffset(), getPositionX(),
				getPositionY());
		drawResource(canvas, surfaceCounter.getFrame());
		canvas.restore();
	}

	/**
	 * Fades the overlay by the counter's offset, so 0.5 gives alpha 127; alpha goes back to 255 so
	 * later draws with the same paint are opaque.
	 */
	private void drawExplosion(Canvas canvas) {
		paint.setAlpha((int) (explodeCounter.getOffset() * 255));
		drawResource(canvas, R.drawable.special_surface1);
		paint.setAlpha(255);
	}

	/**
	 * Applies the shake jitter around the whole sprite and undoes it afterwards, so the jitter
	 * never builds up in the sprite's position.
	 */
	private void drawSprite(Canvas canvas) {
		if(shakeMode == ShakeMode.Shake){
			translate(shakeOffsetX, shakeOffsetY);
		}		
		drawBody(canvas);
		drawEyes(canvas);
		switch (getElement().getEnergy()) {
		case EXPLOSION:
			drawExplosion(canvas);
			break;
		case LIGHTNING:
			drawLightning(canvas);
			break;
		}
		if(shakeMode == ShakeMode.Shake){
			translate(-shakeOffsetX, -shakeOffsetY);
		}
	}

	private void drawDisappear(Canvas canvas) {
		drawResource(
				canvas,
				getElement().getType().disappearResids[disappearCounter
						.getFrame()]);
	}

	/**
	 * Shows laser frames until the counter reaches 1, then a black body until onPreUpdate ends the
	 * removal at 2.
	 */
	private void drawRemoveLightning(Canvas canvas) {
		if (!lazerCounter.reached(1)) {
			drawResource(canvas, lazerCounter.getFrame());
		} else {
			drawResource(canvas, R.drawable.black_body);
		}
	}

	/**
	 * Unless a face was fixed with setFacial, picks a new random face on about one update in a
	 * hundred.
	 */
	private void updateFace() {
		if (!expressionLocked && ElfRandom.chance(0.01f)) {
			randomizeFace();
		}
	}

	private void randomizeFace() {
		faceIndex = ElfRandom.nextInt(3);
	}

	/**
	 * Picks a glance of random sign with a length from EYE_GLANCE_MIN.y upward, split over 7 +
	 * ElfRandom.nextInt(3) steps (moveBase / 2 is 3 by integer division). Example: distance 14
	 * over 7 steps gives moveStep 2.
	 */
	private void startMove() {
		action = Action.Moving;
		moveDistance = (ElfRandom.chance(0.5f) ? 1 : -1)
				* (ScreenLayout.EYE_GLANCE_MIN.y + ElfRandom.nextInt(ScreenLayout.EYE_GLANCE_MAX.y
						- ScreenLayout.EYE_GLANCE_MIN.y));
		moveDuration = moveBase + ElfRandom.nextInt(moveBase / 2);
		moveStep = moveDistance / moveDuration;
		moveProgress = 0;
		moveCount = 0;
	}

	/**
	 * Stay may start a glance. Moving adds moveStep until the eyes reach moveDistance, then holds
	 * them there and counts updates until the count passes maxMoveCount. Back subtracts moveStep
	 * until the offset is within 0.1 of zero.
	 */
	private void updateMove() {
		if (action == Action.Stay) {
			if (ElfRandom.chance(0.01f)) {
				startMove();
			}
		} else if (action == Action.Moving) {
			moveProgress += moveStep;
			if (Math.abs(moveProgress) >= Math.abs(moveDistance)) {
				moveProgress = moveDistance;
				moveCount++;
				if (moveCount > maxMoveCount) {
					action = Action.Back;
				}
			}
		} else if (action == Action.Back) {
			moveProgress -= moveStep;
			if (Math.abs(moveProgress) <= 0.1f) {
				action = Action.Stay;
			}
		}
	}

	/**
	 * Only the selected sprite reacts, or any sprite when none is selected, and only while its
	 * element is NORMAL or MOVING. The result tells whether this sprite was already selected when
	 * the event arrived, except that a press that starts a drag returns true at once.
	 */
	@Override
	public boolean handleTouch(MotionEvent event) {		
		if(board.getSelectedSprite() != null && board.getSelectedSprite() != this)
			return false;
		if(getElement().getState() != Element.State.NORMAL && getElement().getState() != Element.State.MOVING)
			return false;
		boolean wasSelected = board.getSelectedSprite() == this;
		float touchX = board.screenToInnerX(event.getX(), event.getY());
		float touchY = board.screenToInnerY(event.getX(), event.getY());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press starts a drag only when the board reports busy, no drag is running and the
			// touch lands within one icon size around the sprite centre; it selects this sprite
			// and shakes it.
			if (board.isBusy() && !dragging
					&& new RectF(getPositionX() - ScreenLayout.ICON_SIZE.x / 2,
							getPositionY() - ScreenLayout.ICON_SIZE.y / 2,
							getPositionX() + ScreenLayout.ICON_SIZE.x / 2,
							getPositionY() + ScreenLayout.ICON_SIZE.y / 2).contains(touchX, touchY)) {
				dragging = true;
				moveDir = MoveDir.NONE;
				touchDown.x = touchX;
				touchDown.y = touchY;
				touchPrevious.x = touchX;
				touchPrevious.y = touchY;
				board.setSelectedSprite(this);
				startShake();
				return true;
			}
			// 未开始拖动时继续按 ACTION_MOVE 处理
		case MotionEvent.ACTION_MOVE:			
			// Until the finger moves more than 10 pixels along one axis, and further along it than
			// along the other, moveDir stays NONE and nothing moves; the first axis to pass locks
			// the drag to a row or a column.
			if (dragging) {
				// 根据方向拖
				if (moveDir == MoveDir.NONE) {
					if (Math.abs(touchDown.x - touchX) > 10 && Math.abs(touchDown.x - touchX) > Math.abs(touchDown.y - touchY)) {
						if (touchX > touchDown.x) {
							moveDir = MoveDir.X_RIGHT;
						} else {
							moveDir = MoveDir.X_LEFT;
						}
						getElement().setState(Element.State.MOVING);
					} else if (Math.abs(touchDown.y - touchY) > 10 && Math.abs(touchDown.y - touchY) > Math.abs(touchDown.x - touchX)){
						if (touchY > touchDown.y) {
							moveDir = MoveDir.Y_DOWN;
						} else {
							moveDir = MoveDir.Y_UP;
						}
						getElement().setState(Element.State.MOVING);
					}
				}
				ElementSprite[][] sprites = board.getElementSprites();
				// 拖动背景
				switch (moveDir) {
				case X_LEFT:
				case X_RIGHT:
					// Ribbon alpha grows with drag length, so dragging half the board width gives
					// about 127; the ribbon lies along this sprite's row, or is turned 90 degrees
					// along its column.
					ribbon.setAlpha((int) Math.abs((touchX - touchDown.x) * 255 / board.getScaledWidth()));
					ribbon.setPosition(board.getScaledWidth() / 2, home.y);
					ribbon.setScale(1.2f, 1.2f);
					ribbon.setRotation(0);								
					ribbon.setVisible(true);
					break;
				case Y_UP:
				case Y_DOWN:
					ribbon.setAlpha((int) Math.abs((touchY - touchDown.y) * 255
							/ board.getScaledHeight()));
					ribbon.setPosition(home.x, board.getScaledHeight() / 2);
					ribbon.setScale(1.2f, 1.2f);
					ribbon.setRotation(90);		
					ribbon.setVisible(true);
					break;
				}	
				// touchPrevious is overwritten with every event's point at the end, so this compares
				// against the previous event and follows the latest step.
				if(moveDir == MoveDir.X_LEFT || moveDir == MoveDir.X_RIGHT){
					if(touchX > touchPrevious.x)
						moveDir = MoveDir.X_RIGHT;
					else
						moveDir = MoveDir.X_LEFT;
					// Moves all six sprites of the row by the drag distance from their own home
					// points, then wraps each back into boardRect by whole board widths, so even a
					// drag longer than the board leaves every sprite inside it.
					for(int i = 0; i < 6; i ++){
						sprites[i][row].getElement().setState(Element.State.MOVING);
						sprites[i][row].moveDir = moveDir;
						sprites[i][row].setPosition(sprites[i][row].home.x + touchX - touchDown.x, home.y);	
						while(sprites[i][row].getPositionX() >= ElementBoard.boardRect.right){
							sprites[i][row].translate(-ElementBoard.boardRect.width(), 0);
						}
						while(sprites[i][row].getPositionX() < ElementBoard.boardRect.left){
							sprites[i][row].translate(ElementBoard.boardRect.width(), 0);
						}
					}
				}else if(moveDir == MoveDir.Y_UP || moveDir == MoveDir.Y_DOWN){
					if(touchY > touchPrevious.y)
						moveDir = MoveDir.Y_DOWN;
					else
						moveDir = MoveDir.Y_UP;
					// Same for the column, wrapping by board heights.
					for(int i = 0; i < 6; i ++){
						sprites[col][i].getElement().setState(Element.State.MOVING);	
						sprites[col][i].moveDir = moveDir;
						sprites[col][i].setPosition(home.x, sprites[col][i].home.y + touchY - touchDown.y);
						while(sprites[col][i].getPositionY() >= ElementBoard.boardRect.bottom){
							sprites[col][i].translate(0, -ElementBoard.boardRect.height());
						}
						while(sprites[col][i].getPositionY() < ElementBoard.boardRect.top){
							sprites[col][i].translate(0, ElementBoard.boardRect.height());
						}
					}
				}
			}
			break;
		// A cancelled gesture settles the line as a release does.
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:		
			ribbon.setVisible(false);
			// Only the sprite that owns the drag settles the line; the cell that toGridPoint gives
			// for its current position, minus col or row, is the shift applied to the model.
			if (board.getSelectedSprite() == this) {
				ElementSprite[][] sprites = board.getElementSprites();
				Point point = ElementBoard.toGridPoint(board.getScaledWidth(), board.getScaledHeight(), getPositionX(), getPositionY());
				switch (moveDir) {
				case X_RIGHT:
				case X_LEFT:
					int xDis = point.x - col;
					// The shift is tried on the model. If nothing becomes removable, it is undone
					// with a rebound sound, and the line glides back over the full drag offset to
					// where it started.
					magic.shiftX(row, xDis);
					if(magic.findRemovable().isEmpty()){
						world.getSoundManager().playSoundWithVolume(R.raw.rebound, 0.5f);
						magic.shiftX(row, -xDis);
						float offsetX = touchX - touchDown.x;					
						adjustOffset.set(offsetX, 0);
					}else{
						// The kept shift has moved the elements to their new cells, so each sprite
						// glides only over what is left after whole cells. Example: icons 100
						// wide, a 230 pixel drag right ending two cells over gives xDis 2 and
						// offset 230 - 200 = 30.
						float offsetX = getPositionX() - home.x - xDis * ScreenLayout.ICON_SIZE.x;
						adjustOffset.set(offsetX, 0);
						board.setBusy(false);
					}
					
					// Every sprite in the row starts its glide from the same offset with its
					// process rate restarted, and ADJUSTING makes handleTouch ignore them until
					// they are NORMAL again.
					for(int i = 0; i < 6; i++){
						sprites[i][row].getElement().setState(Element.State.ADJUSTING);
						sprites[i][row].getElement().resetProcessRate();
						sprites[i][row].adjustOffset.set(adjustOffset.x, adjustOffset.y);
					}										
					break;
				case Y_DOWN:
				case Y_UP:
					// Same as the row case, using the column and the y axis.
					int yDis = point.y - row;
					magic.shiftY(col, yDis);
					if(magic.findRemovable().isEmpty()){
						world.getSoundManager().playSoundWithVolume(R.raw.rebound, 0.5f);
						magic.shiftY(col, -yDis);
						float offsetY = touchY - touchDown.y;					
						adjustOffset.set(0, offsetY);
					}else{
						board.setBusy(false);
						float offsetY = getPositionY() - home.y - yDis * ScreenLayout.ICON_SIZE.y ;
						adjustOffset.set(0, offsetY);
					}
					
					for(int i = 0; i < 6; i++){
						sprites[col][i].getElement().setState(Element.State.ADJUSTING);
						sprites[col][i].getElement().resetProcessRate();
						sprites[col][i].adjustOffset.set(adjustOffset.x, adjustOffset.y);
					}				
					break;
				}
			} 								
			// Clears the drag and the selection on release, whether or not this sprite was the one
			// selected.
			dragging = false;
			board.setSelectedSprite(null);
			break;
		// Any other action ends the drag flag but leaves the selection.
		default:
			dragging = false;
			break;
		}
		touchPrevious.x = touchX;
		touchPrevious.y = touchY;
		return wasSelected;
	}

	/**
	 * Also starts an eye glance and picks a new face, so a shake always comes with both.
	 */
	public void startShake() {
		shakeMode = ShakeMode.Shake;
		shakeCounter.reset();
		startMove();
		randomizeFace();
	}

	/**
	 * Fixes the face and locks it against the random changes in updateFace.
	 */
	public void setFacial(FACIAL facial) {
		expressionLocked = true;
		switch (facial) {
		case SMILE:
			faceIndex = 0;
			break;
		case BAD:
			faceIndex = 1;
			break;
		case CONFUSE:
			faceIndex = 2;
			break;
		}
	}

	public ElfCounter getDisappearCounter() {
		return disappearCounter;
	}

	public ElfCounter getLazerCounter() {
		return lazerCounter;
	}
	
	/**
	 * Places the sprite for its element's state, then advances the idle animations on every
	 * update, whatever the state.
	 */
	@Override
	public void onPreUpdate() {
		switch (getElement().getState()) {
		case NORMAL:			
			setPosition(home);
			break;
		case REMOVING:
			if (getElement().getRemoveMode() == Element.RemoveMode.NORMAL) {
				// A normal removal ends when the disappear animation reaches its end; the counter
				// is reset for reuse and the element is marked REMOVED.
				disappearCounter.update(world);
				if (disappearCounter.reached(1)) {
					disappearCounter.reset();
					getElement().setState(Element.State.REMOVED);
				}
			} else if (getElement().getRemoveMode() == Element.RemoveMode.LIGHTNING) {
				lazerCounter.update(world);
				if (lazerCounter.reached(2)) {
					lazerCounter.reset();
					getElement().setState(Element.State.REMOVED);
				}
			}
			break;
		case MOVING_DOWN:		
			// A falling element moves from the screen point of its source cell to home. The rate
			// grows by 2.5 × deltaTime / 1000 per update, so a delta time of 16 adds 0.04 and the
			// fall takes 25 updates. The state turns NORMAL on the update after the rate reaches
			// 1.
			PointF origin = ElementBoard.toScreenPoint(getElement().getFromX(),
					getElement().getFromY());
			if (getElement().getProcessRate() < 1.0f) {		
				getElement().increaseProcessRate((2.5f) / (1000.0f / world.getDeltaTime()));
				if (getElement().getProcessRate() > 1.0f) {
					getElement().setProcessRate(1.0f);
				}
			} else {
				getElement().setState(Element.State.NORMAL);
			}
			float curX = (home.x - origin.x) * getElement().getProcessRate() + origin.x;
			float curY = (home.y - origin.y) * getElement().getProcessRate();
			setPosition(curX, origin.y + curY);
			break;
		case MOVING:
			// While dragging, handleTouch sets the positions, so nothing is done here.
			break;
		case ADJUSTING:
			if (getElement().getProcessRate() < 1.0f) {		
				// Only one of adjustOffset.x and adjustOffset.y is non-zero, so their sum is the
				// signed glide distance. A short glide gains rate at 240 / distance per 1000 of
				// delta time, a fixed speed: 60 pixels take 250, while longer glides use 2.5 and
				// take 400. The tiny added term keeps a zero distance from dividing by zero.
				if(Math.abs(adjustOffset.x + adjustOffset.y) < ScreenLayout.ICON_SIZE.y)
					getElement().increaseProcessRate((240.0f) / (1000 / world.getDeltaTime())
							/ (Math.abs(adjustOffset.x + adjustOffset.y) + 0.000001f));
				else
					getElement().increaseProcessRate((2.5f) / (1000 / world.getDeltaTime()));
				if (getElement().getProcessRate() > 1.0f) {
					getElement().setProcessRate(1.0f);
				}
			} else {
				getElement().setState(Element.State.NORMAL);
			}
			// The position runs from home plus the full offset at rate 0 down to home at rate 1.
			setPosition(home.x + adjustOffset.x * (1 - getElement().getProcessRate()),
					home.y + adjustOffset.y * (1 - getElement().getProcessRate()));
			break;
		}		
		updateFace();
		updateMove();
		bubbleCounter.update((float) world.getDeltaTime());
		updateLightning();
		updateExplosion();
		updateShake();
	}

	/**
	 * Faces that setFacial can fix; they map to faceIndex 0, 1 and 2.
	 */
	public enum FACIAL {
		SMILE, BAD, CONFUSE
	}

	/**
	 * Phases of an eye glance, stepped by updateMove.
	 */
	enum Action {
		Moving,
		Back,
		Stay
	}

	/**
	 * Drag axis and direction; NONE until the drag passes the 10 pixel threshold.
	 */
	public enum MoveDir {
		X_LEFT,
		X_RIGHT,
		Y_UP,
		Y_DOWN,
		NONE
	}

	/**
	 * Shake keeps the random jitter applied in drawSprite until shakeCounter ends it.
	 */
	enum ShakeMode{
		Shake,
		Stay
	}
}
