/*
 * Shows messages one per row with title, content, creation time and an unread marker, using the
 * base holder's id-based setters instead of bound fields. The creation time is parsed as UTC and
 * shortened through DateUtils.getShortTime; a parse error shows the raw text, and an empty value
 * shows a fixed label. addLoadMoreModule supplies the paging helper.
 */
package com.mx.zalderio.activity.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.KdcrMessage;
import com.mx.zalderio.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MessageAdapter extends BaseQuickAdapter<KdcrMessage, BaseViewHolder> implements LoadMoreModule {

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * One formatter per adapter, reused for every row; its pattern has no T or Z, so both are
     * stripped from the input before parsing.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MessageAdapter() {
        super(R.layout.item_view_message_order);
        // created_at is a UTC time ("Z"), read as such once "T" and "Z" are removed.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected void convert(BaseViewHolder holder, KdcrMessage message) {
        holder.setText(R.id.title, message.getTitle());
        holder.setText(R.id.content, message.getContent());
        String dateTime;
        // Null or empty creation time skips parsing and shows the unknown-time label.
        if (!TextUtils.isEmpty(message.getCreated_at())) {
            try {
                dateTime = DateUtils.getShortTime(sdf.parse((message.getCreated_at().replace("T", " ").replace("Z", ""))).getTime());
            } catch (ParseException e) {
                // On a parse error the text is shown with only T and Z replaced, still in UTC.
                dateTime = message.getCreated_at().replace("T", " ").replace("Z", "");
            }
        } else {
            dateTime = "时间:未知";
        }
        holder.setText(R.id.time, dateTime);
        // setGone hides the unread marker when the status is 1 and shows it for any other status.
        holder.setGone(R.id.unread, message.getStatus() == 1);
    }
}
