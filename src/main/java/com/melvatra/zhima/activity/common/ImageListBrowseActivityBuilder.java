/*
 * Builds the launch intent for the image list browser. It puts the list under "stringList" and the
 * starting page under "position", the keys ImageListBrowseActivity_ reads.
 */
package com.melvatra.zhima.activity.common;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

import java.io.Serializable;
import java.util.List;

public class ImageListBrowseActivityBuilder
    extends ActivityIntentBuilder<ImageListBrowseActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ImageListBrowseActivityBuilder(Context context) {
        super(context, ImageListBrowseActivity_.class);
    }

    /**
     * The list is cast to Serializable to be stored as an extra; a List type that isn't
     * Serializable fails here with a ClassCastException.
     */
    public ImageListBrowseActivityBuilder withImageList(List<String> stringList) {
        return super.extra("stringList", ((Serializable) stringList));
    }

    /**
     * Tries a support fragment, then a platform fragment, then the context. No code here sets
     * either fragment field, so the context path is taken.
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

    /**
     * If this is never called, the activity keeps its default position of 0.
     */
    public ImageListBrowseActivityBuilder withPosition(int position) {
        return super.extra("position", position);
    }

}
