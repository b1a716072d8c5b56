/*
 * Builds the game-over screen as an engine Scene with a background, a title, menu and restart
 * buttons, and two sound toggle buttons drawn at the same spot. The buttons call on1Menu,
 * on1Restart and on1Sound by method name. Sound state is the integer preference SweetManiaSound,
 * which the main menu and the activity also use: below 1 means sound on, and 1 means muted. The
 * constructor reads it to choose the visible toggle and set volumes, and on1Sound flips it.
 */
package com.sybevel.sweetmania;

import android.app.Activity;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.PrefUtil;

import unnamed.RestartRunnable;
import unnamed.MenuRunnable;

public class GameOverLayer  extends Scene{
	
	Button menuButton = null;
	Button restartButton = null;
	/**
	 * on1Sound reads these two again. Only one of them is visible at a time, so only that one is
	 * seen and pressed.
	 */
	Button soundOffButton = null;
	Button soundButton = null;
	public GameOverLayer(){

		WYSize windowsSize = Director.getInstance().getWindowSize();
		Sprite bgSprite = Sprite.make(Texture2D.make("longwinbk.png"));
		bgSprite.setPosition(windowsSize.width/2, windowsSize.height/2);
		bgSprite.autoRelease();
		bgSprite.setContentSize(
				windowsSize.width, 
				windowsSize.height
		);
		bgSprite.setAutoFit(true);
		bgSprite.setBlend(true);
		// The background is stretched to the whole window and added at z -10, so it draws behind
		// every other child, which use the default z.
		addChild(bgSprite, -10);
		
		
		Sprite  gameOverTitle = Sprite.make(Texture2D.make("longgameover.png"));
		gameOverTitle.setPosition(windowsSize.width/2, windowsSize.height/2+90);
		addChild(gameOverTitle);
		
		// Button.make calls back into this object by the method name given as a string, so
		// renaming on1Menu, on1Restart or on1Sound silently breaks the button.
		menuButton = Button.make(Sprite.make(Texture2D.make("longmenu.png")),Sprite.make(Texture2D.make("longmenu.png")), 
				Sprite.make(Texture2D.make("longmenu.png")),Sprite.make(Texture2D.make("longmenu.png")), 
				this, "on1Menu");
		menuButton.setClickScale(1.1f);
		// Buttons are placed relative to the title. With a window height of 800, the title sits at
		// 490, restart at 440 and menu at 340.
		menuButton.setPosition(windowsSize.width/2, gameOverTitle.getPositionY()-150);
		addChild(menuButton);
		
		restartButton = Button.make(Sprite.make(Texture2D.make("longrestart.png")),Sprite.make(Texture2D.make("longrestart.png")), 
				Sprite.make(Texture2D.make("longrestart.png")),Sprite.make(Texture2D.make("longrestart.png")), 
				this, "on1Restart");
		restartButton.setClickScale(1.1f);
		restartButton.setPosition(windowsSize.width/2, gameOverTitle.getPositionY()-50);
		addChild(restartButton);
		
		
		soundButton = Button.make(Sprite.make(Texture2D.make("longsound.png")),Sprite.make(Texture2D.make("longsound.png")), 
				Sprite.make(Texture2D.make("longsound.png")),Sprite.make(Texture2D.make("longsound.png")), 
				this, "on1Sound");
		soundButton.setClickScale(1.2f);
		soundButton.setPosition(40, windowsSize.height-40);
		addChild(soundButton);
		
		soundOffButton=Button.make(Sprite.make(Texture2D.make("longsoundoff.png")),Sprite.make(Texture2D.make("longsoundoff.png")), 
				Sprite.make(Texture2D.make("longsoundoff.png")),Sprite.make(Texture2D.make("longsoundoff.png")), 
				this, "on1Sound");
		soundOffButton.setClickScale(1.2f);
		soundOffButton.setPosition(40,windowsSize.height-40);
		addChild(soundOffButton);
		// A missing preference reads as 0, so a first run starts with sound on.
		if(PrefUtil.getIntPref("SweetManiaSound", 0)<1){
			soundButton.setVisible(true);
			soundOffButton.setVisible(false);
			AudioManager.setBackgroundVolume(1.0f);
			AudioManager.setEffectVolume(1.0f);
			
		}else{
			soundButton.setVisible(false);
			soundOffButton.setVisible(true);
			AudioManager.setBackgroundVolume(0f);
			AudioManager.setEffectVolume(0f);
		}
	}

	
	/**
	 * Leaves for level select. It resumes the director UI, clears the static Main_Scene pause flag
	 * and hides this layer. It then replaces the running scene with a new Scene holding a fresh
	 * XuanGuanScene, and posts MenuRunnable to the Android UI thread.
	 */
	public void on1Menu(){
		
		Director.getInstance().resumeUI();
		Main_Scene.paused =false;
		this.setVisible(false);
		Scene mainScene = Scene.make();
		XuanGuanScene xuanGuanScene = new XuanGuanScene();
		mainScene.addChild(xuanGuanScene, 0);
		Director.getInstance().replaceScene(mainScene);

		((Activity)Director.getInstance().getContext()).runOnUiThread(new MenuRunnable(this));
		
	}
	
	/**
	 * Replays the level stored in the static Main_Scene.level by building a new Main_Scene inside
	 * a fresh Scene that replaces the running one. Unlike on1Menu, it does not call resumeUI.
	 */
	public void on1Restart(){
		Main_Scene.paused = false;
		this.setVisible(false);
    	Scene mainScene = Scene.make();
    	Main_Scene gameScene = new Main_Scene(Main_Scene.level);
    	mainScene.addChild(gameScene, 0);
    	Director.getInstance().replaceScene(mainScene);
    	
    	((Activity)Director.getInstance().getContext()).runOnUiThread(new RestartRunnable(this));
		
	}
	
	
	
	/**
	 * Toggles sound. Pref 0 becomes 1, the off button shows and both volumes go to 0. Pressing
	 * again writes 0, shows the on button and sets both volumes to 1.
	 */
	public void on1Sound(){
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
