/*
 * Checks that values published through remote config reach AdConfig and DialogConfig, both when
 * RemoteConfigLoader starts and when later values are published. Out-of-range values must fall
 * back to defaults. Each publish is followed by idling the main looper before the fields are read.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.parcel.ParcelWriter;
import app.values.DialogConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.AdConfig;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStartTest {

    @Test
    public void remoteValuesReachTheLimitsAtStartAndOnUpdateWithFallbacks() {
        ParcelWriter.platformSource = () -> 2;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.publish(Map.of("browser_max_select_item", 5, "show_ads_count_limit", 4,
                "browser_page_show_ads_count_limit", 6, "sample_log_parse_rate", 10));

        RemoteConfigLoader.start();
        // Idling runs whatever is queued on the main looper, so the fields are read only after
        // queued work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, AdConfig.maxSelectCount);
        assertEquals(4, AdConfig.downloadLimit);
        assertEquals(6, DialogConfig.browserShowAdsCountLimit);
        assertEquals(10, AdConfig.sample);

        // Here 0 and -1 are sent. The asserts expect maxSelectCount 3, downloadLimit 2 and
        // browserShowAdsCountLimit 2 in their place, while a sample rate of 20 is kept as
        // published.
        remoteConfig.publish(Map.of("browser_max_select_item", 0, "show_ads_count_limit", -1,
                "browser_page_show_ads_count_limit", 0, "sample_log_parse_rate", 20));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, AdConfig.maxSelectCount);
        assertEquals(2, AdConfig.downloadLimit);
        assertEquals(2, DialogConfig.browserShowAdsCountLimit);
        assertEquals(20, AdConfig.sample);
    }
}
