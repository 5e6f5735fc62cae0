/*
 * Copies remote config values into the static fields of DialogConfig and AdConfig, and wires up
 * the callbacks that trigger this copy. start registers the fetch, failure and realtime listeners,
 * and each path ends in applyRemoteConfig. That method reads every key from the given instance,
 * parses the dialog JSON with Gson, derives a decoded key on platform 1, replaces non-positive
 * limits with defaults and mirrors three values into AdConfig. Every call overwrites the same
 * statics, so the latest callback to run wins.
 */
package app.config;

import android.util.Base64;

import unnamed.InstallerHelper;
import app.parcel.ParcelWriter;
import app.values.DialogConfig;
import app.values.DialogConfigData;

import com.google.android.gms.internal.ads.j40;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import config.AdConfig;
import config.PlatformSource;

import remoteconfig.ConfigUpdateNotifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class RemoteConfigLoader {

    /**
     * Needs only the instance, so any callback can call it; it may run more than once for one
     * fetch, because the completion and failure listeners both call it.
     */
    public static void applyRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        DialogConfig.feedbackLimit = (int) x2.a_2.l(remoteConfig, "feedback_limit").a();
        DialogConfig.showAdsCountLimit = (int) x2.a_2.l(remoteConfig, "show_ads_count_limit").a();
        DialogConfig.browserShowAdsCountLimit = (int) x2.a_2.l(remoteConfig, "browser_page_show_ads_count_limit").a();
        DialogConfig.googlePlaySchema = x2.a_2.l(remoteConfig, "google_play_schema").b();
        DialogConfig.showForceUpgradeDialog = (int) x2.a_2.l(remoteConfig, "show_force_upgrade_dialog").a();
        DialogConfig.maxSelectItem = (int) x2.a_2.l(remoteConfig, "browser_max_select_item").a();
        DialogConfig.sampleLogParseRate = (int) x2.a_2.l(remoteConfig, "sample_log_parse_rate").a();
        // Only the raw JSON text is stored here; it is parsed further below.
        DialogConfig.Dialog.json = x2.a_2.l(remoteConfig, "key_dialog_config").b();
        j40 quickCheckValue = x2.a_2.l(remoteConfig, "disable_quick_check");
        int source = quickCheckValue.i;
        int index = 0;
        boolean disableQuickCheck;
        // When quickCheckValue.i is 0 the text is not read and the flag is false. Otherwise the
        // trimmed text must match truePattern or falsePattern. Any other text throws
        // IllegalArgumentException out of applyRemoteConfig, so the dialog config, key and default
        // limits below are not set on that call.
        if (source != 0) {
            String value = quickCheckValue.b().trim();
            if (ConfigUpdateNotifier.truePattern.matcher(value).matches()) {
                disableQuickCheck = true;
            } else {
                if (!ConfigUpdateNotifier.falsePattern.matcher(value).matches()) {
                    throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value,
                            "boolean"));
                }
                disableQuickCheck = false;
            }
        } else {
            disableQuickCheck = false;
        }
        DialogConfig.QuickCheck.disabled = disableQuickCheck;

        try {
            Intrinsics.checkNotNullParameter("parse: " + DialogConfig.Dialog.json, "msg");
            // A parse failure is caught, so DialogConfig.Dialog.config keeps its previous value
            // while Dialog.json already holds the new text.
            DialogConfig.Dialog.config = new Gson().fromJson(DialogConfig.Dialog.json, DialogConfigData.class);
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter("dialog config parse error: " + e.getMessage(), "msg");
        }

        PlatformSource platformSource = ParcelWriter.platformSource;
        // Throws if ParcelWriter.platformSource is unset, so it must be initialised before any
        // config callback fires.
        Intrinsics.checkNotNull(platformSource);
        // enc_key is read only on platform 1; on other platforms DialogConfig.encKey and
        // decodedKey keep their previous values.
        if (platformSource.getPlatform() == 1) {
            String encKey = x2.a_2.l(remoteConfig, "enc_key").b();
            DialogConfig.encKey = encKey;
            // A null key is decoded as an empty string, which yields an empty decoded key; flag 0
            // is Base64.DEFAULT.
            byte[] bytes = Base64.decode(encKey == null ? "" : encKey, 0);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(encryptedBase64Text, Base64.DEFAULT)");
            String decoded = new String(bytes, Charsets.UTF_8);
            // The decoded text is XOR-ed with a fixed 12-character key.
            char[] chars = new char[decoded.length()];
            int length = decoded.length();
            for (; index < length; index++) {
                // index % 12 repeats the key over longer input: index 12 is combined with key
                // character 0, and index 13 with key character 1.
                chars[index] = (char) (decoded.charAt(index) ^ "CustomKey123".charAt(index % 12));
            }
            DialogConfig.decodedKey = new String(chars);
            InstallerHelper.appendChecked(new StringBuilder("decodeKey: "), DialogConfig.decodedKey, "msg");
        }

        // Non-positive limits get defaults: a maxSelectItem of 0 becomes 3, and either ads count
        // limit of -1 becomes 2.
        if (DialogConfig.maxSelectItem <= 0) {
            DialogConfig.maxSelectItem = 3;
        }

        if (DialogConfig.browserShowAdsCountLimit <= 0) {
            DialogConfig.browserShowAdsCountLimit = 2;
        }

        if (DialogConfig.showAdsCountLimit <= 0) {
            DialogConfig.showAdsCountLimit = 2;
        }
        // Copied after the defaults above, so on this path AdConfig gets positive select and
        // download limits, while sample is copied unchecked.
        AdConfig.maxSelectCount = DialogConfig.maxSelectItem;
        AdConfig.downloadLimit = DialogConfig.showAdsCountLimit;
        AdConfig.sample = DialogConfig.sampleLogParseRate;

        // The summary string is only passed to a null check, so building it changes no state.
        StringBuilder sb = new StringBuilder();
        sb.append(" feedbackLimit: ");
        sb.append(DialogConfig.feedbackLimit);
        sb.append(", showAdsAfterMaxCount: ");
        sb.append(DialogConfig.showAdsCountLimit);
        sb.append(", browserShowFullAdsAfterMaxCount: ");
        sb.append(DialogConfig.browserShowAdsCountLimit);
        sb.append(",googlePlayUrl: ");
        sb.append(DialogConfig.googlePlaySchema);
        sb.append(", showForceUpgradeDialog: ");
        sb.append(DialogConfig.showForceUpgradeDialog);
        sb.append(",enableAds: true, encodeCookie: ");
        sb.append(DialogConfig.encKey);
        sb.append(", maxSelectItem: ");
        sb.append(DialogConfig.maxSelectItem);
        sb.append("sampleParseRate: ");
        sb.append(DialogConfig.sampleLogParseRate);
        sb.append(",dialogConfig: ");
        sb.append(DialogConfig.Dialog.json);
        sb.append(", +disableQuickCheck: ");
        sb.append(DialogConfig.QuickCheck.disabled);
        Intrinsics.checkNotNullParameter(sb.toString(), "msg");
    }

    /**
     * Starts remote config once, from the Application: applies the fetch settings, fetches and
     * activates the values (every outcome applies them) and applies each realtime update.
     */
    public static void start() {
        RemoteConfigLoader loader = new RemoteConfigLoader();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        FetchSettingsConfigurer.INSTANCE.invoke(settings);
        remoteConfig.setConfigSettingsAsync(settings.build());
        // The complete listener fires on success, failure and cancellation, so a failed fetch runs
        // applyRemoteConfig twice: once there and once in ConfigFetchHandler.onFailure.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new FetchCompleteListener(loader, remoteConfig))
                .addOnFailureListener(new ConfigFetchHandler(loader, remoteConfig))
                .addOnCanceledListener(new ConfigFetchCancelHandler(loader, remoteConfig));
        // Each call to start registers another ConfigUpdateCallback on the same shared instance.
        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateCallback(loader, remoteConfig));
    }
}
