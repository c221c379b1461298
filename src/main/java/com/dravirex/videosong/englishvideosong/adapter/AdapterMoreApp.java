/*
 * Shows other apps as rows of icon and name and sends a tap to the app's Play Store details page
 * through a view intent. Rows are recycled, so each bind sets the content and the click target
 * again.
 */
package com.dravirex.videosong.englishvideosong.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.MoreAppModel;

import java.util.ArrayList;

/**
 * Icon and name of other apps. A tap opens the app's store page.
 */
public class AdapterMoreApp extends RecyclerView.Adapter<AdapterMoreApp.ViewHolder> {
    private Context context;
    private ArrayList<MoreAppModel> moreAppList;

    public AdapterMoreApp(Context context, ArrayList<MoreAppModel> moreAppList) {
        this.context = context;
        this.moreAppList = moreAppList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_more_app, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MoreAppModel moreAppModel = moreAppList.get(position);
        holder.tvName.setText(moreAppModel.getAppName());
        // Glide loads the icon into the recycled image view and shows the app logo if loading
        // fails.
        Glide.with(context).load(moreAppModel.getAppIcon()).error(R.mipmap.logo).into(holder.ivIcon);
        // The listener is rebound on every bind, so a recycled row opens the app it now shows and
        // not one it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + moreAppModel.getAppPackage())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreAppList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per row in the constructor below.
         */
        ImageView ivIcon;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
