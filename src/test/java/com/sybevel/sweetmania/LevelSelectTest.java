/*
 * Robolectric tests of the level select scene. Each test seeds per-level star counts under
 * PrefUtil keys "SweetManiaXing" plus the level number, taps Play on the menu, then inspects the
 * XuanGuanScene's page control or taps level buttons. Positions are in the 480 x 800 game window
 * with y up, as Play converts them.
 */
package com.sybevel.sweetmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.NinePatchSprite;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.utils.PrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level select: pages of levels with stars, locks and numbers, and its way back. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	/**
	 * Texture name of a button's normal state; that state must be a Sprite or a NinePatchSprite,
	 * or the cast throws.
	 */
	private static String image(Button b) {
		Node n = b.getNormalState();
		return n instanceof Sprite ? ((Sprite) n).getTexture().getName() : ((NinePatchSprite) n).getTexture().getName();
	}

	@Test
	public void levelsShowStarsLocksAndNumbersAndOnlyOpenOnesStart() {
		Play p = Play.start();
		// Levels 1 to 3 get 3, 1 and 0 stars; every later level stays unset.
		PrefUtil.setIntPref("SweetManiaXing1", 3);
		PrefUtil.setIntPref("SweetManiaXing2", 1);
		PrefUtil.setIntPref("SweetManiaXing3", 0);
		p.tap(240, 362);
		XuanGuanScene x = p.find(XuanGuanScene.class);
		assertEquals(0, x.pageControl.getCurrentPage());

		List<String> images = new ArrayList<String>();
		List<String> numbers = new ArrayList<String>();
		for (Node page : x.pageControl.getChildren())
			for (Node n : page.getChildren()) {
				if (n instanceof Button)
					images.add(image((Button) n));
				if (n instanceof AtlasLabel)
					numbers.add(((AtlasLabel) n).getText());
			}
		// 48 buttons across all pages: set levels show their star count, every unset one shows the
		// lock.
		assertEquals(48, images.size());
		assertEquals("longxing3.png", images.get(0));
		assertEquals("longxing1.png", images.get(1));
		assertEquals("longxing0.png", images.get(2));
		for (int i = 3; i < 48; i++)
			assertEquals("longsuo.png", images.get(i));
		// Only the three set levels carry a number label.
		assertEquals(List.of("1", "2", "3"), numbers);

		p.tap(410, 670); // level 4: locked
		assertSame(x, p.find(XuanGuanScene.class));
		assertNull(p.find(Main_Scene.class));
		// Level 3 opens even with 0 stars, because its preference is set.
		p.tap(300, 670); // level 3
		assertNotNull(p.find(Main_Scene.class));
		assertEquals(3, Main_Scene.level);
	}

	@Test
	public void itOpensOnThePageOfTheFirstLevelNeverPlayedAndBackLeadsToTheMenu() {
		Play p = Play.start();
		// Expected page per round: 16 played levels open page 1, 32 open page 2, and with all 48
		// played it stays on the last page, 2.
		int[] page = { 1, 2, 2 };
		for (int k = 0; k < 3; k++) {
			// Preferences persist between rounds, so round k marks levels 1 to 16(k+1) as played.
			for (int i = 1; i <= 16 * (k + 1); i++)
				PrefUtil.setIntPref("SweetManiaXing" + i, 1);
			p.tap(240, 362);
			assertEquals(page[k], p.find(XuanGuanScene.class).pageControl.getCurrentPage());
			// The first round leaves by the on-screen back button, the later ones by the back key;
			// both must return to the main menu.
			if (k == 0)
				p.tap(360, 150); // its back button
			else
				p.key(KeyEvent.KEYCODE_BACK);
			assertNull(p.find(XuanGuanScene.class));
			assertNotNull(p.find(MainMenuScene.class));
		}
	}
}
