/*
 * Builds the in-game pause overlay: a full-window background, a title, three stacked buttons and a
 * pair of sound toggles, each button wired by method-name string to one of the on1 handlers.
 * Resume clears the shared static Main_Scene.paused flag, hides this layer and posts a
 * HidePauseTask for the parent scene to the Android UI thread. Menu and restart do the same, but
 * first stop the static Main_Scene timer and then replace the running scene. Sound state lives in
 * the "SweetManiaSound" int preference, which the constructor reads and on1Sound flips.
 */
package com.sybevel.sweetmania;

import android.app.Activity;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.PrefUtil;

import unnamed.HidePauseTask;

/**
 * Pause screen over the board with resume, restart, menu and sound toggle. Both sound buttons sit
 * at the same spot, and only one is visible at a time.
 */
public class ZanTingLayer extends Layer {
	
	Button resumeButton = null;
	Button menuButton = null;
	Button restartButton = null;
	/**
	 * Both sound buttons are fields because on1Sound swaps their visibility after construction.
	 */
	Button soundOffButton = null;
	Button soundButton = null;
	
	public ZanTingLayer(){

		WYSize windowsSize = Director.getInstance().getWindowSize();
		Sprite bgSprite = Sprite.make(Texture2D.make("longwinbk.png"));
		bgSprite.setPosition(windowsSize.width/2, windowsSize.height/2);
		bgSprite.autoRelease();
		// The content size equals the window size so that, with auto-fit, the background covers
		// the whole screen.
		bgSprite.setContentSize(
				windowsSize.width, 
				windowsSize.height
		);
		bgSprite.setAutoFit(true);
		bgSprite.setBlend(true);
		// A z-order of -10 keeps the background behind the title and buttons, which are added at
		// the default z.
		addChild(bgSprite, -10);
		
		Sprite  pauseTitle = Sprite.make(Texture2D.make("longpaused.png"));
		pauseTitle.setPosition(windowsSize.width/2, windowsSize.height/2+190);
		addChild(pauseTitle);
		
		// For a window 800 high: title 590, resume 440, restart 340, menu 240.
		resumeButton = Button.make(Sprite.make(Texture2D.make("longresume.png")),Sprite.make(Texture2D.make("longresume.png")), 
				Sprite.make(Texture2D.make("longresume.png")),Sprite.make(Texture2D.make("longresume.png")), 
				this, "on1Resume");
		resumeButton.setClickScale(1.1f);
		// Positions are offsets from the title's y, so moving the title moves all three buttons
		// with it.
		resumeButton.setPosition(windowsSize.width/2, pauseTitle.getPositionY()-150);
		addChild(resumeButton);
		
		restartButton = Button.make(Sprite.make(Texture2D.make("longrestart.png")),Sprite.make(Texture2D.make("longrestart.png")), 
				Sprite.make(Texture2D.make("longrestart.png")),Sprite.make(Texture2D.make("longrestart.png")), 
				this, "on1Restart");
		restartButton.setClickScale(1.1f);
		restartButton.setPosition(windowsSize.width/2, pauseTitle.getPositionY()-250);
		addChild(restartButton);
		
		menuButton = Button.make(Sprite.make(Texture2D.make("longmenu.png")),Sprite.make(Texture2D.make("longmenu.png")), 
				Sprite.make(Texture2D.make("longmenu.png")),Sprite.make(Texture2D.make("longmenu.png")), 
				this, "on1Menu");
		menuButton.setClickScale(1.1f);
		menuButton.setPosition(windowsSize.width/2, pauseTitle.getPositionY()-350);
		addChild(menuButton);
		
		soundButton = Button.make(Sprite.make(Texture2D.make("longsound.png")),Sprite.make(Texture2D.make("longsound.png")), 
				Sprite.make(Texture2D.make("longsound.png")),Sprite.make(Texture2D.make("longsound.png")), 
				this, "on1Sound");
		soundButton.setClickScale(1.2f);
		// This is 40 in from the left and top edges, the top-left corner; the off button uses the
		// same coordinates.
		soundButton.setPosition(40, windowsSize.height-40);
		addChild(soundButton);
		
		soundOffButton=Button.make(Sprite.make(Texture2D.make("longsoundoff.png")),Sprite.make(Texture2D.make("longsoundoff.png")), 
				Sprite.make(Texture2D.make("longsoundoff.png")),Sprite.make(Texture2D.make("longsoundoff.png")), 
				this, "on1Sound");
		soundOffButton.setClickScale(1.2f);
		soundOffButton.setPosition(40,windowsSize.height-40);
		addChild(soundOffButton);
		// An unset preference defaults to 0, which counts as sound on. Only the icons are set
		// here; volumes are left as they are.
		if(PrefUtil.getIntPref("SweetManiaSound", 0)<1){
			soundButton.setVisible(true);
			soundOffButton.setVisible(false);
		}else{
			soundButton.setVisible(false);
			soundOffButton.setVisible(true);
		}
	}

	/**
	 * Continues the game as the back key does in Main_Scene.wyKeyDown.
	 */
	public void on1Resume(){
		Main_Scene.paused = false;
		// The parent is cast to Main_Scene for the task, so this layer must be added to a
		// Main_Scene or the cast throws.
		this.setVisible(false);
		((Activity)Director.getInstance().getContext()).runOnUiThread(new HidePauseTask((Main_Scene)getParent()));
	}
	
	/**
	 * As GameOverLayer.on1Menu. The paused game's clock is still scheduled, so it is stopped first.
	 */
	public void on1Menu(){
		Main_Scene.stopTimer();
		// Only the menu path calls resumeUI on the director before switching scenes; restart does
		// not.
		Director.getInstance().resumeUI();
		Main_Scene.paused =false;
		this.setVisible(false);
		Scene mainScene = Scene.make();
		XuanGuanScene xuanGuanScene = new XuanGuanScene();
		mainScene.addChild(xuanGuanScene, 0);
		Director.getInstance().replaceScene(mainScene);

		((Activity)Director.getInstance().getContext()).runOnUiThread(new HidePauseTask((Main_Scene)getParent()));
	}
	
	/**
	 * As GameOverLayer.on1Restart, stopping the paused game's clock first.
	 */
	public void on1Restart(){
		Main_Scene.stopTimer();
		Main_Scene.paused = false;
		this.setVisible(false);
    	Scene mainScene = Scene.make();
    	// The new scene is built from the static Main_Scene.level, so the same level starts over.
    	Main_Scene gameScene = new Main_Scene(Main_Scene.level);
    	mainScene.addChild(gameScene, 0);
    	Director.getInstance().replaceScene(mainScene);
    	
    	((Activity)Director.getInstance().getContext()).runOnUiThread(new HidePauseTask((Main_Scene)getParent()));
	}
	
	/**
	 * Flips the sound pref between 0 (on) and 1 (muted) and updates both icons and both volumes
	 * together, as on the game-over screen.
	 */
	public void on1Sound(){
		// Any stored value below 1 is treated as on. Any value of 1 or more counts as muted and is
		// reset to exactly 0, so the toggle works even if the pref holds something like 2.
		if(PrefUtil.getIntPref("SweetManiaSound", 0)<1){
			PrefUtil.setIntPref("SweetManiaSound", 1);
			soundButton.setVisible(false);
			soundOffButton.setVisible(true);
			AudioManager.setBackgroundVolume(0f);
			AudioManager.setEffectVolume(0f);
			
		}else{
			PrefUtil.setIntPref("SweetManiaSound",0);
			soundButton.setVisible(true);
			soundOffButton.setVisible(false);
			AudioManager.setBackgroundVolume(1f);
			AudioManager.setEffectVolume(1f);
		}
	}

}
