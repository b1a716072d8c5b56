/*
 * Shows the end-of-level result overlay and starts the next level from it. The constructor builds
 * every child once: a window-sized background, a completion image, three empty star slots with
 * three filled stars drawn over them, a next button, and two bitmap-font number labels. showResult
 * then only switches filled-star visibility and sets the label text, so it depends on the
 * constructor having set the fields. on1Menu, named as the next button's callback, clears the
 * pause state and swaps in a new Main_Scene for the level after Main_Scene.level. It then posts a
 * WinLayerUiTask holding this layer onto the Android UI thread.
 */
package com.sybevel.sweetmania;

import android.app.Activity;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

import unnamed.WinLayerUiTask;

public class WinLayer extends Layer
{
	Button homeButton = null;
	/**
	 * Its callback is bound by the method-name string "on1Menu" in the constructor, so renaming
	 * that method means changing the string too.
	 */
	Button nextButton = null;
	Button replayButton = null;
	AtlasLabel scoreLabel = null;
	AtlasLabel highScoreLabel = null;
	/**
	 * Filled stars placed at the same positions as the empty slots and added after them, so they
	 * cover the slots when showResult makes them visible.
	 */
	Sprite starSprite1 = null;
	Sprite starSprite2 = null;
	Sprite starSprite3 = null;
	
	public WinLayer()
	{
		WYSize sz = Director.getInstance().getWindowSize();
		
		Sprite bgSprite = Sprite.make(Texture2D.make("longwinbk.png"));
		bgSprite.setPosition(sz.width / 2, sz.height / 2);
		bgSprite.autoRelease();
		bgSprite.setContentSize(sz.width, sz.height);
		bgSprite.setAutoFit(true);
		bgSprite.setBlend(true);
		// The z-order of -10 keeps the background behind every other child, which are all added at
		// the default order.
		addChild(bgSprite, -10);
		
		Sprite completeSprite = Sprite.make(Texture2D.make("longcomplete.png"));
		completeSprite.setPosition(sz.width / 2, sz.height / 2+50);
		addChild(completeSprite);
		
		// The empty slots are never stored or hidden, so they always show. The outer two sit at y
		// 550 and the middle one at 560, 10 higher.
		Sprite starSprite0 = Sprite.make(Texture2D.make("longstar0.png"));
		starSprite0.setPosition(sz.width / 2-90, 550);
		addChild(starSprite0);
		
		Sprite starSprite0_2 = Sprite.make(Texture2D.make("longstar0.png"));
		starSprite0_2.setPosition(sz.width / 2, 560);
		addChild(starSprite0_2);
		
		Sprite starSprite0_3 = Sprite.make(Texture2D.make("longstar0.png"));
		starSprite0_3.setPosition(sz.width / 2+90, 550);
		addChild(starSprite0_3);
		
		starSprite1 = Sprite.make(Texture2D.make("longstar1.png"));
		starSprite1.setPosition(sz.width / 2-90, 550);
		addChild(starSprite1);
		
		starSprite2 = Sprite.make(Texture2D.make("longstar1.png"));
		starSprite2.setPosition(sz.width / 2, 560);
		addChild(starSprite2);
		
		starSprite3 = Sprite.make(Texture2D.make("longstar1.png"));
		starSprite3.setPosition(sz.width / 2+90, 550);
		addChild(starSprite3);
		
		// All four button states use the same texture, so pressing gives no visual change.
		nextButton = Button.make(
				Sprite.make(Texture2D.make("longnext.png")),
				Sprite.make(Texture2D.make("longnext.png")),
				Sprite.make(Texture2D.make("longnext.png")),
				Sprite.make(Texture2D.make("longnext.png")),
				this, "on1Menu");
		nextButton.setPosition(sz.width / 2, 280);
		addChild(nextButton);
		
		CharMap cm = CharMap.make();
		cm.autoRelease();
		// Each rectangle selects one glyph from the score texture by x offset and width, with
		// sizes passed through resolveDp so they scale with screen density.
		cm.mapChar( WYRect.make(1,0,ResolutionIndependent.resolveDp(27),ResolutionIndependent.resolveDp(48)), '0' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(31),0,ResolutionIndependent.resolveDp(21),ResolutionIndependent.resolveDp(48)), '1' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(56),0,ResolutionIndependent.resolveDp(27),ResolutionIndependent.resolveDp(48)), '2' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(84),0,ResolutionIndependent.resolveDp(27),ResolutionIndependent.resolveDp(48)), '3' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(113),0,ResolutionIndependent.resolveDp(27),ResolutionIndependent.resolveDp(48)), '4' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(141),0,ResolutionIndependent.resolveDp(25),ResolutionIndependent.resolveDp(48)), '5' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(169),0,ResolutionIndependent.resolveDp(26),ResolutionIndependent.resolveDp(48)), '6' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(197),0,ResolutionIndependent.resolveDp(25),ResolutionIndependent.resolveDp(48)), '7' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(224),0,ResolutionIndependent.resolveDp(27),ResolutionIndependent.resolveDp(48)), '8' );
		cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(253),0,ResolutionIndependent.resolveDp(26),ResolutionIndependent.resolveDp(48)), '9' );
	 
	    // The comma glyph is needed because showResult inserts a comma into scores longer than
	    // three digits.
	    cm.mapChar( WYRect.make(ResolutionIndependent.resolveDp(286),0,ResolutionIndependent.resolveDp(17),ResolutionIndependent.resolveDp(48)), ',' );

		Texture2D scoreTexture = Texture2D.make( "longscorewin.png");
		scoreLabel = AtlasLabel.make("0", scoreTexture, cm );
		scoreLabel.setPosition(sz.width / 2, 480);
		addChild(scoreLabel);
		
		CharMap cm2 = CharMap.make();
		cm2.autoRelease();
		cm2.mapChar( WYRect.make(0,0,ResolutionIndependent.resolveDp(21),ResolutionIndependent.resolveDp(32)), '0' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(23),0,ResolutionIndependent.resolveDp(17),ResolutionIndependent.resolveDp(32)), '1' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(42),0,ResolutionIndependent.resolveDp(20),ResolutionIndependent.resolveDp(32)), '2' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(63),0,ResolutionIndependent.resolveDp(20),ResolutionIndependent.resolveDp(32)), '3' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(84),0,ResolutionIndependent.resolveDp(21),ResolutionIndependent.resolveDp(32)), '4' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(106),0,ResolutionIndependent.resolveDp(20),ResolutionIndependent.resolveDp(32)), '5' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(126),0,ResolutionIndependent.resolveDp(21),ResolutionIndependent.resolveDp(32)), '6' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(148),0,ResolutionIndependent.resolveDp(20),ResolutionIndependent.resolveDp(32)), '7' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(168),0,ResolutionIndependent.resolveDp(21),ResolutionIndependent.resolveDp(32)), '8' );
		cm2.mapChar( WYRect.make(ResolutionIndependent.resolveDp(189),0,ResolutionIndependent.resolveDp(21),ResolutionIndependent.resolveDp(32)), '9' );

		Texture2D highScoreTexture = Texture2D.make( "longscorehigh.png");
		// The initial text is replaced by showResult. cm2 maps no comma, so the best score is
		// shown without grouping.
		highScoreLabel = AtlasLabel.make( "99999", highScoreTexture, cm2 );
		highScoreLabel.setPosition(sz.width / 2, 365);
		addChild(highScoreLabel);
	}
	
	/**
	 * starNum 1 to 3 lights that many stars from the left; any other value, such as 0, leaves all
	 * filled stars hidden.
	 */
	public void showResult(int starNum, int score, int highScore)
	{
		// All three are hidden first so that a later call with fewer stars does not leave stars
		// from an earlier call visible.
		starSprite1.setVisible(false);
		starSprite2.setVisible(false);
		starSprite3.setVisible(false);
		switch(starNum)
		{
		case 1:
			starSprite1.setVisible(true);
			break;
		case 2:
			starSprite1.setVisible(true);
			starSprite2.setVisible(true);
			break;
		case 3:
			starSprite1.setVisible(true);
			starSprite2.setVisible(true);
			starSprite3.setVisible(true);
			break;
		}
		
		String str = String.valueOf(score);
		// Only one comma is inserted, before the last three digits. For example, 12345 becomes
		// "12,345", 1234567 becomes "1234,567", and 999 is left as "999".
		if(str.length() > 3) {
			str = str.substring(0, str.length()-3)+","+str.substring(str.length()-3);
		}

		scoreLabel.setText(str);
		highScoreLabel.setText(String.valueOf(highScore));
	}
	
	public void on1Menu() 
	{
		Director.getInstance().resumeUI();
		Main_Scene.paused = false;
		setVisible(false);
		Scene s = Scene.make();
		// Main_Scene.level is read before the new scene is constructed, so the argument is the
		// current level plus one.
		Main_Scene gameScene = new Main_Scene(Main_Scene.level+1);
		s.addChild(gameScene, 0);
		
		// After this call, the Director context is cast to Activity to post a WinLayerUiTask onto
		// the UI thread; the cast throws ClassCastException if the context is not an Activity.
		Director.getInstance().replaceScene(s);
	

		((Activity)Director.getInstance().getContext()).runOnUiThread(new WinLayerUiTask(this));
	}
}
