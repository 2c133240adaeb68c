/*
 * Builds an expandable list of one book's volumes and their chapters from the local greenDAO
 * tables and lets the user tick chapters. init sets up the toolbar and calls initAdapter, which
 * fills the adapter from getExpandableGroups(false). getExpandableGroups also copies the same
 * group objects into DeleteList. That lets the child click listener flip a chapter's check flag
 * through DeleteList while the adapter sees the same objects. Header clicks open or close a group.
 */
package com.vellevia.mazi.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityChapterListtgBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.ChapterListTgActivity;
import com.vellevia.mazi.activity.TGoActvity;
import com.vellevia.mazi.adapter.ExpandableTGAdapter;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.model.ChaptersTgBean;
import com.vellevia.mazi.model.ExpandableTGGroupEntity;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.ChapterListTgView;
import com.vellevia.util.IntentUtil;
import com.widget.ProjectToolbar;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterListTgPersenter extends BasePresenter<ChapterListTgView> {

	private ChapterListTgActivity activity;
	private ActivityChapterListtgBinding mBinding;
	ExpandableTGAdapter adapter;
	private BookListBean bookListBean;//传值
	/**
	 * Holds the same group objects given to the adapter, in the same order, so adapter group and
	 * child positions index straight into it. Each getExpandableGroups call fills it again.
	 */
	ArrayList<ExpandableTGGroupEntity> DeleteList = new ArrayList<>();
	public ChapterListTgPersenter(ChapterListTgView chapterListTgView) {
		super(chapterListTgView);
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

	public void init(ChapterListTgActivity activity, ActivityChapterListtgBinding mBinding,BookListBean bookListBean) {
		this.activity = activity;
		this.bookListBean = bookListBean;
		this.mBinding = mBinding;
		mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
		mBinding.toolbar.setToolbar_title(bookListBean.getTitle());
		mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
			@Override
			public void onClick(View v) {
				// The toolbar's right button opens TGoActvity, and no extras are passed to it.
				IntentUtil.gotoActivity(activity, TGoActvity.class);

			}
		});

		initAdapter();
	}

	/**
	 * 初始化RecyclerView
	 */
	void initAdapter() {
		// flag false means volumes and chapters are ordered by VolumesSort and ChartersSort, not
		// by the dao variants.
		adapter = new ExpandableTGAdapter(activity,getExpandableGroups(false));
		mBinding.rvList.setAdapter(adapter);
		adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
			@Override
			public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
				ExpandableTGAdapter expandableAdapter = ((ExpandableTGAdapter) adapter);
				// Tapping a header opens a closed group or closes an open one.
				if (expandableAdapter.isExpand(groupPosition)) {
					expandableAdapter.collapseGroup(groupPosition);
				} else {
					expandableAdapter.expandGroup(groupPosition);
				}
			}
		});
		adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
									@Override
									public void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition){
										// Flips the chapter's check flag through DeleteList, then
										// refreshes only that one child row and passes the changed
										// item as the payload.
										if (DeleteList.get(groupPosition).getChildren().get(childPosition).isCheck()) {
												DeleteList.get(groupPosition).getChildren().get(childPosition).setCheck(false);
										} else {
											DeleteList.get(groupPosition).getChildren().get(childPosition).setCheck(true);
										}
										adapter.notifyChildRangeChanged(groupPosition, childPosition, 1, DeleteList.get(groupPosition).getChildren().get(childPosition)); // 刷新指定分组中的一个子项
									}
								}
		);
	}


	public ArrayList<ExpandableTGGroupEntity> getExpandableGroups(boolean flag) {
		// Reloads the book by its uuid first, and the field is replaced by what selectBook
		// returns, so the queries below use that record.
		bookListBean =CreateUtlis.selectBook(bookListBean.getBook_uuid());
		ArrayList<ExpandableTGGroupEntity> groups = new ArrayList<>();
		BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
		List<BookVolumesBean> bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().
				where(BookVolumesBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid())).list();
		// With no volumes, groups stays empty and DeleteList also ends up empty.
		if (bookVolumesBeanList != null && bookVolumesBeanList.size() > 0) {
			if (flag) {
				CreateUtlis.VolumesSortdao(bookVolumesBeanList);
			} else {
				CreateUtlis.VolumesSort(bookVolumesBeanList);
			}

			for (int i = 0; i < bookVolumesBeanList.size(); i++) {
				// A null is_deleted counts as not deleted; only the value 1 skips a volume, and
				// the same rule applies to chapters below.
				if (bookVolumesBeanList.get(i).getIs_deleted() != null && bookVolumesBeanList.get(i).getIs_deleted() == 1) {
					continue;
				} else {
					ArrayList<ChaptersTgBean> children = new ArrayList<>();
					ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
					List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().
							where(ChaptersBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid())
									, ChaptersBeanDao.Properties.Volume_uuid.eq(bookVolumesBeanList.get(i).getVolume_uuid())).list();
					// A volume with no live chapters still becomes a group, with an empty child
					// list.
					if (chaptersBeanList != null && chaptersBeanList.size() > 0) {
						if (flag) {
							CreateUtlis.ChartersSortdao(chaptersBeanList);
						} else {
							CreateUtlis.ChartersSort(chaptersBeanList);
						}
						for (int j = 0; j < chaptersBeanList.size(); j++) {
							if (chaptersBeanList.get(j).getIs_deleted() != null && chaptersBeanList.get(j).getIs_deleted() == 1) {
								continue;
							} else {
								ChaptersTgBean chapters = new ChaptersTgBean();
								chapters.setBook_uuid(chaptersBeanList.get(j).getBook_uuid());
								chapters.setChapter_uuid(chaptersBeanList.get(j).getChapter_uuid());
								chapters.setTitle(chaptersBeanList.get(j).getTitle());
								chapters.setVolume_uuid(chaptersBeanList.get(j).getVolume_uuid());
								// Each chapter starts unchecked, so reloading the groups drops
								// earlier ticks.
								chapters.setCheck(false);
								children.add(chapters);
							}
						}
					}
					// The footer number comes from i + 1 in the sorted list, which still counts
					// skipped volumes. With volumes A, deleted B and C, the footers show 1 and 3.
					groups.add(new ExpandableTGGroupEntity(bookVolumesBeanList.get(i), bookVolumesBeanList.get(i).getTitle(), "第" + (i + 1) + "组尾部", false, children));
				}
			}
		}
		// Clearing before adding means DeleteList never keeps groups from an earlier load when
		// this runs again.
		DeleteList.clear();
		DeleteList.addAll(groups);
		return groups;
	}

}
