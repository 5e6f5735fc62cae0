/*
 * Hands out one SharedViewModel per class, keyed by canonical class name and shared by every
 * lifecycle owner that asks for it. The three static stores are created lazily inside
 * getViewModel's lock. Each call registers a destroy observer and updates a per-key count. On
 * ON_DESTROY the observer decrements that count, and when it reaches zero it removes the model and
 * calls onCleared, unless the owner is only being recreated for a configuration change.
 */
package com.ff.android.shared_viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.r_2;

import com.google.android.gms.internal.ads.ob0;

import java.util.HashMap;

public final class ShareModelProvider {
    public static SharedStore viewModelStore;
    /**
     * Its map, field a, holds a count per class key, which each destroy observer decrements.
     */
    public static r_2 refCounts;
    /**
     * Maps each owner's toString value to the owner. An entry is added on first request and
     * removed on that owner's ON_DESTROY.
     */
    public static ob0 ownerRegistry;

    /**
     * Because a new observer is added on every call, one owner that asks twice for the same class
     * is counted twice and decrements twice when it is destroyed.
     */
    public static <T extends SharedViewModel> T getViewModel(LifecycleOwner lifecycleOwner, Class<T> tClass) {
        if (ViewModelFactory.instance == null) {
            ViewModelFactory.instance = new ViewModelFactory();
        }
        ViewModelFactory factory = ViewModelFactory.instance;
        synchronized (ShareModelProvider.class) {
            if (viewModelStore == null) {
                viewModelStore = new SharedStore();
            }
            if (refCounts == null) {
                refCounts = new r_2(2);
            }
            if (ownerRegistry == null) {
                ownerRegistry = new ob0(1);
            }

            // Canonical names are null for local and anonymous classes, so such classes cannot be
            // keys.
            String key = tClass.getCanonicalName();
            if (key == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            /////////////////////// Save lifecycleOwner ///////////////////////
            if (((HashMap) ownerRegistry.q).get(lifecycleOwner.toString()) == null) {
                ((HashMap) ownerRegistry.q).put(lifecycleOwner.toString(), lifecycleOwner);
            }

            /////////////////////// Keep track of viewModel refs ///////////////////////
            refCounts.a(key);
            lifecycleOwner.getLifecycle().addObserver(new MyLifecycleEventObserver(key));

            SharedViewModel viewModel = (SharedViewModel) ((HashMap) viewModelStore.store).get(key);
            if (viewModel != null) {
                return (T) viewModel;
            }

            if (factory == null) {
                if (ViewModelFactory.instance == null) {
                    ViewModelFactory.instance = new ViewModelFactory();
                }
                factory = ViewModelFactory.instance;
            }

            // A new model is created only when none is stored under the key. The put's return
            // value is checked so that any model it replaces still gets onCleared.
            viewModel = factory.create(tClass);
            SharedViewModel previousViewModel = (SharedViewModel) ((HashMap) viewModelStore.store).put(key, viewModel);
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
            return (T) viewModel;
        }
    }

    /**
     * One observer exists per getViewModel call and remembers the key it was registered for.
     */
    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        public final String key;

        public MyLifecycleEventObserver(String key) { this.key = key; }

        @Override
        public final void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
            // Only ON_DESTROY matters here; other events pass through untouched.
            if (event == Lifecycle.Event.ON_DESTROY) {
                /////////////////////// Remove lifecycleOwner ///////////////////////
                ((HashMap) ownerRegistry.q).remove(lifecycleOwner.toString());
                ((HashMap) ownerRegistry.q).size();

                /////////////////////// Remove a viewModel ///////////////////////
                boolean shouldDestroy;
                synchronized (refCounts) {
                    Integer refs = (Integer) ((HashMap) refCounts.a).get(key);
                    // Example: a stored count of 2 becomes 1 and is written back. A count of 1
                    // becomes 0 and the entry is removed. A missing entry is treated as 0 and also
                    // leads to destruction.
                    Integer refsCnt = refs == null ? 0 : refs - 1;
                    if (refsCnt == 0) {
                        ((HashMap) refCounts.a).remove(key);
                    } else {
                        ((HashMap) refCounts.a).put(key, refsCnt);
                    }
                    shouldDestroy = refsCnt == 0;
                }

                if (shouldDestroy) {
                    boolean shouldReuse = false;
                    // A fragment whose activity is null counts as not changing configuration, so
                    // its model is destroyed.
                    if (lifecycleOwner instanceof Fragment) {
                        FragmentActivity activity = ((Fragment) lifecycleOwner).getActivity();
                        shouldReuse = activity != null && activity.isChangingConfigurations();
                    } else if (lifecycleOwner instanceof FragmentActivity) {
                        shouldReuse = ((FragmentActivity) lifecycleOwner).isChangingConfigurations();
                    }

                    // The count entry was already removed above, so the recreated owner's next
                    // getViewModel starts counting afresh and finds the same stored model.
                    if (shouldReuse) {
                        return;  /* Should not destroy, ViewModel will be reused */
                    }

                    /////////////////////// Destroy each viewModel ///////////////////////
                    SharedViewModel viewModel = (SharedViewModel) ((HashMap) viewModelStore.store).get(key);
                    ((HashMap) viewModelStore.store).remove(key);
                    ((HashMap) viewModelStore.store).size();
                    // The model is removed from the store before onCleared runs, so a later
                    // request gets a new instance.
                    if (viewModel != null) {
                        viewModel.onCleared();
                    }
                }
            }
        }
    }

    /**
     * Builds models by reflection, so each SharedViewModel subclass needs an accessible
     * no-argument constructor.
     */
    public static final class ViewModelFactory {
        public static ViewModelFactory instance;

        public final <T extends SharedViewModel> T create(Class<T> modelClass) {
            try {
                // Both checked reflection failures are rethrown unchecked with the class in the
                // message, so getViewModel callers need no try block.
                return modelClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
