/*
 * Robolectric tests of signing in to x.com and out again from MainActivity. startMain passes the
 * splash into MainActivity, and openSignInFromLoginTip makes the home page show its login tip and
 * confirms it to reach LoginHostAppActivity. A sign-in is faked by storing the user's name and
 * picture under the login preference keys and setting an auth_token cookie for x.com. Leaving the
 * sign-in screen by its home button then reports to LoginViewModel, the drawer's logout item and
 * the drawer header. With no session cookie present, it leaves them as they were.
 */
package com.ff.android.twxdownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.ff.android.shared_viewmodel.ShareModelProvider;
import com.ff.android.twxdownloader.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.download.ParseResult;
import app.login.LoginViewModel;
import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static MainActivity startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static void storeUser() {
        // commit writes synchronously, so the values can be read right away.
        PreferenceStore.preferences.edit().putString("key_login_host_user_name", "Ada")
                .putString("key_login_host_user_pic_url", "http://127.0.0.1:9/ada.png").commit();
    }

    /** The login tip's confirm on Home opens the sign-in screen; the test signs in as the WebView would. */
    private static LoginHostAppActivity openSignInFromLoginTip(MainActivity main) {
        ((HomePageFragment) main.fragments.get(0)).viewModel._uiEvents.j(ParseResult.ParseIdle.INSTANCE);
        // Idling lets the ParseIdle event pushed through _uiEvents reach the page, which then
        // shows the tip dialog.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog tip = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(tip, WhichButton.POSITIVE).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginHostAppActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginHostAppActivity.class, next).setup().get();
    }

    @Test
    public void leavingTheSignInScreenWithASessionReportsSuccessAndShowsTheUser() {
        MainActivity main = startMain();
        LoginHostAppActivity login = openSignInFromLoginTip(main);
        // Done after the sign-in screen is built, as the WebView would leave them once a user
        // signs in there.
        storeUser();
        CookieManager.getInstance().setCookie("https://x.com", "auth_token=session");

        shadowOf(login).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(login.isFinishing());
        // loginStatus holds TRUE here, but it stays null without a session, as the next test
        // checks.
        assertEquals(Boolean.TRUE, ShareModelProvider.getViewModel(main, LoginViewModel.class).loginStatus.getValue());
        assertTrue(main.getBinding().navView.getMenu().findItem(R.id.nav_logout).isVisible());
        assertEquals("Ada", main.headerTitle.getText().toString());
        // The stored picture is loading into the header icon in place of the launcher icon.
        assertNull(main.headerIcon.getDrawable());
    }

    @Test
    public void leavingTheSignInScreenWithoutASessionReportsNothing() {
        // CookieManager.getInstance returns a single shared instance, so a session cookie set by
        // another test is cleared first.
        CookieManager.getInstance().removeAllCookies(null);
        MainActivity main = startMain();
        LoginHostAppActivity login = openSignInFromLoginTip(main);

        shadowOf(login).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(login.isFinishing());
        assertNull(ShareModelProvider.getViewModel(main, LoginViewModel.class).loginStatus.getValue());
        assertFalse(main.getBinding().navView.getMenu().findItem(R.id.nav_logout).isVisible());
        assertEquals(main.getString(R.string.app_name), main.headerTitle.getText().toString());
        // With no user, the header falls back to the app name and the launcher icon resource.
        assertEquals(R.drawable.ic_launcher_light, shadowOf(main.headerIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logoutClearsTheSessionAndTheStoredUser() {
        CookieManager.getInstance().setCookie("https://x.com", "auth_token=session");
        MainActivity main = startMain();
        storeUser();
        assertTrue(main.getBinding().navView.getMenu().findItem(R.id.nav_logout).isVisible());

        // The drawer item asks for confirmation first, and only its positive button logs out.
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();

        assertNull(CookieManager.getInstance().getCookie("https://x.com"));
        // The stored user is overwritten with empty strings rather than removed, so the null
        // default is not returned.
        assertEquals("", PreferenceStore.preferences.getString("key_login_host_user_name", null));
        assertEquals("", PreferenceStore.preferences.getString("key_login_host_user_pic_url", null));
        assertFalse(main.getBinding().navView.getMenu().findItem(R.id.nav_logout).isVisible());
        assertEquals(main.getString(R.string.nav_menu_logout_success), ShadowToast.getTextOfLatestToast());
    }
}
