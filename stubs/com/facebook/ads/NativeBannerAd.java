// Stand-in for the Facebook Audience Network SDK (ad services are not served here): no ad is ever filled.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }
}
