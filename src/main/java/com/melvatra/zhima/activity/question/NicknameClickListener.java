/*
 * Routes a tap the same way as AvatarClickListener, but QuestionDetailCallback attaches it to the
 * avatar view: a member of type "1" opens NotesActivity_ with the author's id, and any other type
 * makes the activity load a store's detail for that id.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

import com.melvatra.zhima.activity.notes.NotesActivity_;
import com.melvatra.zhima.bean.result.QuestionDetailData;

class NicknameClickListener implements View.OnClickListener {

    final QuestionDetailCallback parent;
    final QuestionDetailData data;

    NicknameClickListener(QuestionDetailCallback parent, QuestionDetailData data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (data.getData().getMember_type().equals("1")) {
            NotesActivity_.intentFor(parent.activity).setFromQuestionDetail(true).setUserId(data.getData().getMember_id()).start();
        } else {
            parent.activity.loadStoreDetail(data.getData().getMember_id());
        }
    }
}
