/*
 * Feeds a list view with one row per letter of a fixed 26-letter string. Each row is inflated once
 * and then recycled through an OptionViewHolder kept in the row's tag. Every bind sets the row's
 * text and a fresh click listener for that letter.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvatra.zhima.R;

/**
 * Lists the plate letters "A" to "Z"; each row's click puts its letter into letterView through
 * OptionClickListener.
 */
class OptionListAdapter extends BaseAdapter {
    final BreakRulesActivity activity;
    /**
     * The row count and each row's text both come from this string, so position n shows its n-th
     * character: position 0 is "A", position 25 is "Z".
     */
    private String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    OptionListAdapter(BreakRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return letters.length();
    }

    @Override
    public Object getItem(int position) {
        return String.valueOf(letters.charAt(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder viewHolder = null;
        // A recycled row already carries its holder in the tag, so the text view is looked up by
        // id only when a row is first inflated.
        if(convertView == null) {
            // Inflated with a null parent, so the row does not take layout params from the list.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_break_rules, null);
            viewHolder = new OptionViewHolder(this);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (OptionViewHolder) convertView.getTag();
        }

        String letter = String.valueOf(letters.charAt(position));
        viewHolder.nameView.setText(letter);
        // A new listener is set on every bind, so a recycled row always reports the letter it
        // shows now and not the one it first held.
        viewHolder.nameView.setOnClickListener(new OptionClickListener(this, letter));
        return convertView;
    }
}
