/*
 * Binds the visibility of a progress container to the parsing state in the activity's
 * DownloadViewModel. observeProgress gets the view model scoped to the activity and observes its
 * _isParsing LiveData with the activity as lifecycle owner. A VisibilityAction wrapped in
 * ObserverAdapter applies each emitted Boolean to the container: true hides it and false shows it.
 */
package analytics;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.main.NavigationHostActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

import app.download.DownloadViewModel;

public final class ProgressBinder {
    public static void observeProgress(Context context, final ViewGroup progressContainer) {
        // Only a NavigationHostActivity is observed; any other context leaves the container
        // unchanged. The context is also cast to ViewModelStoreOwner and LifecycleOwner, which that
        // activity must implement.
        if (context instanceof NavigationHostActivity) {
            DownloadViewModel downloadViewModel = (DownloadViewModel) new ViewModelProvider((ViewModelStoreOwner) context).get(DownloadViewModel.class);
            // When the LiveData is absent, nothing is observed and the container keeps its current
            // visibility.
            if((LiveData<Boolean>) downloadViewModel._isParsing != null)
                ((LiveData<Boolean>) downloadViewModel._isParsing).observe((LifecycleOwner) context,
                        new ObserverAdapter(new VisibilityAction(progressContainer, null)));
        }
    }

    /**
     * Adapts a Function1 to an Observer; equality and hash code follow the wrapped function, so
     * two adapters wrapping equal functions compare equal.
     */
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverAdapter(VisibilityAction visibilityAction) {
            function = visibilityAction;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean equal;
            // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
            // else, including null, gives false.
            if ((other instanceof Observer) && (other instanceof FunctionAdapter))
                equal = Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
            else equal = false;
            return equal;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }
}
