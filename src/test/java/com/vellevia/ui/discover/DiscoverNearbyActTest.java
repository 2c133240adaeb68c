/*
 * Checks the nearby screen's map against a test backend. The at helper stores users' last
 * positions on the server. The signed-in user's own fix is posted as a location object on the
 * default EventBus, and the map's markers are then read through reflection. Each test waits for
 * exactly one marker and checks that the person carried in its extra info is the expected user.
 */
package com.vellevia.ui.discover;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.Marker;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.response.NearByPerson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import de.greenrobot.event.EventBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class DiscoverNearbyActTest {

    /** Where this user's app last reported itself, as the nearby screen reports it. */
    private static void at(Backend b, Accounts.Account a, double lat, double lng) throws Exception {
        // The position and user id travel as query parameters. Only the call's effect on the
        // server matters, so the response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/api.php?r=user/sellatitudelongitude&token=" + a.token
                + "&userid=" + a.uid + "&Latitude=" + lat + "&longitude=" + lng).build()).execute().close();
    }

    /** UI-24: once located, the map marks the people within reach, not one in another city. */
    @Test
    public void ui24_nearbyPeopleOnMap() throws Exception {
        Backend b = backend();
        Accounts.Account near = SocialSupport.newUser(b, "near");
        Accounts.Account far = SocialSupport.newUser(b, "far");
        // near lies about 0.001 degrees from the fix below in each axis. far is roughly a thousand
        // kilometres away, so only near should get a marker.
        at(b, near, 39.9160, 116.4050);
        at(b, far, 31.2300, 121.4700);
        oldSignIn(b, "mapper");

        DiscoverNearbyAct act = Robolectric.buildActivity(DiscoverNearbyAct.class).setup().get();
        BDLocation fix = new BDLocation();
        fix.setLatitude(39.9150);
        fix.setLongitude(116.4040);
        // The fix reaches the screen only through the default EventBus, so the activity must
        // already be set up and listening when this is posted.
        EventBus.getDefault().post(fix);
        // The map keeps its markers in a field named markers. The same list object is read once
        // here and then watched as it fills.
        List<Marker> markers = ReflectionHelpers.getField(act.mMapView.getMap(), "markers");
        waitFor(() -> markers.size() == 1);
        // Each marker carries its person as a Serializable under data, and that person's user id
        // must equal near's uid as a string.
        NearByPerson person = (NearByPerson) markers.get(0).getExtraInfo().getSerializable("data");
        assertEquals(String.valueOf(near.uid), person.getUserid());
    }

    /** UI-24: a user nearby whose head picture can't be fetched (a WeChat sign-in's picture host) is still marked on the map. */
    @Test
    public void ui24_nearbyPersonWithoutPictureOnMap() throws Exception {
        Backend b = backend();
        Accounts.Account near = SocialSupport.newUser(b, "near");
        // The picture host uses the reserved .invalid domain, so the picture request cannot
        // succeed.
        near.avatar = "http://avatar.invalid/head.png";
        at(b, near, 30.6580, 104.0660);
        oldSignIn(b, "mapper");

        DiscoverNearbyAct act = Robolectric.buildActivity(DiscoverNearbyAct.class).setup().get();
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.6570);
        fix.setLongitude(104.0650);
        EventBus.getDefault().post(fix);
        List<Marker> markers = ReflectionHelpers.getField(act.mMapView.getMap(), "markers");
        waitFor(() -> markers.size() == 1);
        NearByPerson person = (NearByPerson) markers.get(0).getExtraInfo().getSerializable("data");
        assertEquals(String.valueOf(near.uid), person.getUserid());
    }
}
