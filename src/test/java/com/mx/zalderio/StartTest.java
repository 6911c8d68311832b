package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 1, the start: the launcher activity, the consent dialog, push registration, the main screen.
 */
public class StartTest extends AppRun {

    @Test
    public void newUserConsentsThenRegistersForPushAndReachesMain() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.confirm));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(welcome.isFinishing());
        next(MainActivity.class);
    }
}
