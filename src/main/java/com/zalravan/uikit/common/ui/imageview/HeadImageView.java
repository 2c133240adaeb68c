/*
 * Loads an IM account's avatar into a round image. It clears any pending Glide load and shows the
 * default picture. It then uses the SDK's stored user info if there is any, or else fetches it.
 * The account is kept as a view tag under R.id.head_image_account, which is how a late answer for
 * a reused view is told apart.
 */
package com.zalravan.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

import java.util.Collections;
import java.util.List;

/**
 * A round avatar that shows an IM account's picture, fetching the profile when it is not known
 * yet.
 */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(final String account) {
        // Clearing first stops an earlier request for another account from landing on this view.
        Glide.with(getContext()).clear(this);
        setImageResource(R.drawable.image_defult);
        // The tag records which account the view now stands for; the fetch callback compares
        // against it.
        setTag(R.id.head_image_account, account);
        List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(Collections.singletonList(account));
        if (!users.isEmpty()) {
            show(users.get(0));
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        // Only code 200 with a non-empty list is shown; anything else leaves the
                        // default picture. Example: load A, then B, then A's answer arrives; the
                        // tag is B, so A's picture is dropped.
                        if (code == 200 && result != null && !result.isEmpty() && account.equals(getTag(R.id.head_image_account))) {
                            show(result.get(0));
                        }
                    }
                });
    }

    private void show(NimUserInfo user) {
        // An empty avatar address keeps the default picture already set; Glide's placeholder and
        // error picture are that same picture.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(getContext()).load(user.getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.image_defult).error(R.drawable.image_defult))
                    .into(this);
        }
    }
}
