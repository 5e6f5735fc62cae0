/*
 * Gives the screens that share this model a single OneShotLiveData of strings.
 */
package viewmodel;

import com.ff.android.shared_viewmodel.OneShotLiveData;
import com.ff.android.shared_viewmodel.SharedViewModel;

/**
 * Shared between the home page and the screen it opens: events carries the link that screen is to
 * open.
 */
public final class SharedSearchModel extends SharedViewModel {
    public final OneShotLiveData<String> events = new OneShotLiveData<>();

    /**
     * Nothing here needs releasing when the model is cleared.
     */
    @Override
    public void onCleared() {
    }
}
