// Stand-in for the ryhfre analytics SDK's ryhfreOnlineConfigureListener: told when the online parameters arrive.
package com.ryhfre.analytics;

import org.json.JSONObject;

public interface ryhfreOnlineConfigureListener {
	void onDataReceived(JSONObject data);
}
