/*
 * Builds a RegistFragment_ with the collected arguments; setRegist stores the mode under
 * "isRegist", which RegistFragment_ reads back when it is created.
 */
package com.melvatra.zhima.fragment.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class RegistFragmentBuilder
    extends FragmentBuilder<RegistFragmentBuilder, RegistFragment>
{


    @Override
    public RegistFragment build() {
        RegistFragment_ fragment_ = new RegistFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public RegistFragmentBuilder setRegist(boolean isRegist) {
        args.putBoolean("isRegist", isRegist);
        return this;
    }

}
