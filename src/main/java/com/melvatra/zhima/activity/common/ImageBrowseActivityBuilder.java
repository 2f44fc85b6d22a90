/*
 * Builds the intent that opens the single-image browser. It stores the image address under the
 * "uri" extra, which ImageBrowseActivity_ reads back.
 */
package com.melvatra.zhima.activity.common;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ImageBrowseActivityBuilder
    extends ActivityIntentBuilder<ImageBrowseActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ImageBrowseActivityBuilder(Context context) {
        super(context, ImageBrowseActivity_.class);
    }

    public ImageBrowseActivityBuilder withUri(String uri) {
        return super.extra("uri", uri);
    }

    /**
     * Tries a support fragment first, then a platform fragment, then the context. No code in this
     * class assigns either fragment field, so as shown the call always reaches the context-based
     * start.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
