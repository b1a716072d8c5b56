/*
 * Hosts the game. It sets up a full-screen GL surface for the engine Director, starts SDK and its
 * bottom banner, and fixes a 480x800 base size. The first surface change launches MainMenuScene.
 * Activity lifecycle calls are passed on to SDK. Pause mutes audio, and resume restores it from
 * the SweetManiaSound preference before resuming the Director.
 */
package com.sybevel.sweetmania;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.telvano.lib.SDK;
import com.telvano.lib.ads.AdBannerType;
import com.prework.supreloa;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Director.IDirectorLifecycleListener;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.PrefUtil;

public class MainActivity extends Activity  implements IDirectorLifecycleListener{
	protected WYGLSurfaceView surfaceView;
	private boolean sceneStarted;

	static {
	  // These native libraries load when the class initializes, before onCreate makes any engine
	  // call.
	  System.loadLibrary("wiengine");
    System.loadLibrary("wiengine_binding");
    System.loadLibrary("wisound");
	}
	
	@Override
	public void onBackPressed()
	{
	  // Back is handed to SDK only. super is not called, so the default finish does not happen
	  // here.
	  SDK.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	  
	  // Android requires requestWindowFeature before setContentView.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  this.getWindow().addFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

	  surfaceView=new WYGLSurfaceView(this);
	  setContentView(surfaceView);
	  // Resetting this flag to 0 on every creation lets MainMenuScene.update1One post its
	  // full-screen runnable again once.
	  PrefUtil.setIntPref("SweetManiaFullScreen",0);
	  supreloa  reload = new supreloa(this);
	  SDK.onCreate(this);
	  SDK.init(this);
	  SDK.adRequestBanner(this, AdBannerType.CENTER_BOTTOM, true);
	  setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
	  Director.getInstance().addLifecycleListener(this);
	  Director.getInstance().setDisplayFPS(false);
	  Director.getInstance().setScaleMode(1);
	  Director.getInstance().setBaseSize(480, 800);
	}

	@Override
	public void onDestroy()
	{
	  SDK.onDestroy(this);
	  super.onDestroy();
      // The Director is ended after the activity's own teardown.
      Director.getInstance().end();
	}
	 
	@Override
	public void onSurfaceCreated()
	{  

	}
	@Override
	public void onSurfaceChanged(int width, int height)
	{
		// This guard makes only the first surface change start the menu. Later changes, such as
		// after resume, keep the current scene.
		if ( !sceneStarted )
	    {
	      sceneStarted = true;

	      MainMenuScene mainMenuScene = new MainMenuScene();

	      Director.getInstance().runWithScene(mainMenuScene);

	    }

		
	}
	@Override
	protected void onPause()
	{
		SDK.onPause(this);
	   super.onPause();
	   
	   // Both volumes are muted before the Director pauses. onResume restores them.
	   AudioManager.setBackgroundVolume(0f);
	   AudioManager.setEffectVolume(0f);
		
		Director.getInstance().pause();
		
	    
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		SDK.onResume(this);
		 // With sound on, the background plays at 0.5 and effects at 1. With sound off, both are
		 // 0.
		 if(PrefUtil.getIntPref("SweetManiaSound", 0)<1){
			 AudioManager.setBackgroundVolume(0.5f);
			 AudioManager.setEffectVolume(1f);
		 }else{
			 AudioManager.setBackgroundVolume(0f);
			 AudioManager.setEffectVolume(0f);
		 }
		
		 Director.getInstance().resume();
	}
	@Override
	protected void onStart() {
	    super.onStart();
	    SDK.onStart(this);
	  }
	 
	@Override
	protected void onStop() {
		SDK.onStop(this);
	    super.onStop();
	  }

	
	
	@Override
	public void onDirectorPaused()
	{
	}

	@Override
	public void onDirectorResumed()
	{
	}

	@Override
	public void onDirectorEnded()
	{
	}

	@Override
	public void onDirectorScreenCaptured(String savedFilePath)
	{
	}

}
