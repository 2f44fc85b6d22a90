/*
 * RecyclerView adapter that edits the NoteField list of a note, one label and input per field.
 * Text edits flow back into items through ItemTextWatcher. In edit mode, the oils field opens a
 * shared bottom popup. The popup's three buttons set selectedOil before dismissing. On dismissal,
 * OilPopupDismissListener writes the matching label into the field. With sortMode "1", fields are
 * reordered by a fixed key order both at construction and in setItems.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.NoteField;
import com.melvatra.zhima.widget.BottomPopup;

import java.util.ArrayList;

public class OilNoteAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible and changed in place by the watchers, the popup listener and sortItems;
     * getItems returns this same list.
     */
    ArrayList<NoteField> items;
    Context context;
    /**
     * -1 means no oil picked yet; 1, 2 and 3 come from the 93, 97 and diesel buttons.
     */
    int selectedOil = -1;
    /**
     * One popup shared by every oils row, created once in initViews.
     */
    BottomPopup popupWindow;
    private ItemTextWatcher textWatcher;
    private boolean isEditable;
    private boolean isRequired;
    private String sortMode;
    private Window window;

    public OilNoteAdapter(Context context, ArrayList<NoteField> items, Window window, String sortMode, boolean isEditable, boolean isRequired) {

        this.context = context;
        this.items = items;
        this.isEditable = isEditable;
        this.isRequired = isRequired;
        this.sortMode = sortMode;
        this.window = window;
        // The popup must exist before any row binds, because OilFieldClickListener shows it.
        initViews();
        if (sortMode.equals("1")) {
            sortItems();
        }
    }

    private void initViews() {
        View parent = LayoutInflater.from(context).inflate(R.layout.layout_notes_oils_select, null);
        TextView tv_xq = (TextView) parent.findViewById(R.id.tv_xq);
        TextView tv_wd = (TextView) parent.findViewById(R.id.tv_wd);
        TextView tv_xl = (TextView) parent.findViewById(R.id.tv_xl);
        popupWindow = new BottomPopup(context, window, parent, true);
        tv_xq.setOnClickListener(new Oil93ClickListener(this));
        tv_wd.setOnClickListener(new Oil97ClickListener(this));
        tv_xl.setOnClickListener(new DieselClickListener(this));
    }

    /**
     * Swaps fields into the key order listed below; fields with other keys follow them.
     */
    private void sortItems() {

        // Keys not in this array keep their place behind the sorted prefix, except where a swap
        // moved them.
        String[] itemsKey = new String[]{
                "amount",
                "price",
                "litre",
                "station",
                "oils",
                "cur_mileage"};

        // next is the first index not yet sorted; each key is searched from there and swapped into
        // it. Example: keys [price, oils, amount] become [amount, oils, price], then [amount,
        // price, oils]; litre and station are missing, and oils is already at index 2.
        int next = 0;
        for (int i = 0; i < itemsKey.length; i++) {
            for (int j = next; j < items.size(); j++) {
                if (items.get(j).getKey().equals(itemsKey[i])) {
                    NoteField temp = items.get(next);
                    NoteField temp2 = items.get(j);
                    items.set(next, temp2);
                    items.set(j, temp);
                    next++;
                    // Only the first field with each key moves; duplicates stay where they are.
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size() == 0 ? 0 : items.size();
    }


    public NoteDetailViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_note_detail, parent, false);
        return new NoteDetailViewHolder(this, itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((NoteDetailViewHolder) holder, position);
    }

    public void bindItem(final NoteDetailViewHolder holder, final int position) {

        // The watcher left by an earlier bind of this row is removed before a new one is added.
        if (holder.valueInput.getTag() instanceof ItemTextWatcher) {
            holder.valueInput.removeTextChangedListener((ItemTextWatcher) holder.valueInput.getTag());
        }
        // The row's input may now show a different position, so it gets a new watcher tied to this
        // one.
        textWatcher = new ItemTextWatcher(this, position);
        // The text is set before the new watcher is attached, so loading the stored content
        // doesn't trigger a write back.
        holder.valueInput.setText(items.get(position).getContent());

        holder.label.setText(items.get(position).getTitle());

        holder.valueInput.addTextChangedListener(textWatcher);
        // The tag stores the watcher so the next bind of this view can find and remove it.
        holder.valueInput.setTag(textWatcher);

        if (isEditable || isRequired) {
            if (items.get(position).getKey().equals("station")) {
                holder.valueInput.setFocusableInTouchMode(true);
                holder.valueInput.setFocusable(true);
            } else if (items.get(position).getKey().equals("oils")) {
                holder.valueInput.setFocusableInTouchMode(false);
                // The oils field takes no focus, so a tap runs the popup listener instead of
                // opening the keyboard.
                holder.valueInput.setFocusable(false);

                holder.valueInput.setOnClickListener(new OilFieldClickListener(this, holder, position));
            }
            if (isRequired) {
                holder.requiredStar.setVisibility(View.VISIBLE);
                holder.valueInput.setText(items.get(position).getContent());

            } else if (isEditable) {
                holder.valueInput.setVisibility(View.VISIBLE);

            }
        } else {
            holder.requiredStar.setVisibility(View.INVISIBLE);
            // In read-only mode, the input is enabled only while its text is set, then disabled so
            // the value can't be edited.
            holder.valueInput.setEnabled(true);
            holder.valueInput.setText(items.get(position).getContent());
            holder.valueInput.setEnabled(false);

        }

    }

    public void setItems(ArrayList<NoteField> items) {
        if (items == null) {
            // A null list becomes empty, so getItemCount and sortItems have a list to work on.
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        if (sortMode.equals("1")) {
            sortItems();
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ArrayList<NoteField> getItems() {
        return items;
    }

}
