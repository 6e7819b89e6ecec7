/*
 * Models one bubble on the board: its colour Type, a movement State, an Energy, a RemoveMode, the
 * current position x,y, a separate origin fromX,fromY, and a float progress value. Type is an enum
 * whose constants carry animation frame ids, a pop sound and an eyeball drawable, and it also
 * holds static random-pick settings. Any change to a Type constant's public fields, or to the
 * random-pick limit, applies to every element at once. Elements are Serializable, so all field
 * types must stay serializable.
 */
package com.cylavo.magicLab.model;

import com.cylavo.magicLab.R;

import talroVel.extend.ElfRandom;

import java.io.Serializable;

public class Element implements Serializable{

	/**
	 * A fixed serialVersionUID keeps stored elements readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -4238297533790721650L;
	/**
	 * Caches values(), since each call to values() builds a new array.
	 */
	public static final Type[] types =Type.values();
	private Energy energy;
	/**
	 * fromX and fromY are kept apart from x and y, so a move can keep both its start and its
	 * current cell.
	 */
	private int fromX			;
	private int fromY			;
	/**
	 * processRate only changes through increaseProcessRate, setProcessRate and resetProcessRate,
	 * and it starts at 0.
	 */
	private float processRate   ;
	private RemoveMode removeMode;
	private State state;
	
	private Type type	;
	private int x				;
	private int y				;
	
	
	/**
	 * The type is drawn at random from the first Type.randomTypeNum types. fromX and fromY
	 * start at 0 until set.
	 */
	public Element(int x,int y){
		this(Type.getRandomType(),
				State.NORMAL,
				Energy.NORMAL,
				RemoveMode.NORMAL,
				x,y);
	}
	/**
	 * Arguments are stored as given, with no null checks.
	 */
	public Element(Type type, State state,
			Energy energy,RemoveMode removeMode,
			int x, int y) {
		super();
		this.type = type;
		this.state = state;
		this.energy = energy;
		this.removeMode = removeMode;
		this.x = x;
		this.y = y;
	}
	
	public Energy getEnergy() {
		return energy;
	}
	public int getFromX() {
		return fromX;
	}
	public int getFromY() {
		return fromY;
	}
	public float getProcessRate() {
		return processRate;
	}
	public RemoveMode getRemoveMode() {
		return removeMode;
	}
	public State getState() {
		return state;
	}
	public Type getType() {
		return type;
	}
	
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}

	public void increaseProcessRate(float value){
		this.processRate+= value;
	}
	
	/**
	 * Only the type is re-rolled; state, energy, remove mode and both positions stay as they are.
	 */
	public void refreshElement(){
		this.type = Type.getRandomType();
		
	}

	public void resetProcessRate(){
		this.processRate = 0;
	}
	
	public void setEnergy(Energy energy) {
		this.energy = energy;
	}
	
	
	public void setFromX(int fromX) {
		this.fromX = fromX;
	}
	
	public void setFromXY(int x, int y) {
		this.fromX = x;
		this.fromY = y;
	}

	/**
	 * Snapshots the current cell as the origin, e.g. x=3,y=5 gives fromX=3,fromY=5.
	 */
	public void setFromXYWithXY(){
		this.fromX=x;
		this.fromY=y;
	}
	
	public void setFromY(int fromY) {
		this.fromY = fromY;
	}

	
	public void setProcessRate(float processRate){
		this.processRate = processRate;
	}
	
	public void setRemoveMode(RemoveMode removeMode) {
		this.removeMode = removeMode;
	}
	
	public void setState(State state) {
		this.state = state;
	}
	
	public void setType(Type type) {
		this.type = type;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	@Override
	public String toString() {
		return "Element(type: " + type + ", state: "
				+ state + ", x: " + x + ", y: " + y + ")";
	}
	

	public enum Type implements BubbleFrameTable{

		Blue(false, blueDisappearFrames, R.raw.pop_shriek1, blueBubbleFacialFrames),
		Chocolate(true, chocolateDisappearFrames, R.raw.pop_shriek12, chocolateBubbleFacialFrames),
		Green(true, greenDisappearFrames, R.raw.pop_shriek13, greenBubbleFacialFrames),
		Orange(false, orangeDisappearFrames, R.raw.pop_shriek14, orangeBubbleFacialFrames),
		Pink(false, pinkDisappearFrames, R.raw.pop_shriek15, pinkBubbleFacialFrames),
		Purple(true, purpleDisappearFrames, R.raw.pop_shriek16, purpleBubbleFacialFrames),
		Red(true, redDisappearFrames, R.raw.smallsneeze, redBubbleFacialFrames),
		White(false, whiteDisappearFrames, R.raw.pop_shriek1, whiteBubbleFacialFrames),
		Yellow(false, yellowDisappearFrames, R.raw.pop_shriek1, yellowBubbleFacialFrames);
	
		public static final	int facials	= 3;
		/**
		 * BUBBLE_LEN is worked out from Blue's array alone, e.g. 12 facial entries give 4 frames,
		 * so it fits other types only if their arrays have the same length.
		 */
		public static final int BUBBLE_LEN = blueBubbleFacialFrames.length/facials;
		public static final int DISAPPEAR_LEN = blueDisappearFrames.length;
	
		/**
		 * These public fields live on the shared enum constants, not on each element.
		 */
		public int eyeBallResid,soundResid;
		public boolean isWhiteEye;
		public int[] facialResids,disappearResids;
		/**
		 * The limit is static and defaults to all nine constants.
		 */
		private static int randomTypeNum = values().length;
	
	
		Type(boolean isWhiteEye, int[] disappearFrames, int soundResid,int[] facialResids){
			this.facialResids = facialResids;
		
			disappearResids = new int[disappearFrames.length];
			// With 5 frames the slots read source indices 0,0,2,2,4, so odd-indexed source frames
			// are never used.
			for(int i=0;i<disappearFrames.length;i++){
				// each even-indexed frame is shown twice
				this.disappearResids[i] = disappearFrames[i/2*2];
			}
			this.isWhiteEye = isWhiteEye;
			this.soundResid = soundResid;
		
			if(isWhiteEye){
				this.eyeBallResid = R.drawable.whiteeye_eyeball;
			}else{
				this.eyeBallResid = R.drawable.blackeye_eyeball;
			}
		}
	
		public static Type getRandomType(){
			int index = ElfRandom.nextInt(randomTypeNum);
			// values() follows declaration order, so index 0 is Blue and index 8 is Yellow.
			return values()[index];
		}

		public static void setRandomTypeNum(int randomTypeNum)
		{
			// Values of zero or less, or above the number of constants, are ignored and leave the
			// earlier limit in place.
			if(randomTypeNum>0&&randomTypeNum<=values().length){
				Type.randomTypeNum = randomTypeNum;
			}
		}
	
		public int getResid(int frame, int face){
			// face must be below facials, e.g. frame 2 and face 1 read entry 7.
			return facialResids[frame*facials+face];
		}
	
		public void randomEyes(){
			// This overrides the choice made from isWhiteEye, but isWhiteEye itself is not
			// changed, and every element of this type sees the new eyeball.
			if(ElfRandom.chance(0.5f)){
				eyeBallResid = R.drawable.whiteeye_eyeball;
			}else{
				eyeBallResid = R.drawable.blackeye_eyeball;
			}
		
		}
	}

	public enum State
	{
		NORMAL,
		REMOVING,
		REMOVED,
		MOVING_DOWN,
		MOVING,
		ADJUSTING;
	}

	/**
	 * Energy and RemoveMode each have a LIGHTNING value but are kept in separate fields, and new
	 * random elements start as NORMAL in both.
	 */
	public enum Energy
	{
		NORMAL,
		EXPLOSION,
		LIGHTNING;
	}

	public enum RemoveMode
	{
		NORMAL,LIGHTNING;
	}
}
