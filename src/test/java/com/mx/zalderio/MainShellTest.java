/*
 * Checks the main screen after login: the unread badge and update dialog, tab hiding, the home
 * drawer filter, the customer-state filter, a sticky refresh event, and sign-out on a refused
 * token. tab() finds an attached fragment by type in the support fragment manager. signOutDialog()
 * returns the showing dialog whose tip has the sign-out text, or null. Each test starts from fresh
 * seed data and a signed-out user, as AppRun sets up.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mx.zalderio.activity.CouponActivity;
import com.mx.zalderio.activity.CustomerFragment;
import com.mx.zalderio.activity.HomeFragment;
import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.MessageFragment;
import com.mx.zalderio.activity.adapter.CustomerAdapter;
import com.mx.zalderio.activity.adapter.HomeSnatchOrderAdapter;
import com.mx.zalderio.bean.HomeLoan;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 3, 4 and 5: the main shell with its tabs, badge and update check; the drawer filter; forced sign-out.
 */
public class MainShellTest extends AppRun {

    private static Fragment tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // Fails the test with the fragment type's name when no fragment of that type is attached.
        throw new AssertionError(type.getName());
    }

    private static Dialog signOutDialog() {
        // getShownDialogs also holds dialogs dismissed since, so each is checked with isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView tip = dialog.findViewById(R.id.tip_text);
            if (dialog.isShowing() && tip != null && "登录已失效，请重新登录".contentEquals(tip.getText())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchAndTheBadgeAndUpdateComeFromTheServer() {
        MainActivity main = login("13611112222");
        // The badge stays hidden until the unread count arrives; this account's count is 1.
        waitFor(() -> main.findViewById(R.id.message_count).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) main.findViewById(R.id.message_count)).getText().toString());
        // Of the two dialogs login() waits for, the update is the AlertDialog; the other is the ad
        // with an image.
        AlertDialog update = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog).findFirst().get();
        assertTrue(update.isShowing());
        update.dismiss();

        assertFalse(tab(main, HomeFragment.class).isHidden());
        click(main, R.id.message);
        idle();
        // Tabs switch by hiding and showing fragments, so the home fragment is still attached but
        // hidden.
        assertTrue(tab(main, HomeFragment.class).isHidden());
        assertFalse(tab(main, MessageFragment.class).isHidden());
    }

    @Test
    public void homeFilterReloadsTheListWithTheChosenConditions() {
        MainActivity main = login(VERIFIED);
        RecyclerView list = main.findViewById(R.id.snatch_order_recycler_view);
        // More than two rows means the unfiltered list has loaded, so the later count of one is a
        // real change.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        click(main, R.id.screen);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        waitFor(() -> {
            // computeScroll advances the drawer's slide on each poll.
            drawer.computeScroll(); // the slide runs on drawing, which Robolectric does not do by itself
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        // The customer-state grid is hidden when the drawer opens from the home tab.
        assertEquals(View.GONE, main.findViewById(R.id.customer_state_grid_view).getVisibility());

        type(main, R.id.amount_scope_lower, "100000");
        type(main, R.id.amount_scope_higher, "500000");
        GridView qualifications = main.findViewById(R.id.customer_qualification_grid_view);
        // Position 1 of the qualification grid is the house option.
        qualifications.performItemClick(null, 1, 1); // house
        click(main, R.id.confirm);
        HomeSnatchOrderAdapter adapter = (HomeSnatchOrderAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        HomeLoan loan = adapter.getData().get(0);
        // The one row left must meet every chosen condition: an amount from 100000 to 500000 and a
        // house value above 1.
        assertTrue(loan.getAmount() >= 100000 && loan.getAmount() <= 500000 && loan.getHouse() > 1);

        click(main, R.id.screen);
        // Reopening the drawer keeps the last conditions until reset clears them.
        assertEquals("100000", ((TextView) main.findViewById(R.id.amount_scope_lower)).getText().toString());
        click(main, R.id.reset);
        assertEquals("", ((TextView) main.findViewById(R.id.amount_scope_lower)).getText().toString());
    }

    @Test
    public void customerFilterReloadsMyCustomersByState() {
        MainActivity main = login("13600000000");
        click(main, R.id.customer);
        View customers = tab(main, CustomerFragment.class).getView();
        CustomerAdapter adapter = (CustomerAdapter) ((RecyclerView) customers.findViewById(R.id.customer_recycler_view)).getAdapter();
        waitFor(() -> adapter.getData().size() > 1);
        click(customers.findViewById(R.id.screen));
        // Opened from the customer tab, the drawer shows the snatch-time grid.
        assertEquals(View.VISIBLE, main.findViewById(R.id.snatch_time_grid_view).getVisibility());
        ((GridView) main.findViewById(R.id.customer_state_grid_view)).performItemClick(null, 1, 1); // disbursed
        click(main, R.id.confirm);
        waitFor(() -> adapter.getData().size() == 1);
        // Position 1 of the state grid keeps only disbursed leads, whose is_lend is 1.
        assertEquals(1, adapter.getData().get(0).getIs_lend());
    }

    @Test
    public void aRefreshPostedBeforeTheTabsRegisterReloadsThem() {
        login("13600000000");
        // A sticky event stays on the bus, so the tabs of a main screen launched afterwards
        // receive it when they register.
        EventBus.getDefault().postSticky("event_refresh_userinfo");
        try {
            MainActivity main = launch(MainActivity.class);
            RecyclerView customers = main.findViewById(R.id.customer_recycler_view);
            // loaded before the tab is first shown
            waitFor(() -> ((CustomerAdapter) customers.getAdapter()).getData().size() == 10);
        } finally {
            // Removes the sticky event even on failure, so it cannot reload screens later in this
            // test run.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Test
    public void aRefusedTokenSignsOutToLogin() {
        login(VERIFIED);
        // The server does not know this token, so it refuses the next request.
        SPreferencesUtil.getInstance().setToken("no-longer-valid");
        // The coupon screen's request is the one that meets the refused token.
        launch(CouponActivity.class);
        waitFor(() -> signOutDialog() != null);
        click(signOutDialog().findViewById(R.id.confirm));
        // Confirming the dialog clears the session and starts the login screen.
        assertFalse(UserUtil.isLogin());
        next(LoginActivity.class);
    }
}
