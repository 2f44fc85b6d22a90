/*
 * Builds a StatisticsFragment for display by returning the StatisticsFragment_ subclass with the
 * collected arguments; this screen defines no arguments of its own.
 */
package com.melvatra.zhima.fragment.notes;

import org.androidannotations.api.builder.FragmentBuilder;

public class StatisticsFragmentBuilder extends FragmentBuilder<StatisticsFragmentBuilder, StatisticsFragment>
{

    public StatisticsFragment build()
    {
        StatisticsFragment_ fragment = new StatisticsFragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
