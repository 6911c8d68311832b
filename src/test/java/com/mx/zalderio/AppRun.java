package com.mx.zalderio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.constant.Constant;
import com.mx.zalderio.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ApiServer;

/**
 * Base of the job tests: the app under Robolectric against the backend stand-in, which each test starts on a fresh
 * copy of its seed data. Activities the app starts are brought up with next(), as the host would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /** The seeded verified account with a balance. */
    protected static final String VERIFIED = "13800000000";

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private ApiServer server;
    /** Robolectric restarts the clock for each test; libraries keep times (PictureSelector's last click), so it runs on. */
    private static long clock;

    @Before
    public void startServer() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(clock));
        server = ApiServer.start(443, Paths.get("stubs/server/seed.json"), new PrintStream(log, true));
        UserUtil.userSignOut();
        Constant.deviceToken = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void stopServer() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
        server.stop();
        clock = SystemClock.uptimeMillis();
    }

    /**
     * A part of the stand-in's state (a field of its backend, e.g. "goods" or "version"), for what other actors
     * change in a test: another buyer, a reviewer, a new release.
     */
    protected Object serverState(String name) {
        try {
            Object backend = field(server, server.getClass(), "backend");
            return field(backend, backend.getClass(), name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the activity the app asked for last, as the host would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = null;
        for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null; ) {
            intent = started;
        }
        assertNotNull("no activity started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return launch(type, intent);
    }

    /** Runs the main loop for a while, in real time too, so that answers from the server arrive. */
    protected static void idle() {
        for (int i = 0; i < 10; i++) {
            step();
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; step()) {
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view, then lets the main loop run (ButterKnife takes one click per loop). */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Hands a finished activity's result to the one that started it, as the host would. */
    protected static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** A pull-to-refresh on the view ends in its refresh layout's listener, as on release; then waits for the reload. */
    protected static void pull(View view) {
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> !layout.isRefreshing());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last SMS code the server logged for the number, or null. */
    protected String smsCode(String mobile) {
        Matcher m = Pattern.compile("SMS code for " + mobile + ": (\\d{6})").matcher(log.toString(StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs in as a user does: phone, code from the server, agreement, login; then the main screen. */
    protected MainActivity login(String mobile) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.telephone, mobile);
        click(login, R.id.get_code);
        waitFor(() -> smsCode(mobile) != null);
        type(login, R.id.auth_code, smsCode(mobile));
        click(login, R.id.agreement_checkbox);
        click(login, R.id.login);
        waitFor(() -> UserUtil.isLogin() && shadowOf(app()).peekNextStartedActivity() != null);
        MainActivity main = next(MainActivity.class);
        // The main screen's first answers bring the update dialog and the home popup ad: they come before the test
        // goes on, so that the dialogs it opens later are the latest.
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog || dialog.findViewById(R.id.image) != null).count() == 2);
        return main;
    }
}
