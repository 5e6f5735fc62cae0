package app.main;

import androidx.appcompat.app.AppCompatActivity;

import app.downloads.DeleteEventViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SetTextAndFinish implements Action {

    public final AppCompatActivity activity;

    public final Object value;


    public SetTextAndFinish(AppCompatActivity activity, Object value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        HostActivity hostActivity = (HostActivity) this.activity;
        String text = (String) this.value;
        Intrinsics.checkNotNullParameter(hostActivity, "this$0");
        Intrinsics.checkNotNullParameter(text, "$it");
        DeleteEventViewModel deleteEventViewModel = hostActivity.viewModel;
        androidx.lifecycle.s_2<String> liveData = deleteEventViewModel != null ? deleteEventViewModel.deleteEvents : null;
        if (liveData != null) {
            liveData.j(text);
        }
        hostActivity.finish();
    }
}
