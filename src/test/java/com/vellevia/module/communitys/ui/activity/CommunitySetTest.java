package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.mvp.presenter.CommunityChangeNamePresenter;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommunitySetTest {

    /** social-56: the president opens his community's settings, renames it there, then names its first contribution level; both are kept. */
    @Test
    public void social56_presidentRenamesCommunity() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        String oldName = "设" + boss.uid;
        String newName = "新" + boss.uid;
        int community = SocialSupport.community(boss, oldName);

        CommunitySet settings = open(community, boss);
        TextView name = settings.findViewById(R.id.communityset_name);
        SocialSupport.waitFor(() -> oldName.equals(name.getText().toString()));

        settings.findViewById(R.id.community_name_edit).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(oldName, next.getStringExtra("extra_request"));
        CommunityChangeName rename = Robolectric.buildActivity(CommunityChangeName.class, next).setup().get();
        EditText edit = rename.findViewById(R.id.edit);
        assertEquals(oldName, edit.getText().toString());
        edit.setText(newName);
        ((CommunityChangeNamePresenter) rename.getPresenter()).requestInput();
        SocialSupport.waitFor(() -> rename.isFinishing() && newName.equals(name.getText().toString()));

        CommunitySet again = open(community, boss);
        TextView reloaded = again.findViewById(R.id.communityset_name);
        SocialSupport.waitFor(() -> newName.equals(reloaded.getText().toString()));

        again.findViewById(R.id.community_grade_rl).performClick();
        Intent levelsIntent = shadowOf(again).getNextStartedActivity();
        GroupLevelSetting levels = Robolectric.buildActivity(GroupLevelSetting.class, levelsIntent).setup().get();
        ListView list = levels.findViewById(R.id.mlistview);
        SocialSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("见习", levelName(list));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowActivity.IntentForResult forResult = shadowOf(levels).getNextStartedActivityForResult();
        EditLevelName editor = Robolectric.buildActivity(EditLevelName.class, forResult.intent).setup().get();
        ((EditText) editor.findViewById(R.id.edit)).setText("新兵");
        editor.onBackPressed();
        shadowOf(levels).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        SocialSupport.waitFor(() -> "新兵".equals(levelName(list)));

        ListView reloadedLevels = Robolectric.buildActivity(GroupLevelSetting.class, levelsIntent).setup().get().findViewById(R.id.mlistview);
        SocialSupport.waitFor(() -> reloadedLevels.getAdapter().getCount() == 10 && "新兵".equals(levelName(reloadedLevels)));
    }

    private static String levelName(ListView list) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.lev_name_tv)).getText().toString();
    }

    private static CommunitySet open(int community, Accounts.Account boss) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunitySet.class);
        intent.putExtra(CommunitySet.EXTRA_REQUEST, community + "");
        intent.putExtra(CommunitySet.EXTRA_REQUEST1, boss.uid + "");
        return Robolectric.buildActivity(CommunitySet.class, intent).setup().get();
    }
}
