package com.telvano.lib.ads.dialog.listener;

/**
 * Kept by AdManager.setBannerListener.
 */
public interface BannerListener {
}
