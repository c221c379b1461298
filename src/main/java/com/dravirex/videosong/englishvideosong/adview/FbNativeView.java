/*
 * Supplies ad views to callers through a lazily created singleton and the MyCallback interface.
 * NativeAds stores the callback and loads a 250-high MoPub banner only when isFacebookAds is 1,
 * handing the loaded view to callbackCallSuccess. Any other value reports callbackCallFail with an
 * empty string. The two inflateAd overloads build layouts for a Facebook NativeAd and a
 * NativeBannerAd, bind their text and clickable views, and deliver the root layout the same way.
 * All results go to the single stored callback, so a newer request replaces the receiver of an
 * older one.
 */
package com.dravirex.videosong.englishvideosong.adview;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.dravirex.videosong.englishvideosong.R;

import java.util.ArrayList;
import java.util.List;

public class FbNativeView {
    private static FbNativeView mInstance;
    private LinearLayout adView;
    private NativeAd nativeAd;
    private NativeBannerAd nativeBannerAd;
    private MyCallback myCallback;

    public static FbNativeView getInstance() {
        if (mInstance == null) {
            mInstance = new FbNativeView();
        }
        return mInstance;
    }

    public void NativeAds(final Activity activity, int isFacebookAds, String Id, MyCallback callback) {
        // Stored before dispatch so both the banner listener and the failure branch read it.
        myCallback = callback;
        if (isFacebookAds == 1) {
            MoPubBanner(activity, Id);
        } else if (myCallback != null) {
            myCallback.callbackCallFail("");
        }
    }
    /**
     * The view's ad unit comes from the MobpubBannerMedium string resource.
     */
    private void MoPubBanner(final Activity activity, String Id) {
        
        final MoPubView moPubView = new MoPubView(activity);
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
        moPubView.setAdUnitId(activity.getString(R.string.MobpubBannerMedium));
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                if (myCallback != null) {
                    myCallback.callbackCallSuccess(moPubView);
                }
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                // The error code is logged. The callback receives the fixed text "Fails", not the
                // code, and the failed banner is destroyed.
                Log.e("FialMo",errorCode.toString());
                if (myCallback != null) {
                    myCallback.callbackCallFail("Fails");
                }
                banner.destroy();
            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
        // Loading starts here; success or failure arrives later through the listener set above.
        moPubView.loadAd();
    }
    private void inflateAd(NativeAd nativeAd, Activity activity) {

        // Detaches the ad from any views registered earlier before binding it to the new layout.
        nativeAd.unregisterView();


        LayoutInflater inflater = LayoutInflater.from(activity);
        // native_new_ads is the NativeAdLayout root and native_ad_container the content inflated
        // into it; the root is what the callback receives.
        NativeAdLayout nativeAdLayout = (NativeAdLayout) inflater.inflate(R.layout.native_new_ads, null, false);
        // Stored in the adView field, replacing any earlier one; the banner overload uses a local
        // of the same name instead.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_container, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is tied to this ad and root layout and placed first in a cleared
        // container, so rebinding does not stack icons.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button respond to clicks; the media and icon views are
        // passed separately below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
        // Delivered after registration, so the caller receives a layout already wired for clicks.
        if (myCallback != null) {
            myCallback.callbackCallSuccess(nativeAdLayout);
        }
    }

    private void inflateAd(NativeBannerAd nativeBannerAd, Activity activity) {

        // Same unregister-then-bind order as the NativeAd overload.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);


        NativeAdLayout rootView = (NativeAdLayout) inflater.inflate(R.layout.native_new_ads, null, false);
        // Inflated from native_banner_ads, which is bound without a media view; only the icon view
        // is registered alongside the clickable list.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ads, rootView, false);

        rootView.addView(adView);
        // Set the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, rootView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
        // The root NativeAdLayout, not the inner content, is passed to the caller.
        if (myCallback != null) {
            myCallback.callbackCallSuccess(rootView);
        }
    }


    /**
     * Success carries the ad view; failure carries an error text, which is empty or "Fails" in the
     * shown code.
     */
    public interface MyCallback {
        void callbackCallSuccess(View view);

        void callbackCallClose();

        void callbackCallFail(String Id);
    }
}
