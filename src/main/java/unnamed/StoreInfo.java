/*
 * Records once, at construction, whether package com.android.vending is installed and whether the
 * default locale equals Locale.CHINA; the getters return these stored results.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Locale;

public class StoreInfo {
	private Context context;

	private boolean playStoreInstalled;

	private boolean chinaLocale;

	public StoreInfo(Context context) {
		setContext(context);
		checkPlayStore();
		checkChinaLocale();
	}

	private void setContext(Context context) {
		this.context = context;
	}

	private void checkPlayStore() {
		PackageInfo packageInfo = null;
		try {
			// getPackageInfo throws when the package is absent. The catch leaves packageInfo null,
			// so the flag becomes false.
			packageInfo = getContext().getPackageManager().getPackageInfo("com.android.vending", 0);
		} catch (Exception e) {
		}
		playStoreInstalled = (packageInfo != null);
	}

	private void checkChinaLocale() {
		// Exact equality, so a locale that differs in language or country, such as zh_TW, gives
		// false.
		chinaLocale = Locale.CHINA.equals(Locale.getDefault());
	}

	public boolean isPlayStoreInstalled() {
		return playStoreInstalled;
	}

	public boolean isChinaLocale() {
		return chinaLocale;
	}
	
	public Context getContext() {
		return context;
	}
}
