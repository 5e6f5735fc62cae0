/*
 * Moves the home view pager to the first or second page when the observed value is 0 or 1; null
 * and any other value leave the pager unchanged.
 */
package app.download;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import databinding.SearchBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageSwitchHandler extends Lambda implements Function1 {

    public PageSwitchHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Integer type = (Integer) value;
        if (type != null && type == 0) {
            // binding is non-null only between onCreateView and onDestroyView. This observer is
            // bound to the view lifecycle, so it fires within that window.
            SearchBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewPager2 viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        } else if (type != null && type == 1) {
            SearchBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewPager2 viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
        }
        return Unit.INSTANCE;
    }
}
