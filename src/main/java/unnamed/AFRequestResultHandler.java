/*
 * Sets AdManager.bcjuiyxzaPreloaded when a bcjuiyxza request result has "result" equal to "true",
 * ignoring case.
 */
package unnamed;

import com.bcjuiyxza.bcjuiyxza;

import org.json.JSONException;
import org.json.JSONObject;

class AFRequestResultHandler implements bcjuiyxza.AFRequestDelegate {

    AFRequestResultHandler() {
    }

    @Override
    public void onFinish(JSONObject data) {
        try {
            // A missing result key throws JSONException, which is only printed, and the flag keeps
            // whatever value it had.
            if (data.getString("result").equalsIgnoreCase("true")) {
                AdManager.bcjuiyxzaPreloaded = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
