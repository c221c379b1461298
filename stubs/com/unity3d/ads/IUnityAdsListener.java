// Stand-in for the Unity Ads SDK (ad services are not served here): no ad is ever ready.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsFinish();
}
