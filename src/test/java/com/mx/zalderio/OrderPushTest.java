/*
 * Exercises the order-push settings screen reached from Mine: it turns the push switch on and off,
 * picks a city through the province and city screens, sets the time window by dragging two hour
 * wheels, taps tags in five flow layouts and confirms, then reopens the screen to check what was
 * stored. Tags are addressed by child index in each flow layout, and selected reads back which
 * indices are selected. The helpers reuse MineTest's mineTab, rows and texts.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mx.zalderio.activity.CityActivity;
import com.mx.zalderio.activity.OrderPushSettingsActivity;
import com.mx.zalderio.activity.ProvinceActivity;
import com.mx.zalderio.widget.SwitchView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 30: order-push settings, opened from the Mine tab.
 */
public class OrderPushTest extends AppRun {

    @Test
    public void settingsAreSavedReloadedAndSwitchedOff() {
        View mine = MineTest.mineTab(login(VERIFIED));
        OrderPushSettingsActivity push = open(mine);
        click(push, R.id.push_switch);
        // The switch goes on first, since while it is off the other settings are refused, as the
        // second test shows.
        waitFor(() -> "提送开关打开成功".equals(toast()));

        chooseCity(push, "浙江省", "杭州市");
        assertEquals("杭州市", text(push, R.id.city));
        chooseTime(push, 8, 20);
        assertEquals("08:00 至 20:00", text(push, R.id.time));
        // Each number is a child index in its flow layout; amount takes two, 1 and 6, and the same
        // indices must come back after reopening.
        tap(push, R.id.push_frequency_flow_layout, 1);
        tap(push, R.id.amount_flow_layout, 1, 6);
        tap(push, R.id.income_flow_layout, 0);
        tap(push, R.id.age_flow_layout, 2);
        tap(push, R.id.other_condition_flow_layout, 1);
        click(push, R.id.confirm);
        waitFor(() -> "保存成功".equals(toast()));

        OrderPushSettingsActivity reloaded = open(mine);
        waitFor(() -> "杭州市".equals(text(reloaded, R.id.city)));
        assertTrue(((SwitchView) reloaded.findViewById(R.id.push_switch)).isOpened());
        assertEquals("08:00 至 20:00", text(reloaded, R.id.time));
        assertEquals(Arrays.asList(1), selected(reloaded, R.id.push_frequency_flow_layout));
        assertEquals(Arrays.asList(1, 6), selected(reloaded, R.id.amount_flow_layout));
        assertEquals(Arrays.asList(0), selected(reloaded, R.id.income_flow_layout));
        assertEquals(Arrays.asList(2), selected(reloaded, R.id.age_flow_layout));
        assertEquals(Arrays.asList(1), selected(reloaded, R.id.other_condition_flow_layout));

        // Switching off clears the shown city and tag selections, and a reopened screen stays off
        // and empty; switching on again brings back the saved settings.
        click(reloaded, R.id.push_switch);
        waitFor(() -> "提送开关关闭成功".equals(toast()));
        assertEquals("", text(reloaded, R.id.city));
        assertTrue(selected(reloaded, R.id.amount_flow_layout).isEmpty());

        OrderPushSettingsActivity off = open(mine);
        idle();
        assertFalse(((SwitchView) off.findViewById(R.id.push_switch)).isOpened());
        assertEquals("", text(off, R.id.city));
        // Switched on again, the page shows the stored settings.
        click(off, R.id.push_switch);
        waitFor(() -> "杭州市".equals(text(off, R.id.city)));
        assertEquals(Arrays.asList(1), selected(off, R.id.push_frequency_flow_layout));
    }

    @Test
    public void settingsNeedTheSwitchACityATimeWindowAndAFrequency() {
        View mine = MineTest.mineTab(login(VERIFIED));
        OrderPushSettingsActivity push = open(mine);
        // idle lets the screen load with the switch off; the city row, a tag tap and confirm are
        // then each refused with a toast, and no tag gets selected.
        idle();
        click(push, R.id.city_view);
        assertEquals("打开推送开关才可设置", toast());
        tap(push, R.id.push_frequency_flow_layout, 0);
        assertTrue(selected(push, R.id.push_frequency_flow_layout).isEmpty());
        click(push, R.id.confirm);
        assertEquals("只有打开推送开关才能设置条件", toast());

        click(push, R.id.push_switch);
        waitFor(() -> "提送开关打开成功".equals(toast()));
        // With the switch on, confirm names the first missing setting in turn: city, then time,
        // then frequency.
        click(push, R.id.confirm);
        assertEquals("请选择城市", toast());
        chooseCity(push, "北京市", "北京市");
        click(push, R.id.confirm);
        assertEquals("请设置推送时间", toast());

        // A start equal to the end, 09:00 to 09:00, is accepted.
        chooseTime(push, 9, 9);
        assertEquals("09:00 至 09:00", text(push, R.id.time));
        // A refused window also drops the one chosen before.
        Dialog dialog = chooseTime(push, 9, 8);
        // A start after the end, 9 to 8, keeps the dialog open with an error toast.
        assertEquals("开始时间不能大于结束时间", toast());
        assertTrue(dialog.isShowing());
        assertEquals("", text(push, R.id.time));
        click(push, R.id.confirm);
        assertEquals("请设置推送时间", toast());
        chooseTime(push, 9, 9);
        assertEquals("09:00 至 09:00", text(push, R.id.time));
        click(push, R.id.confirm);
        assertEquals("请选择推送频率", toast());

        // reset clears city, time and the chosen tags, here ages 0 and 4.
        tap(push, R.id.age_flow_layout, 0, 4);
        click(push, R.id.reset);
        assertEquals("", text(push, R.id.city));
        assertEquals("", text(push, R.id.time));
        assertTrue(selected(push, R.id.age_flow_layout).isEmpty());
    }

    private OrderPushSettingsActivity open(View mine) {
        click(mine.findViewById(R.id.order_push));
        return next(OrderPushSettingsActivity.class);
    }

    private void chooseCity(OrderPushSettingsActivity push, String province, String city) {
        click(push, R.id.city_view);
        ProvinceActivity provinces = next(ProvinceActivity.class);
        clickRow(provinces.findViewById(R.id.province_recycler_view), R.id.province_name, province);
        CityActivity cities = next(CityActivity.class);
        clickRow(cities.findViewById(R.id.city_recycler_view), R.id.city_name, city);
        // The city screen's result goes to the province screen first, which then returns to the
        // settings screen, the order in which they finish.
        returnResult(cities, provinces);
        returnResult(provinces, push);
    }

    /** Sets the wheels to the hours (minutes stay at 00) and confirms; returns the dialog. */
    private static Dialog chooseTime(Activity push, int startHour, int endHour) {
        click(push, R.id.time_view);
        // The latest dialog after the click is the time picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each hour is passed as a number of items to drag, so each wheel is taken to open at 00.
        spin(dialog.findViewById(R.id.start_hour_picker), startHour);
        spin(dialog.findViewById(R.id.end_hour_picker), endHour);
        click(dialog.findViewById(R.id.confirm));
        return dialog;
    }

    /** A slow drag upwards by the given number of items. */
    private static void spin(View wheel, int items) {
        // Item height is 2.5 times 16sp in pixels, cut to whole pixels; where 16sp is 16 px it is
        // 40, and 8 items drag from y 2000 to 1680.
        float itemHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                wheel.getResources().getDisplayMetrics()) * 2.5f);
        float y = 2000, to = y - items * itemHeight;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Move and up come 5 s and 10 s after down, so the drag covers its distance slowly.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10, to, 0));
    }

    private static void clickRow(RecyclerView list, int id, String text) {
        // Waits until the text is in the laid-out list, then clicks the first row showing it.
        waitFor(() -> MineTest.texts(list, id).contains(text));
        for (View row : MineTest.rows(list)) {
            if (text.equals(text(row, id))) {
                click(row);
                return;
            }
        }
    }

    private static void tap(Activity activity, int flow, int... positions) {
        // Positions are clicked in the order given, each toggling that tag.
        for (int position : positions) {
            click(((ViewGroup) activity.findViewById(flow)).getChildAt(position));
        }
    }

    private static List<Integer> selected(Activity activity, int flow) {
        ViewGroup tags = activity.findViewById(flow);
        List<Integer> selected = new ArrayList<>();
        // Indices come back ascending, so expected lists are written in that order.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (tags.getChildAt(i).isSelected()) {
                selected.add(i);
            }
        }
        return selected;
    }

}
