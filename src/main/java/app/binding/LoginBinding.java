/*
 * Holds the login layout's root, progress bar, toolbar and web view as final references fixed at
 * construction; the constructor checks none of them, so a view passed as null stays null.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ff.android.video_parser_base.webview.CommonParseWebView;
import com.ff.android.widget.WebProgress;

/**
 * The views of activity_login.
 */
public final class LoginBinding {
    public final ConstraintLayout root;
    public final WebProgress progress;
    public final Toolbar toolbar;
    public final CommonParseWebView webView;

    public LoginBinding(ConstraintLayout root, WebProgress progress, Toolbar toolbar, CommonParseWebView webView) {
        this.root = root;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
