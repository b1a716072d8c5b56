/*
 * When online config data arrives, decides from the stored versions whether to fetch a server
 * update; the received JSON itself is not read.
 */
package unnamed;

import com.telvano.lib.BaseApplication;
import com.ryhfre.analytics.ryhfreOnlineConfigureListener;

import org.json.JSONObject;

public class OnlineConfigReceiver implements ryhfreOnlineConfigureListener {

    final BaseApplication owner;

    public OnlineConfigReceiver(BaseApplication app) {
        this.owner = app;
    }

    @Override
    public void onDataReceived(JSONObject newConfig) {
        String savedVersion = this.owner.getConfigStore().getSavedVersion();
        // Data cleaning is switched off first and switched back on only when the saved version
        // differs from a non-null server version.
        BaseApplication.setDataCleanEnabled(this.owner, false);
        boolean needUpdate;
        // Example: a saved "0.0" fetches without cleaning; a saved "1.1" with server "1.2" enables
        // cleaning and fetches; an equal or null server version does neither.
        if ("0.0".equals(savedVersion)) {
            needUpdate = true;
        } else {
            String serverVersion = BaseApplication.readServerVersion(this.owner);
            if (serverVersion != null && !savedVersion.equals(serverVersion)) {
                BaseApplication.setDataCleanEnabled(this.owner, true);
                needUpdate = true;
            } else {
                needUpdate = false;
            }
        }
        if (needUpdate) {
            this.owner.fetchServerUpdate();
        }
    }
}
