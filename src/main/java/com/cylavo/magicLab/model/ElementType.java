package com.cylavo.magicLab.model;

import com.cylavo.magicLab.R;

import talroVel.extend.ElfRandom;

public enum ElementType implements BubbleFrameTable{

	/**
	 * Order matters: getRandomType only picks from the first randomTypeNum constants, e.g. 5
	 * limits it to Blue through Pink.
	 */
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
	 * Taken from Blue alone, so every type needs the same frame count, e.g. 12 frames give 4.
	 */
	public static final int BUBBLE_LEN = blueBubbleFacialFrames.length/facials;
	public static final int DISAPPEAR_LEN = blueDisappearFrames.length;
	
	public int eyeBallResid,soundResid;
	public boolean isWhiteEye;
	public int[] all_resids,disapearResids;
	private static int randomTypeNum = values().length;
	
	
	ElementType(boolean isWhiteEye, int[] disappearFrames, int soundResid,int[] all_resids){
		this.all_resids = all_resids;
		
		disapearResids = new int[disappearFrames.length];
		// For a length of 5 this gives frames 0,0,2,2,4, so an odd last frame appears once.
		for(int i=0;i<disappearFrames.length;i++){
			// each even-indexed frame is shown twice
			this.disapearResids[i] = disappearFrames[i/2*2];
		}
		this.isWhiteEye = isWhiteEye;
		this.soundResid = soundResid;
		
		if(isWhiteEye){
			this.eyeBallResid = R.drawable.whiteeye_eyeball;
		}else{
			this.eyeBallResid = R.drawable.blackeye_eyeball;
		}
	}
	
	public static ElementType getRandomType(){
		int index = ElfRandom.nextInt(randomTypeNum);
		return values()[index];
	}

	public static void setRandomTypeNum(int randomTypeNum)
	{
		// Values outside 1 to the number of types are ignored and the previous count is kept.
		if(randomTypeNum>0&&randomTypeNum<=values().length){
			ElementType.randomTypeNum = randomTypeNum;
		}
	}
	
	public int getResid(int index, int count){
		// count must be below facials, e.g. index 2 and count 1 read entry 7.
		return all_resids[index*facials+count];
	}
	
	/**
	 * Changes the eyeball of the shared constant, so every element of this type is affected.
	 * isWhiteEye is left unchanged.
	 */
	public void randomEyes(){
		if(ElfRandom.chance(0.5f)){
			eyeBallResid = R.drawable.whiteeye_eyeball;
		}else{
			eyeBallResid = R.drawable.blackeye_eyeball;
		}
		
	}
}
