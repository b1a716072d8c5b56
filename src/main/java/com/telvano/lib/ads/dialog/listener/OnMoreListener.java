/*
 * Told on a More tap in ExitDialog or PopupAdDialog, neither of which closes.
 */
package com.telvano.lib.ads.dialog.listener;

public interface OnMoreListener {

	public abstract void onMoreClick();

}
