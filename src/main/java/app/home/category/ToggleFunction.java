package app.home.category;

import app.base.BaseBindingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Returns true when login had to be started, false when the user is already logged in. */
public final class ToggleFunction extends Lambda<Object> implements Function0<Object> {

    public final HomeFragment homeFragment;

    public ToggleFunction(HomeFragment homeFragment) {
        super(0);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        BaseBindingFragment fragment = this.homeFragment;
        boolean loginStarted;
        if (fragment.isLoggedIn()) {
            loginStarted = false;
        } else {
            // Login is started only when the user is logged out, so a logged-in user causes no
            // side effect.
            fragment.startLogin();
            loginStarted = true;
        }
        return loginStarted;
    }
}
