/*
 * Callbacks for a loaded message list and the position of a message marked read.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.KdcrMessage;

import java.util.List;

public interface IMessageView {
    void onGetMessageSuccess(List<KdcrMessage> dataList);

    void onReadMessageSuccess(int pos);
}
