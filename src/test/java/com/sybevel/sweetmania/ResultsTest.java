/*
 * Drives level 1 and the levels after it through a Play, setting score and time on the running
 * Main_Scene directly and then letting simulated time pass until the clock runs out. Each test
 * reads the result layer's sprites and labels and the integer preferences stored under
 * level-numbered keys, then taps screen points to reach the next scene. Stars are tied to the
 * target: from the target up to 499 over is one star, from 500 over two, from 1000 over three.
 */
package com.sybevel.sweetmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Results: the clock running out over or under the target, what a win stores and the screens' buttons. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	/**
	 * Set by Play.start() at the top of each test; lastSecond advances time through it.
	 */
	private Play p;

	/**
	 * Reads with a default of 12, so a key never written reads 12 and is told apart from 0, the
	 * value stored for an unlocked level with no stars yet.
	 */
	private static int pref(String key) {
		return PrefUtil.getIntPref(key, 12);
	}

	/** The level's last second passes with the score at score. */
	private void lastSecond(Main_Scene m, int score) {
		// With one second left, advancing 1100 ms lets one tick take the clock to zero with 100 ms
		// to spare, so the result is decided from the score just set.
		m.score = score;
		m.timeLeft = 1;
		p.advance(1100);
	}

	/**
	 * Star n is shown exactly when stars >= n; for 2, the first two sprites are visible and the
	 * third is hidden.
	 */
	private static void assertStars(int stars, WinLayer w) {
		assertEquals(stars >= 1, w.starSprite1.isVisible());
		assertEquals(stars >= 2, w.starSprite2.isVisible());
		assertEquals(stars >= 3, w.starSprite3.isVisible());
	}

	@Test
	public void timeOutOverTheTargetWinsStoresStarsAndBestAndNextStartsTheNextLevel() {
		p = Play.start();
		Main_Scene m = p.openLevel(1);
		// 500 over the target gives two stars; advancing the whole remaining time plus one second
		// makes sure the clock has run out. The labels show 1500, so level 1's target is 1000; the
		// score label groups digits and the best label does not.
		m.score = m.targetScore + 500;
		p.advance(m.timeLeft * 1000L + 1000);
		assertTrue(m.winLayer.isVisible());
		assertFalse(m.gameOverLayer.isVisible());
		assertStars(2, m.winLayer);
		assertEquals("1,500", m.winLayer.scoreLabel.getText());
		assertEquals("1500", m.winLayer.highScoreLabel.getText());
		assertEquals(2, pref("SweetManiaXing1"));
		assertEquals(1500, pref("SweetMania1"));
		assertEquals(0, pref("SweetManiaXing2")); // unlocked
		// Two more seconds leave timeLeft unchanged, so the clock stops once a result shows.
		int t = m.timeLeft;
		p.advance(2000);
		assertEquals(t, m.timeLeft);
		p.key(KeyEvent.KEYCODE_BACK); // does nothing while a result shows
		assertFalse(m.pauseLayer.isVisible());
		assertTrue(m.winLayer.isVisible());

		p.tap(240, 280); // Next
		// Next builds a new Main_Scene for level 2 and leaves it unpaused.
		Main_Scene next = p.find(Main_Scene.class);
		assertNotSame(m, next);
		assertEquals(2, Main_Scene.level);
		assertFalse(Main_Scene.paused);
	}

	@Test
	public void timeOutUnderTheTargetShowsGameOverWithSoundRestartAndMenu() {
		p = Play.start();
		Main_Scene m = p.openLevel(1);
		// One point short gives game over; neither the next level's stars nor level 1's best are
		// written, so both still read the default 12.
		m.score = m.targetScore - 1;
		p.advance(m.timeLeft * 1000L + 1000);
		assertTrue(m.gameOverLayer.isVisible());
		assertFalse(m.winLayer.isVisible());
		assertEquals(12, pref("SweetManiaXing2"));
		assertEquals(12, pref("SweetMania1"));
		p.key(KeyEvent.KEYCODE_BACK);
		assertFalse(m.pauseLayer.isVisible());

		// The stored sound flag is 1 when muted and 0 when on, and both volumes follow it as 0 or
		// 1.
		p.tap(40, 760); // sound off
		assertEquals(1, pref("SweetManiaSound"));
		assertFalse(m.gameOverLayer.soundButton.isVisible());
		assertTrue(m.gameOverLayer.soundOffButton.isVisible());
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0);
		assertEquals(0f, AudioManager.getEffectVolume(), 0);
		p.tap(40, 760); // and on
		assertEquals(0, pref("SweetManiaSound"));
		assertTrue(m.gameOverLayer.soundButton.isVisible());
		assertEquals(1f, AudioManager.getBackgroundVolume(), 0);
		assertEquals(1f, AudioManager.getEffectVolume(), 0);

		p.tap(240, 440); // Restart
		Main_Scene again = p.find(Main_Scene.class);
		assertNotSame(m, again);
		assertEquals(1, Main_Scene.level);
		// Two seconds in, timeLeft is below timeTotal, so the restarted level's clock runs again.
		p.advance(2000);
		assertTrue(again.timeLeft < again.timeTotal);
		p.advance(again.timeLeft * 1000L + 1000);
		assertTrue(again.gameOverLayer.isVisible());
		// Menu leaves the game for the level screen, and no Main_Scene remains.
		p.tap(240, 340); // Menu
		assertNotNull(p.find(XuanGuanScene.class));
		assertNull(p.find(Main_Scene.class));
	}

	@Test
	public void starsAtTargetAndFromExactlyTargetPlus500And1000() {
		p = Play.start();
		Main_Scene m = p.openLevel(1);
		// Pairs points over the target with stars: 499 over still gives one star, 500 gives two
		// and 1000 gives three.
		int[] over = { 0, 199, 200, 499, 500, 999, 1000, 1500 };
		int[] stars = { 1, 1, 1, 1, 2, 2, 3, 3 };
		for (int i = 0; i < over.length; i++) {
			lastSecond(m, m.targetScore + over[i]);
			assertTrue(m.winLayer.isVisible());
			assertStars(stars[i], m.winLayer);
			assertEquals(stars[i] >= 2, m.star2Sprite.isVisible());
			assertEquals(stars[i], pref("SweetManiaXing" + Main_Scene.level));
			// Next plus 2100 ms opens the following level, so each row is played on a new level
			// and checked under that level's key.
			p.tap(240, 280);
			p.advance(2100);
			m = p.find(Main_Scene.class);
		}
	}

	@Test
	public void storedStarsAndBestOnlyRiseAndAWinUnlocksOnlyANeverStoredLevel() {
		p = Play.start();
		// Level 2 already holds two stars before level 1 is won.
		PrefUtil.setIntPref("SweetManiaXing2", 2);
		Main_Scene m = p.openLevel(1);
		int best = m.targetScore + 1000;
		lastSecond(m, best);
		assertEquals(3, pref("SweetManiaXing1"));
		assertEquals(best, pref("SweetMania1"));
		assertEquals(2, pref("SweetManiaXing2")); // already stored: kept

		p.tap(240, 280); // Next, then back to level 1 through the pause screen's menu
		p.advance(2100);
		// These three taps follow the route named in the comment above; the level assertion below
		// confirms that it ends on level 1.
		p.tap(435, 765);
		p.tap(240, 240);
		p.tap(80, 670);
		p.advance(2100);
		m = p.find(Main_Scene.class);
		assertEquals(1, Main_Scene.level);
		// A win at exactly the target gives one star, yet the stored three stars and best are kept
		// and the best label shows the earlier best.
		lastSecond(m, m.targetScore);
		assertStars(1, m.winLayer);
		assertEquals(String.valueOf(best), m.winLayer.highScoreLabel.getText());
		assertEquals(3, pref("SweetManiaXing1"));
		assertEquals(best, pref("SweetMania1"));
	}
}
