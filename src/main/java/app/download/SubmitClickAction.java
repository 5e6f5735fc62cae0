/*
 * Takes the current text of the fragment's URL input and hands it to parseAndDownload.
 * String.valueOf turns a null text into the string "null", which then fails the URL match.
 */
package app.download;


import kotlin.Unit;
import databinding.SearchBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitClickAction extends Lambda implements Function0 {
    public SubmitClickAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        SearchBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        fragment.parseAndDownload(String.valueOf(binding.searchInput.getText()));
        return Unit.INSTANCE;
    }
}
