/*
 * Shared view model whose loginStatus receives TRUE once the login activity confirms a login.
 */
package app.login;

import androidx.lifecycle.s_2;

import com.ff.android.shared_viewmodel.SharedViewModel;

public final class LoginViewModel extends SharedViewModel {
    public final s_2<Boolean> loginStatus = new s_2<>();

    @Override
    public final void onCleared() {
    }
}
