/*
 * Handles each tip timer tick as one shared Kotlin function object wrapped by ConsumerAdapter.
 * While enabled and the last message is old enough it sets a randomly picked tip on the shared
 * dialog, and unless something throws first it always calls ParseDialogHelper.scheduleTips, so
 * ticks go on even when enabled is false or no dialog exists.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.wb1;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import appcontext.AppContext;

import kotlin.random.Random;
import collectionsutil.IndexErrorHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

public final class TipSelector extends Lambda implements Function1 {
	public static final TipSelector INSTANCE = new TipSelector();

	public TipSelector() {
		// Arity 1 for the Lambda base: the one argument is the timer tick, which is not used.
		super(1);
	}

	// Shows a random tip once the dialog message is older than three seconds, then schedules the next check.
	@Override
	public final Object invoke(Object tick) {
		if (ParseDialogHelper.enabled) {
			long elapsedTime = System.currentTimeMillis() - ParseDialogHelper.lastShownTime;
			final long threshold = 3000L;
			// Strictly greater, so a message shown exactly 3000 ms ago still blocks this tick.
			if (elapsedTime > threshold) {
				android.app.AlertDialog dialog = ParseDialogHelper.dialog;
				if (dialog != null) {
					Context context = AppContext.get();
					Collection<Integer> tips = ParseDialogHelper.tipIds;
					Random.Default random = Random.Default;
					Intrinsics.checkNotNullParameter(tips, "<this>");
					Intrinsics.checkNotNullParameter(random, "random");

					// Guards the random draw, since nextInt(0) would fail.
					if (tips.isEmpty()) {
						throw new NoSuchElementException("Collection is empty.");
					}

					Object randomTip;

					// Gives 0 to size-1, e.g. 0 to 5 for six ids, so the index is in range.
					int index = random.nextInt(tips.size());
					Iterable<Integer> iterable = (Iterable<Integer>) tips;

					selection: {
						// A List is read by index; any other collection is walked with a counter
						// until it equals index.
						if (iterable instanceof List) {
							randomTip = ((List<Integer>) iterable).get(index);
						} else {
							IndexErrorHelper errorHelper = new IndexErrorHelper(index);

							if (!(iterable instanceof List)) {
								if (index >= 0) {
									int i = 0;
									Iterator<Integer> iterator = iterable.iterator();
									while (iterator.hasNext()) {
										randomTip = iterator.next();
										int next = i + 1;
										if (index == i) {
											break selection;
										}
										i = next;
									}
								}
								errorHelper.throwIndex(index);
								throw null;
							}

							List<Integer> list = (List<Integer>) iterable;
							if (index < 0 || index > wb1.n(list)) {
								errorHelper.throwIndex(index);
								throw null;
							} else {
								randomTip = list.get(index);
							}
						}
					}

					// The element is an Integer resource id, unboxed and resolved against the app
					// context.
					int tipId = ((Number)randomTip).intValue();
					String newMessage = context.getString(tipId);
					dialog.setMessage(newMessage);
				}
			}
		}
		ParseDialogHelper.scheduleTips();
		return Unit.INSTANCE;
	}
}
