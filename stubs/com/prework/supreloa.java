// Stand-in for the prework SDK's supreloa: made with the activity at start, does nothing visible here.
package com.prework;

import android.app.Activity;

public class supreloa {

	public supreloa(Activity activity) {
	}
}
