/*
 * Callback that hands a view the loaded list of invite records.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.InviteItem;

import java.util.List;

public interface IInviteRecordView {
    void onGetInviteRecordSuccess(List<InviteItem> dataList);
}
