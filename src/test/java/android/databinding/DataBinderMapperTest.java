/*
 * Checks with Robolectric how data binding maps a layout root to its binding class. The first test
 * inflates the password login layout and binds its root. It expects an
 * ActivityPassWordLoginBinding whose root and fields are the very views found by id, and which
 * getBinding returns afterwards. The second test checks that the mapper gives 0 for a tag without
 * the trailing _0 and for null. It also checks that binding a view whose tag names no layout
 * throws IllegalArgumentException.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.vellevia.R;
import com.vellevia.databinding.ActivityPassWordLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mapper's tag rule: a binding layout's root tag "layout/NAME_0" leads DataBindingUtil to
 * the layout id and from there to the binding class, which finds its views by id.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void rootTagLeadsToTheBindingClassWithItsViews() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_pass_word_login, null, false);

        ViewDataBinding binding = DataBindingUtil.bind(root);

        assertTrue(binding instanceof ActivityPassWordLoginBinding);
        ActivityPassWordLoginBinding login = (ActivityPassWordLoginBinding) binding;
        // assertSame checks identity: the binding must hold the inflated views themselves.
        assertSame(root, login.getRoot());
        assertSame(root.findViewById(R.id.edit_phone), login.editPhone);
        assertSame(root.findViewById(R.id.tv_login), login.tvLogin);
        // bind leaves the binding attached to the root, so a later lookup finds the same object.
        assertSame(login, DataBindingUtil.getBinding(root));
    }

    @Test
    public void unknownTagIsNoBindingLayout() {
        DataBinderMapper mapper = new DataBinderMapper();
        // The tag rule needs the _0 ending, so the bare layout name matches nothing.
        assertEquals(0, mapper.getLayoutId("layout/activity_pass_word_login"));
        assertEquals(0, mapper.getLayoutId(null));

        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        view.setTag("layout/no_such_layout_0");
        try {
            DataBindingUtil.bind(view);
            // Reached only if bind returned instead of throwing.
            fail("a view whose tag names no binding layout must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
