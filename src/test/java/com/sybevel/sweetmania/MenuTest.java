/*
 * Robolectric tests of the main menu and the app's pause and resume. They tap the sound toggle,
 * rate and play buttons and check the SweetManiaSound preference, button visibility, engine
 * volumes and the started intent. They then pause and resume the Activity through its controller
 * to check muting, the frozen level clock and that a saved player mute survives resume.
 */
package com.sybevel.sweetmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main menu's buttons (its back key: the library's exit dialog), and leaving the app and coming back. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void menuPlaySoundAndRate() {
		Play p = Play.start();
		MainMenuScene menu = p.find(MainMenuScene.class);

		// Muting stores 1 in SweetManiaSound, swaps the two sound buttons and zeroes both volumes.
		p.tap(420, 140); // sound off
		assertEquals(1, PrefUtil.getIntPref("SweetManiaSound", 0));
		assertFalse(menu.soundButton.isVisible());
		assertTrue(menu.soundOffButton.isVisible());
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0);
		assertEquals(0f, AudioManager.getEffectVolume(), 0);
		p.tap(420, 140); // and on
		assertEquals(0, PrefUtil.getIntPref("SweetManiaSound", 0));
		assertTrue(menu.soundButton.isVisible());
		assertFalse(menu.soundOffButton.isVisible());
		// When unmuted, music plays at half volume and effects at full.
		assertEquals(0.5f, AudioManager.getBackgroundVolume(), 0);
		assertEquals(1f, AudioManager.getEffectVolume(), 0);

		p.tap(320, 140); // rate
		// Robolectric records started intents instead of launching them, so the rate intent can be
		// read back.
		Intent rate = shadowOf(p.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(menu.marketUrl, rate.getDataString());

		p.tap(240, 362); // play
		assertNotNull(p.find(XuanGuanScene.class));
	}

	@Test
	public void leavingMutesAndStopsTheGameComingBackRestoresTheSound() {
		Play p = Play.start();
		Main_Scene m = p.openLevel(1);
		// Leaving the app mutes both channels and stops the level clock: three seconds later
		// timeLeft is unchanged.
		p.controller.pause();
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0);
		assertEquals(0f, AudioManager.getEffectVolume(), 0);
		int t = m.timeLeft;
		p.advance(3000);
		assertEquals(t, m.timeLeft);
		p.controller.resume();
		assertEquals(0.5f, AudioManager.getBackgroundVolume(), 0);
		assertEquals(1f, AudioManager.getEffectVolume(), 0);
		p.advance(2000);
		assertTrue(m.timeLeft < t);

		// With the player's own mute saved, resume must keep both volumes at zero instead of
		// restoring them.
		PrefUtil.setIntPref("SweetManiaSound", 1); // muted by the player
		p.controller.pause().resume();
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0);
		assertEquals(0f, AudioManager.getEffectVolume(), 0);
	}
}
