package com.melvatra.zhima.fragment.notes;

import org.androidannotations.api.builder.FragmentBuilder;

public class NotesFragmentBuilder extends FragmentBuilder<NotesFragmentBuilder, NotesFragment>
{

    public NotesFragment build()
    {
        NotesFragment_ notesfragment_ = new NotesFragment_();
        notesfragment_.setArguments(args);
        return notesfragment_;
    }

    public NotesFragmentBuilder memberId(String s)
    {
        args.putString("memberId", s);
        return this;
    }
}
