package com.vellevia.module.home;

import static org.junit.Assert.assertEquals;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.login.SignInSupport;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;

/**
 * Shared steps of the social tests: a user registered through the app's LoginApiService whose
 * session is stored the way LoginNewPersenter stores it, posts made through the app's
 * HomeApiService, and a plain BaseActivity that hosts one fragment of the home tab.
 */
public final class SocialSupport {

    private SocialSupport() {
    }

    public static Backend backend() {
        return SignInSupport.backend();
    }

    /** Registers a user with this nickname (no session stored). */
    public static Accounts.Account newUser(Backend backend, String nickname) {
        String phone = SignInSupport.newPhone();
        SignInSupport.register(backend, phone, nickname + phone.substring(7), "secret1");
        return backend.accounts.byPhone(phone);
    }

    /** Registers a user and stores its session as the app does after signing in. */
    public static Accounts.Account signIn(Backend backend, String nickname) {
        Accounts.Account a = newUser(backend, nickname);
        LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        bean.setFlage(true);
        bean.setImgurl(a.avatar);
        bean.setName(a.nickname);
        bean.setSex(a.gender + "");
        bean.setStatus(200);
        bean.setUserid(a.uid + "");
        bean.setToken(a.token);
        bean.setMazi_token(a.token);
        bean.setVip("0");
        bean.setPf_type("0");
        bean.setTimep("");
        SPUtil.put(bean, bean.getClass().getName());
        return a;
    }

    /** Posts as user a through HomeApiService.postFeedPost and returns the new post's id. */
    public static String post(Backend backend, Accounts.Account a, String content, boolean anonymous) {
        AddTopicNewBean bean = new AddTopicNewBean();
        bean.setToken(a.token);
        bean.setContent(content);
        bean.setIs_guest(anonymous ? 1 : 0);
        assertEquals(200, api().postFeedPost(bean).toBlocking().first().getStatus());
        return newestPost(backend);
    }

    /** The id of the newest post the backend stand-in holds. */
    public static String newestPost(Backend backend) {
        int max = 0;
        for (Integer id : ReflectionHelpers.<java.util.Map<Integer, ?>>getField(backend.social, "posts").keySet()) {
            max = Math.max(max, id);
        }
        return String.valueOf(max);
    }

    public static HomeApiService api() {
        return HttpRequest.getHttpRequest().getApiService(HomeApiService.class);
    }

    /** The items a presenter's list adapter shows (its field "adapter", a BaseRecyclerAdapter). */
    public static <T> List<T> shown(Object presenter) {
        Object adapter = ReflectionHelpers.getField(presenter, "adapter");
        List<T> datas = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
        return datas == null ? new java.util.ArrayList<>() : datas;
    }

    /** Taps row position of a presenter's list, as its BaseRecyclerAdapter's item listener sees it. */
    public static void tapRow(Object presenter, int position) {
        Object adapter = ReflectionHelpers.getField(presenter, "adapter");
        com.vellevia.base.BaseRecyclerAdapter.OnItemClickListener<Object> listener = ReflectionHelpers.getField(adapter, "mListener");
        listener.onItemClick(position, shown(presenter).get(position), null);
    }

    /** Hosts a fragment in a started BaseActivity, as the home tab does. */
    public static <F extends Fragment> F host(F fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static void waitFor(java.util.function.BooleanSupplier condition) {
        SignInSupport.waitFor(condition);
    }

    /** The row of list whose view of that id reads text, or null. */
    public static android.view.View rowWith(android.view.ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View v = list.getChildAt(i).findViewById(id);
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the screen at the middle of view v, once its window is laid out, as a finger does, and lets the tap run (a list runs its row's click once the row's pressed look is over). */
    public static void tapAt(android.view.View v) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // a window just shown is laid out before a finger finds v
        int[] at = new int[2];
        v.getLocationInWindow(at);
        tapAt(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** Taps the window of root at (x, y), as a finger does, and lets the tap run. */
    public static void tapAt(android.view.View root, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getPressedStateDuration(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Pulls list down from its top with a finger, 200 px in moves a frame apart, and lets go, as a finger refreshes a list. */
    public static void pullDown(android.view.View list) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            list.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, at[0] + list.getWidth() / 2f, at[1] + 10 + 20 * Math.min(i, 10), 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** A bare BaseActivity for fragments of the home tab. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutResID() {
            return 0;
        }

        @Override
        protected void doAction() {
        }

        @Override
        protected ViewDataBinding initDatabinding() {
            return null;
        }

        @Override
        public BasePresenter getPresenter() {
            return null;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    /** Creates a community of the older version as user a (CommunitysApiService.createCommunity); returns its id. */
    public static int community(Accounts.Account a, String name) {
        com.vellevia.module.communitys.bean.net.request.CreateCommunityRequest r = new com.vellevia.module.communitys.bean.net.request.CreateCommunityRequest();
        r.setCommuntname(name);
        r.setCommunitylogn("logo");
        r.setCreateuserid(a.uid + "");
        r.setToken(a.token);
        return com.vellevia.cg.app.lib.net.HttpUtil.getApiService(com.vellevia.module.communitys.bean.net.CommunitysApiService.class)
                .createCommunity(r).toBlocking().first().getCommunityid();
    }

    /** User a joins a community of the older version (CommunitysApiService.getCommunityJoin). */
    public static void join(Accounts.Account a, int community) {
        com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest r = new com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest();
        r.communityid = community + "";
        r.userid = a.uid + "";
        r.token = a.token;
        assertEquals(200, com.vellevia.cg.app.lib.net.HttpUtil.getApiService(com.vellevia.module.communitys.bean.net.CommunitysApiService.class)
                .getCommunityJoin(r).toBlocking().first().getStatus());
    }

    /** Opens the community's home page as the signed-in user, once it has loaded the page and my place in it. */
    public static com.vellevia.module.communitys.ui.activity.GroupMainAcivity home(int id) {
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean bean = new com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean();
        bean.setCommunityid(id);
        com.vellevia.module.communitys.ui.activity.GroupMainAcivity home = org.robolectric.Robolectric.buildActivity(com.vellevia.module.communitys.ui.activity.GroupMainAcivity.class,
                new android.content.Intent().putExtra(com.vellevia.module.communitys.ui.activity.GroupMainAcivity.EXTRA_REQUEST, bean)).setup().get();
        com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter homePresenter = (com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter) home.getPresenter();
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(homePresenter, "communityMainLock1") != null
                && org.robolectric.util.ReflectionHelpers.getField(homePresenter, "mCommunityHomePageResponse") != null);
        return home;
    }

    /** Opens the drawer of a community's home with 更多, as a finger does; it slides in as its frames are drawn (Robolectric draws none of its own). */
    public static void openDrawer(com.vellevia.module.communitys.ui.activity.GroupMainAcivity home) {
        tapWord(home.getWindow().getDecorView(), "更多");
        android.view.View window = home.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        android.support.v4.widget.DrawerLayout drawer = home.findViewById(com.vellevia.R.id.drawerlayout);
        waitFor(() -> {
            window.draw(frame);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            return drawer.isDrawerOpen(android.view.Gravity.RIGHT);
        });
    }

    /** Taps with a finger the word shown in v (a TextView reading word), scrolled onto the screen as a finger does, and so the control it labels; fails when no such word is shown. */
    public static void tapWord(android.view.View v, String word) {
        android.view.View shown = shownWord(v, word);
        org.junit.Assert.assertTrue(word + " is not shown", shown != null);
        shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        tapAt(shown);
    }

    /** The view under root that shows this word to a user (a hidden copy, as in a recycled row, passed over), or null. */
    private static android.view.View shownWord(android.view.View root, String word) {
        if (root instanceof android.widget.TextView && word.contentEquals(((android.widget.TextView) root).getText()) && root.isShown() && root.getWidth() > 0) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = shownWord(((android.view.ViewGroup) root).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The laid-out row of the list that shows this text in tv_content, scrolling down to it as a finger does. */
    public static android.view.View scrolledTo(android.view.ViewGroup list, String text) {
        for (int i = 0; i < 20 && rowWith(list, com.vellevia.R.id.tv_content, text) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return rowWith(list, com.vellevia.R.id.tv_content, text);
    }

    /** Posts a topic in a community of the older version as user a (GroupTopicApiService.postAddNewTopic); returns its id. */
    public static String topic(Accounts.Account a, int community, String title) {
        com.vellevia.module.Grouptopic.bean.net.request.CreateTopicRequest r = new com.vellevia.module.Grouptopic.bean.net.request.CreateTopicRequest();
        r.communityid = community + "";
        r.title = title;
        r.content = title + "的正文";
        r.label = new java.util.ArrayList<>();
        r.token = a.token;
        r.userid = a.uid + "";
        return com.vellevia.cg.app.lib.net.HttpUtil.getApiService(com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService.class)
                .postAddNewTopic(r).toBlocking().first().getFlag();
    }

}
