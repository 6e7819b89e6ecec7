/*
 * Builds a help screen on the game framework: a full-screen background on the background layer,
 * then a second help background, a page sprite and three touch buttons (left, right, play) on the
 * gesture layer. All three buttons report to one shared listener, each tagged with its own id.
 * Page content is held as six image and text pairs with a current page index starting at zero. The
 * screen is built once in the constructor, and onStart only plays a sound.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGame;
import talroVel.basic.BasicGameActivity;
import talroVel.basic.ElfType;
import talroVel.extend.BackgroundImageView;
import talroVel.extend.ElfImageView;
import talroVel.extend.ValueListener;

public class HelpGame extends BasicGame
{
    /**
     * pageCount matches the six entries in each of helpImages and helpTexts, and pageIndex starts
     * on the first page.
     */
    final int pageCount = 6;
    int pageIndex=0;
    
    /**
     * helpImages and helpTexts line up by index, so entry i of each describes the same page.
     */
    int[] helpImages = new int[]{R.drawable.help7,R.drawable.help2,R.drawable.help1,
    		R.drawable.help6,R.drawable.help3,R.drawable.help4};
    String[] helpTexts = new String[]{"Drag 3 or more together!","All around will be bombed!",
    		"Raw,column will be bombed!","Be quick & get combos!",
    		"collect","timer"};
    
    /**
     * These ids go to setAction, and that lets the single shared listener tell which of the three
     * buttons was touched.
     */
    private final int leftButtonId=0;
    private final int rightButtonId=1;
    private final int playButtonId=2;

	/**
	 * One listener instance, created with this game, serves all three buttons.
	 */
	private ValueListener touchListener = new SelectionListener(this);


	public HelpGame(BasicGameActivity activity)
	{
		super(activity, ScreenLayout.SCREEN_SIZE.x, ScreenLayout.SCREEN_SIZE.y);

		// Only this background goes on the background layer; every later view is added to the
		// gesture layer.
		BackgroundImageView bg = new BackgroundImageView(this, getBackgroundLayer(), R.drawable.background);
		addToBackground(bg);
		
		
		bg = new BackgroundImageView(this,getGestureLayer(),R.drawable.help_background);
		addToGesture(bg);
		
		ModeLabelSprite pageSprite = new ModeLabelSprite(this,this,getGestureLayer(),ElfType.MEDIUM_SHOT);
		addToGesture(pageSprite);
		
		ElfImageView buttonLeft = new ButtonImageView(this, getGestureLayer(), ElfType.MEDIUM_SHOT,
			R.drawable.bottom_left,R.drawable.bottom_left2 );
		// Button positions come from fixed ScreenLayout points, so moving a button means changing
		// those constants.
		buttonLeft.setPosition(ScreenLayout.LEFT_495_POSITION.x, ScreenLayout.LEFT_495_POSITION.y);
		buttonLeft.setAction(leftButtonId, touchListener);
		addToGesture(buttonLeft);
		
		ElfImageView buttonRight = new ButtonImageView(this, getGestureLayer(), ElfType.MEDIUM_SHOT,
			R.drawable.bottom_right,R.drawable.bottom_right2 );
		buttonRight.setPosition(ScreenLayout.RIGHT_495_POSITION.x, ScreenLayout.RIGHT_495_POSITION.y);
		buttonRight.setAction(rightButtonId, touchListener);
		addToGesture(buttonRight);
		
		ElfImageView buttonPlay = new ButtonImageView(this, getGestureLayer(), ElfType.MEDIUM_SHOT,
			R.drawable.icon_play1,R.drawable.icon_play2);
		buttonPlay.setPosition(ScreenLayout.CENTER_615_POSITION.x, ScreenLayout.CENTER_615_POSITION.y);
		buttonPlay.setAction(playButtonId, touchListener);
		addToGesture(buttonPlay);
		
        
    }

    @Override
    public void onStart()
    {
        // Plays the pane-switch sound each time the screen starts; nothing is rebuilt here.
        this.getSoundManager().playSound(R.raw.switchpane);
    }
	
}
