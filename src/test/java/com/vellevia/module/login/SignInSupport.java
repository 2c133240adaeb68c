package com.vellevia.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.mvp.model.CodeBean;
import com.vellevia.module.login.mvp.model.RegisterRequestBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/**
 * Shared steps of the sign-in tests: the backend stand-in, waiting for an answer that arrives on
 * the main looper, and an account registered through the app's own LoginApiService.
 */
public final class SignInSupport {

    private static final AtomicInteger NEXT_PHONE = new AtomicInteger((int) (System.nanoTime() % 10_000_000));

    private SignInSupport() {
    }

    /** Starts the stand-in and points the app's HTTP layer at it. */
    public static Backend backend() {
        Backend backend = Backend.start();
        HttpRequest.backend = backend.url();
        return backend;
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        return String.format("139%08d", NEXT_PHONE.incrementAndGet() % 100_000_000);
    }

    /** Runs the main looper until the condition holds (the HTTP calls answer on an io thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met within 30 s");
    }

    /** Registers an account the way PerfectDataPersenter does: SMS code, then user/register. */
    public static void register(Backend backend, String phone, String nickname, String password) {
        LoginApiService api = HttpRequest.getHttpRequest().getApiService(LoginApiService.class);
        CodeBean code = new CodeBean();
        code.setPhone(Long.valueOf(phone));
        assertEquals("200", api.getCode(code).toBlocking().first().getStatus());
        RegisterRequestBean body = new RegisterRequestBean();
        body.setPhone(Long.valueOf(phone));
        body.setCode(Integer.valueOf(backend.accounts.lastCode(phone)));
        body.setNickname(nickname);
        body.setPassword(password);
        body.setGender(1);
        ApiResponse<?> answer = api.postRegister(body).toBlocking().first();
        assertEquals(answer.getMessage(), "200", answer.getStatus());
    }

    /** The page the stand-in serves at this address, read over HTTP (Robolectric's WebView runs no script). */
    public static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Where the Shuqi sign-in page's 授权 leads: the redirect_uri with its code. */
    public static String grant(String page) {
        Matcher m = Pattern.compile("href=\"([^\"]*)\">授权").matcher(page);
        if (!m.find()) {
            fail(page);
        }
        return m.group(1).replace("&amp;", "&");
    }
}
