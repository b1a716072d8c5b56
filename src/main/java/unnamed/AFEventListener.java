/*
 * Handles bcjuiyxza ad events for one activity, and only a close does anything.
 */
package unnamed;

import android.app.Activity;

import com.bcjuiyxza.bcjuiyxza;

import org.json.JSONObject;

class AFEventListener implements bcjuiyxza.AFEventDelegate {

    private final Activity ownerActivity;

    AFEventListener(Activity activity) {
        this.ownerActivity = activity;
    }

    @Override
    public void onClick(JSONObject data) {
    }

    @Override
    public void onClose(JSONObject data) {
        // The index is reset to 0 before the load call, so that call always sees 0.
        AdManager.adTypeIndex = 0;
        AdManager.loadInterstitialByType(this.ownerActivity);
    }

    @Override
    public void onFinished(boolean success, int code) {
    }
}
