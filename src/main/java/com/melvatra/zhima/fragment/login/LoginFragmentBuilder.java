/*
 * Builder whose build returns a LoginFragment_ instance, so that views get bound, carrying the
 * builder's accumulated arguments bundle.
 */
package com.melvatra.zhima.fragment.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class LoginFragmentBuilder
    extends FragmentBuilder<LoginFragmentBuilder, LoginFragment>
{


    @Override
    public LoginFragment build() {
        LoginFragment_ fragment_ = new LoginFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
