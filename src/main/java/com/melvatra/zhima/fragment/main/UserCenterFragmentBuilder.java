package com.melvatra.zhima.fragment.main;

import b.a.a.a.c;

/**
 * Builds the generated fragment subclass with the collected arguments.
 */
public class UserCenterFragmentBuilder
    extends c<UserCenterFragmentBuilder, UserCenterFragment> {
    public UserCenterFragment a() {
        UserCenterFragment_ frag = new UserCenterFragment_();
        frag.setArguments(a);
        return frag;
    }
}
