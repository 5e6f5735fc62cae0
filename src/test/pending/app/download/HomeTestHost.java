package app.download;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import ads.admob.InterstitialAdManager;
import app.ads.FrameAdActivity;
import app.database.migration.AppDatabaseMigrations;
import app.main.NavigationHostActivity;
import app.parcel.ParcelWriter;
import app.util2.PreferenceStore;
import appcontext.AppContext;
import com.ff.android.twxdownloader.ui.DownloadingTabFragment;
import com.ff.android.twxdownloader.ui.OftenDownloadTabFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** TEMPORARY host until the app's start is in: the Home page in a plain activity. */
public final class HomeTestHost {

    public static HomeFragment start() {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.appContext = context;
        PreferenceStore.preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        PreferenceStore.editor = PreferenceStore.preferences.edit();
        AppDatabaseMigrations.initDatabase(context);
        ParcelWriter.primaryCallback = new ParcelWriter() {
            @Override
            public Class getLoginActivityClass() {
                return Host.class;
            }
        };
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host.home;
    }

    public static Object loadedInterstitial(HomeFragment home) {
        InterstitialAdManager manager = (InterstitialAdManager) ((FrameAdActivity) home).getAdLoader();
        return manager.preloader != null ? manager.preloader.interstitialAd : null;
    }

    public static class Host extends NavigationHostActivity {
        Home home;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.content + 1);
            setContentView(root);
            home = new Home();
            getSupportFragmentManager().beginTransaction().add(root.getId(), home).commitNow();
        }

        @Override
        public void onSelected(int value) {
        }
    }

    public static class Home extends FrameAdActivity {
        @Override
        public List<Fragment> createFragments() {
            List<Fragment> list = new ArrayList<>();
            list.add(new DownloadingTabFragment());
            list.add(new OftenDownloadTabFragment());
            return list;
        }
    }
}
