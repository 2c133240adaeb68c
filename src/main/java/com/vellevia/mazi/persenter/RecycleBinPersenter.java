/*
 * Builds and manages the recycle-bin list for one book. init reads the book's volumes and chapters
 * through CreateUtlis and turns each deleted volume, or each deleted chapter inside a volume that
 * is not deleted, into a RecycleBinBean whose time holds the days left. It hands that list to the
 * adapter sorted by days left. A swipe either restores the item in the database and queues a sync
 * task or only closes the menu, and a tap opens a detail screen. EventBus flags 80076 and 80077
 * drop the entry whose id matches the message. init must run first, since it creates the list and
 * the adapter.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityRecycleBinBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.RecycleBinActivity;
import com.vellevia.mazi.activity.RecycleBinChaoterActivity;
import com.vellevia.mazi.activity.RecycleBinVolumesActivity;
import com.vellevia.mazi.adapter.RecycleBinAdapter;
import com.vellevia.mazi.model.RecycleBinBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.RecycleBinView;
import com.vellevia.util.IntentUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Implements both adapter callbacks, and init wires them to the adapter through lambdas that
 * forward to SwipeStatus and onItem.
 */
public class RecycleBinPersenter extends BasePresenter<RecycleBinView> implements RecycleBinAdapter.SwipeListener, RecycleBinAdapter.OnItemListener {
    RecycleBinActivity activity;
    /**
     * The adapter is built over this same list and setDatas gets it again, so removing from it and
     * then calling notifyDataSetChanged changes what is shown.
     */
    List<RecycleBinBean> list;
    private RecycleBinAdapter adapter;
    private ActivityRecycleBinBinding mBinding;
    /**
     * Captured once in init, so every days-left figure is measured against this moment.
     */
    private Date date;
    BookListBean bookListBean;
    List<BookVolumesBean> volumesBeanList;
    private String Book_uuid;

    public RecycleBinPersenter(RecycleBinView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }


    /**
     * Must be called once before any swipe, tap or event, because it creates the list, the adapter
     * and the date they rely on.
     */
    public void init(ActivityRecycleBinBinding binding, RecycleBinActivity activity, String Book_uuid) {
        this.activity = activity;
        mBinding = binding;
        this.Book_uuid = Book_uuid;
        list = new ArrayList<>();
        date = new Date();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Paging and pull-to-refresh are off because the whole list is built in one pass here.
        binding.recyclerList.setLoadingMoreEnabled(false);
        binding.recyclerList.setPullRefreshEnabled(false);
        binding.recyclerList.setLayoutManager(manager);
        adapter = new RecycleBinAdapter(activity, list);
        adapter.setSwipeListener((type, position, t, menu) -> SwipeStatus(type, position, t, menu));
        adapter.setOnItemListener((position, t) -> onItem(position, t));
        // Shows the adapter's empty view when no deleted item falls inside the day window below.
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);

        View divideView = View.inflate(activity, R.layout.divide_10px, null);
        binding.recyclerList.addHeaderView(divideView);

        bookListBean = CreateUtlis.selectBook(Book_uuid);
        volumesBeanList = CreateUtlis.selectVolumesList2(Book_uuid);
        if (volumesBeanList != null && volumesBeanList.size() != 0) {//卷
            for (int i = 0; i < volumesBeanList.size(); i++) {
                List<ChaptersBean> chaptersBeanList = CreateUtlis.selectChartersList2(volumesBeanList.get(i).getVolume_uuid());
                // A volume flagged 1 becomes a single type-1 entry that covers all its chapters,
                // so its chapters are not listed separately. A deleted chapter shows up only when
                // its volume is not deleted.
                if (volumesBeanList.get(i).getIs_deleted() != null && volumesBeanList.get(i).getIs_deleted() == 1) {//卷已经删除
                    RecycleBinBean volumesBean = new RecycleBinBean();
                    volumesBean.setType(1);
                    volumesBean.setId(volumesBeanList.get(i).getVolume_uuid());
                    volumesBean.setName(volumesBeanList.get(i).getTitle());
                    volumesBean.setTime(volumesBeanList.get(i).getUpdated_at() + "");
                    volumesBean.setVolumeName(volumesBeanList.get(i).getTitle());
                    volumesBean.setNumberChapter(chaptersBeanList.size() + "");
                    volumesBean.setNumber("0");
                    // Only chapters with non-empty content count toward the total. For example,
                    // chapters of 1200 and 800 words plus one empty chapter give "2000", and a
                    // volume with no chapters keeps "0".
                    if (chaptersBeanList != null && chaptersBeanList.size() != 0) {//章节不为空
                        int sum = 0;
                        for (int j = 0; j < chaptersBeanList.size(); j++) {
                            if (chaptersBeanList.get(j).getContent() != null && !TextUtils.isEmpty(chaptersBeanList.get(j).getContent())) {//内容不为空
                                sum += chaptersBeanList.get(j).getWord_count();
                            }
                        }
                        volumesBean.setNumber(sum + "");
                    }
                    // updated_at is treated as seconds: add 30 days (2,592,000 s), subtract the
                    // current time in seconds, then divide down to whole days, truncating. An item
                    // deleted 10.5 days ago has 19.5 days left, which becomes 19.
                    int v_sum = (int) ((volumesBeanList.get(i).getUpdated_at() + 30 * 24 * 60 * 60 - date.getTime() / 1000) / 24 / 60 / 60);
                   // Only 1 to 29 pass, so an item with less than one full day left is no longer
                   // shown. The time field is overwritten with this count.
                   if (v_sum <30 && v_sum >0) {
                        volumesBean.setTime(v_sum +  "");
                        list.add(volumesBean);
                   }
                } else {//章节删除
                    if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
                        for (int j = 0; j < chaptersBeanList.size(); j++) {
                            if (chaptersBeanList.get(j).getIs_deleted() != null && chaptersBeanList.get(j).getIs_deleted() == 1) {
                                RecycleBinBean volumesBean = new RecycleBinBean();
                                // Type 0 marks a single chapter: the chapter count is fixed at "1"
                                // and the word count is the chapter's own, whether or not it has
                                // content.
                                volumesBean.setType(0);
                                volumesBean.setVolumeName(volumesBeanList.get(i).getTitle());
                                volumesBean.setId(chaptersBeanList.get(j).getChapter_uuid());
                                volumesBean.setName(chaptersBeanList.get(j).getTitle());
                                volumesBean.setNumberChapter( "1");
                                volumesBean.setNumber(chaptersBeanList.get(j).getWord_count() + "");
                                // Uses the same 30-day formula and window as for volumes, applied
                                // to the chapter's own update time.
                                int j_sum = (int) ((chaptersBeanList.get(j).getUpdated_at() + 30 * 24 * 60 * 60 - date.getTime() / 1000) / 24 / 60 / 60);
                                if (j_sum < 30 && j_sum > 0) {
                                    volumesBean.setTime(j_sum + "");
                                    list.add(volumesBean);
                                }

                            }
                        }
                    }
                }
            }
        }
        // Parses each time string as an integer. Comparing t1 against the first argument gives
        // descending order, so "25" sorts before "3" and the most recently deleted items come
        // first.
        Collections.sort(list, new Comparator<RecycleBinBean>() {
            @Override
            public int compare(RecycleBinBean entertainment, RecycleBinBean t1) {
                return new Integer(t1.getTime()).compareTo(new Integer(entertainment.getTime()));
            }
        });
        adapter.setDatas(list);


    }

    /**
     * type 0 restores the swiped item and type 1 only closes its menu. Any other value does
     * nothing.
     */
    @Override
    public void SwipeStatus(int type, int position, RecycleBinBean bean, SwipeMenuLayout menu) {
        switch (type){
            case  0://恢复
                // Restoring a chapter clears only that chapter's flag. The type-13 task carries
                // the chapter id.
                if (bean.getType() == 0){
                    ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(bean.getId());
                    chaptersBean.setIs_deleted(0);
                    CreateUtlis.updataCharters(chaptersBean);
                    //同步恢复的章节
                    TaskBean taskBean = new TaskBean();
                    taskBean.setType(13);
                    taskBean.setChapter_uuid(bean.getId());
                    SyncUtlis.SetSyncData(taskBean);
                }else {
                    // Restoring a volume clears the flag on the volume and on every chapter under
                    // it, then queues a type-14 task with the volume id.
                    BookVolumesBean volumesBean = CreateUtlis.selectVolumes(bean.getId());
                    volumesBean.setIs_deleted(0);
                    CreateUtlis.updataVolumes(volumesBean);
                    List<ChaptersBean> list = CreateUtlis.selectChartersList2(bean.getId());
                    if (list != null && list.size() != 0){
                        for (int i =  0 ; i < list.size(); i ++){
                            list.get(i).setIs_deleted(0);
                            CreateUtlis.updataChartersDelete(list.get(i));
                        }
                    }
                    //同步恢复的卷
                    TaskBean taskBean = new TaskBean();
                    taskBean.setType(14);
                    taskBean.setVolume_uuid(bean.getId());
                    SyncUtlis.SetSyncData(taskBean);
                }
                // The local chapter list is scoped to the else block, so this is the field again.
                // Removing the bean drops the restored row from the screen.
                list.remove(bean);
                menu.quickClose();
                adapter.notifyDataSetChanged();
                break;
            case 1:
                menu.quickClose();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Both branches pass the whole bean plus its id under the key "Chapter_uuid". Only the target
     * screen differs, chosen by the bean's type.
     */
    @Override
    public void onItem(int position, RecycleBinBean t) {
        if (t.getType() == 0){
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean",t);
            bundle.putString("Chapter_uuid",t.getId());
            IntentUtil.gotoActivity(activity, RecycleBinChaoterActivity.class,bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean",t);
            bundle.putString("Chapter_uuid",t.getId());
            IntentUtil.gotoActivity(activity, RecycleBinVolumesActivity.class,bundle);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * The message's book id field carries the chapter id (80076) or the volume id (80077). Both
     * branches remove the list entry with that id and redraw.
     */
    @Override
    public void onEventBus(EventBusBean status) {
        super.onEventBus(status);
        // Any exception, such as a message with a null id, is swallowed so event delivery does not
        // crash the screen.
        try {
            if (status.getFlag() == 80076){
                String chapterId = status.getBookid();
                for (int i = 0 ; i < list.size(); i++){   //章节
                    if (chapterId.equals(list.get(i).getId()))
                        list.remove(i);
                }
                adapter.notifyDataSetChanged();
            }else if (status.getFlag() == 80077){
                String chapterId = status.getBookid();
                for (int i = 0 ; i < list.size(); i++){   //卷
                    if (chapterId.equals(list.get(i).getId()))
                        list.remove(i);
                }
                adapter.notifyDataSetChanged();
            }


        } catch (Exception E) {

        }
    }
}
