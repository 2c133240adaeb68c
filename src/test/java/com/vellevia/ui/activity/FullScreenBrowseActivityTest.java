/*
 * Robolectric tests of deleting photos in full screen from the community's photo wall. Photos are
 * put straight into the backend's community, which is reached by reflection. The screen is opened
 * through FullScreenBrowseActivity.start from a bare activity, and the intent that activity
 * started is built into the screen. The backend's photo list is kept in a field so each test can
 * watch it shrink after a delete is confirmed, either through the delete button's AlertDialog or
 * through the title bar's own dialog. The last test deletes twice in a row.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableParcelable;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.Ui;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class FullScreenBrowseActivityTest {

    /** The photos of the community's wall in the backend. */
    private List<Object> photos;

    /** The uploader's photo 777 on the community's wall, opened full screen with the delete menu. */
    private FullScreenBrowseActivity openOwnPhoto() throws Exception {
        Backend b = backend();
        Accounts.Account me = SocialSupport.signIn(b, "wall");
        // The user first joins the live community over HTTP, and the response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/group/oldcommunity/joincommunity?communityid="
                + Ui.LIVE_COMMUNITY + "&token=" + me.token).build()).execute().close();
        // a photo of mine on the community's wall, as an upload leaves it there
        Object club = ReflectionHelpers.<Map<Integer, Object>>getField(b.community, "clubs").get(Integer.parseInt(Ui.LIVE_COMMUNITY));
        photos = ReflectionHelpers.getField(club, "photos");
        // The nested backend.Community$Photo is built reflectively with id 777, the signed-in
        // user's uid and the image URL, which makes this user the photo's uploader.
        photos.add(ReflectionHelpers.callConstructor(Class.forName("backend.Community$Photo"), ClassParameter.from(int.class, 777),
                ClassParameter.from(int.class, me.uid), ClassParameter.from(String.class, b.url() + "/p/777.jpg")));

        // The wall entry matches the backend photo by the same id and URL, and its praise count
        // starts at 0.
        PhotoWall photo = new PhotoWall();
        photo.setImageid("777");
        photo.setImgUrl(b.url() + "/p/777.jpg");
        photo.setPraiseNumber("0");
        ArrayList<ObservableParcelable<PhotoWall>> wall = new ArrayList<>();
        wall.add(new ObservableParcelable<>(photo));
        // A plain activity does the launch, so the intent that start builds can be taken from its
        // shadow and used to create the screen.
        android.app.Activity wallScreen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FullScreenBrowseActivity.start(wallScreen, wall, Ui.LIVE_COMMUNITY, 0, true);
        Intent open = shadowOf(wallScreen).getNextStartedActivity();
        return Robolectric.buildActivity(FullScreenBrowseActivity.class, open).setup().get();
    }

    /** UI-16: the uploader opens a photo of the wall full screen and deletes it; the wall loses it and the screen closes. */
    @Test
    public void ui16_deletePhotoFullScreen() throws Exception {
        FullScreenBrowseActivity screen = openOwnPhoto();

        screen.findViewById(R.id.tv_delete).performClick();
        // The delete button asks through an AlertDialog, and its positive button confirms.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for isFinishing, after which the backend's list is checked.
        waitFor(screen::isFinishing);
        assertEquals(0, photos.size());
    }

    /** UI-16: the delete menu of the title bar asks in its own dialog, whose confirm deletes the photo as well. */
    @Test
    public void ui16_deleteFromTitleBarMenu() throws Exception {
        FullScreenBrowseActivity screen = openOwnPhoto();

        SocialSupport.tapWord(screen.findViewById(R.id.titleView), "删除");
        // The title bar's 删除 shows a different dialog, whose confirm is the img_confirm view
        // rather than a dialog button.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_confirm).performClick();
        waitFor(screen::isFinishing);
        assertEquals(0, photos.size());
    }

    /** UI-16: of three photos, deleting the first and then the one shown next deletes both. */
    @Test
    public void ui16_deleteTwoPhotosInARow() throws Exception {
        Backend b = backend();
        Accounts.Account me = SocialSupport.signIn(b, "wall");
        new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/group/oldcommunity/joincommunity?communityid="
                + Ui.LIVE_COMMUNITY + "&token=" + me.token).build()).execute().close();
        Object club = ReflectionHelpers.<Map<Integer, Object>>getField(b.community, "clubs").get(Integer.parseInt(Ui.LIVE_COMMUNITY));
        photos = ReflectionHelpers.getField(club, "photos");
        ArrayList<ObservableParcelable<PhotoWall>> wall = new ArrayList<>();
        // Ids 777, 778 and 779 go into the backend and into the wall in the same order, so wall
        // positions and backend order agree.
        for (int id = 777; id <= 779; id++) {
            photos.add(ReflectionHelpers.callConstructor(Class.forName("backend.Community$Photo"), ClassParameter.from(int.class, id),
                    ClassParameter.from(int.class, me.uid), ClassParameter.from(String.class, b.url() + "/p/" + id + ".jpg")));
            PhotoWall photo = new PhotoWall();
            photo.setImageid(String.valueOf(id));
            photo.setImgUrl(b.url() + "/p/" + id + ".jpg");
            photo.setPraiseNumber("0");
            wall.add(new ObservableParcelable<>(photo));
        }
        android.app.Activity wallScreen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FullScreenBrowseActivity.start(wallScreen, wall, Ui.LIVE_COMMUNITY, 0, true);
        FullScreenBrowseActivity screen = Robolectric.buildActivity(FullScreenBrowseActivity.class,
                shadowOf(wallScreen).getNextStartedActivity()).setup().get();

        // After the first delete 2 photos remain, and after the second 1 remains. Each delete is
        // awaited before the next click, so the screen has moved on to the next photo first.
        for (int left = 2; left >= 1; left--) {
            screen.findViewById(R.id.tv_delete).performClick();
            ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The lambda needs an effectively final copy of the loop counter.
            final int n = left;
            waitFor(() -> photos.size() == n);
        }
        // The remaining photo is 779: the first delete removed 777, which was shown first, and the
        // second removed 778, which was shown after it.
        assertEquals(779, (int) ReflectionHelpers.getField(photos.get(0), "id"));
    }
}
