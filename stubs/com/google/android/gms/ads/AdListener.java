package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's (Google Mobile Ads) listener: only the event NativeMethod handles.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
