/*
 * Hands a URL string to the view model's current parser for loading and returns true.
 */
package app.download;

import app.ui.model.PlayerController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a URL on to the view model's parser.
 */
public final class UrlHandler
extends Lambda implements Function1 {
    public final DownloadViewModel viewModel;

    public UrlHandler(DownloadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object t1) {
        String it = (String) t1;
        Intrinsics.checkNotNullParameter(it, "it");
        PlayerController parser = viewModel.parser;
        // Throws if onCleared already dropped the parser, so loadSource is never reached.
        Intrinsics.checkNotNull(parser);
        parser.loadSource(it);
        return Boolean.TRUE;
    }
}
