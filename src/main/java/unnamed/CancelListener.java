/*
 * On a telvano dialog cancel event, sets AdManager.exitDialogShowing back to false.
 */
package unnamed;

import com.telvano.lib.ads.dialog.listener.OnNoListener;

class CancelListener implements OnNoListener {

    CancelListener() {
    }

    @Override
    public void onCancelEvent() {
        AdManager.exitDialogShowing = false;
    }
}
