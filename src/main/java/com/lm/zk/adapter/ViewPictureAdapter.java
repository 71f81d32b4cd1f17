/*
 * Shows a list of pictures, each row an image and a caption, with plain view lookup instead of
 * data binding. The adapter reads from the list it was given on every bind and count.
 */
package com.lm.zk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.model.ViewPicture;

import java.util.List;

/**
 * Shows each picture with its caption.
 */
public class ViewPictureAdapter extends RecyclerView.Adapter<ViewPictureAdapter.ViewHolder> {

    /**
     * Kept by reference; changes to it appear only after the caller notifies this adapter.
     */
    private List<ViewPicture> mViewPictureList;

    public ViewPictureAdapter(List<ViewPicture> viewPictureList) {
        mViewPictureList = viewPictureList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, since the
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewPicture viewPicture = mViewPictureList.get(position);
        // imageId is used as a drawable resource id and text as the caption string.
        holder.pictureImage.setImageResource(viewPicture.imageId);
        holder.pictureText.setText(viewPicture.text);
    }

    @Override
    public int getItemCount() {
        return mViewPictureList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pictureImage;
        TextView pictureText;

        /**
         * Views are looked up once per holder and reused each time the holder is rebound.
         */
        ViewHolder(View view) {
            super(view);
            pictureImage = view.findViewById(R.id.picture_image);
            pictureText = view.findViewById(R.id.picture_text);
        }
    }
}
