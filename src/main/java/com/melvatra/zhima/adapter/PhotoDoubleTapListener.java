/*
 * Double-tap zoom listener attached to the photo view that its ImageLoadListener holds.
 */
package com.melvatra.zhima.adapter;

import com.melvatra.zhima.widget.photodraweeview.DoubleTapZoomListener;

/**
 * Double-tap zoom for a pager image, set once its final image is loaded.
 */
class PhotoDoubleTapListener extends DoubleTapZoomListener {

    final ImageLoadListener loadListener;

    PhotoDoubleTapListener(ImageLoadListener loadListener) {
        // The zoom acts on the loader's photoView.
        super(loadListener.photoView);
        this.loadListener = loadListener;
    }
}
