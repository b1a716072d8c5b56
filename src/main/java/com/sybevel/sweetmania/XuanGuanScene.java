/*
 * Level-select screen: three swipeable pages, each with a 4×4 grid of buttons for levels 1 to 48.
 * Each button is built from the integer preference "SweetManiaXing" plus the level number. Values
 * 0 to 3 give a star-image button with a number label, and 11 gives a locked button without one.
 * Unlocked buttons are tagged with their level number and collected in enabledButtons. A tap is
 * resolved in onSingleTapUp by hit-testing that list and calling startLevel. The constructor also
 * chooses the opening page from the first level whose preference reads 0. Both the back button and
 * the BACK key replace this scene with MainMenuScene.
 */
package com.sybevel.sweetmania;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.DotPageIndicator;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.NinePatchSprite;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.PrefUtil;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

public class XuanGuanScene extends Scene implements
		PageControl.IPageControlCallback {

	PageControl pageControl;
	Sprite backgroundSprite = null;
	/**
	 * Holds the unlocked buttons from all three pages. onSingleTapUp hit-tests every one of them,
	 * so taps reach levels through this list rather than through each button's own selector.
	 */
	ArrayList<Button> enabledButtons = new ArrayList<Button>();

	public XuanGuanScene() {
		// Turns on gesture callbacks such as onSingleTapUp, which are how level taps are handled.
		setGestureEnabled(true);

		WYSize sz = Director.getInstance().getWindowSize();
		backgroundSprite = Sprite.make(Texture2D.make("xuanguanbk.jpg"));

		backgroundSprite.setPosition(sz.width / 2, sz.height / 2);
		backgroundSprite.autoRelease();
		backgroundSprite.setContentSize(sz.width, sz.height);
		backgroundSprite.setAutoFit(true);
		this.addChild(backgroundSprite, -10);

		pageControl = PageControl.make();
		pageControl.setCallback(this);
		pageControl.setPageSpacing(toDp(10));
		pageControl.setTouchPriority(0);
		pageControl.setPosition(0, 0);
		addChild(pageControl);
		
		Label nLabel = Label.make("Hello one");
		nLabel.setPosition(200, 200);

		// The pages start at levels 1, 17 and 33 with 16 levels each, covering levels 1 to 48.
		ColorLayer page = buildLevelPage(1, 16);
		pageControl.addPage(page);

		ColorLayer page_2 = buildLevelPage(17, 16);
		pageControl.addPage(page_2);

		ColorLayer page_3 = buildLevelPage(33, 16);
		pageControl.addPage(page_3);

		// open on the page of the first level without stars
		for (int i = 1; i < 100; i++) {
			// An unset preference also reads as 0 here, so the loop stops at a level never played.
			// For example, level 5 gives page 0, level 20 page 1 and level 33 page 2; past level 48
			// it stays on the last page. If no level below 100 reads 0, no initial page is set.
			if (PrefUtil.getIntPref("SweetManiaXing" + String.valueOf(i), 0) == 0) {
				int nXuanGuanIndex = Math.min((i - 1) / 16, 2);
				Log.e("Touch", "nXuanGuanIndex:" + nXuanGuanIndex);
				pageControl.setInitialPage(nXuanGuanIndex);
				break;
			}
		}

		final DotPageIndicator pi = DotPageIndicator.make(
				Texture2D.make("longthumb.png"),
				Texture2D.make("longjoystick_rocker.png"));
		pi.setPosition(sz.width / 2, sz.height - toDp(30));

		pageControl.setPageIndicator(pi);

		Button b = Button.make(
				Sprite.make(Texture2D.make("longbacklev.png")),
				Sprite.make(Texture2D.make("longbacklev.png")),
				Sprite.make(Texture2D.make("longbacklev.png")),
				Sprite.make(Texture2D.make("longbacklev.png")), this, "on1Back");
		// The back button's callback is named by the string "on1Back", so renaming that method
		// means changing the string.
		b.setPosition(sz.width - 120, 150);
		addChild(b);
	}

	private float toDp(float dp) {
		return ResolutionIndependent.resolveDp(dp);
	}

	/**
	 * Level numbers run from nPageStart to nPageStart + nPageSize - 1, four per row. The returned
	 * window-sized layer is given the colour (255, 200, 0, 0); the final 0 is the alpha, so the
	 * layer itself is transparent.
	 */
	private ColorLayer buildLevelPage(int nPageStart, int nPageSize) {
		WYSize sz = Director.getInstance().getWindowSize();

		ColorLayer page = ColorLayer.make(new WYColor4B(255, 200, 0, 0));
		page.setContentSize(sz.width, sz.height);
		
		// Each page builds its own glyph map for the level-number texture; rectangle sizes pass
		// through resolveDp so they scale with density.
		CharMap cm = CharMap.make();
		cm.autoRelease();
		cm.mapChar(WYRect.make(0,0,ResolutionIndependent.resolveDp(25),ResolutionIndependent.resolveDp(28)),'0');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(27),0,ResolutionIndependent.resolveDp(18),ResolutionIndependent.resolveDp(28)),'1');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(51),0,ResolutionIndependent.resolveDp(22),ResolutionIndependent.resolveDp(28)),'2');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(76),0,ResolutionIndependent.resolveDp(22),ResolutionIndependent.resolveDp(28)),'3');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(100),0,ResolutionIndependent.resolveDp(25),ResolutionIndependent.resolveDp(28)),'4');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(126),0,ResolutionIndependent.resolveDp(23),ResolutionIndependent.resolveDp(28)),'5');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(150),0,ResolutionIndependent.resolveDp(24),ResolutionIndependent.resolveDp(28)),'6');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(176),0,ResolutionIndependent.resolveDp(23),ResolutionIndependent.resolveDp(28)),'7');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(200),0,ResolutionIndependent.resolveDp(24),ResolutionIndependent.resolveDp(28)),'8');
		cm.mapChar(WYRect.make(ResolutionIndependent.resolveDp(225),0,ResolutionIndependent.resolveDp(24),ResolutionIndependent.resolveDp(28)),'9');
		
		Texture2D tex = Texture2D.make("longlevelnumber.png");

		for (int i = 1; i < nPageSize + 1; i++) {
			int nRow = ((i - 1) / 4);
			// nCol runs from 1 to 4. For example, i = 1 gives row 0, column 1; i = 4 gives row 0,
			// column 4; and i = 5 gives row 1, column 1.
			int nCol = i - nRow * 4;
			int nRowNumber = nRow + 1;
			String strSweetMania = "SweetManiaXing"
					+ String.valueOf(nPageStart + i - 1);
			Button b = null;
			int nSweetManiaXing = 0;
			// the very first level is unlocked by default, the others start locked (11)
			if (i < 2 && nPageStart < 3) {
				// With the page starts used here, only level 1 takes this branch: i < 2 means the
				// first slot, and 1 is the only page start below 3.
				nSweetManiaXing = PrefUtil.getIntPref(strSweetMania, 0);
			} else {
				nSweetManiaXing = PrefUtil.getIntPref(strSweetMania, 11);
			}
			if(nPageStart+i-1 > 1)
			{
				String strSweetMania2 = "SweetManiaXing"+String.valueOf(nPageStart+i-2);
				PrefUtil.getIntPref(strSweetMania2, 11);
			}

			Log.e("Touch", "XX:" + nSweetManiaXing);

			// Stored values are expected to be 0 to 3 or 11, the only cases that assign b, which
			// the code after this chain dereferences. Values 0 to 3 each choose their own star
			// texture, using the same image for normal and pressed.
			if (nSweetManiaXing == 0) {
				NinePatchSprite spriteNormal = NinePatchSprite.make(
						Texture2D.make("longxing0.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				NinePatchSprite spritePress = NinePatchSprite.make(
						Texture2D.make("longxing0.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				spriteNormal.setContentSize(toDp(87), toDp(88));
				spritePress.setContentSize(toDp(87), toDp(88));
				// The selector carries the level number as its single argument.
				b = Button.make(spriteNormal, spritePress, null, null,
						new TargetSelector(this, "onXuanGuan(int)",
								new Object[] { nPageStart + i - 1 }));
			}
			if (nSweetManiaXing == 1) {
				NinePatchSprite spriteNormal = NinePatchSprite.make(
						Texture2D.make("longxing1.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				NinePatchSprite spritePress = NinePatchSprite.make(
						Texture2D.make("longxing1.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				spriteNormal.setContentSize(toDp(87), toDp(88));
				spritePress.setContentSize(toDp(87), toDp(88));
				b = Button.make(spriteNormal, spritePress, null, null,
						new TargetSelector(this, "onXuanGuan(int)",
								new Object[] { nPageStart + i - 1 }));
			}
			if (nSweetManiaXing == 2) {
				NinePatchSprite spriteNormal = NinePatchSprite.make(
						Texture2D.make("longxing2.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				NinePatchSprite spritePress = NinePatchSprite.make(
						Texture2D.make("longxing2.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				spriteNormal.setContentSize(toDp(87), toDp(88));
				spritePress.setContentSize(toDp(87), toDp(88));
				b = Button.make(spriteNormal, spritePress, null, null,
						new TargetSelector(this, "onXuanGuan(int)",
								new Object[] { nPageStart + i - 1 }));
			}
			if (nSweetManiaXing == 3) {
				NinePatchSprite spriteNormal = NinePatchSprite.make(
						Texture2D.make("longxing3.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				NinePatchSprite spritePress = NinePatchSprite.make(
						Texture2D.make("longxing3.png"), WYRect.make(toDp(0),
								toDp(0), toDp(87), toDp(88)));
				spriteNormal.setContentSize(toDp(87), toDp(88));
				spritePress.setContentSize(toDp(87), toDp(88));
				b = Button.make(spriteNormal, spritePress, null, null,
						new TargetSelector(this, "onXuanGuan(int)",
								new Object[] { nPageStart + i - 1 }));
			}
			// A locked button gets neither a tag nor a place in enabledButtons, so tapping it
			// never starts a level. The else belongs only to this if, so every value other than 11
			// is tagged and collected.
			if (nSweetManiaXing == 11) {
				b = Button.make(
						Sprite.make(Texture2D.make("longsuo.png")),
						Sprite.make(Texture2D.make("longsuo.png")),
						Sprite.make(Texture2D.make("longsuo.png")),
						Sprite.make(Texture2D.make("longsuo.png")), this, "onXuanGuanSuo");
			}
			else {
				// The tag is the level number that onSingleTapUp later passes to startLevel.
				b.setTag(nPageStart + i - 1);
				enabledButtons.add(b);
			}

			Log.e("Touch", "XX:" + nSweetManiaXing);
			// Across a row, x is 80, 190, 300 and 410. The first row sits at window height minus
			// 130, and each later row is 120 lower.
			b.setPosition(nCol * 110 - 30, sz.height - nRowNumber * 120 - 10);
			b.setTouchPriority(-1);

			page.addChild(b);
			
			if(nSweetManiaXing != 11){
				AtlasLabel lb = AtlasLabel.make(String.valueOf(nPageStart+i-1), tex, cm);
				// With anchor (0, 0), the position is the label's bottom-left corner. It is
				// shifted left by 11 for one-digit levels and by 21 for two-digit levels, to sit
				// near the button's centre.
				lb.setAnchor(0, 0);
				if(nPageStart+i-1 < 10)
					lb.setPosition(b.getPositionX()-11, b.getPositionY()-5);
				else
					lb.setPosition(b.getPositionX()-21, b.getPositionY()-5);
				page.addChild(lb);
			}
			
			Integer.valueOf(nSweetManiaXing).intValue();
		}

		return page;

	}

	public void startLevel(int level) {
		Log.e("Touch", "Guan:" + level);
		Scene scene = Scene.make();
		Main_Scene gameScene = new Main_Scene(level);
		// The static pause flag is cleared before the new scene replaces this one.
		Main_Scene.paused = false;
		scene.addChild(gameScene);
		Director.getInstance().replaceScene(scene);
	}

	public void on1Back() {
		Scene s = Scene.make();
		s.addChild(new MainMenuScene(), 0);
		Director.getInstance().replaceScene(s);

	}

	/**
	 * Required by IPageControlCallback; page changes are not acted on here.
	 */
	@Override
	public void onPageChanged(int from, int to) {

	}

	@Override
	public void onPageClicked(int page, int index) {

	}

	@Override
	public void onPagePositionChanged(int position, int from, float offset) {

	}

	/**
	 * Touch coordinates are converted to GL space before hit-testing, and the event is reported as
	 * handled even when no button matches.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		Log.e("Touch", "onSingleTapUp");
		float x = e.getX();
		float y = e.getY();

		WYPoint glPoint = Director.getInstance().convertToGL(x, y);
		for (Button b : enabledButtons) {
			if (b.hitTest(glPoint.x, glPoint.y)) {
				startLevel(b.getTag());
				Log.e("Touch", "Tag:" + b.getTag());
			}
		}

		return true;
	}

	@Override
	public boolean wyKeyDown(KeyEvent event) {
		// The BACK key does the same as the back button, and because true is returned for every
		// key, all keys are consumed by this scene.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Scene s = Scene.make();
			s.addChild(new MainMenuScene(), 0);
			Director.getInstance().replaceScene(s);
		}
		return true;
	}

}
