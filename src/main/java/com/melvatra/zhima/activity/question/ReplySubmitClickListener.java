/*
 * Sends a reply for the answer held by its ReplyClickListener, passing that answer's faq_id and
 * member_id to the activity's postReply.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class ReplySubmitClickListener implements View.OnClickListener {

    final ReplyClickListener reply;

    ReplySubmitClickListener(ReplyClickListener reply) {
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        reply.adapter.activity.postReply(reply.answer.getFaq_id(), reply.answer.getMember_id());
    }
}
