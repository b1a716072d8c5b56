// Stand-in for the bcrytr ad SDK's bcrytr: the SDK-wide initialize, which keeps nothing here.
package com.bcrytr.commons;

import android.content.Context;

public class bcrytr {

	public static void initialize(Context context, String appId) {
	}
}
