/*
 * Base activity that hosts a web view for logging in and closes itself once the account state
 * reports a login. onCreate inflates the login layout, binds the progress bar, toolbar and web
 * view, gets LoginViewModel from ShareModelProvider and then calls the subclass's initViews. The
 * web view follows the activity's pause, resume and destroy callbacks. notifyLoginStatus and
 * finish cooperate through loginNotified: a confirmed login flushes cookies, passes TRUE to the
 * view model's loginStatus and closes the screen, while a finish with no earlier check runs that
 * check once.
 */
package app.login;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.s_2;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import config.AccountState;
import app.binding.LoginBinding;
import app.parcel.ParcelWriter;

import com.ff.android.shared_viewmodel.ShareModelProvider;
import com.ff.android.video_parser_base.webview.CommonParseWebView;
import com.ff.android.widget.WebProgress;
import com.google.android.gms.internal.ads.y_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginBaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; each later lifecycle method reads it and throws an
     * uninitialized-property exception if it is still null.
     */
    public LoginBinding binding;
    public LoginViewModel viewModel;
    /**
     * Copies of the binding's web view and progress bar for subclasses, filled in just before
     * initViews runs.
     */
    public CommonParseWebView webView;
    public WebProgress progress;
    /**
     * Set as the first step of notifyLoginStatus, so finish triggers that check at most once and
     * the finish call inside the check does not call back into it.
     */
    public boolean loginNotified;
    /**
     * Volatile, so a write on one thread is visible to reads on another; cleared once a login is
     * confirmed.
     */
    public volatile boolean waitingForLogin;

    public final void notifyLoginStatus() {
        this.loginNotified = true;
        AccountState loginChecker = ParcelWriter.accountState;
        // A null account state counts as logged out.
        boolean isLogin = (loginChecker != null) ? loginChecker.isLoggedIn() : false;
        Intrinsics.checkNotNullParameter("notifyLoginStatusChanged isLogin: " + isLogin, "msg");
        // When not logged in, only the flag changes, so the activity stays open unless finish was
        // the caller.
        if (isLogin) {
            long startTime = System.currentTimeMillis();
            // Writes the WebView cookies to persistent storage before the screen closes, so they
            // are kept after this activity is gone.
            CookieManager.getInstance().flush();
            Intrinsics.checkNotNullParameter("flush cost: " + (System.currentTimeMillis() - startTime), "msg");
            s_2<Boolean> loginStatus;
            LoginViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                loginStatus = viewModel.loginStatus;
            } else {
                loginStatus = null;
            }
            // TRUE goes to loginStatus through j only when the view model exists; a null view
            // model skips this step.
            if (loginStatus != null) {
                loginStatus.j(Boolean.TRUE);
            }
            this.waitingForLogin = false;
            finish();
        }
    }

    @Override
    public final void finish() {
        // The platform finish runs first and the login check follows, so a login found at this
        // point still reaches loginStatus before the activity goes away.
        super.finish();
        if (!this.loginNotified) {
            notifyLoginStatus();
        }
        // Zero for both animations turns off the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to ConstraintLayout for the binding.
        View rootView = getLayoutInflater().inflate(com.ff.android.twxdownloader.R.layout.activity_login, null, false);
        // id tracks the view being looked up, so the exception names the first one missing: if
        // progress is found but the toolbar is not, id is tool_bar and the message ends with that
        // resource name.
        int id = com.ff.android.twxdownloader.R.id.progress;
        // A null result from y_2.g counts as a missing view.
        WebProgress progress = (WebProgress) y_2.g(rootView, com.ff.android.twxdownloader.R.id.progress);
        if (progress != null) {
            id = com.ff.android.twxdownloader.R.id.tool_bar;
            Toolbar toolBar = (Toolbar) y_2.g(rootView, com.ff.android.twxdownloader.R.id.tool_bar);
            if (toolBar != null) {
                id = com.ff.android.twxdownloader.R.id.webview;
                CommonParseWebView webViewView = (CommonParseWebView) y_2.g(rootView, com.ff.android.twxdownloader.R.id.webview);
                if (webViewView != null) {
                    binding = new LoginBinding((ConstraintLayout) rootView, progress, toolBar, webViewView);
                    setContentView(binding.root);
                    // notifyLoginStatus later writes to this view model's loginStatus.
                    viewModel = ShareModelProvider.getViewModel(this, LoginViewModel.class);
                    LoginBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The toolbar becomes the action bar with an up button, whose presses arrive
                    // in onOptionsItemSelected as android.R.id.home.
                    setSupportActionBar(binding.toolbar);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setHomeButtonEnabled(true);
                    }
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.webView = binding.webView;
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.progress = binding.progress;
                    // Runs last, so binding, viewModel, webView and progress are all set when
                    // subclass setup starts.
                    initViews();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /** Called at the end of onCreate, once the layout views are bound. */
    public abstract void initViews();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LoginBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CommonParseWebView commonParseWebView = binding.webView;
        if (commonParseWebView != null) {
            // The CommonParseWebView release runs before the WebView stopLoading and destroy calls
            // on the same view.
            commonParseWebView.release();
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = binding.webView;
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up button finishes the activity, which also runs the login check; super still
        // handles the item and supplies the return value.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        LoginBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = binding.webView;
        if (webView != null) {
            // Pausing and resuming the web view along with the activity lets it suspend processing
            // such as animations while the screen is hidden.
            webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoginBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = binding.webView;
        if (webView != null) {
            webView.onResume();
        }
    }
}
