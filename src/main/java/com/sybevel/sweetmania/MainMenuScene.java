/*
 * Builds the main menu scene with a background, title, a pulsing play button, a rate button and
 * two overlapping sound toggles, then starts the menu music. The buttons call on1Play, on1Exit1
 * and on1Sound by name. Sound state is the SweetManiaSound preference shared with GameOverLayer
 * and MainActivity, where below 1 means on. A one-shot timer calls update1One after 0.1 seconds,
 * which checks the SweetManiaFullScreen flag so its runnable is posted once after each
 * MainActivity creation.
 */
package com.sybevel.sweetmania;

import android.app.Activity;
import android.view.KeyEvent;

import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.PrefUtil;
import com.wiyun.engine.utils.TargetSelector;

import unnamed.FullScreenRunnable;
import unnamed.RateRunnable;
import unnamed.BackKeyRunnable;

/**
 * 主菜单界面
 */
public class MainMenuScene extends Scene {
	/**
	 * Both toggles sit at the same position. Only the one matching the preference is visible, and
	 * on1Sound swaps them.
	 */
	Button soundOffButton = null;
	Button soundButton = null;
	//跳转到谷歌商店
	public String marketUrl = "market://details?id=com.sybevel.sweetmania";
	public MainMenuScene(){
		
		WYSize windowsSize = Director.getInstance().getWindowSize();
		Sprite bgSprite = Sprite.make(Texture2D.make("welcome.jpg"));
		bgSprite.setPosition(windowsSize.width/2, windowsSize.height/2);
		bgSprite.setAutoFit(true);
		bgSprite.autoRelease();
		addChild(bgSprite);
		
		Sprite title = Sprite.make(Texture2D.make("longtitle.png"));
		title.setPosition(windowsSize.width/2, windowsSize.height-150);
		addChild(title);
		
		Button playButton = Button.make(Sprite.make(Texture2D.make("longplay.png")),
				Sprite.make(Texture2D.make("longplay.png")), 
				Sprite.make(Texture2D.make("longplay.png")), 
				Sprite.make(Texture2D.make("longplay.png")), 
				this, "on1Play");
		playButton.setPosition(windowsSize.width/2, 362);
		playButton.setClickScale(1.2f);
		addChild(playButton);
		
	    // The play button pulses: a scale action followed by its reverse, with the pair repeated
	    // forever.
	    ScaleTo scaleTo=ScaleTo.make(0.8f,0.8f,1.1f);
	    scaleTo.autoRelease();
	    IntervalAction scaleToBack=scaleTo.reverse();
	    scaleToBack.autoRelease();
	    Sequence sequence=Sequence.make(scaleTo,scaleToBack);
	    sequence.autoRelease();
	    RepeatForever repeatForever=RepeatForever.make(sequence);
	    repeatForever.autoRelease();
	    playButton.runAction(repeatForever);
	    
	    // Unlike the other buttons, the rate and sound-on buttons use a different image for the
	    // second sprite state.
	    Button rateButton = Button.make(Sprite.make(Texture2D.make("longrate.png")),
				Sprite.make(Texture2D.make("longrate1.png")), 
				Sprite.make(Texture2D.make("longrate.png")), 
				Sprite.make(Texture2D.make("longrate.png")), 
				this, "on1Exit1");
		rateButton.setPosition(windowsSize.width/2+80, 140);
		addChild(rateButton);
		
		 
	    soundButton = Button.make(Sprite.make(Texture2D.make("longsound.png")), 
				Sprite.make(Texture2D.make("longsound1.png")), 
				Sprite.make(Texture2D.make("longsound.png")), 
				Sprite.make(Texture2D.make("longsound.png")), 
				this, "on1Sound");
		soundButton.setPosition(windowsSize.width/2+180, 140);
		addChild(soundButton);
		
	    soundOffButton = Button.make(
	    		Sprite.make(Texture2D.make("longsoundoff.png")), 
				Sprite.make(Texture2D.make("longsoundoff.png")), 
				Sprite.make(Texture2D.make("longsoundoff.png")), 
				Sprite.make(Texture2D.make("longsoundoff.png")), 
				this, "on1Sound");
		soundOffButton.setPosition(windowsSize.width/2+180, 140);
		addChild(soundOffButton);
	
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
	    // The two button effects are preloaded here because on1Play and on1Exit1 play them. The
	    // music is preloaded and then started.
	    AudioManager.preloadEffect(R.raw.button1, 1);
	    AudioManager.preloadEffect(R.raw.button2, 1);
		AudioManager.preloadBackgroundMusic(R.raw.music ,1);
    	AudioManager.playBackgroundMusic(R.raw.music, 1, -1); 
		
		// TargetSelector finds the callback by its signature string, so update1One must keep that
		// name and its single float parameter.
		scheduleOnce(new TargetSelector(this, "update1One(float)",
				new Object[] { 0.0f }), 0.1f);
		  

	}
	
	
	/**
	 * Plays the second click sound, then posts RateRunnable to the Android UI thread.
	 */
	public void on1Exit1(){     //退出   评价游戏
		AudioManager.playEffect(R.raw.button2);
	    ((Activity)Director.getInstance().getContext()).runOnUiThread(new RateRunnable(this));
		
		
		
	}
    /**
     * pushScene keeps this menu on the scene stack under the level select, rather than replacing
     * it.
     */
    public void on1Play(){               //进入关卡
    	AudioManager.playEffect(R.raw.button1);
     	Scene mainScene = Scene.make();
    	XuanGuanScene xuanGuanScene=new XuanGuanScene();
    	mainScene.addChild(xuanGuanScene);
    	Director.getInstance().pushScene(mainScene);
    	
    }
    
    /**
     * Toggles sound. Pref 0 becomes 1, the off button shows and both volumes go to 0. Otherwise it
     * writes 0, shows the on button and restores background 0.5 and effects 1.
     */
    public void on1Sound(){               //声音开关
    	 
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
			AudioManager.setBackgroundVolume(0.5f);
			AudioManager.setEffectVolume(1f);
		}
  
    }
    
    /**
     * The first call after MainActivity.onCreate sees 0, writes 1 and posts FullScreenRunnable.
     * Later menu instances see 1 and do nothing.
     */
    public void update1One(float d) { 
    	if(PrefUtil.getIntPref("SweetManiaFullScreen",0)==0){
   	        PrefUtil.setIntPref("SweetManiaFullScreen",1);
 		 ((Activity)Director.getInstance().getContext()).runOnUiThread(new FullScreenRunnable(this));
    	}
	}
	/**
	 * Only the back key posts BackKeyRunnable and returns false. Every other key returns true.
	 */
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		
		boolean bConsumed = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			
			((Activity)Director.getInstance().getContext()).runOnUiThread(new BackKeyRunnable(this));
			bConsumed = false;

		}
	
		return bConsumed;

	}
	
}
