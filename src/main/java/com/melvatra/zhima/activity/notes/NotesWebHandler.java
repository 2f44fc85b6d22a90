/*
 * Runs NotesWebActivity UI steps by message code: 0 fetches the log, 1 shows the fields, 3 puts
 * subtitle into dateView and 4 puts hint into detailEdit; other codes are ignored. Cases 3 and 4
 * read the activity's values when handled, so those values must be stored before sending.
 */
package com.melvatra.zhima.activity.notes;

import android.os.Handler;
import android.os.Message;

/**
 * 爱车日志详情界面UI处理类
 */
class NotesWebHandler extends Handler {
    final NotesWebActivity activity;

    NotesWebHandler(NotesWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            //修改爱车日志
            case 0:
                activity.fetchLog();
                break;
            //显示日志字段
            case 1:
                activity.showFields();
                break;
            case 3:
                activity.dateView.setText(activity.subtitle);
                break;
            case 4:
                activity.detailEdit.setText(activity.hint);
                break;
            default:
                break;
        }
    }
}
