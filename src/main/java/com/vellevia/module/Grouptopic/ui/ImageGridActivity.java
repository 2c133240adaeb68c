/*
 * Queries the MediaStore for every video on external storage and keeps them in `videos`, in the
 * query's default sort order. It then shows their titles in a plain ListView. Rows are built from
 * `videos` in the same order, so row n always matches `videos.get(n)`. A tap on a row returns that
 * video's file path as the result and closes the screen. `doAction` must call `loadVideos` before
 * it builds the titles, because the adapter and the click handler both read this one list.
 */
package com.vellevia.module.Grouptopic.ui;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.ViewDataBinding;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.Grouptopic.util.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a video on the device for a new topic: lists the device's videos and returns the chosen
 * file as the "path" extra.
 */
public class ImageGridActivity extends BaseActivity {
    /**
     * Filled once by `loadVideos`. The titles adapter and the click handler both index into this
     * list, so its order must not change once the adapter is set.
     */
    private final List<VideoEntity> videos = new ArrayList<>();

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_video_grid;
    }

    @Override
    protected void doAction() {
        loadVideos();
        List<String> titles = new ArrayList<>();
        for (VideoEntity video : videos) {
            titles.add(video.title);
        }
        ListView list = (ListView) findViewById(R.id.list_video);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // `position` is the ListView row. It equals the index in `videos` because `titles` was
            // built from `videos` in the same order.
            data.putExtra("path", videos.get(position).filePath);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /**
     * Reads one VideoEntity per cursor row. Columns are read by index, so indices 0 to 4 must
     * follow the projection order: _ID, DATA, TITLE, DURATION, SIZE.
     */
    private void loadVideos() {
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE},
                null, null, MediaStore.Video.Media.DEFAULT_SORT_ORDER);
        // `ContentResolver.query` can return null. In that case the list stays empty and the
        // screen shows no rows.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                VideoEntity video = new VideoEntity();
                video.ID = cursor.getInt(0);
                video.filePath = cursor.getString(1);
                video.title = cursor.getString(2);
                video.duration = cursor.getInt(3);
                video.size = cursor.getInt(4);
                videos.add(video);
            }
        } finally {
            // `finally` closes the cursor even when a getter throws partway through the rows.
            cursor.close();
        }
    }
}
