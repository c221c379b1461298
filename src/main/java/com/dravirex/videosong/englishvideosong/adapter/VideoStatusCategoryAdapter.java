/*
 * Binds a list of video categories to RecyclerView rows built with data binding. Each row shows
 * the uppercased first letter of the name, the full name, and an image loaded with Glide that
 * falls back to the app logo on error. A tap reports the row's current item to the
 * CategorySelectListener given at construction. The row's position decides two views: even rows
 * show tvRightLine, and only the second-to-last row shows tvOrdi.
 */
package com.dravirex.videosong.englishvideosong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.databinding.RorVideoStatusCategoryBinding;
import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;

import java.util.ArrayList;

public class VideoStatusCategoryAdapter extends RecyclerView.Adapter<VideoStatusCategoryAdapter.VideoViewHolder> {
    private Context context;
    /**
     * Assigned, not copied, from the constructor argument; the count and each bind read it
     * directly, so a caller that changes it must notify the adapter.
     */
    public ArrayList<VideoCategoryData> categoryList;
    CategorySelectListener categorySelectListener;


    public VideoStatusCategoryAdapter(Context context, ArrayList<VideoCategoryData> categoryList,CategorySelectListener categorySelectListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.categorySelectListener=categorySelectListener;
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RorVideoStatusCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.ror_video_status_category, viewGroup, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, final int position) {
        VideoCategoryData videoCategoryData = categoryList.get(position);
        String text = videoCategoryData.getCategoryName();
        // Takes the first character, so a name of "rock" shows "R"; the name must be non-empty or
        // substring throws.
        String firstLetter = text.substring(0, 1);
        videoViewHolder.mBinding.tvChar.setText(firstLetter.toUpperCase());
        videoViewHolder.mBinding.textCategoryTitle.setText(text);
        Glide.with(context)
                .load(videoCategoryData.getCategory_image())
                .error(R.mipmap.logo)
                .into(videoViewHolder.mBinding.ivCatImage);

        videoViewHolder.mBinding.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(categorySelectListener!=null){
                   // Reads the position at click time rather than the bound one, so a row that has
                   // moved since binding still reports its own item.
                   categorySelectListener.onCategorySelectListener(categoryList.get(videoViewHolder.getAdapterPosition()));
               }
            }
        });
        // Both branches set visibility because holders are reused: positions 0, 2 and 4 show the
        // line, while 1, 3 and 5 hide it.
        if (position %2==0){
            videoViewHolder.mBinding.tvRightLine.setVisibility(View.VISIBLE);
        }else {
            videoViewHolder.mBinding.tvRightLine.setVisibility(View.GONE);
        }
        // With 5 items only position 3 matches; with a single item the target is -1, so no row
        // shows tvOrdi.
        if (categoryList.size() -2==position){
            videoViewHolder.mBinding.tvOrdi.setVisibility(View.VISIBLE);
        }else {
            videoViewHolder.mBinding.tvOrdi.setVisibility(View.GONE);
        }
    }

    public interface CategorySelectListener {
         void onCategorySelectListener(VideoCategoryData videoCategoryData);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RorVideoStatusCategoryBinding mBinding;

        public VideoViewHolder(RorVideoStatusCategoryBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
