package app.ui.model;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A player bound to the view that createView builds inside the given layout.
 */
public interface PlayerController {

    int DEFAULT = 0;

    public n9.a_2 createView(String url, ConstraintLayout layout);
    public void play();
    public void pause();
    public void stop();
    public void loadSource(String url);
    public void reset();

}
