/*
 * Binds a list of device videos to recycled rows of row_local_video, showing each name and its
 * duration as clock text. The adapter keeps a reference to the caller's list, not a copy. Changes
 * the owner makes to that list show only after the owner calls a notify method.
 */
package com.dravirex.videosong.englishvideosong.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.Video;

import java.util.List;

/**
 * A row per video of the device: its name and duration.
 */
public class AdapterLocalVideo extends RecyclerView.Adapter<AdapterLocalVideo.ViewHolder> {
    private Context context;
    private List<Video> videoList;

    public AdapterLocalVideo(Context context, List<Video> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_local_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video video = videoList.get(position);
        holder.tvName.setText(video.getName());
        // The duration is in milliseconds, so it is cut to whole seconds first. For example,
        // 125400 ms becomes 125 s, shown as 02:05; an hour or more adds an hours field.
        holder.tvDuration.setText(DateUtils.formatElapsedTime(video.getDuration() / 1000));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Holds the two text views found once when the row is made, so each bind only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
