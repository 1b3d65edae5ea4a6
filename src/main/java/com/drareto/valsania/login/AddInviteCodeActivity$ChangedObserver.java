package com.drareto.valsania.login;

import androidx.lifecycle.Observer;

import app.login.support.InviteCodeInfoHandler;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every LiveData value, unchanged and uncast, to the stored callback.
 */
public final class AddInviteCodeActivity$ChangedObserver implements Observer {

    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    /**
     * Stored as given, so a null function fails on the first change.
     */
    public AddInviteCodeActivity$ChangedObserver(InviteCodeInfoHandler function) {
        this.callback = function;
    }

}
