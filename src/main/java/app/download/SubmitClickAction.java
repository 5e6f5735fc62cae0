package app.download;

import com.github.lany192.edittext.ClearEditText;

import core.Unit;
import databinding.SearchBinding;
import functions.Callback;
import runtime.Intrinsics;
import runtime.Lambda;

public final class SubmitClickAction extends Lambda implements Callback {
    public SubmitClickAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        // This needs a live view.
        SearchBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Null text becomes the string "null". It holds no URL, so the parse ends with the no-http
        // message.
        fragment.parseAndDownload(String.valueOf(((ClearEditText) binding.urlEditText).getText()));
        return Unit.INSTANCE;
    }
}
