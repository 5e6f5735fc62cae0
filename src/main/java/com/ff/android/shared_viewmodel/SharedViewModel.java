package com.ff.android.shared_viewmodel;

/** A view model shared between lifecycle owners through ShareModelProvider. */
public abstract class SharedViewModel {
    /**
     * This method will be called when this ViewModel is no longer used and will be destroyed.
     */
    public abstract void onCleared();
}
