/*
 * Main activity. initGame restores the score records and the SPEED, INFINITE and CLASSIC Magic
 * objects from their data files, or builds fresh 6x6 ones, and onPause writes all four back
 * through onAllGamesFinished. loadResources sets ModeSelectCover as the first game. onCreate adds
 * two centred ad banners to rootLayout, and showAd later swaps which one is visible by posting
 * AdToggleTask to the UI thread.
 */
package com.cylavo.magicLab;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.admob.android.ads.AdView;
import com.cylavo.talroVel.module.promote.AppInfoManager;
import com.cylavo.magicLab.interfaces.ModeSelectCover;
import com.cylavo.magicLab.model.Magic;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.ObjectStore;
import talroVel.module.shortcut.ShortcutHelper;
import talroVel.module.statistics.InstallChecker;

public class GameActivity extends BasicGameActivity {
	public Magic speedMagic;
    public Magic classicMagic;
    public Magic infiniteMagic;
    
    public GameRecords records;  
    
    /**
     * Package-private so AdToggleTask can reach them; both stay null until onCreate creates them.
     */
    AdView topAd;
    AdView bottomAd;
    private RelativeLayout.LayoutParams topAdParams;
	private RelativeLayout.LayoutParams bottomAdParams;
    
    public GameActivity() {
    }

	/**
	 * With regenerate true, the mode's Magic is first replaced by a fresh 6x6 one; INFINITE then
	 * gets progress rate 0 and CLASSIC 0.4, while SPEED gets no setProgressRate call. The stored
	 * object is returned either way.
	 */
	public Magic getMagic(GameMode mode, boolean regenerate) {
		Magic magic = null;
		switch( mode ) {
		case SPEED:
			if( regenerate ) {
				speedMagic = Magic.getStableMagic(6, 6, mode);
			}
			magic = speedMagic;
			break;
		case INFINITE:
			if( regenerate ) {
				infiniteMagic = Magic.getStableMagic(6, 6, mode);
				infiniteMagic.setProgressRate(0f);
			}
			magic = infiniteMagic;
			break;
		case CLASSIC:
			if( regenerate ) {
				classicMagic = Magic.getStableMagic(6, 6, mode);
				classicMagic.setProgressRate(0.4f);
			}
			magic = classicMagic;
			break;
		}
		return magic;
	}
	
	@Override
	protected void loadResources() {			
		currentGame = new ModeSelectCover(this);
	}
	
	public void showAd(boolean top) {
		runOnUiThread(new AdToggleTask(this, top));
	}

	@Override
	protected void initGame() {
		AppInfoManager.preload( this );
		records = (GameRecords)ObjectStore.load( this, "magic.data" );
		// A null load result means fresh, empty records are used.
		if( records == null ) {
			records = new GameRecords();
		}
		// Counts this start; the count is saved with the records on the next pause.
		records.addCalledNum();

		speedMagic = (Magic)ObjectStore.load( this, "speed.data" );
		if( speedMagic == null ) {
			speedMagic = Magic.getStableMagic(6, 6, GameMode.SPEED);
			speedMagic.setTime(0);
		}

		infiniteMagic = (Magic)ObjectStore.load( this, "infinite.data" );
		if( infiniteMagic == null ) {
			infiniteMagic = Magic.getStableMagic(6, 6, GameMode.INFINITE);
			infiniteMagic.setTime(0);
		}
		// The saved infinite run's score enters the high-score table on every start, and then its
		// time is set to 0.
		records.insert( GameMode.INFINITE, infiniteMagic.getScore());
		infiniteMagic.setTime(0);

		classicMagic = (Magic)ObjectStore.load( this, "classical.data" );
		if( classicMagic == null ) {
			classicMagic = Magic.getStableMagic(6, 6, GameMode.CLASSIC);
			classicMagic.setTime(0);
		}
		
		// Rescales the ScreenLayout points for this device's density.
		ScreenLayout.applyScreenScale( this );

		this.getSoundManager().playMusic( "music.mp3" );
		this.getSoundManager().preloadSounds( soundIds );
	}

	@Override
	protected void onAllGamesFinished() {
		// These file names must match those loaded in initGame, including classical.data for the
		// CLASSIC mode.
		ObjectStore.saveTo( this, "magic.data", records );
		ObjectStore.saveTo( this, "speed.data", speedMagic );
		ObjectStore.saveTo( this, "infinite.data", infiniteMagic );
		ObjectStore.saveTo( this, "classical.data", classicMagic );
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		bottomAdParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomAdParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomAdParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bottomAd = new AdView(this);
        bottomAd.setLayoutParams(bottomAdParams);
        bottomAd.setGravity(Gravity.CENTER);
        rootLayout.addView(bottomAd);
        bottomAd.a();
        // Only the top banner starts visible; showAd swaps them later.
        bottomAd.setVisibility(View.INVISIBLE);
        
        topAdParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		topAdParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		topAdParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		topAd = new AdView(this);
		topAd.setLayoutParams(topAdParams);
		topAd.setGravity(Gravity.CENTER);
		rootLayout.addView(topAd);
		topAd.a();
		
		InstallChecker.reportInstall(this, false);
		ShortcutHelper.addShortcutOnce(this, R.drawable.icon);
	}

	@Override
	protected void onPause() {
		// Saving on every pause keeps progress on disk even if the process is killed afterwards.
		onAllGamesFinished();
		super.onPause();
	}

	/**
	 * Field initializers run at construction, so these ids are in place before initGame preloads
	 * them.
	 */
	private int[] soundIds = new int[] { 
		R.raw.pop_shriek1, 
		R.raw.pop_shriek12, 
		R.raw.pop_shriek13, 
		R.raw.pop_shriek14, 
		R.raw.pop_shriek15, 
		R.raw.pop_shriek16, 
		R.raw.smallsneeze, 
		R.raw.button, 
		R.raw.switchpane, 		
		R.raw.rebound, 
		R.raw.timeup, 
		R.raw.firework2, 
		R.raw.levelup,
		R.raw.warning,
	};
}
