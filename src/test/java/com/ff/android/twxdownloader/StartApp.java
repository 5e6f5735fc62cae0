/*
 * Walks through the app as a user would, to look at each main page. The splash is built and left
 * to run its timer, and the intent it starts is used to build MainActivity. Each id from
 * NavigationHostActivity.getNavigationItemIds is then selected in turn on the bottom navigation.
 * After each switch the main looper is pumped while background reads finish. The decor view's
 * visible texts are then printed by the recursive printTexts, and the same view is drawn into a
 * bitmap, which the native graphics mode renders with real pixels.
 */
package com.ff.android.twxdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ff.android.twxdownloader.ui.MainActivity;
import com.ff.android.twxdownloader.ui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.main.NavigationHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the launcher with the real
 * Application, lets the splash pass, opens the MainActivity it hands over to, and for each page
 * prints the visible texts and writes target/start-page-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four simulated seconds carry the splash past its delay; at two seconds it has started
        // nothing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash -> " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<Integer> items = NavigationHostActivity.getNavigationItemIds();
        for (int page = 0; page < items.size(); page++) {
            main.getBinding().bottomNavView.setSelectedItemId(items.get(page));
            // The page's database reads run off the main thread; their results are posted back.
            for (int i = 0; i < 20; i++) {
                // Twenty rounds give the background work up to two seconds of real time, and each
                // idle then runs whatever that work has posted to the main thread.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View decor = main.getWindow().getDecorView();
            System.out.println("page " + page + ":");
            printTexts(decor);
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-page-" + page + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  -> " + png.getPath());
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
