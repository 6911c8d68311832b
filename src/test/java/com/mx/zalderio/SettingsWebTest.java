/*
 * Checks the web pages opened from the welcome, login, Mine, account, settings, recharge and
 * coupon screens, along with the settings actions (cache size, update check, logout, account
 * deletion), the app-settings row and the share sheet. page() takes the last WebViewActivity that
 * was started and checks its title and loaded URL, and most tests chain it after a click. signedIn
 * logs a verified user in and dismisses every dialog still showing, so later dialog lookups see
 * only the ones a test opens. The update tests change the server's "version" state through
 * serverState between clicks. installWechat registers a WeChat package so that sharing reaches the
 * WeChat SDK.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.king.app.updater.UpdateConfig;
import com.king.app.updater.service.DownloadService;
import com.mx.zalderio.activity.AccountSafeActivity;
import com.mx.zalderio.activity.AgreementActivity;
import com.mx.zalderio.activity.CouponActivity;
import com.mx.zalderio.activity.DeleteAccountActivity;
import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.RechargeActivity;
import com.mx.zalderio.activity.SettingsActivity;
import com.mx.zalderio.activity.WebViewActivity;
import com.mx.zalderio.activity.WelcomeActivity;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.stream.Stream;

/**
 * Jobs 2, 21, 34-38 and 40: the web pages, the settings screen, the account screens and the share sheet.
 */
public class SettingsWebTest extends AppRun {
    /**
     * The slogan is checked as the description of each WeChat share.
     */
    private static final String SLOGAN = "海量有单，开单超人一步！";

    @Test
    public void legalPagesOpenInWebViewAndBackWalksTheHistory() {
        launch(WelcomeActivity.class);
        // The welcome screen's consent dialog holds three links, and each one opens its own page.
        Dialog consent = ShadowDialog.getLatestDialog();
        click(consent.findViewById(R.id.agreement_1));
        page("隐私协议", "http://docs.example/app/privacy.html");
        click(consent.findViewById(R.id.agreement_2));
        page("用户服务协议", "http://docs.example/app/user.html");
        click(consent.findViewById(R.id.agreement_3));
        page("客户经理公约", "http://docs.example/app/convention.html");

        // The login screen's links go to a different host from the consent dialog's.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.agreement);
        page("用户服务协议", "http://mm.service.example/app/user.html");
        click(login, R.id.agreement1);
        page("隐私协议", "http://mm.service.example/app/privacy.html");

        // The Mine tab's agreement screen and account screen use the portal host.
        MainActivity main = signedIn();
        click(main, R.id.mine);
        click(main, R.id.agreement);
        AgreementActivity agreement = next(AgreementActivity.class);
        click(agreement, R.id.userAgreement);
        page("用户服务协议", "http://portal.example/app/user.html");
        click(agreement, R.id.privacyAgreement);
        page("隐私政策", "http://portal.example/app/privacy.html");
        click(agreement, R.id.loanRule);
        page("信贷经理公约", "http://portal.example/app/convention.html");

        click(main, R.id.accountSafe);
        AccountSafeActivity safe = next(AccountSafeActivity.class);
        click(safe, R.id.personalInfo);
        page("个人信息档案", "http://portal.example/app/memberInfo.html");
        click(safe, R.id.thirdPlugin);
        page("第三方SDK", "http://portal.example/app/appSdk.html");

        click(main, R.id.settings);
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings, R.id.about_us);
        page("关于我们", "http://app.example/app/aboutus.html");
        click(settings, R.id.agreement);
        page("用户服务协议", "http://app.example/app/user.html");
        click(settings, R.id.privacy_protocol);
        page("隐私协议", "http://app.example/app/privacy.html");

        // The recharge menu opens the deposit notes on the recharge host.
        RechargeActivity recharge = launch(RechargeActivity.class);
        click(recharge, R.id.menu_text);
        WebViewActivity web = page("充值说明", "http://mm.recharge-app.example/app/deposit.html");

        // A link followed inside the page (the shadow keeps the history a browser would), then back
        // twice: first to the page, then out.
        WebView webView = web.findViewById(R.id.web_view);
        // The shadow keeps only the history entries pushed to it, so the first page is pushed
        // before the link is followed.
        shadowOf(webView).pushEntryToHistory("http://mm.recharge-app.example/app/deposit.html");
        // Calling the page's own WebViewClient with the link makes the app load it in the same
        // WebView.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://mm.recharge-app.example/app/faq.html");
        assertEquals("http://mm.recharge-app.example/app/faq.html", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("http://mm.recharge-app.example/app/faq.html");
        // With two history entries, the back icon goes back a page instead of finishing.
        click(web, R.id.back_icon);
        assertEquals("http://mm.recharge-app.example/app/deposit.html", webView.getOriginalUrl());
        assertFalse(web.isFinishing());
        // Back at the first page, the back icon finishes the activity.
        click(web, R.id.back_icon);
        assertTrue(web.isFinishing());
    }

    @Test
    public void couponCentrePagesCarryTheToken() {
        MainActivity main = signedIn();
        // The coupon-centre URLs below end with this token, read after login.
        String token = SPreferencesUtil.getInstance().getToken();
        click(main, R.id.message);
        // The menu of the "message" fragment opens the coupon centre on the service host.
        click(main.getSupportFragmentManager().findFragmentByTag("message").getView().findViewById(R.id.menu_text));
        page("领券中心", "https://mm.service.example/invite/couponCenter.html?token=" + token);

        CouponActivity coupons = launch(CouponActivity.class);
        click(coupons, R.id.menu_text);
        page("领券中心", "https://portal.example/invite/couponCenter.html?token=" + token);

        RechargeActivity recharge = launch(RechargeActivity.class);
        // get_coupon appears only after the recharge screen has loaded, so the test waits for it
        // before clicking.
        waitFor(() -> recharge.findViewById(R.id.get_coupon).getVisibility() == View.VISIBLE);
        click(recharge, R.id.get_coupon);
        page("领优惠券", "https://mm.recharge-app.example/invite/coupon.html?token=" + token);
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws IOException {
        File cached = new File(app().getCacheDir(), "images/cached.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 3000-byte file in a subfolder of the cache directory gives the settings screen a
            // known size to show.
            out.write(new byte[3000]);
        }
        SettingsActivity settings = launch(SettingsActivity.class);
        TextView size = settings.findViewById(R.id.cache_size);
        // The expected text goes through Formatter, so it follows the same unit rules as the
        // screen's text.
        waitFor(() -> Formatter.formatFileSize(app(), 3000).equals(size.getText().toString()));

        click(settings, R.id.clear_cache);
        // After clearing, the size shown is formatted zero and the file is gone.
        waitFor(() -> Formatter.formatFileSize(app(), 0).equals(size.getText().toString()));
        assertFalse(cached.exists());
    }

    @Test
    public void updateCheckHandsTheApkUrlToAppUpdater() {
        signedIn();
        SettingsActivity settings = launch(SettingsActivity.class);
        // The installed version is 1.0.0, while the server offers a newer apk.
        assertEquals("v1.0.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());

        click(settings, R.id.versionView);
        AlertDialog dialog = updateDialog();
        // The update dialog can be cancelled when the server does not mark the update as forced.
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("1. 抢单页支持按资质筛选\n2. 修复若干问题", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button starts DownloadService, which carries an UpdateConfig under the
        // "app_update_config" extra.
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        UpdateConfig config = download.getParcelableExtra("app_update_config");
        assertEquals("https://files.service.example/app/zalderio-1.1.0.apk", config.getUrl());
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndNoNewerVersionSaysSo() throws Exception {
        signedIn();
        SettingsActivity settings = launch(SettingsActivity.class);
        ((JsonObject) serverState("version")).addProperty("force_update", 1);
        click(settings, R.id.versionView);
        AlertDialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // The dialog is dismissed so the last check can tell whether a new one appears.
        dialog.dismiss();

        ((JsonObject) serverState("version")).addProperty("version_name", "1.0.0");
        click(settings, R.id.versionView);
        waitFor(() -> "当前已是最新版本".equals(toast()));
        // The latest alert dialog is still the dismissed one, so it not showing proves that no new
        // update dialog opened.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void logoutSignsOutAndFinishesEveryScreen() {
        MainActivity main = signedIn();
        click(main, R.id.mine);
        click(main, R.id.settings);
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings, R.id.logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog comes first, and nothing is signed out until its confirm button is
        // clicked.
        assertEquals("确认退出登录？退出后将清除您的登录信息。",
                ((TextView) confirm.findViewById(R.id.tip_text)).getText().toString());
        click(confirm.findViewById(R.id.confirm));

        assertEquals("退出登录成功", toast());
        assertFalse(UserUtil.isLogin());
        // Both the main and settings screens finish, and the login screen is started.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void deletingTheAccountSignsOutAndTheServerRefusesTheOldToken() {
        MainActivity main = signedIn();
        // The token is kept so the request can be sent again after deletion.
        String token = SPreferencesUtil.getInstance().getToken();
        click(main, R.id.mine);
        click(main, R.id.settings);
        click(next(SettingsActivity.class), R.id.destroyAccount);
        DeleteAccountActivity delete = next(DeleteAccountActivity.class);
        assertEquals("注销协议", ((TextView) delete.findViewById(R.id.title_text)).getText().toString());
        assertEquals("http://www.company.example/app/userLogout.html",
                shadowOf((WebView) delete.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(delete, R.id.confirm);
        // Confirming before ticking the agreement only shows a toast.
        assertEquals("同意注销协议", toast());
        click(delete, R.id.agreement_checkbox);
        click(delete, R.id.confirm);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("账号注销后，账号相关的数据都会被清除，确定注销？",
                ((TextView) confirm.findViewById(R.id.tip_text)).getText().toString());
        click(confirm.findViewById(R.id.confirm));
        // The success toast comes after the server answers, so the test waits for it.
        waitFor(() -> "注销成功".equals(toast()));
        assertFalse(UserUtil.isLogin());
        assertTrue(main.isFinishing());
        next(LoginActivity.class);

        // The old session is dead: the same request with the old token ends in the forced sign-out.
        SPreferencesUtil.getInstance().setToken(token);
        // With the old token put back, the same deletion request is sent again.
        DeleteAccountActivity again = launch(DeleteAccountActivity.class);
        click(again, R.id.agreement_checkbox);
        click(again, R.id.confirm);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> {
            // The latest dialog may lack tip_text until the sign-out dialog shows, so a null tip
            // keeps the wait going.
            TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tip_text);
            return tip != null && "登录已失效，请重新登录".equals(tip.getText().toString());
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Confirming the forced sign-out dialog leaves no user signed in.
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void permissionRowOpensTheAppSettingsScreen() {
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.systemSetting);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The intent opens this app's own details page, addressed by a package: URI.
        assertEquals(Uri.fromParts("package", app().getPackageName(), null), intent.getData());
    }

    @Test
    public void promotionPageSharesItsUrlTitleAndSlogan() throws Exception {
        login(VERIFIED);
        // After login a popup with an image appears, and clicking the image opens the promotion
        // page.
        waitFor(() -> showing().anyMatch(d -> d.findViewById(R.id.image) != null));
        click(showing().filter(d -> d.findViewById(R.id.image) != null).findFirst().get().findViewById(R.id.image));
        // The same URL string is expected both as the page's loaded URL and as the URL that is
        // shared.
        String url = "https://portal.service.example/invite/coupon.html?token=";
        WebViewActivity web = page("新人福利", url);
        TextView menu = web.findViewById(R.id.menu_text);
        assertEquals("分享", menu.getText().toString());

        click(menu);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.cancel));
        // Cancel closes the sheet without sharing.
        assertFalse(sheet.isShowing());

        // No WeChat on the device: the app says so.
        click(menu);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_friend));
        // Without a WeChat package installed, choosing WeChat only shows a toast.
        assertEquals("您还未安装微信客户端", toast());

        installWechat();
        // Scene counts up per target: wechat_friend is expected to send scene 0 and wechat_circle
        // scene 1.
        int scene = 0;
        for (int id : new int[]{R.id.wechat_friend, R.id.wechat_circle}) {
            click(menu);
            sheet = ShadowDialog.getLatestDialog();
            click(sheet.findViewById(id));
            assertFalse(sheet.isShowing());
            // Each share starts a WeChat activity whose extras carry the page URL, title, slogan
            // and scene under the SDK's bundle keys.
            Intent sent = shadowOf(app()).getNextStartedActivity();
            assertNotNull(sent);
            assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
            assertEquals(url, sent.getStringExtra("_wxwebpageobject_webpageUrl"));
            assertEquals("新人福利", sent.getStringExtra("_wxobject_title"));
            assertEquals(SLOGAN, sent.getStringExtra("_wxobject_description"));
            assertEquals(scene++, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        }

        for (int id : new int[]{R.id.qq_friend, R.id.qq_qzone}) {
            // Toasts are reset so that toast() reads this click's toast, not one left by the
            // previous round.
            ShadowToast.reset();
            click(menu);
            click(ShadowDialog.getLatestDialog().findViewById(id));
            // Both QQ targets end in the share-error toast.
            assertEquals("分享错误", toast());
        }
    }

    /** Checks the WebViewActivity the app started last: its title and the URL it loaded. */
    private WebViewActivity page(String title, String url) {
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(title, ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        return web;
    }

    /** The main screen of a signed-in user, once its popup ad and its own update dialog have come and gone. */
    private MainActivity signedIn() {
        MainActivity main = login(VERIFIED);
        // Every dialog still showing at startup, such as the popup ad or an update dialog, is
        // dismissed.
        showing().forEach(Dialog::dismiss);
        return main;
    }

    private static Stream<Dialog> showing() {
        // getShownDialogs also lists dialogs that were dismissed, so only the ones still showing
        // are kept.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing);
    }

    private static AlertDialog updateDialog() {
        // The test waits for an alert dialog that is showing, then checks its title to confirm it
        // is the update dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("应用升级", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /** A WeChat package carrying the signature the SDK checks for. */
    private static void installWechat() throws ReflectiveOperationException {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The signature is read by reflection from the SDK's WX_APP_SIGNATURE constant, so it
        // matches what the SDK compares against.
        wechat.signatures = new Signature[]{new Signature((String) field(null, Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        // Once installed, the package manager reports WeChat as present, and the share path goes
        // on to the SDK.
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }
}
