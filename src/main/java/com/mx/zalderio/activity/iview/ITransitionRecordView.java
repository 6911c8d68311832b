/*
 * Callback that hands a view the loaded list of transaction records.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.TransitionRecord;

import java.util.List;

public interface ITransitionRecordView {
    void onGetTransitionRecordSuccess(List<TransitionRecord> dataList);
}
