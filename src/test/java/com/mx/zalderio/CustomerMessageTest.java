/*
 * Drives the main screen's customers and messages tabs after login(BUYER), checking rows, dialogs,
 * toasts and started intents against the seeded data. Helpers count rows from the adapter's data
 * and scroll a row into view before reading it. After each action, idle() or waitFor() runs the
 * main loop so server answers reach the lists. buy() changes the server's state through the app's
 * own model before a refresh shows the new message.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.CustomerDetailActivity;
import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.OrderDetailActivity;
import com.mx.zalderio.activity.WebViewActivity;
import com.mx.zalderio.model.impl.OrderDetailModelImpl;
import com.mx.zalderio.utils.SPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Jobs 14-20: my customers (list, call, disburse, detail, return) and my messages (list, open).
 */
public class CustomerMessageTest extends AppRun {
    /**
     * Seeded verified user with 11 bought leads (newest first: 林女士 within the return window, 马先生 without a
     * number, 高先生 disbursed), 16 order messages (the newest two unread, with actions) and one unread notice.
     */
    private static final String BUYER = "13600000000";

    // ---------------------------------------------------------------- job 14

    @Test
    public void customersLoadOnFirstShowByTabWithLoadMoreAndRefresh() {
        // Login leaves the main screen with the update and ad dialogs settled, but the customer
        // tab has not been shown yet.
        MainActivity main = login(BUYER);
        RecyclerView list = main.findViewById(R.id.customer_recycler_view);
        idle();
        // Zero rows after idling shows the customer list does not load until its tab is first
        // shown.
        assertEquals(0, rows(list));
        click(main, R.id.customer);
        // Ten rows is one page; the seed has eleven leads, so exactly one more arrives on
        // load-more.
        waitFor(() -> rows(list) == 10);
        assertEquals("林女士", text(row(list, 0), R.id.nickname));
        assertEquals("来源：信息流", text(row(list, 0), R.id.source));
        loadMore(list);
        // Eleven rows: the second page held the one remaining lead and was appended, not swapped
        // in.
        waitFor(() -> rows(list) == 11);

        click(main, R.id.under_verify_customer);
        // No seeded lead is under review, so the list empties and the empty view shows its title.
        waitFor(() -> rows(list) == 0);
        assertEquals("暂无客户数据。", text(list, R.id.tipTitle));
        click(main, R.id.all_customer);
        waitFor(() -> rows(list) == 10);
        // A refresh replaces the data rather than appending, so the count stays at one page of 10
        // with the newest lead first.
        pull(list);
        assertEquals(10, rows(list));
        assertEquals("林女士", text(row(list, 0), R.id.nickname));
    }

    @Test
    public void loggedOutCustomersAndMessagesOfferLogin() {
        // Launched without login(); startServer has signed the user out before each test.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.customer);
        RecyclerView list = main.findViewById(R.id.customer_recycler_view);
        assertEquals("请登录后查看客户数据。", text(list, R.id.tipTitle));
        // The empty view's button must start the login screen, which next() checks by class name.
        click(list.findViewById(R.id.emptyButton));
        next(LoginActivity.class);

        click(main, R.id.message);
        RecyclerView messages = main.findViewById(R.id.message_recycler_view);
        assertEquals("请登录后查看消息数据。", text(messages, R.id.tipTitle));
    }

    // ---------------------------------------------------------------- jobs 15-18

    @Test
    public void callCustomerFromRowAndDetail() {
        RecyclerView list = customers(login(BUYER));
        // Row 1 is the lead without a number, so the click gives only a toast and opens no dial
        // dialog.
        click(row(list, 1).findViewById(R.id.contact_customer));
        assertEquals("电话信息为空", toast());
        click(row(list, 0).findViewById(R.id.contact_customer));
        // Row 0 has a number: a confirm dialog shows it, and confirming starts ACTION_DIAL with a
        // tel: URI.
        assertDials("13312340201");

        click(row(list, 0));
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        // The detail fields are filled from a server answer, so the test waits for the number
        // before calling.
        waitFor(() -> text(detail, R.id.telephone).equals("13312340201"));
        click(detail, R.id.call_phone);
        assertDials("13312340201");
    }

    @Test
    public void disburseFromRowReloadsTheList() {
        RecyclerView list = customers(login(BUYER));
        // Row 2 is the disbursed lead: its button already shows the done text and its status
        // button is disabled.
        assertEquals("放款成功", text(row(list, 2), R.id.loan_success));
        assertFalse(row(list, 2).findViewById(R.id.order_status).isEnabled());
        click(row(list, 0).findViewById(R.id.loan_success));
        // The latest dialog is the one this click opened, since login() waited for the earlier two
        // to appear.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定放款给林女士?", text(confirm.findViewById(android.R.id.content), R.id.tip_text));
        click(confirm.findViewById(R.id.confirm));
        // The list reloads after disbursing, so row 0 is read again on each poll until its text
        // changes.
        waitFor(() -> text(row(list, 0), R.id.loan_success).equals("放款成功"));
        // The loading dialog must be gone once the answer is handled.
        assertFalse(loading());
        assertFalse(row(list, 0).findViewById(R.id.loan_success).isEnabled());
        assertFalse(row(list, 0).findViewById(R.id.order_status).isEnabled());
    }

    @Test
    public void detailShowsApplicantAndDisburseThereRefusesReturn() {
        RecyclerView list = customers(login(BUYER));
        click(row(list, 0));
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        // Waits for the first field the server answer fills, so the reads below see loaded values.
        waitFor(() -> text(detail, R.id.name).equals("林女士"));
        assertEquals("已实名", text(detail, R.id.is_realname));
        assertEquals("80000元", text(detail, R.id.loan_amount));
        assertEquals("30岁", text(detail, R.id.age));
        assertEquals("杭州市", text(detail, R.id.city));
        assertEquals("9000元", text(detail, R.id.month_income));
        assertEquals("银行代发", text(detail, R.id.income_type));
        assertEquals("有", text(detail, R.id.have_house));
        assertEquals("无", text(detail, R.id.have_cart));
        assertEquals("10000元", text(detail, R.id.microfinance_amount));
        assertEquals("信息流", text(detail, R.id.source));
        // Return is offered while the lead is inside its return window, as the newest lead is.
        assertTrue(detail.findViewById(R.id.return_order).isEnabled());

        click(detail, R.id.loan_success);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> text(detail, R.id.loan_success).equals("放款成功"));
        assertEquals("放款成功", toast());
        assertFalse(loading());
        assertFalse(detail.findViewById(R.id.loan_success).isEnabled());
        // Once disbursed, the lead can no longer be returned, so that button is disabled as well.
        assertFalse(detail.findViewById(R.id.return_order).isEnabled());
        // The customer list behind the detail screen reloads too, without any pull.
        waitFor(() -> text(row(list, 0), R.id.loan_success).equals("放款成功"));
    }

    @Test
    public void returnLeadFromDetailGoesUnderReview() {
        MainActivity main = login(BUYER);
        RecyclerView list = customers(main);
        click(row(list, 0));
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        // The button is enabled only after the detail answer arrives, so this is the wait for it.
        waitFor(() -> detail.findViewById(R.id.return_order).isEnabled());
        click(detail, R.id.return_order);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("20", text(dialog.findViewById(android.R.id.content), R.id.amount));
        assertEquals("退单补偿券", text(dialog.findViewById(android.R.id.content), R.id.coupon_name));
        // Submitting before ticking the agreement is refused with a toast.
        click(dialog.findViewById(R.id.return_order));
        assertEquals("请阅读并同意退单规则", toast());
        click(dialog.findViewById(R.id.agreement_checkbox));
        click(dialog.findViewById(R.id.return_order));
        // The button text changes only after the server accepts the return request.
        waitFor(() -> text(detail, R.id.return_order).equals("审核中"));
        assertEquals("退单申请已提交，请等待审核", toast());
        assertFalse(detail.findViewById(R.id.return_order).isEnabled());
        assertFalse(loading());

        click(main, R.id.under_verify_customer);
        // The returned lead becomes the only row of the under-review tab.
        waitFor(() -> rows(list) == 1);
        assertEquals("林女士", text(row(list, 0), R.id.nickname));
        assertEquals("审核中", text(row(list, 0), R.id.order_status));
    }

    // ---------------------------------------------------------------- jobs 19-20

    @Test
    public void messagesByTabWithDotsBadgeLoadMoreAndRefresh() {
        MainActivity main = login(BUYER);
        click(main, R.id.message);
        RecyclerView list = main.findViewById(R.id.message_recycler_view);
        // The order tab's first page holds 15 of the 16 seeded order messages.
        waitFor(() -> rows(list) == 15);
        assertEquals("退单规则更新", text(row(list, 0), R.id.title));
        // Rows 0 and 1 are the unread ones; row 2 is read, so its dot is hidden.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.unread).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.unread).getVisibility());
        // The badge counts 3: the two unread order messages plus the unread notice.
        waitFor(() -> text(main, R.id.message_count).equals("3"));
        loadMore(list);
        waitFor(() -> rows(list) == 16);

        click(main, R.id.notice_radio_button);
        waitFor(() -> rows(list) == 1);
        assertEquals("系统维护通知", text(row(list, 0), R.id.title));
        click(main, R.id.order_radio_button);
        waitFor(() -> rows(list) == 15);

        // Buying lead 102 makes the server add a new unread order message.
        buy(102);
        pull(list);
        // After the refresh the list is one page of 15 again, the new message is first, the old
        // first moves to row 1, and the badge goes from 3 to 4.
        assertEquals(15, rows(list));
        assertEquals("抢单成功", text(row(list, 0), R.id.title));
        assertEquals("退单规则更新", text(row(list, 1), R.id.title));
        waitFor(() -> text(main, R.id.message_count).equals("4"));
    }

    @Test
    public void openMessageMarksReadThenShowsPageOrLead() {
        MainActivity main = login(BUYER);
        click(main, R.id.message);
        RecyclerView list = main.findViewById(R.id.message_recycler_view);
        waitFor(() -> rows(list) == 15);
        waitFor(() -> text(main, R.id.message_count).equals("3"));

        // Row 0 carries a page action: opening it starts the web view with the page link and the
        // saved token appended.
        click(row(list, 0));
        Intent web = shadowOf(app()).peekNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String token = SPreferencesUtil.getInstance().getToken();
        // A non-empty token keeps the URL check from matching on a bare query key.
        assertFalse(token.isEmpty());
        assertEquals("https://portal.service.example/notice/return.html?token=" + token, web.getStringExtra("extra_url"));
        next(WebViewActivity.class);
        // Opening marks the message read on the server, so its dot hides and the badge drops from
        // 3 to 2.
        waitFor(() -> row(list, 0).findViewById(R.id.unread).getVisibility() == View.GONE);
        waitFor(() -> text(main, R.id.message_count).equals("2"));

        click(row(list, 1));
        // Row 1 carries a lead action and opens that lead's detail; marking it read takes the
        // badge from 2 to 1.
        OrderDetailActivity lead = next(OrderDetailActivity.class);
        waitFor(() -> text(lead, R.id.name).equals("王先生"));
        waitFor(() -> text(main, R.id.message_count).equals("1"));
    }

    // ---------------------------------------------------------------- jobs 8, 14 and 19

    @Test
    public void timesFromTheServerAreReadAsUtc() {
        // The default zone is saved here and restored in finally, so later tests keep their own
        // zone.
        TimeZone zone = TimeZone.getDefault();
        // In this UTC+8 zone, server times read as local instead of UTC would be off by hours, and
        // the minute-based text would not match.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            MainActivity main = login(BUYER);
            RecyclerView market = main.findViewById(R.id.snatch_order_recycler_view);
            waitFor(() -> rows(market) > 0);
            assertTrue(text(row(market, 0), R.id.create_time).matches("\\d+分钟前")); // applied 5 minutes ago
            assertTrue(text(row(customers(main), 0), R.id.create_time).matches("\\d+分钟前")); // bought 30 minutes ago
            click(main, R.id.message);
            RecyclerView messages = main.findViewById(R.id.message_recycler_view);
            waitFor(() -> rows(messages) > 0);
            // A message sent at the server's start may be under a minute old, so either text is
            // accepted.
            assertTrue(text(row(messages, 0), R.id.time).matches("刚刚|\\d+分钟前")); // sent at the server's start
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    // ---------------------------------------------------------------- helpers

    private RecyclerView customers(MainActivity main) {
        // Shows the customer tab and waits for its first page of 10 rows before returning the
        // list.
        click(main, R.id.customer);
        RecyclerView list = main.findViewById(R.id.customer_recycler_view);
        waitFor(() -> rows(list) == 10);
        return list;
    }

    /** Buys a lead through the app's own model, as OrderDetailActivity's snatch does. */
    private static void buy(int goodId) {
        // A one-element array lets the callback set a flag that the waitFor lambda can read.
        boolean[] done = {false};
        Map<String, String> map = new HashMap<>();
        map.put("good_id", String.valueOf(goodId));
        new OrderDetailModelImpl().snatchOrder(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is the assertion message, so a failure shows what the server answered.
                assertTrue(response.body(), response.body().contains("\"succeed\":true"));
                done[0] = true;
            }
        });
        // The callback runs on the main loop, which waitFor keeps stepping until the flag is set.
        waitFor(() -> done[0]);
    }

    private static int rows(RecyclerView list) {
        // Counts loaded data items, so the empty view shown when there is no data gives 0.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row as shown, scrolled to (which also starts load-more at the end). */
    private static View row(RecyclerView list, int position) {
        // Scrolling first lays the row out; findViewHolderForAdapterPosition finds holders only
        // for laid-out rows.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the end of the list, where the adapter asks for the next page. */
    private static void loadMore(RecyclerView list) {
        // The last adapter position is the end of the list, where the adapter asks for the next
        // page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    private static void assertDials(String number) {
        // Reads the call confirm dialog that the preceding click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(number, text(dialog.findViewById(android.R.id.content), R.id.tip_text));
        click(dialog.findViewById(R.id.confirm));
        // getNextStartedActivity takes the intent off the queue, so a later next() does not see
        // it.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    /** Whether the loading dialog (a bare ProgressBar) is on screen. */
    private static boolean loading() {
        // Shown dialogs include those dismissed since, hence the isShowing check below.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ViewGroup content = d.findViewById(android.R.id.content);
            // The loading dialog's content has a ProgressBar as its first child; other dialogs
            // start with their own layouts.
            if (d.isShowing() && content.getChildAt(0) instanceof ProgressBar) {
                return true;
            }
        }
        return false;
    }
}
