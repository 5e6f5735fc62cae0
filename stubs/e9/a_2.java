// Stand-in for the minified io.reactivex.disposables.CompositeDisposable (RxJava 2), named as the
// app's code calls it. Its callers take the set out under the lock themselves (fields q and i, which
// the real class keeps private), so those are fields here; f(set) disposes a taken set as
// CompositeDisposable.dispose(set) does.
package e9;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    /** resources */
    public OpenHashSet<Disposable> i;

    /** disposed */
    public volatile boolean q;

    /** Adds the disposable, or disposes it at once when this container is already disposed. */
    public boolean add(final Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!q) {
            synchronized (this) {
                if (!q) {
                    OpenHashSet<Disposable> set = i;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        i = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /** dispose(set) */
    public static void f(final OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object item : set.keys()) {
            if (item instanceof Disposable) {
                try {
                    ((Disposable) item).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
