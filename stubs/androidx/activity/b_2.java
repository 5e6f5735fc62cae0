// Stand-in for a Runnable that R8 merged from several lambdas and put in package androidx.activity
// (not Activity API); the int picks the lambda. 4: recreate the host activity (after logout, so
// its drawer and pages show the signed-out state). Other values do nothing.
package androidx.activity;

import android.app.Activity;

public final class b_2 implements Runnable {

    public final int action;

    public final Object target;

    public b_2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        if (action == 4) {
            ((Activity) target).recreate();
        }
    }
}
