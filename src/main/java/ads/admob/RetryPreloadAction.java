package ads.admob;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RetryPreloadAction extends Lambda implements Function0 {
    public final InterstitialPreloader this$0;

    public RetryPreloadAction(InterstitialPreloader interstitialPreloader) {
        super(0);
        this.this$0 = interstitialPreloader;
    }


    @Override
    public final Object invoke() {
        // Incremented before the check: retries 1 to 5 reload, the sixth failure stops, and
        // loading resumes only after retryCount is reset.
        this.this$0.retryCount = this.this$0.retryCount + 1;
        Intrinsics.checkNotNullParameter("retryPreload current count: " + this.this$0.retryCount, "msg");
        if (this.this$0.retryCount <= 5) {
            this.this$0.preload();
        }
        return Unit.INSTANCE;
    }
}
