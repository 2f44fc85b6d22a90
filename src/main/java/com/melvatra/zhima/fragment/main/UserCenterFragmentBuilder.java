/*
 * Builds a UserCenterFragment_, attaches the arguments gathered by FragmentBuilder, and returns it
 * typed as UserCenterFragment.
 */
package com.melvatra.zhima.fragment.main;

import org.androidannotations.api.builder.FragmentBuilder;

public class UserCenterFragmentBuilder
    extends FragmentBuilder<UserCenterFragmentBuilder, UserCenterFragment> {
    public UserCenterFragment build() {
        UserCenterFragment_ frag = new UserCenterFragment_();
        frag.setArguments(args);
        return frag;
    }
}
