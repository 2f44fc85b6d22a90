/*
 * Binds each Notes entry into an item_car_notes row with a slide view. The amount and the edit,
 * detail and delete listeners appear only when the list owner is the signed-in user. ownerId is
 * fixed for the adapter, so every row takes the same branch.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.Notes;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.RandomSlideView;

import java.util.List;

public class NotesAdapter extends BaseListAdapter<Notes>
{
    private RandomSlideView slideView;
    private String ownerId;
    Context context;


    public NotesAdapter(Context context, List<Notes> list, String ownerId)
    {
        super(context, list, R.layout.item_car_notes);
        this.context = context;
        this.ownerId = ownerId;
    }

    @Override
    public void convert(ViewHolder holder, final Notes note, int
            position)
    {

        slideView = (RandomSlideView)holder.getView(R.id.randomSlideView_in_note);
        slideView.setMode(RandomSlideView.Mode.RIGHT);
        holder.setText(R.id.time, note.getLog_date());
        holder.setText(R.id.content, note.getType_name());
        // Example: if ownerId matches UserSession.getUserId(), an amount of 30 shows as "30 元";
        // for anyone else it is " *** 元".
        String amount = ownerId.equals(UserSession.getUserId()) ? note.getAmount() + " 元" : " *** 元";
        holder.setText(R.id.money, amount);

        if (ownerId.equals(UserSession.getUserId())) {
            // The detail click opens the note's web page; the edit and delete views get the
            // callbacks built with this adapter and the note.
            holder.getView(R.id.ll_edit_detail).setOnClickListener(new NotesDetailClickListener(this, note));
            holder.getView(R.id.tv_edit).setOnClickListener(new AddCollectCallback(this, note));
            holder.getView(R.id.tv_delete).setOnClickListener(new
                                                                CancelCollectCallback(this, note));
        }
        // Recycled rows may have been left slid open, so each bind scrolls the slide view back to
        // the start.
        slideView.scrollTo(0, 0);


    }



}
