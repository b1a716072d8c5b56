package com.sybevel.sweetmania;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the started app as a player does: touches at positions of the 480 x 800 game window (y up),
 * keys through the Activity and time passing on the main looper.
 */
public final class Play {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final View view;

	private Play(ActivityController<MainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
		this.view = activity.surfaceView;
	}

	/** Starts the app as Android does and runs it until the main menu is up. */
	public static Play start() {
		Main_Scene.paused = false; // a new process: the game's statics start over
		Play p = new Play(Robolectric.buildActivity(MainActivity.class).setup());
		if (p.view.getWidth() == 0) {
			p.view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			p.view.layout(0, 0, 480, 800);
		}
		p.advance(200);
		return p;
	}

	/**
	 * From the main menu: Play, then a tap on level n's button (open and on the page shown), then
	 * time for the board to fall into place. Returns the level's scene.
	 */
	public Main_Scene openLevel(int n) {
		tap(240, 362);
		int i = (n - 1) % 16;
		tap((i % 4 + 1) * 110 - 30, 800 - (i / 4 + 1) * 120 - 10);
		advance(2100);
		return find(Main_Scene.class);
	}

	/** Lets ms of time pass (engine frames, timers, posted UI tasks). */
	public void advance(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	public void down(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	public void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap at (x, y) of the game window. */
	public void tap(float x, float y) {
		down(x, y);
		advance(50);
		up(x, y);
		advance(50);
	}

	/** Column c's centre x on the board. */
	public static float cellX(int c) {
		return 6 + 68 * c + 34;
	}

	/** Row r's centre y on the board (row 0 lowest). */
	public static float cellY(int r) {
		return 92 + 69 * r + 34;
	}

	/** Touches down on the first cell, moves through the others and lifts; cells as column, row pairs. */
	public void drag(int... cells) {
		down(cellX(cells[0]), cellY(cells[1]));
		advance(20);
		for (int i = 2; i < cells.length; i += 2) {
			move(cellX(cells[i]), cellY(cells[i + 1]));
			advance(20);
		}
		up(cellX(cells[cells.length - 2]), cellY(cells[cells.length - 1]));
		advance(20);
	}

	/** Presses and releases a key through the Activity. */
	public void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		advance(50);
	}

	public Scene scene() {
		return Director.getInstance().getRunningScene();
	}

	/** The nodes of that class in the running scene, parents before children. */
	public <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(scene(), type, found);
		return found;
	}

	/** The first node of that class in the running scene, or null. */
	public <T> T find(Class<T> type) {
		List<T> found = all(type);
		return found.isEmpty() ? null : found.get(0);
	}

	private static <T> void collect(Node n, Class<T> type, List<T> found) {
		if (n == null)
			return;
		if (type.isInstance(n))
			found.add(type.cast(n));
		for (Node c : n.getChildren())
			collect(c, type, found);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		float vx = x * view.getWidth() / 480f, vy = (800 - y) * view.getHeight() / 800f;
		MotionEvent e = MotionEvent.obtain(now, now, action, vx, vy, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}
}
