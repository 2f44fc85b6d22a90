/*
 * Intent builder for the message centre, set to launch MsgCenterActivity_.
 */
package com.melvatra.zhima.activity.msg;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Builds the intent for the message centre.
 */
public class MsgCenterIntentBuilder extends ActivityIntentBuilder<MsgCenterIntentBuilder> {

    public MsgCenterIntentBuilder(Context context) {
        // The binding subclass is the target, because only it sets the layout and loads the list.
        super(context, MsgCenterActivity_.class);
    }
}
