/*
 * Runs as a one-argument dialog callback bound to one HomeFragment. The fragment must be attached,
 * since requireContext throws otherwise. The login screen class is read from the global
 * ParcelWriter.appSettings, and both the settings and the class must be non-null or checkNotNull
 * throws.
 */
package app.download;

import android.content.Context;
import android.content.Intent;

import app.parcel.ParcelWriter;
import config.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback that clears the fragment's loginTipShown flag, then opens the login screen.
 */
public final class ResetAndStartLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ResetAndStartLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        HomeFragment homeFragment = this.fragment;
        // The flag is cleared before any lookup that can throw, so it resets even if the login
        // screen can't be started.
        homeFragment.loginTipShown = false;
        Context requireContext = homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppSettings appSettings = ParcelWriter.appSettings;
        Intrinsics.checkNotNull(appSettings);
        Class loginActivityClass = appSettings.getLoginActivityClass();
        Intrinsics.checkNotNull(loginActivityClass);
        requireContext.startActivity(new Intent(requireContext, (Class<?>) loginActivityClass));
        return Unit.INSTANCE;
    }
}
