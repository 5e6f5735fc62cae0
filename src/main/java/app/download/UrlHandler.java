package app.download;

import app.ui.model.PlayerController;

/**
 * Passes a URL on to the view model's parser.
 */
public final class UrlHandler
extends ga.k_2 implements fa.l_2 {
    public final DownloadViewModel viewModel;

    public UrlHandler(DownloadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object t1) {
        String it = (String) t1;
        ga.j_2.f(it, "it");
        // The string is handed to the view model's current parser, and the result is always TRUE.
        PlayerController parser = viewModel.parser;
        ga.j_2.c(parser);
        parser.loadSource(it);
        return Boolean.TRUE;
    }
}
