// Stand-in for the WiEngine 2D engine's Scheduler: calls each scheduled Timer's selector every interval, frame by frame.
package com.wiyun.engine.nodes;

import java.util.ArrayList;

public class Scheduler {
	private static Scheduler instance;
	private final ArrayList<Timer> timers = new ArrayList<Timer>();

	public static Scheduler getInstance() {
		if (instance == null)
			instance = new Scheduler();
		return instance;
	}

	public void schedule(Timer timer) {
		if (!timers.contains(timer)) {
			timer.elapsed = 0;
			timers.add(timer);
		}
	}

	public void unschedule(Timer timer) {
		timers.remove(timer);
	}

	void tick(float dt) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (!timers.contains(t))
				continue;
			t.elapsed += dt;
			if (t.elapsed >= t.interval) {
				float elapsed = t.elapsed;
				t.elapsed -= t.interval;
				t.selector.invoke(elapsed);
			}
		}
	}

	/** A new engine view starts with no timers. */
	static void reset() {
		instance = null;
	}
}
