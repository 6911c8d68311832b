/*
 * Robolectric tests of the app's first start, each opening whatever the launcher intent names,
 * which must be WelcomeActivity. Confirming the consent dialog gets a push device token into the
 * static Constant.deviceToken before MainActivity starts, and declining leaves it null. Each of
 * the three consent links queues a WebViewActivity page while the dialog stays open. A logged-in
 * user sees no dialog but still gets a token, and the manifest must declare MeizuReceiver.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.WebViewActivity;
import com.mx.zalderio.activity.WelcomeActivity;
import com.mx.zalderio.constant.Constant;
import com.mx.zalderio.receiver.MeizuReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 1 and 6: the start from the launcher, the consent dialog, push registration, the main screen.
 */
public class StartTest extends AppRun {

    /**
     * Asserting the launcher intent's target first means a change of launcher activity fails here,
     * not later in the dialog checks.
     */
    private WelcomeActivity start() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        return launch(WelcomeActivity.class, launcher);
    }

    @Test
    public void newUserConsentsThenRegistersForPushAndReachesMain() {
        WelcomeActivity welcome = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.confirm));
        // The next screen starts only after the consent step is handled, so the test waits; peek
        // leaves the intent queued, unlike getNextStartedActivity.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertNotNull(Constant.deviceToken);
        assertTrue(welcome.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void declinedConsentSkipsPushAndStillReachesMain() {
        start();
        Dialog consent = ShadowDialog.getLatestDialog();
        click(consent.findViewById(R.id.cancel));
        assertFalse(consent.isShowing());
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertNull(Constant.deviceToken);
        next(MainActivity.class);
    }

    @Test
    public void consentLinksOpenTheirPages() {
        start();
        Dialog consent = ShadowDialog.getLatestDialog();
        int[] links = {R.id.agreement_1, R.id.agreement_2, R.id.agreement_3};
        String[] pages = {"privacy.html", "user.html", "convention.html"};
        for (int i = 0; i < links.length; i++) {
            click(consent.findViewById(links[i]));
            // getNextStartedActivity removes each intent it returns, so every round reads the page
            // started by its own link.
            Intent page = shadowOf(app()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("extra_url").endsWith(pages[i]));
        }
        assertTrue(consent.isShowing());
    }

    @Test
    public void loggedInUserGoesStraightOn() {
        login(VERIFIED);
        // deviceToken is static and ShadowDialog keeps the latest dialog across calls, so both are
        // cleared; otherwise leftovers could satisfy the null and non-null checks below.
        Constant.deviceToken = null;
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertNotNull(Constant.deviceToken);
        next(MainActivity.class);
    }

    @Test
    public void meizuPushReceiverIsRegistered() throws PackageManager.NameNotFoundException {
        // getReceiverInfo throws NameNotFoundException when the manifest declares no such
        // receiver, so the lookup itself is the check.
        ActivityInfo receiver = app().getPackageManager().getReceiverInfo(new ComponentName(app(), MeizuReceiver.class), 0);
        assertEquals(MeizuReceiver.class.getName(), receiver.name);
    }
}
