/*
 * Player contract: createView yields an RxJava Single for a URL and ConstraintLayout, and the
 * other void methods drive playback, source loading and reset.
 */
package app.ui.model;

import androidx.constraintlayout.widget.ConstraintLayout;
import io.reactivex.Single;

public interface PlayerController {

    int DEFAULT = 0;

    public Single createView(String url, ConstraintLayout layout);
    public void play();
    public void pause();
    public void stop();
    public void loadSource(String url);
    public void reset();

}
