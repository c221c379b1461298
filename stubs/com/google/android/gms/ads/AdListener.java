// Stand-in for Google Mobile Ads (ad services are not served here): no ad is ever filled.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
