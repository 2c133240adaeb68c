package com.vellevia.util;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.vellevia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji panel of the topic editors: pages of emoji that type their codes into an EditText
 * (see SmileUtilss), each page ending with a delete key.
 */
public class Emji {

    /** Emoji a page holds, besides its delete key. */
    private static final int PAGE_SIZE = 20;
    private static final String DELETE = "delete_expression";
    private static final Pattern LAST_CODE = Pattern.compile("\\[ee_\\d+\\]$");

    /** The names of the first count emoji: "ee_1", "ee_2", ... */
    public static List<String> getExpressionRes(int count) {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            names.add("ee_" + i);
        }
        return names;
    }

    /**
     * The grid of page number page (from 1) of the emoji in reslist.
     *
     * @param pageCount the number of pages the panel has
     */
    public static View getGridChildView(int pageCount, final Context context, int page, final EditText edit,
                                        List<String> reslist) {
        int from = Math.min((page - 1) * PAGE_SIZE, reslist.size());
        int to = page >= pageCount ? reslist.size() : Math.min(page * PAGE_SIZE, reslist.size());
        final List<String> names = new ArrayList<>(reslist.subList(from, to));
        names.add(DELETE);

        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        int pad = DensityUtils.dip2px(context, 8);
        grid.setPadding(pad, pad, pad, pad);
        grid.setVerticalSpacing(pad);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public Object getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                int size = DensityUtils.dip2px(context, 30);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                String name = names.get(position);
                image.setImageResource(DELETE.equals(name) ? R.drawable.delete_expression : SmileUtilss.resOf(name));
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = names.get(position);
                Editable text = edit.getText();
                if (DELETE.equals(name)) {
                    // Removes the emoji code or the character before the cursor.
                    int cursor = edit.getSelectionStart();
                    if (cursor > 0) {
                        Matcher m = LAST_CODE.matcher(text.subSequence(0, cursor));
                        text.delete(m.find() ? m.start() : cursor - 1, cursor);
                    }
                    return;
                }
                int start = Math.max(edit.getSelectionStart(), 0);
                int end = Math.max(edit.getSelectionEnd(), 0);
                text.replace(Math.min(start, end), Math.max(start, end),
                        SmileUtilss.getSmiledText(context, SmileUtilss.codeOf(name)));
            }
        });
        return grid;
    }
}
