package com.vellevia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.easemob.chat.EMChatManager;
import com.prirara.net.model.LiveStrartBean;
import com.vellevia.R;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.ui.account.LoginActivity_2rd;
import com.vellevia.util.MD5;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.login.SignInSupport;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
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
        return SocialSupport.signIn(backend, nickname);
    }

    /** A user with an IM account, not signed in on this device. */
    public static Accounts.Account other(Backend backend, String nickname) {
        return SocialSupport.newUser(backend, nickname);
    }

    /** A user signed in on the older version's login screen (LoginActivity_2rd), chat account included. */
    public static Accounts.Account oldSignIn(Backend backend, String nickname) {
        Accounts.Account a = SocialSupport.newUser(backend, nickname);
        EMChatManager.getInstance().addAccount(String.valueOf(a.uid), MD5.getMD5("secret1"));
        LoginActivity_2rd login = Robolectric.buildActivity(LoginActivity_2rd.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_name)).setText(a.phone);
        ((EditText) login.findViewById(R.id.edit_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing());
        // the HomeActivity that the sign-in opens is not the next screen a test waits for
        while (shadowOf(login).getNextStartedActivity() != null) {
        }
        return a;
    }

    /** Puts this user on air in the community live room (10007) through the app's NetMapUtlis.getLiveroomUplive, as the broadcast screen does. */
    public static void goOnAir(Accounts.Account anchor) {
        AtomicInteger onAir = new AtomicInteger();
        Map<String, String> up = new HashMap<>();
        up.put("communityid", "10007");
        up.put("userid", String.valueOf(anchor.uid));
        up.put("token", anchor.token);
        up.put("roomid", "chatroom10007");
        NetMapUtlis.getLiveroomUplive(up, new InterFaceUtlis.ZhiBoCallBack() {
            @Override
            public void Success(LiveStrartBean bean) {
                onAir.set(bean.getStatus());
            }

            @Override
            public void Failure(String message) {
                onAir.set(-1);
            }
        });
        waitFor(() -> onAir.get() != 0);
        assertEquals(200, onAir.get());
    }

    public static void waitFor(BooleanSupplier condition) {
        SignInSupport.waitFor(condition);
    }
}
