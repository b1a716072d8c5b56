/*
 * Robolectric tests of pausing a level. The pause button or back key sets the static
 * Main_Scene.paused and shows the pause layer, which freezes the clock and ignores board touches.
 * The back key or resume undoes that. Restart and menu replace the scene, clear the flag and leave
 * the old scene's clock stopped.
 */
package com.sybevel.sweetmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pause: the pause button and the back key, and the pause screen's resume, restart, menu and sound. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseStopsClockAndTouchesUntilBackOrResume() {
		Play p = Play.start();
		Main_Scene m = p.openLevel(1);
		// Pause button position in the game window.
		p.tap(435, 765);
		assertTrue(Main_Scene.paused);
		assertTrue(m.pauseLayer.isVisible());
		int t = m.timeLeft;
		p.advance(3000);
		assertEquals(t, m.timeLeft);
		// Three tiles of one kind in row 0 would clear if touches counted; they must stay as they
		// are.
		m.tileTypes[0][0] = m.tileTypes[1][0] = m.tileTypes[2][0] = 2;
		p.down(Play.cellX(0), Play.cellY(0));
		assertTrue(m.selectedPoints.isEmpty());
		p.drag(0, 0, 1, 0, 2, 0);
		for (int c = 0; c < 3; c++)
			assertEquals(2, m.tileTypes[c][0]);

		// The pause layer's sound toggle writes the same preference as the menu's.
		p.tap(40, 760); // its sound button
		assertEquals(1, PrefUtil.getIntPref("SweetManiaSound", 0));
		assertTrue(m.pauseLayer.soundOffButton.isVisible());
		assertEquals(0f, AudioManager.getEffectVolume(), 0);
		p.tap(40, 760);
		assertEquals(0, PrefUtil.getIntPref("SweetManiaSound", 0));
		assertEquals(1f, AudioManager.getEffectVolume(), 0);

		// The back key toggles: while paused it resumes, and during play it pauses again.
		p.key(KeyEvent.KEYCODE_BACK);
		assertFalse(Main_Scene.paused);
		assertFalse(m.pauseLayer.isVisible());
		p.advance(2000);
		assertTrue(m.timeLeft < t);

		p.key(KeyEvent.KEYCODE_BACK);
		assertTrue(Main_Scene.paused);
		assertTrue(m.pauseLayer.isVisible());
		p.tap(240, 440); // resume
		assertFalse(Main_Scene.paused);
		assertFalse(m.pauseLayer.isVisible());
	}

	@Test
	public void pauseScreenRestartAndMenuLeaveTheOldClockStopped() {
		Play p = Play.start();
		Main_Scene m = p.openLevel(1);
		p.tap(435, 765);
		p.tap(240, 340); // restart
		Main_Scene again = p.find(Main_Scene.class);
		assertNotSame(m, again);
		assertEquals(1, Main_Scene.level);
		assertFalse(Main_Scene.paused);
		// The abandoned scene's clock must stay frozen after the restart.
		int old = m.timeLeft;
		p.advance(3000);
		assertEquals(old, m.timeLeft);
		// Three seconds give two or three ticks, depending on where the one-second timer's phase
		// falls.
		assertTrue(again.timeTotal - again.timeLeft >= 2 && again.timeTotal - again.timeLeft <= 3);

		p.tap(435, 765);
		// The menu button leads to level select, not the main menu, and must clear the paused
		// flag.
		p.tap(240, 240); // menu
		assertNotNull(p.find(XuanGuanScene.class));
		assertFalse(Main_Scene.paused);
		int t = again.timeLeft;
		p.advance(3000);
		assertEquals(t, again.timeLeft);
	}
}
