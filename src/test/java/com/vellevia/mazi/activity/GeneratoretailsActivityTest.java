/*
 * Walks through the material-generator screens. GeneratoretailsActivity lists generator kinds, and
 * a row click starts a detail activity; Robolectric does not launch it, so the test builds it from
 * the captured intent. In each detail screen the header row holds an editable template, and
 * pressing tv_sh fills a result list whose entries run from 描写一 to 描写十. A result passes only with
 * every {placeholder} filled by one of the expected words.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static com.vellevia.mazi.MaziSession.listed;
import static com.vellevia.mazi.MaziSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratoretailsActivityTest {

    /**
     * mazi-28: the material generators: "人物描写" opens with a template from the server, and
     * "生成" fills its placeholders with ten sets of words; "对话生成" opens with a dialogue line's
     * template whose expression a tab sets before generating.
     */
    @Test
    public void mazi28_generateCharacterDescriptions() throws Exception {
        MaziSession.signIn();
        GeneratoretailsActivity generators = Robolectric.buildActivity(GeneratoretailsActivity.class).setup().get();
        RecyclerView list = generators.findViewById(R.id.recycler_list);
        // The list fills after the screen opens, so the test polls for the first kind and then
        // checks the second at once.
        await(() -> listed(list, "人物描写"));
        assertTrue(listed(list, "对话生成"));

        row(list, "人物描写").performClick();
        // The started intent is read from the shadow and must name GeneratoretailsMoreActvity. The
        // activity is built with visible() so that its list lays out rows.
        Intent open = shadowOf(generators).getNextStartedActivity();
        assertEquals(GeneratoretailsMoreActvity.class.getName(), open.getComponent().getClassName());
        GeneratoretailsMoreActvity more = Robolectric.buildActivity(GeneratoretailsMoreActvity.class, open).setup().visible().get();
        RecyclerView results = more.findViewById(R.id.recycler_list2);
        android.view.View head = header(results, R.id.et_content);
        EditText template = head.findViewById(R.id.et_content);
        await(() -> template.getText().toString().contains("{姓名}"));
        head.findViewById(R.id.tv_sh).performClick();

        // 描写十 is the tenth result, so waiting for it waits for all ten sets.
        await(() -> listed(results, "描写十"));
        String text = ((TextView) row(results, "描写一").findViewById(R.id.tv_content)).getText().toString();
        // A filled result has no { left and contains one of six expected names.
        assertTrue(text, !text.contains("{") && text.matches(".*(林远|沈青衣|苏晚|陆沉舟|叶知秋|顾长风).*"));

        row(list, "对话生成").performClick();
        GeneratorDuiHuaActivity talk = Robolectric.buildActivity(GeneratorDuiHuaActivity.class, shadowOf(generators).getNextStartedActivity())
                .setup().visible().get();
        RecyclerView lines = talk.findViewById(R.id.recycler_list2);
        android.view.View top = header(lines, R.id.et_content);
        EditText dialogue = top.findViewById(R.id.et_content);
        await(() -> dialogue.getText().toString().contains("{寒暄}"));
        ((android.support.design.widget.TabLayout) top.findViewById(R.id.tab2)).getTabAt(1).select();
        // Selecting tab index 1 changes the template's expression, and the template must then
        // contain {怒}.
        assertTrue(dialogue.getText().toString().contains("{怒}"));
        top.findViewById(R.id.tv_sh).performClick();
        await(() -> listed(lines, "描写十"));
        String line = ((TextView) row(lines, "描写一").findViewById(R.id.tv_content)).getText().toString();
        // The generated line must have every placeholder filled and contain one of the two
        // expected expressions.
        assertTrue(line, !line.contains("{") && line.matches(".*(沉着脸|怒目圆睁).*"));
    }

    /** The list's header view holding the view with this id (made as the list makes it). */
    @SuppressWarnings("unchecked")
    private static android.view.View header(RecyclerView list, int id) {
        // Goes through the positions in order and creates a new view holder, through the adapter,
        // for each position's view type. It returns the first item view that contains the id;
        // these are newly made views, not the ones on screen. Throws AssertionError when no
        // position matches, which includes an empty adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            android.view.View view = adapter.createViewHolder(list, adapter.getItemViewType(i)).itemView;
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        throw new AssertionError("no header with the view");
    }
}
