package com.telvano.lib;

import java.io.File;

/**
 * The manifest's application: BaseApplication with the folder where cross-promotion images are
 * cached.
 */
public class GameApplication extends BaseApplication {

	private static GameApplication app;

	// Downloaded images go here (cacheImage, ImageDownloadTask)
	public static String storagePath;

	public static GameApplication getApp() {
		return app;
	}

	@Override
	public void onCreate() {
		// Set before BaseApplication.onCreate, whose update tasks may already cache images.
		app = this;
		File dir = new File(getFilesDir(), "selfad");
		dir.mkdirs();
		storagePath = dir.getPath();
		super.onCreate();
	}
}
