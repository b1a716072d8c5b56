/*
 * Forwards each telvano exit event to the wrapped OnExitListener; a null listener fails only when
 * an event fires.
 */
package unnamed;

import com.telvano.lib.ads.dialog.listener.OnExitListener;

class ExitListenerWrapper implements OnExitListener {

    private final OnExitListener wrapped;

    ExitListenerWrapper(OnExitListener listener) {
        this.wrapped = listener;
    }

    @Override
    public void onExitEvent() {
        wrapped.onExitEvent();
    }
}
