/*
 * Builds each ViewPager page on demand as an ImageView filled by Glide, and removes it when the
 * pager drops it. Positions map onto banners by modulo. With the endless count and three banners,
 * page 5 shows index 5 % 3 = 2. The pager keys each page by the view itself, so instantiateItem
 * and destroyItem must hand back and remove that same view.
 */
package com.dravirex.videosong.englishvideosong.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.BannerAd;

import java.util.ArrayList;

/**
 * A page per banner image; a tap opens the banner's link. When isInfinite is set and there is more
 * than one banner, the pages repeat the banners without end, so paging wraps around.
 */
public class AdapterAutoSildeBanner extends PagerAdapter {
    private Context context;
    private ArrayList<BannerAd> bannerList;
    private boolean isInfinite;

    public AdapterAutoSildeBanner(Context context, ArrayList<BannerAd> bannerList, boolean isInfinite) {
        this.context = context;
        this.bannerList = bannerList;
        this.isInfinite = isInfinite;
    }

    @Override
    public int getCount() {
        // With one banner or none the real size is kept, so a lone banner does not page against
        // itself and an empty list gives zero pages.
        return isInfinite && bannerList.size() > 1 ? Integer.MAX_VALUE : bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo keeps any position below Integer.MAX_VALUE inside the list.
        final BannerAd bannerAd = bannerList.get(position % bannerList.size());
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The link doubles as the image's content description, which is what accessibility
        // services read aloud.
        imageView.setContentDescription(bannerAd.getLink());
        // Falls back to the app logo when the image cannot be loaded.
        Glide.with(context).load(bannerAd.getImage()).error(R.mipmap.logo).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerAd.getLink())));
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view instantiateItem added and returned as the page key.
        container.removeView((View) object);
    }
}
