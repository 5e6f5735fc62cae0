/*
 * RxJava Action that hands a string to the host activity's view model and then closes that
 * activity.
 */
package app.main;

import androidx.appcompat.app.AppCompatActivity;

import app.downloads.DeleteEventViewModel;
import io.reactivex.functions.Action;

public final class SetTextAndFinish implements Action {

    public final AppCompatActivity activity;

    public final Object value;


    public SetTextAndFinish(AppCompatActivity activity, Object value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both casts assume the constructor received a HostActivity and a String; other types fail
        // here with ClassCastException.
        HostActivity hostActivity = (HostActivity) this.activity;
        String text = (String) this.value;
        DeleteEventViewModel deleteEventViewModel = hostActivity.viewModel;
        // A missing view model skips the hand-off, yet finish below still runs.
        androidx.lifecycle.s_2<String> liveData = deleteEventViewModel != null ? deleteEventViewModel.deleteEvents : null;
        if (liveData != null) {
            liveData.j(text);
        }
        hostActivity.finish();
    }
}
