// Stand-in for SpotsDialog (com.github.d-max:spots-dialog, not served): a progress dialog (a spinner)
// showing a message, built as the library's Builder builds it.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog extends AlertDialog {

    SpotsDialog(Context context, int theme, CharSequence message) {
        super(context, theme);
        setView(new ProgressBar(context));
        setMessage(message);
    }

    public static class Builder {

        private Context context;
        private int messageId;
        private int themeId;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setTheme(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public AlertDialog build() {
            // With no message id the message stays null; the real library shows its default
            // loading text then.
            return new SpotsDialog(context, themeId, messageId != 0 ? context.getString(messageId) : null);
        }
    }
}
