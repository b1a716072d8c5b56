// Stand-in for the WiEngine 2D engine's AudioManager: plays nothing, but opens the raw resource each id names (a missing one fails) and keeps the volumes, the background music and the effects played, to be read back.
package com.wiyun.engine.sound;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.wiyun.engine.nodes.Director;

public class AudioManager {
	private static float backgroundVolume = 1, effectVolume = 1;
	private static int backgroundMusic;
	private static final ArrayList<Integer> effects = new ArrayList<Integer>();

	private static void open(int id) {
		InputStream in = Director.getInstance().getContext().getResources().openRawResource(id);
		try {
			in.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void setBackgroundVolume(float volume) {
		backgroundVolume = volume;
	}

	public static void setEffectVolume(float volume) {
		effectVolume = volume;
	}

	public static void preloadEffect(int id, int format) {
		open(id);
	}

	public static void preloadBackgroundMusic(int id, int format) {
		open(id);
	}

	public static void playBackgroundMusic(int id, int format, int loops) {
		open(id);
		backgroundMusic = id;
	}

	public static void playEffect(int id) {
		open(id);
		effects.add(id);
	}

	public static float getBackgroundVolume() {
		return backgroundVolume;
	}

	public static float getEffectVolume() {
		return effectVolume;
	}

	/** The id of the background music last played (0 before any). */
	public static int getBackgroundMusic() {
		return backgroundMusic;
	}

	/** The ids of the effects played, oldest first (a test may clear it). */
	public static List<Integer> getEffects() {
		return effects;
	}
}
