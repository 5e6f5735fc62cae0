/*
 * Checks that a font fetch run on a worker thread and a later direct dispatch both reach a
 * ResourcesCompat.FontCallback, in order, first as a failure code and then as a Typeface. The
 * worker from FontThreadFactory runs a FontCallbackTask that wraps SafeFontFetchTask and hands its
 * BaseActivity.FontResult to ResultDispatcher through a Consumer. Both the task and the dispatcher
 * get a main-looper Handler, so the test idles the paused main looper after each step before it
 * asserts.
 */
package app.font;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.typeface.TypefaceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontRepliesTest {

    @Test
    public void fetchRepliesReachTheCallbackAsFailedOrLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Holds boxed failure codes and Typefaces in arrival order, so one list comparison checks
        // both the kind of each reply and the order.
        List<Object> replies = new ArrayList<>();
        ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                replies.add(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                replies.add(reason);
            }
        };
        Handler main = new Handler(Looper.getMainLooper());
        ResultDispatcher dispatcher = new ResultDispatcher(new TypefaceLoader.CallbackAdapter(fontCallback), main);
        // No provider answers this authority and package, so the test expects the fetch to fail
        // with the provider-not-found code.
        FontRequest request = new FontRequest("fonts.missing", "fonts.missing", "name=Roboto", Collections.emptyList());
        Consumer<BaseActivity.FontResult> reply = dispatcher::dispatch;

        Thread worker = new FontThreadFactory().newThread(
                new FontCallbackTask<BaseActivity.FontResult>(main, new SafeFontFetchTask("Roboto", context, request, 0), reply));
        worker.start();
        // Joining before idling ensures the worker has finished and queued its post; idling
        // earlier could run nothing and leave the failure unrecorded.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        // A direct dispatch of a successful result checks the other path; it also needs an idle
        // before Typeface.DEFAULT shows up as the second entry.
        dispatcher.dispatch(new BaseActivity.FontResult(Typeface.DEFAULT));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND, Typeface.DEFAULT), replies);
    }
}
