/*
 * Shows one loan application per list row. The base adapter inflates item_view_home_snatch_order
 * for each row, and ButterKnife fills the holder's view fields when the holder is built. convert
 * then writes a HomeLoan into those views, turning the apply time into a short local time and
 * numeric flags into tag visibility. The order button is styled by is_rush, and a tap reaches the
 * registered listener with the row position only while is_rush is 0. addLoadMoreModule supplies
 * the load-more helper the base adapter uses for paging.
 */
package com.mx.zalderio.activity.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.HomeLoan;
import com.mx.zalderio.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HomeSnatchOrderAdapter extends BaseQuickAdapter<HomeLoan, HomeSnatchOrderAdapter.HomeSnatchOrderViewHolder> implements LoadMoreModule {

    /**
     * Callback for a tap on a row's order button; it receives the adapter position of that row.
     */
    public interface OnSnatchOrderClickListener {
        public void onSnatchOrderClick(int position);
    }

    /**
     * Gives the base adapter its load-more helper, tied to the adapter passed in.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; the fields are package-private
     * so the binding class in this package can assign them.
     */
    public class HomeSnatchOrderViewHolder extends BaseViewHolder {
        @BindView(R.id.nickname)
        TextView mNicknameTv;

        @BindView(R.id.create_time)
        TextView mCreateTimeTv;

        @BindView(R.id.loan_amount)
        TextView mLoanAmountTv;

        @BindView(R.id.city)
        TextView mCityTv;

        @BindView(R.id.income)
        TextView mIncomeTv;

        @BindView(R.id.have_house)
        TextView mHaveHouseTv;

        @BindView(R.id.have_social_security)
        TextView mHaveSocialSecurityTv;

        @BindView(R.id.have_accumulation_fund)
        TextView mHaveAccumulationFundTv;

        @BindView(R.id.have_cart)
        TextView mHaveCartTv;

        @BindView(R.id.sesame)
        TextView mHaveSesameTv;

        @BindView(R.id.microfinance)
        TextView mMicrofinanceTv;

        @BindView(R.id.snatch_order)
        View mSnatchOrderV;

        @BindView(R.id.status_text)
        TextView mStatusTextTv;

        @BindView(R.id.origin_price)
        TextView mOriginPriceTv;

        @BindView(R.id.price_view)
        View mPriceV;

        @BindView(R.id.price)
        TextView mPriceTv;

        @BindView(R.id.have_insurance_policy)
        TextView mHaveInsurancePolicyTv;

        public HomeSnatchOrderViewHolder(View view) {
            super(view);
            // Binding here means every view field is set before convert first runs for this
            // holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setOnSnatchOrderClickListener is called; taps are ignored while it is null.
     */
    private OnSnatchOrderClickListener onSnatchOrderClickListener;
    /**
     * Input such as yyyy-MM-ddTHH:mm:ssZ is first turned into yyyy-MM-dd HH:mm:ss to match this
     * pattern. With the Z removed, the text is still read in UTC (set in the constructor). Trailing
     * text after the seconds (for example ".000") is ignored by parse.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public HomeSnatchOrderAdapter() {
        super(R.layout.item_view_home_snatch_order);
        // Set once before any row is bound, so every parsed apply time is read as UTC.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected void convert(HomeSnatchOrderViewHolder holder, HomeLoan homeLoan) {
        holder.mNicknameTv.setText(homeLoan.getNickname());
        // A null or empty apply time skips parsing and shows a fixed unknown-time label.
        if (!TextUtils.isEmpty(homeLoan.getApply_time())) {
            Date date = null;
            String dateTime;
            try {
                date = sdf.parse(homeLoan.getApply_time().replace("T", " ").replace("Z", ""));
                // The parsed UTC instant, in epoch milliseconds, is handed to
                // DateUtils.getShortTime, which produces the text shown in the row.
                dateTime = DateUtils.getShortTime(date.getTime()
                );
            } catch (ParseException e) {
                // When parsing fails, the raw text with T and Z replaced is shown, so the time
                // field is never left holding an old row's value.
                dateTime = homeLoan.getApply_time().replace("T", " ").replace("Z", "");
            }
            holder.mCreateTimeTv.setText(dateTime);
        } else {
            holder.mCreateTimeTv.setText("申请时间:未知");
        }
        holder.mLoanAmountTv.setText(String.valueOf(homeLoan.getAmount()));
        holder.mCityTv.setText(homeLoan.getCity());
        // 1 银行代发 2 转账工资 3 现金发放
        String incomeType;
        // Types 1 to 3 map to labels and anything else, including 0, shows the unknown label;
        // income 5000 with type 2 shows "月收入5000元  |  转账工资".
        switch (homeLoan.getIncome_type()) {
            case 1:
                incomeType = "银行代发";
                break;
            case 2:
                incomeType = "转账工资";
                break;
            case 3:
                incomeType = "现金发放";
                break;
            default:
                incomeType = "未知";
        }
        holder.mIncomeTv.setText("月收入" + homeLoan.getIncome() + "元  |  " + incomeType);

        // For house, social insurance, housing fund and car, a value of 1 hides the tag and any
        // other value shows it; zhima hides only at 0, while weilidai and insurance information
        // show only at 1. Each branch sets both states because holders are reused for other rows.
        if (homeLoan.getHouse() == 1) {
            holder.mHaveHouseTv.setVisibility(View.GONE);
        } else {
            holder.mHaveHouseTv.setVisibility(View.VISIBLE);
        }

        if (homeLoan.getSocial_insurance() == 1) {
            holder.mHaveSocialSecurityTv.setVisibility(View.GONE);
        } else {
            holder.mHaveSocialSecurityTv.setVisibility(View.VISIBLE);
        }

        if (homeLoan.getHousing_fund() == 1) {
            holder.mHaveAccumulationFundTv.setVisibility(View.GONE);
        } else {
            holder.mHaveAccumulationFundTv.setVisibility(View.VISIBLE);
        }

        if (homeLoan.getCar() == 1) {
            holder.mHaveCartTv.setVisibility(View.GONE);
        } else {
            holder.mHaveCartTv.setVisibility(View.VISIBLE);
        }

        if (homeLoan.getZhima() == 0) {
            holder.mHaveSesameTv.setVisibility(View.GONE);
        } else {
            holder.mHaveSesameTv.setVisibility(View.VISIBLE);
        }

        if (homeLoan.getWeilidai() == 1) {
            holder.mMicrofinanceTv.setVisibility(View.VISIBLE);
        } else {
            holder.mMicrofinanceTv.setVisibility(View.GONE);
        }

        if (homeLoan.getInsurance_information() == 1) {
            holder.mHaveInsurancePolicyTv.setVisibility(View.VISIBLE);
        } else {
            holder.mHaveInsurancePolicyTv.setVisibility(View.GONE);
        }

        // 0 means the order can be taken. 1, 2 and 3 show a status text and hide the price block.
        // Any other value hides the button, so each bind shows it first.
        holder.mSnatchOrderV.setVisibility(View.VISIBLE);
        switch (homeLoan.getIs_rush()) {
            case 0:
                holder.mSnatchOrderV.setBackgroundResource(R.drawable.home_snatch_order_button_enable_back);
                holder.mStatusTextTv.setVisibility(View.GONE);
                holder.mOriginPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceV.setVisibility(View.VISIBLE);
                // The original price appears only when strictly higher than the current price;
                // with origin 10 and price 8 the row shows "10超人币" struck through next to 8, and
                // with equal prices the original is hidden.
                if (homeLoan.getGood_origin_price() > homeLoan.getGood_price()) {
                    holder.mOriginPriceTv.setVisibility(View.VISIBLE);
                    holder.mOriginPriceTv.setText(homeLoan.getGood_origin_price() + "超人币");
                } else {
                    holder.mOriginPriceTv.setVisibility(View.GONE);
                }
                // setFlags replaces the whole flag set of this paint, leaving strike-through and
                // anti-aliasing on.
                holder.mOriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.mPriceTv.setText(String.valueOf(homeLoan.getGood_price()));
                break;
            case 1:
                holder.mSnatchOrderV.setBackgroundResource(R.drawable.home_snatch_order_button_disable_back);
                holder.mStatusTextTv.setVisibility(View.VISIBLE);
                holder.mStatusTextTv.setText("已被抢");
                holder.mOriginPriceTv.setVisibility(View.GONE);
                holder.mPriceV.setVisibility(View.GONE);
                break;
            case 2:
                holder.mSnatchOrderV.setBackgroundResource(R.drawable.home_snatch_order_button_disable_back);
                holder.mStatusTextTv.setVisibility(View.VISIBLE);
                holder.mStatusTextTv.setText("已锁定");
                holder.mOriginPriceTv.setVisibility(View.GONE);
                holder.mPriceV.setVisibility(View.GONE);
                break;
            case 3:
                holder.mSnatchOrderV.setBackgroundResource(R.drawable.home_snatch_order_button_disable_back);
                holder.mStatusTextTv.setVisibility(View.VISIBLE);
                holder.mStatusTextTv.setText("已下架");
                holder.mOriginPriceTv.setVisibility(View.GONE);
                holder.mPriceV.setVisibility(View.GONE);
                break;
            default:
                holder.mSnatchOrderV.setVisibility(View.GONE);
                break;
        }
        // A new listener is set on every bind and reads is_rush from the captured item at tap
        // time, so taps on taken, locked or removed orders do nothing. The position is asked for
        // at tap time and can be RecyclerView.NO_POSITION while the row is being removed.
        holder.mSnatchOrderV.setOnClickListener(view -> {
            if (homeLoan.getIs_rush() == 0 && onSnatchOrderClickListener != null) {
                onSnatchOrderClickListener.onSnatchOrderClick(holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * May be called at any time; bound rows read the field when tapped, so they pick up the new
     * listener without rebinding.
     */
    public void setOnSnatchOrderClickListener(OnSnatchOrderClickListener onSnatchOrderClickListener) {
        this.onSnatchOrderClickListener = onSnatchOrderClickListener;
    }
}
