/*
 * Walks personal certification from the choice screen to the application form. The choice screen
 * is given an Authentication extra, its person row starts ApplyPersonCertifiedAct, and the form is
 * built from that intent. A 10-digit ID number is rejected with a toast and the form stays open.
 * An 18-character number ending in X lets the form finish.
 */
package com.vellevia.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.request.Authentication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyCertifiedActTest {

    /** UI-55: apply for personal certification: name, identity and a 15- or 18-digit ID number are checked. */
    @Test
    public void ui55_personCertificationIsChecked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyCertifiedAct.class);
        // The choice screen is started with a fresh Authentication under authentication.
        intent.putExtra("authentication", new Authentication());
        ApplyCertifiedAct choose = Robolectric.buildActivity(ApplyCertifiedAct.class, intent).setup().get();
        choose.findViewById(R.id.lyt_apply_person_certified).performClick();
        Intent person = shadowOf(choose).getNextStartedActivity();
        assertEquals(ApplyPersonCertifiedAct.class.getName(), person.getComponent().getClassName());

        ApplyPersonCertifiedAct apply = Robolectric.buildActivity(ApplyPersonCertifiedAct.class, person).setup().get();
        ((EditText) apply.findViewById(R.id.et_name)).setText("张三");
        ((EditText) apply.findViewById(R.id.et_header)).setText("网文作者");
        ((EditText) apply.findViewById(R.id.et_idnumber)).setText("1234567890");
        // Ten digits is neither 15 nor 18, so commit must show the length toast and leave the form
        // open.
        apply.findViewById(R.id.btn_commit).performClick();
        assertEquals("身份证号长度不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        ((EditText) apply.findViewById(R.id.et_idnumber)).setText("11010519491231002X");
        apply.findViewById(R.id.btn_commit).performClick();
        assertTrue(apply.isFinishing());
    }
}
