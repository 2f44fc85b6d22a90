/*
 * Builds a NotesFragment for display: build returns the NotesFragment_ subclass with the collected
 * arguments, and memberId stores the id that NotesFragment_ reads back in initArguments.
 */
package com.melvatra.zhima.fragment.notes;

import org.androidannotations.api.builder.FragmentBuilder;

public class NotesFragmentBuilder extends FragmentBuilder<NotesFragmentBuilder, NotesFragment>
{

    public NotesFragment build()
    {
        NotesFragment_ fragment = new NotesFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    public NotesFragmentBuilder memberId(String memberId)
    {
        args.putString("memberId", memberId);
        return this;
    }
}
