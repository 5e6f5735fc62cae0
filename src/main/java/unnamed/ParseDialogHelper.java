/*
 * Keeps swapping tip text into a shared dialog. scheduleTips sets a one-shot three-second timer,
 * moves its tick to the main thread and hands it to TipSelector, which may change the message and
 * then calls scheduleTips again. showMessage sets a given message and stamps lastShownTime,
 * holding back the next tip. Neither changes the dialog unless enabled is true and dialog is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import com.ff.android.twxdownloader.R;
import com.google.android.gms.internal.ads.wb1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import appcontext.AppContext;
import app.util.MainHandler;
import io.reactivex.internal.observers.LambdaObserver;

public final class ParseDialogHelper {

	/**
	 * TipSelector draws an index over this whole list, so any id added here joins the random
	 * picks.
	 */
	public static final List<Integer> tipIds = wb1.s(new Integer[]{
			R.string.parse_dialog_show_msg_tip1,
			R.string.parse_dialog_show_msg_tip2,
			R.string.parse_dialog_show_msg_tip3,
			R.string.parse_dialog_show_msg_tip4,
			R.string.parse_dialog_show_msg_tip5,
			R.string.parse_dialog_show_msg_tip6
	});

	public static final e9.a_2 disposables = new e9.a_2();
	public static boolean enabled;
	public static AlertDialog dialog;
	/**
	 * TipSelector shows a tip only when more than 3000 ms have passed since this time.
	 */
	public static long lastShownTime;

	public static void scheduleTips() {
		TimeUnit unit = TimeUnit.SECONDS;
		Scheduler scheduler = Schedulers.computation();

		if (unit == null) {
			throw new NullPointerException("unit is null");
		}
		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}

		long initialDelay = 3L;
		long delay = 0L;

		// Math.max(3, 0) gives a 3 second delay; timer emits one tick and completes, so repeats
		// come only from TipSelector calling back here.
		Observable observable = Observable.timer(Math.max(initialDelay, delay), unit, scheduler);
		Observable mainScheduler = observable.observeOn(AndroidSchedulers.mainThread());

		TipSelector tipSelector = TipSelector.INSTANCE;
		ConsumerAdapter consumer = new ConsumerAdapter(0, tipSelector);
		Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
		LambdaObserver observer = new LambdaObserver<>(consumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());

		mainScheduler.subscribe(observer);
		disposables.add(observer);
	}

	/**
	 * The string is resolved before enabled is checked, so an unknown id throws even when
	 * disabled.
	 */
	public static void showMessage(int strId) {
		Context context = AppContext.get();
		String msg = context.getString(strId);
		Intrinsics.checkNotNullExpressionValue(msg, "getContext().getString(strId)");
		if (enabled) {
			lastShownTime = System.currentTimeMillis();

			Runnable setMessage = new SwitchRunnable(0, msg);

			// On the main thread the message is set at once; from any other thread it is posted
			// through MainHandler.getHandler(), as dialog views are meant to be changed on the
			// main thread.
			if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
				setMessage.run();
			} else {
				MainHandler.getHandler().post(setMessage);
			}
		}
	}
}
