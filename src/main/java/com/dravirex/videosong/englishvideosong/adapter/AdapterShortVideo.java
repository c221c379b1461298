/*
 * Fills a grid of recycled rows with each video's thumbnail and title, and hands taps back to the
 * owner as indexes into the list it was given. The owner keeps both the list and the decision
 * about what a tap opens. The adapter only reads the list and reports positions.
 */
package com.dravirex.videosong.englishvideosong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.ModelVideoList;

import java.util.ArrayList;

/**
 * Thumbnail and title of each video; a tap reports the video's position through Callback.
 */
public class AdapterShortVideo extends RecyclerView.Adapter<AdapterShortVideo.ViewHolder> {
    private Context context;
    private Callback callback;
    private ArrayList<ModelVideoList> videoList;

    public AdapterShortVideo(Context context, Callback callback, ArrayList<ModelVideoList> videoList) {
        this.context = context;
        this.callback = callback;
        this.videoList = videoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_short_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ModelVideoList video = videoList.get(position);
        holder.tvTitle.setText(video.getVideoTitle());
        // Shows the app logo when the thumbnail cannot be loaded.
        Glide.with(context).load(video.getVideoThumb()).error(R.mipmap.logo).into(holder.ivThumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than at bind time, so it stays right
                // after items are inserted or removed. It is RecyclerView.NO_POSITION (-1) while
                // the row is being removed, and the callback receives that value as well.
                callback.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Implemented by the owner, which maps the index back to its own list.
     */
    public interface Callback {
        void onItemClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
