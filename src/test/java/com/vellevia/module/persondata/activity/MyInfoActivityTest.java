package com.vellevia.module.persondata.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.databinding.ActivityEditBaseinfoBinding;
import com.vellevia.databinding.ActivityEditCompanyBinding;
import com.vellevia.databinding.ActivityEditMyInfoBinding;
import com.vellevia.databinding.ActivityMyInfoBinding;
import com.vellevia.module.login.ui.activity.EditBirthdayActivity;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.util.NetQiniuToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import backend.Accounts;
import backend.Backend;
import info.smemo.android.widget.MDatePicker;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    /**
     * social-45 (older version): my profile card shows my data from the server, its edit button hands it to
     * EditMyInfoActivity, whose one 保存 saves an edit, its 行业 picker ticks the industry tapped, its 基本资料's birthday picker gives the profile a birthday (and the card its age), a favourite picked under 喜欢的作者 shows on the card,
     * and feedback sent on the feedback editor is stored.
     */
    @Test
    public void social45_profileCardAndFeedback() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "card");

        MyInfoActivity card = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        ActivityMyInfoBinding binding = ReflectionHelpers.getField(card, "mBinding");
        waitFor(() -> binding.getUserSelmedata() != null && me.nickname.equals(binding.getUserSelmedata().getNickname()));
        binding.titleView.getLayRight().getChildAt(0).performClick();
        Intent edit = shadowOf(card).getNextStartedActivity();
        assertEquals(EditMyInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(me.uid), ((UserSelmedata) edit.getSerializableExtra("data")).getUserid());
        // the refresh an edit asks for (8005) reloads the card and keeps the one edit button
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.vellevia.cg.app.lib.pojo.EventBusBean(8005));
        assertEquals(1, binding.titleView.getLayRight().getChildCount());
        // the editor's one 保存 saves a signature that came back from its editor
        EditMyInfoActivity editor = Robolectric.buildActivity(EditMyInfoActivity.class, edit).setup().get();
        editor.findViewById(R.id.lyt_autograph).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("tag", "2").putExtra("data", "今日无事"));
        ActivityEditMyInfoBinding eb = ReflectionHelpers.getField(editor, "mBinding");
        assertEquals(1, eb.titleView.getLayRight().getChildCount());
        eb.titleView.getLayRight().getChildAt(0).performClick();
        waitFor(() -> "今日无事".equals(me.signature));
        // 行业 opens the industry picker, where the industry tapped shows its tick
        eb.lytIndustry.performClick();
        EditIndustryActivity industry = Robolectric.buildActivity(EditIndustryActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(industry.getWindow().getDecorView(), "教育") != null);
        ((View) findText(industry.getWindow().getDecorView(), "教育").getParent()).performClick();
        waitFor(() -> { ImageView tick = ((View) findText(industry.getWindow().getDecorView(), "教育").getParent()).findViewById(R.id.img_flag);
            return tick.isShown() && tick.getHeight() > 0 && tick.getDrawable() != null; });
        // 基本资料 → 年龄 opens the birthday picker, whose 保存 gives the profile its birthday
        eb.lytBaseInfo.performClick();
        EditBasicDataActivity basic = Robolectric.buildActivity(EditBasicDataActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        basic.findViewById(R.id.lyt_age).performClick();
        Intent pick = shadowOf(basic).getNextStartedActivity();
        EditBirthdayActivity birthday = Robolectric.buildActivity(EditBirthdayActivity.class, pick).setup().get();
        ((MDatePicker) birthday.findViewById(R.id.birthday_date)).setTime(1995, 6, 20);
        birthday.findViewById(R.id.btn_birthday_save).performClick();
        shadowOf(basic).receiveResult(pick, shadowOf(birthday).getResultCode(), shadowOf(birthday).getResultIntent());
        ActivityEditBaseinfoBinding bb = ReflectionHelpers.getField(basic, "mBinding");
        assertEquals("1995-06-20", bb.getUserSelmedata().getBirthday());
        // back on the editor, 保存 sends the new birthday, which the card then shows
        ((android.view.ViewGroup) ReflectionHelpers.getField(bb.titleView, "layLeft")).getChildAt(0).performClick();
        assertEquals("1995-06-20", shadowOf(basic).getResultIntent().getStringExtra("birthday"));
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                shadowOf(basic).getResultCode(), shadowOf(basic).getResultIntent());
        // 喜欢的作者 opens the picker, where the user ticks 金庸 and saves; the editor's 保存 sends it with the rest
        eb.likeAuth.performClick();
        Intent likes = shadowOf(editor).getNextStartedActivity();
        SelectLikeActvity select = Robolectric.buildActivity(SelectLikeActvity.class, likes).setup().get();
        TextView[] jin = new TextView[1];
        waitFor(() -> (jin[0] = findText(select.getWindow().getDecorView(), "金庸")) != null);
        ((View) jin[0].getParent().getParent()).performClick();
        // the ticked row shows its tick
        waitFor(() -> { View tick = ((View) findText(select.getWindow().getDecorView(), "金庸").getParent()).findViewById(R.id.select_img);
            return tick.isShown() && tick.getHeight() > 0; });
        ((com.vellevia.util.TitleView) select.findViewById(R.id.titleView)).getLayRight().getChildAt(0).performClick();
        shadowOf(editor).receiveResult(likes, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        eb.titleView.getLayRight().getChildAt(0).performClick();
        ActivityMyInfoBinding again = ReflectionHelpers.getField(Robolectric.buildActivity(MyInfoActivity.class).setup().get(), "mBinding");
        waitFor(() -> again.getUserSelmedata() != null && "1995-06-20".equals(again.getUserSelmedata().getBirthday()));
        // the card shows the age that birthday gives today
        String age = String.valueOf(java.time.Period.between(java.time.LocalDate.of(1995, 6, 20), java.time.LocalDate.now()).getYears());
        waitFor(() -> age.contentEquals(again.tvId.getText()));
        // and the favourite picked
        assertEquals(View.VISIBLE, again.infomationAuthor.getVisibility());
        assertEquals("金庸", ((TextView) again.lytLikeauthor.getChildAt(0)).getText().toString());

        Bundle extras = new Bundle();
        extras.putInt("tag", 3);
        EditCompanyActivity feedback = Robolectric.buildActivity(EditCompanyActivity.class,
                new Intent().putExtras(extras)).setup().get();
        ActivityEditCompanyBinding fb = ReflectionHelpers.getField(feedback, "mBinding");
        fb.executePendingBindings();
        ((EditText) fb.getRoot().findViewById(R.id.signname_edit)).setText("more books please");
        fb.titleView.getLayRight().getChildAt(0).performClick();
        waitFor(() -> fb.tvSuccess.getText().toString().contains(me.nickname));
        assertEquals(List.of("more books please"), backend.social.feedback.get(me.uid));
    }

    /** social-45: a photo picked for a free slot of the profile editor is uploaded: its progress bar goes and the slot keeps the address the upload answered, which serves the photo. */
    @Test
    public void social45_pickedPhotoIsUploaded() throws Exception {
        Backend backend = backend();
        signIn(backend, "photo");
        MyInfoActivity card = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        ActivityMyInfoBinding binding = ReflectionHelpers.getField(card, "mBinding");
        waitFor(() -> binding.getUserSelmedata() != null);
        binding.titleView.getLayRight().getChildAt(0).performClick();
        EditMyInfoActivity editor = Robolectric.buildActivity(EditMyInfoActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        File picked = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ReflectionHelpers.<List<ImageView>>getField(editor, "imgAdds").get(0).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("bitmap", Uri.fromFile(picked)));
        ImageView slot = ReflectionHelpers.<List<ImageView>>getField(editor, "imgSrcs").get(0);
        ProgressBar bar = ReflectionHelpers.<List<ProgressBar>>getField(editor, "loding").get(0);
        waitFor(() -> bar.getVisibility() == View.GONE && slot.getTag() instanceof String);
        try (InputStream in = new URL((String) slot.getTag()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    /** social-45: the upload token that a photo upload asks for is the server's answer, there on the first ask. */
    @Test
    public void social45_uploadTokenOnFirstAsk() {
        signIn(backend(), "token");
        ReflectionHelpers.setStaticField(NetQiniuToken.class, "mUpdatetoken", null);
        assertTrue(NetQiniuToken.getToken() != null);
    }
}
