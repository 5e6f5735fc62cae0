// Stand-in for Material Components' password-toggle end icon delegate
// (com.google.android.material.textfield.PasswordToggleEndIconDelegate), which the library keeps
// package-private: the edit text it toggles and the end icon's state refresh.
package app.widget;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggle {

    public final TextInputLayout textInputLayout;

    public EditText editText;

    public PasswordToggle(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    /** Redraws the end icon for the edit text's new state. */
    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
