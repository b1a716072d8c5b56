// Stand-in for the WiEngine 2D engine's Director: the scene stack, the window size and coordinates, the frame loop (a Handler on the main looper) and the input from the engine view.
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.Collections;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

public class Director {
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);
	}

	/** Milliseconds between frames. */
	static final int FRAME = 16;
	/** How far (window units) a touch may move and still be a tap; beyond SWIPE it turns a page. */
	static final float SLOP = 10, SWIPE = 50;

	private static Director instance;
	private final ArrayList<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private final ArrayList<Scene> scenes = new ArrayList<Scene>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		public void run() {
			frame();
		}
	};
	private View view;
	private int viewWidth, viewHeight, scaleMode;
	private float baseWidth, baseHeight;
	private boolean surface, paused, looping, displayFPS;
	private long lastFrame;
	private Button touchButton;
	private PageControl touchPages;
	private float downX, downY;
	private boolean moved;

	public static Director getInstance() {
		if (instance == null)
			instance = new Director();
		return instance;
	}

	/** Engine side: a new engine view starts a new engine (Director and Scheduler). */
	public static void attach(View view) {
		if (instance != null)
			instance.stopLoop();
		instance = new Director();
		instance.view = view;
		Scheduler.reset();
	}

	public Context getContext() {
		return view == null ? null : view.getContext();
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void setDisplayFPS(boolean display) {
		displayFPS = display;
	}

	public void setScaleMode(int mode) {
		scaleMode = mode;
	}

	public void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	/** The base size when scale mode 1 has one, else the view's size. */
	public WYSize getWindowSize() {
		if (scaleMode == 1 && baseWidth > 0)
			return WYSize.make(baseWidth, baseHeight);
		return WYSize.make(viewWidth, viewHeight);
	}

	/** From view coordinates (y down) to the window's (y up). */
	public WYPoint convertToGL(float x, float y) {
		WYSize s = getWindowSize();
		float sx = viewWidth > 0 ? s.width / viewWidth : 1, sy = viewHeight > 0 ? s.height / viewHeight : 1;
		return WYPoint.make(x * sx, s.height - y * sy);
	}

	public void runWithScene(Scene scene) {
		scenes.clear();
		scenes.add(scene);
	}

	/** The scene goes on top; the one beneath stays and stops running until it is on top again. */
	public void pushScene(Scene scene) {
		scenes.add(scene);
	}

	public void replaceScene(Scene scene) {
		if (!scenes.isEmpty())
			scenes.remove(scenes.size() - 1);
		scenes.add(scene);
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void pause() {
		paused = true;
		stopLoop();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onDirectorPaused();
	}

	public void resume() {
		paused = false;
		startLoop();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onDirectorResumed();
	}

	/** Nothing here pauses the UI apart from pause(), so there is nothing to undo. */
	public void resumeUI() {
	}

	/** Stops the frame loop for good and drops the scenes. */
	public void end() {
		stopLoop();
		surface = false;
		scenes.clear();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onDirectorEnded();
	}

	/** Engine side: the view has (a new) size; the first time the surface is created. */
	public void surfaceChanged(int width, int height) {
		viewWidth = width;
		viewHeight = height;
		if (!surface) {
			surface = true;
			for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
				l.onSurfaceCreated();
		}
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onSurfaceChanged(width, height);
		startLoop();
	}

	private void startLoop() {
		if (looping || paused || !surface)
			return;
		looping = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME);
	}

	private void stopLoop() {
		looping = false;
		handler.removeCallbacks(frame);
	}

	/** One frame: the Scheduler's timers, then the timers and actions of the running scene's nodes. */
	private void frame() {
		handler.postDelayed(frame, FRAME);
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastFrame) / 1000f;
		lastFrame = now;
		Scheduler.getInstance().tick(dt);
		Scene scene = getRunningScene();
		if (scene == null)
			return;
		for (Node n : nodes(scene, false)) {
			if (n.root() == getRunningScene())
				n.tick(dt);
		}
	}

	/** The tree under root, parents before children, in drawing order (or in reverse: topmost first). */
	static ArrayList<Node> nodes(Node root, boolean topmostFirst) {
		ArrayList<Node> list = new ArrayList<Node>();
		collect(root, list);
		if (topmostFirst)
			Collections.reverse(list);
		return list;
	}

	private static void collect(Node n, ArrayList<Node> list) {
		list.add(n);
		for (Node c : n.children)
			collect(c, list);
	}

	private static boolean inPageControl(Node n) {
		for (Node p = n.parent; p != null; p = p.parent)
			if (p instanceof PageControl)
				return true;
		return false;
	}

	/**
	 * Engine side: a touch on the view. One that begins on a shown Button (not on a PageControl's
	 * page) is that button's, and its selector is called on release over it. Others go to the
	 * touch-enabled layers of the running scene (topmost first, until one returns true); a release
	 * near where it began is a tap for the gesture-enabled layers (onSingleTapUp), and a long
	 * horizontal move over a PageControl turns its page.
	 */
	public boolean touch(MotionEvent event) {
		Scene scene = getRunningScene();
		if (scene == null)
			return true;
		WYPoint p = convertToGL(event.getX(), event.getY());
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			downX = p.x;
			downY = p.y;
			moved = false;
			touchButton = null;
			touchPages = null;
			for (Node n : nodes(scene, true)) {
				if (n instanceof Button && n.isShown() && !inPageControl(n) && n.hitTest(p.x, p.y)) {
					touchButton = (Button) n;
					return true;
				}
			}
			for (Node n : nodes(scene, true)) {
				if (n instanceof PageControl && n.isShown() && n.hitTest(p.x, p.y)) {
					touchPages = (PageControl) n;
					break;
				}
			}
			dispatch(scene, event, 0);
		} else if (action == MotionEvent.ACTION_MOVE) {
			if (touchButton != null)
				return true;
			if (Math.abs(p.x - downX) > SLOP || Math.abs(p.y - downY) > SLOP)
				moved = true;
			dispatch(scene, event, 1);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			if (touchButton != null) {
				Button b = touchButton;
				touchButton = null;
				if (action == MotionEvent.ACTION_UP && b.isShown() && b.hitTest(p.x, p.y))
					b.click();
				return true;
			}
			dispatch(scene, event, 2);
			if (Math.abs(p.x - downX) > SLOP || Math.abs(p.y - downY) > SLOP)
				moved = true;
			if (action == MotionEvent.ACTION_UP) {
				if (touchPages != null && Math.abs(p.x - downX) > SWIPE)
					touchPages.turn(p.x < downX ? 1 : -1);
				else if (!moved) {
					if (touchPages != null)
						touchPages.click();
					for (Node n : nodes(scene, true))
						if (n instanceof Layer && ((Layer) n).gestureEnabled && n.root() == getRunningScene()
								&& ((Layer) n).onSingleTapUp(event))
							break;
				}
			}
			touchPages = null;
		}
		return true;
	}

	private void dispatch(Scene scene, MotionEvent event, int phase) {
		for (Node n : nodes(scene, true)) {
			if (!(n instanceof Layer) || !((Layer) n).touchEnabled || n.root() != getRunningScene())
				continue;
			Layer l = (Layer) n;
			boolean done = phase == 0 ? l.wyTouchesBegan(event) : phase == 1 ? l.wyTouchesMoved(event) : l.wyTouchesEnded(event);
			if (done)
				return;
		}
	}

	/** Engine side: a key down goes to the running scene's layers (parents first) until one returns true. */
	public boolean keyDown(KeyEvent event) {
		Scene scene = getRunningScene();
		if (scene == null)
			return false;
		for (Node n : nodes(scene, false))
			if (n instanceof Layer && n.root() == getRunningScene() && ((Layer) n).wyKeyDown(event))
				return true;
		return false;
	}
}
