package com.melvatra.zhima.fragment.notes;

import org.androidannotations.api.builder.FragmentBuilder;

public class StatisticsFragmentBuilder extends FragmentBuilder<StatisticsFragmentBuilder, StatisticsFragment>
{

    public StatisticsFragment build()
    {
        StatisticsFragment_ statisticsfragment_ = new StatisticsFragment_();
        statisticsfragment_.setArguments(args);
        return statisticsfragment_;
    }
}
