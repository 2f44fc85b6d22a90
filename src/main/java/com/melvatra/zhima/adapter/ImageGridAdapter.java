/*
 * Abstract RecyclerView adapter for a grid of up to three local image paths. Below three images it
 * adds a trailing slot that starts the subclass's add action. Each bind attaches
 * ImageClickListener and ImageLongClickListener with the slot position. Those listeners read and
 * change the package-visible images list, then rebind through this adapter.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;

import java.util.ArrayList;

public abstract class ImageGridAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible so the click, long-click and delete listeners can read and remove entries.
     * It is the same list object the caller passed in, unless that was null.
     */
    ArrayList<String> images;

    Context context;

    private final int layoutId;

    public ImageGridAdapter(Context context, ArrayList<String> images, int layoutId) {

        this.layoutId = layoutId;
        this.images = images;
        this.context = context;
        // A null list is replaced by an empty one, so the grid starts with just the add slot.
        if (images == null) {
            this.images = new ArrayList<>();
        }
        else {
            this.images = images;
        }
    }

    // At most three images; below that one extra slot for adding an image
    @Override
    public int getItemCount() {
        // Examples: 0 images give 1 slot, 2 give 3, and 3 give exactly 3 with no add slot.
        return images.size() == 3 ? 3 : images.size()+1;
    }


    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImages((ViewHolder)holder, position);


    }

    public void bindImages(ViewHolder holder, int position) {

        if (images.size() == 3) {
            holder.setImageUrl(R.id.iv_write_image, "file://" + images.get(position) , true);
        } else {
            // When the grid isn't full, the slot at index size is the add slot and gets a null
            // URL.
            if (position == images.size()) {
                holder.setImageUrl(R.id.iv_write_image, null, true);
            } else {
                holder.setImageUrl(R.id.iv_write_image, "file://" + images.get(position), true);
            }
        }

        holder.getView(R.id.iv_write_image).setOnClickListener(new ImageClickListener(this, position, holder));
        // Recycled rows can still show a delete icon from an earlier long press, so every bind
        // hides it again.
        holder.getView(R.id.img_delete_icon).setVisibility(View.INVISIBLE);

        holder.getView(R.id.iv_write_image).setOnLongClickListener(new ImageLongClickListener(this, position, holder));
    }

    /**
     * Replaces the list without the null check the constructor does; a rebind follows.
     */
    public void setImages(ArrayList<String> images)
    {
        this.images = images;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Called when the add slot is tapped; subclasses decide how to add an image.
     */
    public abstract void onAddImageClick();
}
