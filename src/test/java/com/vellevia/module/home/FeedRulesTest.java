package com.vellevia.module.home;

import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.post;
import static org.junit.Assert.assertEquals;

import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.model.CommentPostBean;
import com.vellevia.module.mine.ui.activity.mvp.model.feedDeleteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

/** The rules the feed jobs (social-16 to social-20, social-35) rest on, through the app's HomeApiService. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    /** Writing without a session is refused as an expired login. */
    @Test
    public void postWithoutTokenIsRefused() {
        backend();
        AddTopicNewBean bean = new AddTopicNewBean();
        bean.setContent("没有登录");
        assertEquals(403, api().postFeedPost(bean).toBlocking().first().getStatus());
    }

    /** Only the author deletes a post; a comment on a deleted post is refused. */
    @Test
    public void onlyTheAuthorDeletesAPost() {
        Backend backend = backend();
        Accounts.Account author = newUser(backend, "author");
        Accounts.Account other = newUser(backend, "other");
        String fid = post(backend, author, "我的动态", false);

        feedDeleteBean delete = new feedDeleteBean();
        delete.setFid(Integer.valueOf(fid));
        delete.setUid(other.uid);
        delete.setToken(other.token);
        assertEquals(201, api().postFeedDelete(delete).toBlocking().first().getStatus());
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        assertEquals("1", api().getfeedDetail(map).toBlocking().first().getResult().getStatus());

        delete.setToken(author.token);
        assertEquals(200, api().postFeedDelete(delete).toBlocking().first().getStatus());
        CommentPostBean comment = new CommentPostBean();
        comment.setToken(other.token);
        comment.setFid(Integer.valueOf(fid));
        comment.setContent("还在吗");
        assertEquals("404", api().postCommentPost(comment).toBlocking().first().getStatus());
    }
}
