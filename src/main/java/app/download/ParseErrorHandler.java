/*
 * Runs when parsing a URL fails: it resets the view model's parser, disables ParseDialogHelper and
 * disposes its pending subscriptions. It then picks one of two endings. A LoginHostException with
 * a parser present stops the parser and emits ParseIdle. Every other case pauses the parser if
 * present, emits ParseFailed, increments and stores AdConfig.requestCount, and logs an
 * unsuccessful result. Both endings log the error with the URL and the view model's sourceTag.
 */
package app.download;

import analytics.DownloadStats;
import config.AdConfig;
import app.exception.LoginHostException;
import app.ui.model.PlayerController;
import app.util.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ParseDialogHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.OpenHashSet;

/**
 * Handles an error raised while parsing a URL.
 */
public final class ParseErrorHandler extends Lambda implements Function1 {
    public final DownloadViewModel viewModel;
    public final String url;

    public ParseErrorHandler(DownloadViewModel viewModel, String url) {
        super(1);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object e) {
        Throwable throwable = (Throwable) e;

        PlayerController parser = viewModel.parser;
        if (parser != null) {
            parser.reset();
        }
        ParseDialogHelper.enabled = false;
        // Dispose the pending subscriptions unless already disposed
        e9.a_2 disposables = ParseDialogHelper.disposables;
        // The label lets the re-check inside the lock leave the whole block at once.
        dispose: {
            // q is tested before locking and again under the lock, and the set in i is only taken
            // when both tests see false.
            if (!disposables.q) {
                OpenHashSet<Disposable> resources;
                synchronized (disposables) {
                    if (disposables.q) {
                        break dispose;
                    }
                    resources = disposables.i;
                    disposables.i = null;
                }
                // The set is handed on after the lock is released.
                e9.a_2.f(resources);
            }
        }
        // True only when a parser existed to stop, so a LoginHostException without one falls
        // through to the failure path.
        boolean success = false;
        if (throwable instanceof LoginHostException) {
            parser = viewModel.parser;
            if (parser != null) {
                parser.stop();
                success = true;
            } else {
                success = false;
            }

            if (success) {
                viewModel._uiEvents.j(ParseResult.ParseIdle.INSTANCE);
                DownloadStats.logError(1, url, viewModel.sourceTag, throwable);
                return Unit.INSTANCE;
            }
        }

        // Any other error, or a LoginHostException with no parser, is reported as a failure; the
        // throwable's message goes to the log.
        Intrinsics.checkNotNullParameter(new StringBuilder("parse failed, url: ").append(url).append(", e: ").append(throwable.getMessage()).toString(), "msg");
        // The parser is read from the view model again rather than reusing the earlier local.
        parser = viewModel.parser;
        if (parser != null) {
            parser.pause();
        }

        viewModel._uiEvents.j(new ParseResult.ParseFailed());
        // The counter is raised in memory first, then written under requestCountKey.
        AdConfig.requestCount += 1L;
        PreferenceStore.editor.putLong(AdConfig.requestCountKey, AdConfig.requestCount);
        PreferenceStore.editor.apply();
        DownloadStats.logError(1, url, viewModel.sourceTag, throwable);
        DownloadStats.logResult(viewModel.sourceTag, url, false);
        return Unit.INSTANCE;
    }
}
