/*
 * Holds one Handler bound to the main looper, created on first use through a Kotlin lazy value,
 * and posts Kotlin no-argument functions to it, either at once or after a delay.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandler {

    public static final MainHandler INSTANCE;
    public static final Lazy mainHandler;

    /**
     * The lazy initializer; its invoke builds the Handler the first time the value is read.
     */
    public final static class MainHandlerFactory extends Lambda implements Function0 {

        public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();


        public MainHandlerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }


    public static final Handler getHandler(){
        // The first read runs MainHandlerFactory.invoke; every later read returns that same
        // Handler.
        return (Handler) mainHandler.getValue();
    }

    public static final void post(Function0 callback) {
        // The function runs on the main thread, and whatever it returns is discarded.
        getHandler().post(() -> callback.invoke());
    }

    public static final void postDelayed(long delayMillis, Function0 callback) {
        getHandler().postDelayed(() -> callback.invoke(), delayMillis);
    }


    static {
        INSTANCE = new MainHandler();
        mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    }
}
