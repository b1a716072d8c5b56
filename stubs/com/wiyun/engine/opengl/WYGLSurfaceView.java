// Stand-in for the WiEngine 2D engine's WYGLSurfaceView: a plain View that draws nothing; its size starts the Director's surface and frame loop, and its touches and keys go to the Director.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class WYGLSurfaceView extends View {
	public WYGLSurfaceView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		Director.attach(this);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		requestFocus();
		Director.getInstance().surfaceChanged(w, h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return Director.getInstance().touch(event);
	}

	/** A key no node takes (false) goes on to the Activity. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return Director.getInstance().keyDown(event) || super.onKeyDown(keyCode, event);
	}
}
