package app.main;

public final class FinishLambda extends ga.k_2 implements fa.l_2 {
    public final HostActivity activity;

    public FinishLambda(HostActivity activityHolder) {
        super(1);
        this.activity = activityHolder;
    }

    @Override
    public final Object h(Object obj) {
        ga.j_2.f((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        this.activity.finish();
        return u9.k_2.a;
    }
}
