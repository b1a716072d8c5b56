/*
 * On a telvano dialog more click, calls AdManager.initCoreServices with the Context captured at
 * construction.
 */
package unnamed;

import android.content.Context;

import com.telvano.lib.ads.dialog.listener.OnMoreListener;

class ContextMoreListener implements OnMoreListener {

    private final Context ownerContext;

    ContextMoreListener(Context ctx) {
        this.ownerContext = ctx;
    }

    @Override
    public void onMoreClick() {
        AdManager.initCoreServices(this.ownerContext);
    }
}
