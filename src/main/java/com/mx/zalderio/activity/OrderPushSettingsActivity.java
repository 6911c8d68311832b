/*
 * Screen for editing a user's order push settings: an on/off switch, a city, a daily time window,
 * a push frequency and four groups of filter tags. initView builds five tag groups from fixed
 * label lists, and initData creates the presenter and asks it for the saved config. The presenter
 * calls back into onGetOrderPushConfigSuccess and onOrderPushSwitchSuccess, which either fill the
 * page from mConfig or clear it. On confirm, the selections are checked and turned into a
 * parameter map: the frequency position becomes minutes, and the other tag positions are sent as
 * comma-separated 1-based numbers, which fillPage turns back into positions. mConfig, startTime
 * and endTime are shared by the server callbacks, the time dialog and the save step.
 */
package com.mx.zalderio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.dialog.ApplicationDialog;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IOrderPushSettingsView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.City;
import com.mx.zalderio.bean.OrderPushInfo;
import com.mx.zalderio.presenter.IOrderPushSettingsPresenter;
import com.mx.zalderio.presenter.impl.OrderPushSettingsPresenterImpl;
import com.mx.zalderio.widget.SwitchView;
import com.mx.zalderio.widget.wheelpicker.WheelPicker;
import com.pk.flowlayout.FlowLayout;
import com.pk.flowlayout.TagAdapter;
import com.pk.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单推送设置
 */
public class OrderPushSettingsActivity extends BaseActivity implements IOrderPushSettingsView {
    /**
     * Injected by ButterKnife. The opened state of mPushSwitch gates tag clicks, the time dialog,
     * the city picker and saving.
     */
    @BindView(R.id.push_switch)
    SwitchView mPushSwitch;
    @BindView(R.id.city)
    TextView mCityTv;
    @BindView(R.id.time)
    TextView mTimeTv;
    @BindView(R.id.push_frequency_flow_layout)
    TagFlowLayout mPushFrequencyTfl;
    @BindView(R.id.amount_flow_layout)
    TagFlowLayout mAmountTfl;
    @BindView(R.id.income_flow_layout)
    TagFlowLayout mIncomeTfl;
    @BindView(R.id.age_flow_layout)
    TagFlowLayout mAgeTfl;
    @BindView(R.id.other_condition_flow_layout)
    TagFlowLayout mOtherConditionTfl;

    /**
     * Passed with the ProvinceActivity launch and matched again in onActivityResult, so a result
     * for any other request is ignored.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 1;

    //推送时段Dialog
    private ApplicationDialog mPushTimeDialog;

    //业务层定义
    private IOrderPushSettingsPresenter mPresenter;

    /**
     * Last config received from the presenter, or null until a non-null one arrives. Its id
     * decides whether save sends 0 or the existing id, and fillPage reads every field from it.
     */
    private OrderPushInfo mConfig;

    /**
     * Hold the hour and minute items joined with ":" by the time dialog, or the strings from
     * mConfig. resetPage sets them to "", and a rejected dialog choice sets them to null; save
     * sends them as start_time and end_time.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Used only to compare the dialog's start and end times, by parsing both with one fixed date
     * in front.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_push_settings);
    }

    /**
     * Set in initView before any adapter is created, because every getView below inflates through
     * it.
     */
    private LayoutInflater mInflater;

    @Override
    protected void initView() {
        mInflater = LayoutInflater.from(this);

        // The positions 0, 1 and 2 of these labels map to 10, 30 and 60 minutes in
        // saveOrderPushSettings and fillPage, so the order of this list must match those mappings.
        mPushFrequencyList = new ArrayList<>();
        mPushFrequencyList.add("10分钟");
        mPushFrequencyList.add("30分钟");
        mPushFrequencyList.add("60分钟");
        // Inflates a new TextView for each tag with attachToRoot false, so the TagFlowLayout adds
        // the view itself.
        mPushFrequencyAdapter = new TagAdapter<String>(mPushFrequencyList) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    text) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_view_order_push_frequency,
                        mPushFrequencyTfl, false);
                tv.setText(text);
                return tv;
            }
        };
        mPushFrequencyTfl.setAdapter(mPushFrequencyAdapter);
        // With the switch closed, a tap shows the error and hands false back to the TagFlowLayout;
        // with it open, true. The same guard is repeated for every group below.
        mPushFrequencyTfl.setOnTagClickListener((view, position, parent) -> {
            if (!mPushSwitch.isOpened()) {
                showError("打开推送开关才可设置");
                return false;
            }
            return true;
        });

        // A selected amount is saved as its position plus one; for example, "2～3万元" at index 1 is
        // sent as "2".
        mAmountList = new ArrayList<>();
        mAmountList.add("1～2万元");
        mAmountList.add("2～3万元");
        mAmountList.add("3～5万元");
        mAmountList.add("5～10万元");
        mAmountList.add("10～30万元");
        mAmountList.add("30～50万元");
        mAmountList.add(">50万元");

        mAmountAdapter = new TagAdapter<String>(mAmountList) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    text) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_view_order_push_conditions,
                        mAmountTfl, false);
                tv.setText(text);
                return tv;
            }
        };
        mAmountTfl.setAdapter(mAmountAdapter);
        mAmountTfl.setOnTagClickListener((view, position, parent) -> {
            if (!mPushSwitch.isOpened()) {
                showError("打开推送开关才可设置");
                return false;
            }
            return true;
        });

        // Income types are saved as position plus one, so "银行代发" is 1 and "现金发放" is 3.
        mIncomeList = new ArrayList<>();
        mIncomeList.add("银行代发");
        mIncomeList.add("转账工资");
        mIncomeList.add("现金发放");

        mIncomeAdapter = new TagAdapter<String>(mIncomeList) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    text) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_view_order_push_conditions,
                        mIncomeTfl, false);
                tv.setText(text);
                return tv;
            }
        };
        mIncomeTfl.setAdapter(mIncomeAdapter);
        mIncomeTfl.setOnTagClickListener((view, position, parent) -> {
            if (!mPushSwitch.isOpened()) {
                showError("打开推送开关才可设置");
                return false;
            }
            return true;
        });

        // Age ranges are saved as position plus one, 1 to 5, in this order.
        mAgeList = new ArrayList<>();
        mAgeList.add("<22岁");
        mAgeList.add("22～29岁");
        mAgeList.add("29～39岁");
        mAgeList.add("39～49岁");
        mAgeList.add(">50岁");

        mAgeAdapter = new TagAdapter<String>(mAgeList) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    text) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_view_order_push_conditions,
                        mAgeTfl, false);
                tv.setText(text);
                return tv;
            }
        };
        mAgeTfl.setAdapter(mAgeAdapter);
        mAgeTfl.setOnTagClickListener((view, position, parent) -> {
            if (!mPushSwitch.isOpened()) {
                showError("打开推送开关才可设置");
                return false;
            }
            return true;
        });

        // Saved under "label" as position plus one, 1 to 7; reordering this list changes the
        // meaning of configs that are already stored.
        mOtherConditionsList = new ArrayList<>();
        mOtherConditionsList.add("有保单");
        mOtherConditionsList.add("有房");
        mOtherConditionsList.add("有车");
        mOtherConditionsList.add("有社保");
        mOtherConditionsList.add("有公积金");
        mOtherConditionsList.add("有微粒贷");
        mOtherConditionsList.add("有芝麻分");
        mOtherConditionsAdapter = new TagAdapter<String>(mOtherConditionsList) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    text) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_view_order_push_conditions,
                        mOtherConditionTfl, false);
                tv.setText(text);
                return tv;
            }
        };
        mOtherConditionTfl.setAdapter(mOtherConditionsAdapter);
        mOtherConditionTfl.setOnTagClickListener((view, position, parent) -> {
            if (!mPushSwitch.isOpened()) {
                showError("打开推送开关才可设置");
                return false;
            }
            return true;
        });
    }

    /**
     * 可以选择的数据源
     */
    private List<String> mPushFrequencyList;
    /**
     * Each adapter is kept in a field because resetPage and fillPage replace its selection
     * directly.
     */
    private TagAdapter mPushFrequencyAdapter;

    private List<String> mAmountList;
    private TagAdapter mAmountAdapter;

    private List<String> mIncomeList;
    private TagAdapter mIncomeAdapter;

    private List<String> mAgeList;
    private TagAdapter mAgeAdapter;

    private List<String> mOtherConditionsList;
    private TagAdapter mOtherConditionsAdapter;


    @Override
    protected void initData() {
        // Must be created before selectOrderPushSettings runs, since that call goes through the
        // presenter. The presenter gets this activity as its view for callbacks.
        mPresenter = new OrderPushSettingsPresenterImpl(this);

        //打开这个界面时,查询设置内容部分数据
        selectOrderPushSettings();
    }

    @Override
    protected void initTitle() {
        //此Activity没有Title
    }

    /**
     * A single handler for the back icon, the switch, confirm, reset and the time and city rows.
     */
    @OnClick({R.id.back_icon, R.id.push_switch, R.id.confirm, R.id.reset, R.id.time_view, R.id.city_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon: {
                finish();
            }
            break;
            case R.id.push_switch: {
                // Sends the switch state as read at click time; the page is refilled or cleared
                // only in onOrderPushSwitchSuccess.
                orderPushSwitch();
            }
            break;
            case R.id.confirm: {
                saveOrderPushSettings();
            }
            break;
            case R.id.reset: {
                //清空页面设置内容
                resetPage();
            }
            break;
            case R.id.time_view: {
                if (!mPushSwitch.isOpened()) {
                    showError("打开推送开关才可设置");
                    return;
                }
                //展示时间选择dialog
                buildPushTimeDialog();
            }
            break;
            case R.id.city_view: {
                if (!mPushSwitch.isOpened()) {
                    showError("打开推送开关才可设置");
                    return;
                }
                // The selected city comes back through onActivityResult under
                // CityActivity.EXTRA_SELECT_CITY.
                startActivity(ProvinceActivity.class, REQUEST_CODE_CHOOSE_CITY);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city name is kept, as the text of mCityTv, and saveOrderPushSettings sends that
        // text as "city".
        if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == RESULT_OK && data != null) {
            City city = (City) data.getSerializableExtra(CityActivity.EXTRA_SELECT_CITY);
            mCityTv.setText(city.getName());
        }
    }

    /**
     * 查询推送配置成功的回调，根据开关状态填充或重置页面
     *
     * @param config 返回信息
     */
    @Override
    public void onGetOrderPushConfigSuccess(OrderPushInfo config) {
        // A null config leaves both the page and mConfig unchanged.
        if (config == null) {
            return;
        }
        // Stored before fillPage runs, because fillPage reads only mConfig.
        mConfig = config;
        //0-关 , 1-开
        if (config.getStatus() == 1) {
            //打开
            mPushSwitch.setOpened(true);
            //设置字段
            fillPage();
        } else {
            mPushSwitch.setOpened(false);
            //格式化字段
            resetPage();
        }
    }

    //切换开关按钮成功
    @Override
    public void onOrderPushSwitchSuccess(int status) {
        // Status 1 refills the page from the last fetched mConfig; if none was fetched, fillPage
        // returns without changes.
        if (status == 1) {
            showError("提送开关打开成功");
            //重新填充页面
            fillPage();
        } else {
            showError("提送开关关闭成功");
            //重置页面
            resetPage();
        }
    }

    /**
     * 请求数据填充，仅在进入本界面时去获取后台数据,根据不同的情况填充 page 数据
     */
    private void selectOrderPushSettings() {
        mPresenter.selectOrderPushSettings();
    }

    /**
     * 用于切换开关的网络请求
     */
    private void orderPushSwitch() {
        Map<String, Object> params = new HashMap<>();
        // Uses the same encoding as the config status, 1 for open and 0 for closed.
        params.put("status", mPushSwitch.isOpened() ? 1 : 0);
        mPresenter.orderPushSwitch(params);
    }

    /**
     * 保存配置信息
     * 此方法可用于保存第一次数据也可用于更新以前的配置信息
     */
    private void saveOrderPushSettings() {
        // The checks run in this order: switch, city text, time text, frequency selection. The
        // first one that fails shows its message and stops the save.
        if (!mPushSwitch.isOpened()) {
            //只有打开开关才能设置条件
            showError("只有打开推送开关才能设置条件");
            return;
        }
        if (TextUtils.isEmpty(mCityTv.getText())) {
            showError("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(mTimeTv.getText())) {
            showError("请设置推送时间");
            return;
        }
        if (mPushFrequencyTfl.getSelectedList().size() < 1) {
            showError("请选择推送频率");
            return;
        }
        //检查完毕开始网路请求,判断之前有没有保存过设置的信息
        Map<String, Object> params = new HashMap<>();
        // Sends id 0 when no config has been received or when it has id 0; otherwise it sends the
        // saved id.
        if (mConfig == null || mConfig.getId() == 0) {
            params.put("id", 0);
        } else {
            params.put("id", mConfig.getId());
        }
        params.put("status", mPushSwitch.isOpened() ? 1 : 0);
        params.put("city", TextUtils.isEmpty(mCityTv.getText()) ? "" : mCityTv.getText().toString());
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        // The loop breaks after its first element, so when several positions are selected only the
        // first one the set yields sets "frequency". An index outside 0 to 2 leaves "frequency"
        // out of the map.
        for (Integer index : mPushFrequencyTfl.getSelectedList()) {
            switch (index) {
                case 0: {
                    params.put("frequency", 10);
                }
                break;
                case 1: {
                    params.put("frequency", 30);
                }
                break;
                case 2: {
                    params.put("frequency", 60);
                }
                break;
                default:
                    break;
            }
            break;
        }
        // Builds "n," for each selected position and then drops the trailing comma; for example,
        // positions {0, 3} give "1,4,", which is sent as "1,4". With nothing selected, "" is sent.
        StringBuffer amount = new StringBuffer();
        for (Integer index : mAmountTfl.getSelectedList()) {
            amount.append(index + 1).append(",");
        }
        params.put("amount", TextUtils.isEmpty(amount) ? "" : amount.substring(0, amount.length() - 1));

        StringBuffer incomeType = new StringBuffer();
        for (Integer index : mIncomeTfl.getSelectedList()) {
            incomeType.append(index + 1).append(",");
        }
        params.put("income_type", TextUtils.isEmpty(incomeType) ? "" : incomeType.substring(0, incomeType.length() - 1));
        StringBuffer age = new StringBuffer();
        for (Integer index : mAgeTfl.getSelectedList()) {
            age.append(index + 1).append(",");
        }
        params.put("age", TextUtils.isEmpty(age) ? "" : age.substring(0, age.length() - 1));
        // Unlike amount, income_type and age, the "label" key is left out of the map entirely when
        // no tag is selected.
        StringBuffer label = new StringBuffer();
        for (Integer index : mOtherConditionTfl.getSelectedList()) {
            label.append(index + 1).append(",");
        }
        if (!TextUtils.isEmpty(label)) {
            params.put("label", label.substring(0, label.length() - 1));
        }
        mPresenter.saveOrderPushSettings(params);
    }

    /**
     * 重置所有配置信息
     */
    private void resetPage() {
        // Clearing the text makes the city and time checks in saveOrderPushSettings fail until the
        // user picks new values.
        mCityTv.setText(null);
        mTimeTv.setText(null);

        startTime = "";
        endTime = "";
        // An empty set clears the selection of each group.
        mPushFrequencyAdapter.setSelectedList(new HashSet<>());
        mAmountAdapter.setSelectedList(new HashSet<>());
        mIncomeAdapter.setSelectedList(new HashSet<>());
        mAgeAdapter.setSelectedList(new HashSet<>());
        mOtherConditionsAdapter.setSelectedList(new HashSet<>());
    }

    /**
     * 根据存在的配置信息填充界面，当且仅当Switch打开显示时调用这个方法
     */
    private void fillPage() {
        // Without a config nothing changes, so any values already on the page stay.
        if (mConfig == null) {
            return;
        }
        //城市
        mCityTv.setText(mConfig.getCity());
        //推送时间
        if (!TextUtils.isEmpty(mConfig.getStart_time()) && !TextUtils.isEmpty(mConfig.getEnd_time())) {
            startTime = mConfig.getStart_time();
            endTime = mConfig.getEnd_time();
            mTimeTv.setText(startTime + " 至 " + endTime);
        }
        // A frequency other than 10, 30 or 60 leaves the set empty, which clears the frequency
        // group.
        Set<Integer> pushFrequency = new HashSet<>();
        if (mConfig.getFrequency() == 10) {
            pushFrequency.add(0);
        } else if (mConfig.getFrequency() == 30) {
            pushFrequency.add(1);
        } else if (mConfig.getFrequency() == 60) {
            pushFrequency.add(2);
        }
        mPushFrequencyAdapter.setSelectedList(pushFrequency);
        // Reverses the save encoding, so "1,4" becomes positions {0, 3}. A piece that is not
        // numeric throws NumberFormatException from parseInt, and an empty field leaves that
        // group's selection unchanged.
        if (!TextUtils.isEmpty(mConfig.getAmount())) {
            Set<Integer> amountSet = new HashSet<>();
            String[] amountArray = mConfig.getAmount().split(",");
            for (String amount : amountArray) {
                amountSet.add(Integer.parseInt(amount) - 1);
            }
            mAmountAdapter.setSelectedList(amountSet);
        }
        if (!TextUtils.isEmpty(mConfig.getIncome_type())) {
            Set<Integer> incomeTypeSet = new HashSet<>();
            String[] incomeTypeArray = mConfig.getIncome_type().split(",");
            for (String incomeType : incomeTypeArray) {
                incomeTypeSet.add(Integer.parseInt(incomeType) - 1);
            }
            mIncomeAdapter.setSelectedList(incomeTypeSet);
        }

        if (!TextUtils.isEmpty(mConfig.getAge())) {
            Set<Integer> ageSet = new HashSet<>();
            String[] ageArray = mConfig.getAge().split(",");
            for (String age : ageArray) {
                ageSet.add(Integer.parseInt(age) - 1);
            }
            mAgeAdapter.setSelectedList(ageSet);
        }
        if (!TextUtils.isEmpty(mConfig.getLabel())) {
            Set<Integer> labelSet = new HashSet<>();
            for (String label : mConfig.getLabel().split(",")) {
                labelSet.add(Integer.parseInt(label) - 1);
            }
            mOtherConditionsAdapter.setSelectedList(labelSet);
        }
    }

    /**
     * 用于选择推送时段
     */
    private void buildPushTimeDialog() {
        // A new view and a new dialog are built each time the row is tapped, and mPushTimeDialog
        // is replaced by the new dialog.
        final View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_view_order_push_choose_time, null);
        WheelPicker startHourPicker = view.findViewById(R.id.start_hour_picker);
        WheelPicker startMinutePicker = view.findViewById(R.id.start_minute_picker);
        WheelPicker endHourPicker = view.findViewById(R.id.end_hour_picker);
        WheelPicker endMinutePicker = view.findViewById(R.id.end_minute_picker);
        // Both hour pickers share hourList and both minute pickers share minuteList; the current
        // positions of the pickers are used as indexes into these lists.
        List<String> hourList = Arrays.asList(getResources().getStringArray(R.array.HourArray));
        List<String> minuteList = Arrays.asList(getResources().getStringArray(R.array.Time60));
        startHourPicker.setData(hourList);
        endHourPicker.setData(hourList);
        startMinutePicker.setData(minuteList);
        endMinutePicker.setData(minuteList);

        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (mPushTimeDialog != null && mPushTimeDialog.isShowing()) {
                mPushTimeDialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // The fields are written before validation, so a rejected choice overwrites them and
            // they are then set to null below.
            startTime = hourList.get(startHourPicker.getCurrentItemPosition()) +
                    ":" + minuteList.get(startMinutePicker.getCurrentItemPosition());

            endTime = hourList.get(endHourPicker.getCurrentItemPosition()) +
                    ":" + minuteList.get(endMinutePicker.getCurrentItemPosition());
            // Prefixing one fixed date means only the time of day is compared. For example, a
            // start of 09:30 and an end of 08:00 is rejected, while equal times pass because only
            // a strictly greater start fails.
            String start = "1990-01-01 " + startTime + ":00";
            String end = "1990-01-01 " + endTime + ":00";
            try {
                if (sdf.parse(start).getTime() > sdf.parse(end).getTime()) {
                    showError("开始时间不能大于结束时间");
                    // On rejection the dialog stays open and the time text is cleared.
                    startTime = null;
                    endTime = null;
                    mTimeTv.setText(null);
                    return;
                }
            } catch (ParseException e) {
                showError("时间格式转换异常");
                startTime = null;
                endTime = null;
                mTimeTv.setText(null);
                return;
            }
            // Only an accepted choice closes the dialog and shows "start 至 end".
            if (mPushTimeDialog != null && mPushTimeDialog.isShowing()) {
                mPushTimeDialog.dismiss();
            }
            mTimeTv.setText(startTime + " 至 " + endTime);
        });
        // Shown from the bottom at full width and can be cancelled. The dialog returned by show()
        // is stored in the field that the cancel and confirm listeners dismiss.
        mPushTimeDialog = new ApplicationDialog.Builder(this, R.style.dialog_from_bottom_anim)
                .setContentView(view).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).setCancelAble(true).fromBottom(true)
                .show();
    }
}
