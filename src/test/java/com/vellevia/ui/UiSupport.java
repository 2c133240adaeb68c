package com.vellevia.ui;

import com.netease.nimlib.server.NimServer;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.login.SignInSupport;

import java.util.function.BooleanSupplier;

import backend.Accounts;
import backend.Backend;

/**
 * Shared steps of the ui tests: the backend stand-in, a signed-in user whose IM account exists on
 * the IM stand-in with the token the app logs in with, and waiting on the main looper.
 */
public final class UiSupport {

    /** The IM token HomeActivityPresenter.doLogin logs in with. */
    public static final String NIM_TOKEN = "YOUR_NIM_TOKEN";

    private UiSupport() {
    }

    public static Backend backend() {
        return SignInSupport.backend();
    }

    /** A user signed in as the app stores it, with an IM account. */
    public static Accounts.Account signIn(Backend backend, String nickname) {
        Accounts.Account a = SocialSupport.signIn(backend, nickname);
        NimServer.addAccount(String.valueOf(a.uid), NIM_TOKEN).name = a.nickname;
        return a;
    }

    /** A user with an IM account, not signed in on this device. */
    public static Accounts.Account other(Backend backend, String nickname) {
        Accounts.Account a = SocialSupport.newUser(backend, nickname);
        NimServer.addAccount(String.valueOf(a.uid), NIM_TOKEN).name = a.nickname;
        return a;
    }

    public static void waitFor(BooleanSupplier condition) {
        SignInSupport.waitFor(condition);
    }
}
