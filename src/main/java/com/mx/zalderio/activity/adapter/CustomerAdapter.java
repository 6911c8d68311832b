/*
 * Shows one card per Customer: name, creation time, amount, city, source, a set of tag views shown
 * or hidden from coded fields, and a group of action buttons that depends on status. convert picks
 * one of three looks for status 11, 20 or 21, and only status 11 enables the buttons; their taps
 * go to the OnOperateClickListener with the row's current position. Taps on the whole card go to a
 * separate OnItemClickListener, which is set up once per holder. Both listeners are read at tap
 * time, so they may be set before or after rows appear.
 */
package com.mx.zalderio.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.base.itemclick.OnItemClickListener;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.Customer;
import com.mx.zalderio.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CustomerAdapter extends BaseQuickAdapter<Customer, CustomerAdapter.CustomerViewHolder> implements LoadMoreModule {
    /**
     * Used only to look up colours through its resources.
     */
    private Context mContext;
    /**
     * One instance is reused for every row; SimpleDateFormat keeps internal state, so it must be
     * used from one thread at a time, as RecyclerView binding on the UI thread does.
     */
    private SimpleDateFormat sdf;

    public CustomerAdapter(Context mContext) {
        super(R.layout.item_view_customer);
        this.mContext = mContext;
        // Matches created_at once "T" and "Z" are removed. It uses the default locale and reads
        // the time in UTC, as its "Z" says.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Same load-more hook as in the other adapters.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    /**
     * Receives the taps on the three action buttons; while it is null those taps do nothing.
     */
    private OnOperateClickListener onOperateClickListener;
    /**
     * Receives taps on whole cards from every holder; while it is null those taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(CustomerViewHolder holder, Customer customer) {
        holder.mNicknameTv.setText(customer.getNickname());
        // TextUtils.isEmpty covers both null and "", and both show the fixed placeholder text
        // instead.
        if (!TextUtils.isEmpty(customer.getCreated_at())) {
            try {
                // The text loses its "T" and "Z" to fit the sdf pattern, so yyyy-MM-ddTHH:mm:ssZ
                // becomes yyyy-MM-dd HH:mm:ss; the parsed UTC instant then goes to
                // DateUtils.getShortTime as epoch milliseconds.
                Date date = sdf.parse(customer.getCreated_at().replace("T", " ").replace("Z", ""));
                holder.mCreateTimeTv.setText(DateUtils.getShortTime(date.getTime()));
            } catch (ParseException e) {
                // Text that cannot be parsed is still shown in its cleaned form rather than left
                // blank.
                holder.mCreateTimeTv.setText(customer.getCreated_at().replace("T", " ").replace("Z", ""));
            }
        } else {
            holder.mCreateTimeTv.setText("抢单时间:未知");
        }
        holder.mLoanAmountTv.setText(String.valueOf(customer.getAmount()));
        holder.mCityTv.setText(customer.getCity());
        holder.mSourceTv.setText("来源：" + customer.getChannel_source());
        // Codes are compared as their decimal text. "1" hides the tag and "2" to "8" show it; any
        // other code leaves the tag as this recycled view last had it.
        switch (String.valueOf(customer.getHouse())) {
            case "1":
                holder.mHaveHouseTv.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
                holder.mHaveHouseTv.setVisibility(View.VISIBLE);
                break;
        }
        // Same scheme, with "2" to "6" showing the tag and other codes leaving it unchanged.
        switch (String.valueOf(customer.getSocial_insurance())) {
            case "1":
                holder.mHaveSocialSecurityTv.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
                holder.mHaveSocialSecurityTv.setVisibility(View.VISIBLE);
                break;
        }
        // Like social_insurance: "1" hides the tag, "2" to "6" show it, and other codes leave it
        // unchanged.
        switch (String.valueOf(customer.getHousing_fund())) {
            case "1":
                holder.mHaveAccumulationFundTv.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
                holder.mHaveAccumulationFundTv.setVisibility(View.VISIBLE);
                break;
        }
        // "1" hides the tag, "2" to "4" show it, and other codes leave it unchanged.
        switch (String.valueOf(customer.getCar())) {
            case "1":
                holder.mHaveCartTv.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
            case "4":
                holder.mHaveCartTv.setVisibility(View.VISIBLE);
                break;
        }
        // Unlike the switches above, this one shows the tag only for "1" to "3" and hides it for
        // every other code, so no earlier state carries over.
        switch (String.valueOf(customer.getZhima())) {
            case "1":
            case "2":
            case "3":
                holder.mHaveSesameTv.setVisibility(View.VISIBLE);
                break;
            default:
                holder.mHaveSesameTv.setVisibility(View.GONE);
                break;
        }
        // Only the exact value 1 shows these two tags; any other value hides them.
        if (customer.getWeilidai() == 1) {
            holder.mMicrofinanceTv.setVisibility(View.VISIBLE);
        } else {
            holder.mMicrofinanceTv.setVisibility(View.GONE);
        }
        if (customer.getInsurance_information() == 1) {
            holder.mHaveInsurancePolicyTv.setVisibility(View.VISIBLE);
        } else {
            holder.mHaveInsurancePolicyTv.setVisibility(View.GONE);
        }
        // Statuses 11, 20 and 21 each set every action view in full; any other status leaves those
        // views as the recycled view had them.
        if (customer.getStatus() == 11) {
            holder.mOrderStatusTv.setText("退单");
            // Boolean.parseBoolean is true only for "true" in any letter case. Null or any other
            // text disables the button, and a disabled view does not fire its click listener.
            if (Boolean.parseBoolean(customer.getCancel_flag())) {
                holder.mOrderStatusTv.setTextColor(mContext.getResources().getColor(R.color.sendAuthCodeTextColor));
                holder.mOrderStatusTv.setBackgroundResource(R.drawable.customer_order_return_back);
                holder.mOrderStatusTv.setEnabled(true);
            } else {
                holder.mOrderStatusTv.setTextColor(mContext.getResources().getColor(R.color.textColor666));
                holder.mOrderStatusTv.setBackgroundResource(R.drawable.customer_order_returned_back);
                holder.mOrderStatusTv.setEnabled(false);
            }
            // The listener is set even when the button is disabled. The position is read at tap
            // time and can be RecyclerView.NO_POSITION if the row was just removed.
            holder.mOrderStatusTv.setOnClickListener(view -> {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onReturnOrder(holder.getBindingAdapterPosition());
                }
            });
            // Under status 11 the contact area is always enabled and shown with a white label.
            holder.mContactCustomerV.setBackgroundResource(R.drawable.contact_customer_button_back);
            holder.mContactCustomerV.setEnabled(true);
            holder.mContactCustomerIv.setImageResource(R.drawable.icon_customer_contact_enable);
            holder.mContactCustomerTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.mContactCustomerV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOperateClickListener != null) {
                        onOperateClickListener.onContactClick(holder.getBindingAdapterPosition());
                    }
                }
            });
            // When is_lend is 1 the loan button is disabled and its listener is replaced with an
            // empty one, so a listener from an earlier bind of this view cannot fire.
            if (customer.getIs_lend() == 1) {
                holder.mLoanSuccessTv.setText("放款成功");
                holder.mLoanSuccessTv.setEnabled(false);
                holder.mLoanSuccessTv.setTextColor(mContext.getResources().getColor(R.color.textColor999));
                holder.mLoanSuccessTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                holder.mLoanSuccessTv.setText("放款");
                holder.mLoanSuccessTv.setTextColor(mContext.getResources().getColor(R.color.textColorMain));
                holder.mLoanSuccessTv.setEnabled(true);
                // Otherwise the button is enabled and reports the row's position at tap time
                // through onLoanSuccess.
                holder.mLoanSuccessTv.setOnClickListener(view -> {
                    if (onOperateClickListener != null) {
                        onOperateClickListener.onLoanSuccess(holder.getBindingAdapterPosition());
                    }
                });
            }
        } else if (customer.getStatus() == 20) {
            // Statuses 20 and 21 show every action view disabled and grey; listeners from an
            // earlier status-11 bind stay attached but cannot fire while the views are disabled.
            holder.mOrderStatusTv.setText("审核中");
            holder.mOrderStatusTv.setTextColor(mContext.getResources().getColor(R.color.haveSocialSecurityTextColor));
            holder.mOrderStatusTv.setBackgroundResource(R.drawable.customer_order_under_verify_back);
            holder.mOrderStatusTv.setEnabled(false);
            holder.mContactCustomerV.setBackgroundResource(R.drawable.loan_success_button_back);
            holder.mContactCustomerV.setEnabled(false);
            holder.mContactCustomerIv.setImageResource(R.drawable.icon_customer_contact_disable);
            holder.mContactCustomerTv.setTextColor(mContext.getResources().getColor(R.color.textColor999));
            // The label still follows is_lend, though the button is disabled either way.
            if (customer.getIs_lend() == 1) {
                holder.mLoanSuccessTv.setText("放款成功");
            } else {
                holder.mLoanSuccessTv.setText("放款");
            }
            holder.mLoanSuccessTv.setTextColor(mContext.getResources().getColor(R.color.textColor999));
            holder.mLoanSuccessTv.setEnabled(false);
        } else if (customer.getStatus() == 21) {
            // Same disabled look as status 20, apart from the label and the status button's colour
            // and background.
            holder.mOrderStatusTv.setText("已退单");
            holder.mOrderStatusTv.setTextColor(mContext.getResources().getColor(R.color.textColor666));
            holder.mOrderStatusTv.setBackgroundResource(R.drawable.customer_order_returned_back);
            holder.mOrderStatusTv.setEnabled(false);
            holder.mContactCustomerV.setBackgroundResource(R.drawable.loan_success_button_back);
            holder.mContactCustomerV.setEnabled(false);
            holder.mContactCustomerIv.setImageResource(R.drawable.icon_customer_contact_disable);
            holder.mContactCustomerTv.setTextColor(mContext.getResources().getColor(R.color.textColor999));
            if (customer.getIs_lend() == 1) {
                holder.mLoanSuccessTv.setText("放款成功");
            } else {
                holder.mLoanSuccessTv.setText("放款");
            }
            holder.mLoanSuccessTv.setTextColor(mContext.getResources().getColor(R.color.textColor999));
            holder.mLoanSuccessTv.setEnabled(false);
        }
    }

    /**
     * Non-static, so its click listener reads the adapter's current onItemClickListener at each
     * tap.
     */
    public class CustomerViewHolder extends BaseViewHolder {

        @BindView(R.id.nickname)
        TextView mNicknameTv;

        @BindView(R.id.create_time)
        TextView mCreateTimeTv;

        @BindView(R.id.loan_amount)
        TextView mLoanAmountTv;

        @BindView(R.id.city)
        TextView mCityTv;

        @BindView(R.id.source)
        TextView mSourceTv;

        @BindView(R.id.have_house)
        TextView mHaveHouseTv;

        @BindView(R.id.have_social_security)
        TextView mHaveSocialSecurityTv;

        @BindView(R.id.have_accumulation_fund)
        TextView mHaveAccumulationFundTv;

        // 车
        @BindView(R.id.have_cart)
        TextView mHaveCartTv;

        @BindView(R.id.sesame)
        TextView mHaveSesameTv;

        @BindView(R.id.microfinance)
        TextView mMicrofinanceTv;

        @BindView(R.id.order_status)
        TextView mOrderStatusTv;

        @BindView(R.id.loan_success)
        TextView mLoanSuccessTv;

        @BindView(R.id.contact_customer)
        View mContactCustomerV;

        @BindView(R.id.contact_customer_icon)
        ImageView mContactCustomerIv;

        @BindView(R.id.contact_customer_text)
        TextView mContactCustomerTv;

        @BindView(R.id.have_insurance_policy)
        TextView mHaveInsurancePolicyTv;

        public CustomerViewHolder(View view) {
            super(view);

            // Fills every @BindView field; it must run before convert reads any of them.
            ButterKnife.bind(this, view);

            // Set once when the holder is created, so it serves every item later bound to it and
            // reports the position at tap time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition(), view);
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the status-11 action buttons; each receives the row's adapter position as read
     * at tap time.
     */
    public interface OnOperateClickListener {

        void onReturnOrder(int position);

        void onLoanSuccess(int position);

        void onContactClick(int position);
    }
}
