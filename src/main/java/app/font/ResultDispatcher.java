package app.font;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

import app.typeface.TypefaceLoader;

public final class ResultDispatcher {

    public final TypefaceLoader.CallbackAdapter callback;

    public final Handler handler;

    public ResultDispatcher(TypefaceLoader.CallbackAdapter callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * RESULT_OK means success and posts the typeface; any other code, such as
     * FAIL_REASON_FONT_LOAD_ERROR, goes to onFailed unchanged, both on the handler's thread.
     */
    public final void dispatch(BaseActivity.FontResult fontResult) {
        int resultCode = fontResult.resultCode;
        boolean succeeded = resultCode == FontsContractCompat.FontRequestCallback.RESULT_OK;
        if (succeeded) {
            this.handler.post(new TypefaceReply(this.callback, fontResult.typeface));
        } else {
            this.handler.post(new FailureReply(this.callback, resultCode));
        }
    }
}
