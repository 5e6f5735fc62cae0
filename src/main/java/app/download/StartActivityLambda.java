/*
 * Dialog callback that opens the download screen and then publishes its key through the shared
 * search model. The fragment must be attached for requireContext, and the global
 * ParcelWriter.appSettings and its download activity class must both be non-null, or checkNotNull
 * throws before anything starts.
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
import viewmodel.SharedSearchModel;
import com.afollestad.materialdialogs.MaterialDialog;

public final class StartActivityLambda extends Lambda implements Function1 {
    public final String key;
    public final HomeFragment fragment;

    public StartActivityLambda(HomeFragment homeFragment, String key) {
        super(1);
        this.fragment = homeFragment;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        HomeFragment homeFragment = this.fragment;
        Context requireContext = homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppSettings appSettings = ParcelWriter.appSettings;
        Intrinsics.checkNotNull(appSettings);
        Class downloadActivityClass = appSettings.getDownloadActivityClass();
        Intrinsics.checkNotNull(downloadActivityClass);
        // The key is posted only after the start request, so it is not posted if startActivity
        // throws.
        requireContext.startActivity(new Intent(requireContext, (Class<?>) downloadActivityClass));
        ((SharedSearchModel) homeFragment.shareModel.getValue()).events.postValue(this.key);
        return Unit.INSTANCE;
    }
}
