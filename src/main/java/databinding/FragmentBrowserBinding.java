/*
 * Holds the Browser page's views as final fields set once: the page itself, its progress bar, an
 * empty view and two buttons.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ff.android.base_app.view.HowToDownloadViewWithAd;
import com.ff.android.video_parser_base.webview.CommonParseWebView;
import com.ff.android.widget.WebProgress;
import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_browser.
 */
public final class FragmentBrowserBinding {
    public final ConstraintLayout root;
    public final Button btn;
    public final MaterialButton btnRetry;
    /**
     * Hidden at full progress, so it takes no space once a page has loaded.
     */
    public final WebProgress progress;
    public final HowToDownloadViewWithAd emptyView;
    /**
     * A CommonParseWebView, so listeners can be added to it or cleared.
     */
    public final CommonParseWebView webView;

    public FragmentBrowserBinding(ConstraintLayout root, Button btn, MaterialButton btnRetry, WebProgress progress,
            HowToDownloadViewWithAd emptyView, CommonParseWebView webView) {
        this.root = root;
        this.btn = btn;
        this.btnRetry = btnRetry;
        this.progress = progress;
        this.emptyView = emptyView;
        this.webView = webView;
    }
}
