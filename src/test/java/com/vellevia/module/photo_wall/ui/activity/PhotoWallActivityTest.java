/*
 * Tests the community photo wall in Robolectric, driving the wall's presenter by reflection in
 * place of picking and uploading an image. A signed-in user makes a community, a host activity
 * launches the wall through PhotoWallActivity.start, and the wall is then built from the intent
 * that start fired. The test seeds the presenter's mImageInfos map, posts it, and waits for the
 * presenter's mAdapter to hold that one photo. It then likes the photo through onClickLike and
 * reloads the wall until the backend reports the like.
 */
package com.vellevia.module.photo_wall.ui.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.community;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.photo_wall.net.request.sub.ImageInfo;
import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PhotoWallActivityTest {

    /** social-58: the president puts an uploaded photo on the community's photo wall; it shows there, and a like is stored. */
    @Test
    public void social58_uploadShowAndLikePhoto() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "会长");
        // The community's name carries the user's uid, so each signed-in user gets a distinct
        // name.
        int club = community(me, "照片社" + me.uid);
        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        // start only fires an intent from the host; reading that intent back and building the wall
        // from it makes the wall receive the same extras (the club id as a string, the name and
        // "0") as a real launch.
        PhotoWallActivity.start(host, club + "", "会长", "0"); // as GroupMainActivityPresenter opens it
        Intent open = shadowOf(host).getNextStartedActivity();
        // setup() runs the wall through create, start and resume, so its presenter exists before
        // getPresenter is called.
        PhotoWallActivity wall = Robolectric.buildActivity(PhotoWallActivity.class, open).setup().get();
        Object presenter = wall.getPresenter();

        // what the upload callbacks keep for a picked image once Qiniu has stored it
        ImageInfo uploaded = new ImageInfo();
        uploaded.imgUrl = "http://img.example/wall.jpg";
        uploaded.imgwidth = "100";
        uploaded.imgheight = "100";
        // Putting the image under key 0 of mImageInfos stands in for the picker and upload
        // callbacks, so requestPostUpdateCommunityImage posts whatever this map holds.
        ReflectionHelpers.<Map<Integer, ImageInfo>>getField(presenter, "mImageInfos").put(0, uploaded);
        ReflectionHelpers.callInstanceMethod(presenter, "requestPostUpdateCommunityImage");
        CommonRecyclerViewAdapter<android.databinding.ObservableParcelable<PhotoWall>, ?> adapter = ReflectionHelpers.getField(presenter, "mAdapter");
        // The post and the reload that follows are asynchronous; the community is new, so a list
        // of exactly one entry can only be the photo just posted.
        waitFor(() -> adapter.getDataList() != null && adapter.getDataList().size() == 1);
        android.databinding.ObservableParcelable<PhotoWall> photo = adapter.getDataList().get(0);
        assertEquals("http://img.example/wall.jpg", photo.get().imgUrl);

        // Each ClassParameter names an exact parameter type, so reflection finds the (View, int,
        // ObservableParcelable) overload; position 0 matches the photo's place in the adapter.
        ReflectionHelpers.callInstanceMethod(presenter, "onClickLike",
                ReflectionHelpers.ClassParameter.from(android.view.View.class, null),
                ReflectionHelpers.ClassParameter.from(int.class, 0),
                ReflectionHelpers.ClassParameter.from(android.databinding.ObservableParcelable.class, photo));
        // A like shows only after a reload: each poll asks for the wall again with false, idles
        // the main looper so the reply is delivered, then needs praiseNumber "1" and isPraise 1 on
        // the single photo.
        waitFor(() -> {
            ReflectionHelpers.callInstanceMethod(presenter, "requestGetCommunityPhotoWall",
                    ReflectionHelpers.ClassParameter.from(boolean.class, false));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            List<android.databinding.ObservableParcelable<PhotoWall>> now = adapter.getDataList();
            return now.size() == 1 && "1".equals(now.get(0).get().praiseNumber) && now.get(0).get().isPraise == 1;
        });
    }
}
