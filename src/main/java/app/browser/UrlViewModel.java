/*
 * Holds the URL the browser should load as LiveData. It starts with no value, so observers are not
 * called until one is set.
 */
package app.browser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class UrlViewModel extends ViewModel {

    public final MutableLiveData<String> url;

    public UrlViewModel() {
        this.url = new MutableLiveData<>();
    }
}
