/*
 * RecyclerView holder that looks up child views by id and caches them. setText and setImageUrl use
 * that cache and return this, so calls can be chained on one row.
 */
package com.melvatra.zhima.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Holds an item view and caches the child views that were looked up in it by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final View convertView;
    /**
     * Keyed by view id; a holder always belongs to one row view, so the cache never goes stale.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A view found once is reused on every later bind. An id that is not in the row caches
        // null, so it is looked up again each time.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: if the found view is of another type, the ClassCastException is thrown
        // where the caller assigns it.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Shows the picture at url in a SimpleDraweeView; an empty url clears it. With resize the
     * picture is decoded at the view's laid-out size, which keeps large photos small in lists.
     */
    public ViewHolder setImageUrl(int viewId, String url, boolean resize) {
        SimpleDraweeView view = getView(viewId);
        if (url == null || url.length() == 0) {
            // An empty or null url clears the image, so a recycled row does not keep the previous
            // item's picture.
            view.setImageURI(null);
        } else if (resize && view.getWidth() > 0 && view.getHeight() > 0) {
            // Taken only when resize is asked for and the view has been laid out. Before first
            // layout the width is 0, so the full-size branch below runs. A 100x100 view decodes
            // the picture at about 100x100; setOldController reuses the current controller.
            view.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(view.getController())
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                            .setResizeOptions(new ResizeOptions(view.getWidth(), view.getHeight())).build())
                    .build());
        } else {
            // Loads at the picture's full size, with no resize request.
            view.setImageURI(Uri.parse(url));
        }
        return this;
    }
}
