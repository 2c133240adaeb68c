/*
 * Presenter for a compose screen that publishes a new post or reposts a feed item, a parent item
 * or article, a book, or a book comment, depending on a type string. initView must run first: it
 * stores the binding, activity, type and repost source, creates the loading dialog and image list,
 * sets up the @-mention editor, fills the repost preview, requests the upload token and wires the
 * image grid and send button. The send handler checks login and length, builds an AddTopicNewBean
 * wrapped in an AddWeiboBean with the token and image list, passes it serialized to PostService
 * and finishes the activity. The list mdatas is shared by the picker result, the adapter's delete
 * callback and the outgoing bean.
 */
package com.vellevia.module.home.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityHomeAddTopicBinding;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.adapter.ImageAdapter;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.request.AddWeiboBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.HomeImageBean;
import com.vellevia.module.home.mvp.view.HomeAddTopicView;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.service.PostService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.pojo.ImageBeans;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.loadings.LoadingDialog;
import com.vellevia.util.weiboutlis.FillContent;
import com.vellevia.util.weiboutlis.WeiBoContentTextUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import textutillib.RichEditBuilder;
import textutillib.listener.OnEditTextUtilJumpListener;
import textutillib.model.TopicModel;
import textutillib.model.UserModel;

/**
 * Also acts as the ImageAdapter's footer, delete and add listener, so the grid's add cells and
 * delete buttons call back into this presenter's image list.
 */
public class HomeAddTopicPersonter extends BasePresenter<HomeAddTopicView> implements ImageAdapter.OnFooterViewClickListener, ImageAdapter.OnDeleteClickListener, ImageAdapter.OnAddClickListener {


	public HomeAddTopicPersonter(HomeAddTopicView view) {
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
		// loadingDialog is created in initView, so stop depends on initView having run.
		loadingDialog.dismiss();
	}

	/**
	 * Stays null until the token callback succeeds; a post sent before that carries the null token
	 * in its AddWeiboBean.
	 */
	protected String mUpdatetoken;

	private ActivityHomeAddTopicBinding mBinding;
	public ArrayList<ImageBeans> imgUrlInfo = new ArrayList<>();
	/**
	 * Topic and user lists handed to RichEditBuilder in initEditView; the builder works on these
	 * instances.
	 */
	private List<TopicModel> topicModelsEd = new ArrayList<>();
	private List<UserModel> nameListEd = new ArrayList<>();
	/**
	 * Grid entries: type 1 is a picked image with a path, type 0 is the add-image placeholder with
	 * a null path, as built in initPic and OnDeleteClick.
	 */
	private List<HomeImageBean> mdatas;
	private ImageAdapter adapter;
	/**
	 * The item being reposted; read only for types "2" to "5", both in initType and in the send
	 * handler.
	 */
	private IndexBean.ResultBean.ListBean listBean;
	private HomeAddTopicActivity homeAddTopicActivity;
	PictureSelector pictureSelector;
	/**
	 * "0" and "1" are new posts (is_guest 1 and 0), "2" reposts a feed item, "3" reposts its
	 * parent, "4" a book, "5" a book comment.
	 */
	private String type;
	private AddWeiboBean addWeiboBean;
	/**
	 * Book shown in the preview for types "4" and "5"; when null, initType shows no book preview
	 * for those types.
	 */
	BookDetailsBean.ResultBean.BookDetailBean bookDetailBean;


	//获取七牛Token
	public void requestGetUploadToken() {
		// Asynchronous; the token arrives later through Success and is stored for the next send.
		NetMapUtlis.getToken(getView().getActivity(), new NetUtilsCallBack.QiNiuCallBack() {
			@Override
			public void Success(String response) {
				mUpdatetoken = response;
			}

			// A failed request leaves mUpdatetoken unchanged, so it stays null if no earlier call
			// succeeded.
			@Override
			public void Failure(String result) {

			}
		});
	}

	/**
	 * Optional image passed in from the caller; when non-empty it becomes the first grid entry.
	 */
	private String path;


	/**
	 * textNumber is the maximum allowed text length. mBinding and type are assigned before
	 * initEditView and initType because both read them.
	 */
	public void initView(ActivityHomeAddTopicBinding binding, HomeAddTopicActivity activity, String type, IndexBean.ResultBean.ListBean listBean, int textNumber, String path, BookDetailsBean.ResultBean.BookDetailBean bookDetailBean) {
		this.bookDetailBean = bookDetailBean;
		loadingDialog = new LoadingDialog(getView().getActivity());
		this.type = type;
		this.mBinding = binding;
		this.listBean = listBean;
		homeAddTopicActivity = activity;
		this.path = path;
		initEditView();
		initType(type, listBean);
		requestGetUploadToken();
		mdatas = new ArrayList<>();
		// Without a path the list starts empty and no placeholder is added here; placeholders
		// appear only after initPic or OnDeleteClick.
		if (!TextUtils.isEmpty(path)) {
			HomeImageBean homeImageBean = new HomeImageBean();
			homeImageBean.setType(1);
			homeImageBean.setPath(path);
			mdatas.add(homeImageBean);
		}
		LinearLayoutManager llm = new LinearLayoutManager(getView().getActivity());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		// Grid of three columns for picked images.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getView().getActivity(), 3);
		binding.recyclerList.setLayoutManager(gridLayoutManager);
		binding.recyclerList.setRefreshProgressStyle(22);
		binding.recyclerList.setLoadingMoreEnabled(false);
		binding.recyclerList.setLoadingMoreProgressStyle(22);
		binding.recyclerList.setPullRefreshEnabled(false);
		adapter = new ImageAdapter(getView().getActivity(), mdatas);
		adapter.setOnFooterViewClickListener(this);
		adapter.setOnDeleteClickListener(this);
		adapter.setOnAddClickListener(this);
		binding.recyclerList.setAdapter(adapter);
		// The toolbar picture button opens the same picker as the grid's add cells.
		binding.picture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPhoto();
			}
		});
		binding.tvAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// 先判断 是不是登录有了
				if (!LoginContext.isLogin(getView().getActivity())) {
					return;
				}
				// The raw length is compared, whitespace and mention text included; for example,
				// with textNumber 140, 141 characters are rejected.
				if (binding.commentEdit.getText().toString().length() > textNumber) {
					ToastUtil.showShort(getView().getActivity(), "你输入内容过长，请精简你的内容！");
					return;
				}
				// For new posts, blank text is accepted only if the first grid entry is an image:
				// [placeholder] is rejected, [image, placeholder] passes. Only index 0 is checked.
				if (TextUtils.equals(type, "1") || TextUtils.equals(type, "0")) {
					if (TextUtils.isEmpty(binding.commentEdit.getText().toString().trim())) {
						if (mdatas == null || mdatas.size() == 0) {
							ToastUtil.showShort(getView().getActivity(), "请添加想要发表的内容");
							return;
						} else if (mdatas.get(0).getType() == 0) {
							ToastUtil.showShort(getView().getActivity(), "请添加想要发表的内容");
							return;
						}
					}
					addWeiboBean = new AddWeiboBean();
					AddTopicNewBean addTopicNewBean = new AddTopicNewBean();
					// Each mentioned user's id is converted with Integer.valueOf into refer_users;
					// with no mentions the field is left unset.
					if (binding.commentEdit.getRealUserList() != null && binding.commentEdit.getRealUserList().size() != 0) {
						List<Integer> list = new ArrayList<>();
						for (int i = 0; i < binding.commentEdit.getRealUserList().size(); i++) {
							list.add(Integer.valueOf(binding.commentEdit.getRealUserList().get(i).getUser_id()));
						}
						addTopicNewBean.setRefer_users(list);
					}
					// Content is the untrimmed text, so leading and trailing spaces are sent as
					// typed.
					addTopicNewBean.setContent(binding.commentEdit.getText().toString());
					if (TextUtils.equals(type, "1")) {
						addTopicNewBean.setIs_guest(0);
					} else {
						addTopicNewBean.setIs_guest(1);
					}
					addWeiboBean.setAddTopicNewBean(addTopicNewBean);
					// Token and the mdatas list, placeholder entry included, travel in the same
					// bean to PostService.
					addWeiboBean.setQiNiuToken(mUpdatetoken);
					addWeiboBean.setmDatas(mdatas);
					initAddWeibo();
				} else if (TextUtils.equals(type, "2")) {
					//转发动态
					addWeiboBean = new AddWeiboBean();
					AddTopicNewBean addTopicNewBean = new AddTopicNewBean();
					if (binding.commentEdit.getRealUserList() != null && binding.commentEdit.getRealUserList().size() != 0) {
						List<Integer> list = new ArrayList<>();
						for (int i = 0; i < binding.commentEdit.getRealUserList().size(); i++) {
							list.add(Integer.valueOf(binding.commentEdit.getRealUserList().get(i).getUser_id()));
						}
						addTopicNewBean.setRefer_users(list);
					}
					// Type "2" reposts listBean itself. Content is the typed text followed by
					// tvContent, which initType fills with the "//@nickname:content" chain for
					// types "3" to "5" but not for "2".
					addTopicNewBean.setRepost_id(Integer.valueOf(listBean.getId()));
					addTopicNewBean.setRepost_type("feed");
					addTopicNewBean.setContent(binding.commentEdit.getText().toString() + binding.tvContent.getText().toString());
					addTopicNewBean.setIs_guest(0);
					addWeiboBean.setAddTopicNewBean(addTopicNewBean);
					addWeiboBean.setQiNiuToken(mUpdatetoken);
					addWeiboBean.setmDatas(mdatas);
					relayWeibo();

				} else if (TextUtils.equals(type, "3")) {
					//转发父级
					addWeiboBean = new AddWeiboBean();
					AddTopicNewBean addTopicNewBean = new AddTopicNewBean();
					if (binding.commentEdit.getRealUserList() != null && binding.commentEdit.getRealUserList().size() != 0) {
						List<Integer> list = new ArrayList<>();
						for (int i = 0; i < binding.commentEdit.getRealUserList().size(); i++) {
							list.add(Integer.valueOf(binding.commentEdit.getRealUserList().get(i).getUser_id()));
						}
						addTopicNewBean.setRefer_users(list);
					}
					// Type "3" reposts the parent: the id comes from repost_content, and the type
					// follows listBean's repost type, "article" or otherwise "feed".
					addTopicNewBean.setRepost_id(Integer.valueOf(listBean.getRepost_content().getId()));
					if (TextUtils.equals(listBean.getRepost_type(), "article")) {
						addTopicNewBean.setRepost_type("article");
					} else {
						addTopicNewBean.setRepost_type("feed");
					}
					addTopicNewBean.setContent(binding.commentEdit.getText().toString() + binding.tvContent.getText().toString());
					addTopicNewBean.setIs_guest(0);
					addWeiboBean.setAddTopicNewBean(addTopicNewBean);
					addWeiboBean.setQiNiuToken(mUpdatetoken);
					addWeiboBean.setmDatas(mdatas);
					relayWeibo();
				} else if (TextUtils.equals(type, "4")) {
					//转发book
					addWeiboBean = new AddWeiboBean();
					AddTopicNewBean addTopicNewBean = new AddTopicNewBean();
					if (binding.commentEdit.getRealUserList() != null && binding.commentEdit.getRealUserList().size() != 0) {
						List<Integer> list = new ArrayList<>();
						for (int i = 0; i < binding.commentEdit.getRealUserList().size(); i++) {
							list.add(Integer.valueOf(binding.commentEdit.getRealUserList().get(i).getUser_id()));
						}
						addTopicNewBean.setRefer_users(list);
					}
					// Both branches below set "book", so type "4" always sends "book", keyed by
					// repost_taoshu_id rather than repost_id.
					addTopicNewBean.setRepost_taoshu_id(listBean.getRepost_content().getRepost_taobao_id());
					if (TextUtils.equals(listBean.getRepost_type(), "book")) {
						addTopicNewBean.setRepost_type("book");
					} else {
						addTopicNewBean.setRepost_type("book");
					}
					addTopicNewBean.setContent(binding.commentEdit.getText().toString() + binding.tvContent.getText().toString());
					addTopicNewBean.setIs_guest(0);
					addWeiboBean.setAddTopicNewBean(addTopicNewBean);
					addWeiboBean.setQiNiuToken(mUpdatetoken);
					addWeiboBean.setmDatas(mdatas);
					relayBook();
				} else if (TextUtils.equals(type, "5")) {
					//转发书评BookComment
					addWeiboBean = new AddWeiboBean();
					AddTopicNewBean addTopicNewBean = new AddTopicNewBean();
					if (binding.commentEdit.getRealUserList() != null && binding.commentEdit.getRealUserList().size() != 0) {
						List<Integer> list = new ArrayList<>();
						for (int i = 0; i < binding.commentEdit.getRealUserList().size(); i++) {
							list.add(Integer.valueOf(binding.commentEdit.getRealUserList().get(i).getUser_id()));
						}
						addTopicNewBean.setRefer_users(list);
					}
					// Type "5" uses the same taoshu id source as type "4" but sends repost type
					// "book_comment".
					addTopicNewBean.setRepost_taoshu_id(listBean.getRepost_content().getRepost_taobao_id());
					addTopicNewBean.setRepost_type("book_comment");
					addTopicNewBean.setContent(binding.commentEdit.getText().toString() + binding.tvContent.getText().toString());
					addTopicNewBean.setIs_guest(0);
					addWeiboBean.setAddTopicNewBean(addTopicNewBean);
					addWeiboBean.setQiNiuToken(mUpdatetoken);
					addWeiboBean.setmDatas(mdatas);
					relayBook();
				}
			}
		});
	}

	//初始化支持@用户和话题的输入框
	private void initEditView() {
		// Mentions and topics are coloured #ff8833. Typing @ opens MyAttentionActivity for a
		// result with REQUEST_USER_CODE_INPUT, passing type "1" and the stored user's id.
		RichEditBuilder builder = new RichEditBuilder();
		builder.setEditText(mBinding.commentEdit).setTopicModels(topicModelsEd)
				.setUserModels(nameListEd)
				.setColorAtUser("#ff8833")
				.setColorTopic("#ff8833")
				.setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
					@Override
					public void notifyAt() {
						// The logged-in user is read from SPUtil under the LoginResponse class
						// name.
						LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
						Bundle bundle = new Bundle();
						bundle.putString("type", "1");
						bundle.putString("uid", bean.getUserid());
						IntentUtil.gotoActivityForResult(getView().getActivity(), MyAttentionActivity.class, HomeAddTopicActivity.REQUEST_USER_CODE_INPUT, bundle);
					}

					@Override
					public void notifyTopic() {
					}
				})
				.builder();
	}

	//转发微博
	private void relayWeibo() {
		// Posting itself runs in PostService; the screen closes right after starting it and does
		// not wait for the upload. The keyboard is closed before finish so it does not stay open
		// over the next screen.
		Intent intent = new Intent(homeAddTopicActivity, PostService.class);
		Bundle bundle = new Bundle();
		intent.putExtra("postType", "转发动态");
		bundle.putSerializable("addWeiboBean", addWeiboBean);
		intent.putExtras(bundle);
		homeAddTopicActivity.startService(intent);
		KeyBoardUtil.closeKeybord(mBinding.commentEdit, homeAddTopicActivity);
		homeAddTopicActivity.finish();
	}

	//转发book
	private void relayBook() {
		// Same hand-off as relayWeibo, including the "转发动态" postType; only the bean contents
		// differ.
		Intent intent = new Intent(homeAddTopicActivity, PostService.class);
		Bundle bundle = new Bundle();
		intent.putExtra("postType", "转发动态");
		bundle.putSerializable("addWeiboBean", addWeiboBean);
		intent.putExtras(bundle);
		homeAddTopicActivity.startService(intent);
		KeyBoardUtil.closeKeybord(mBinding.commentEdit, homeAddTopicActivity);
		homeAddTopicActivity.finish();
	}


	/**
	 * Differs from the repost hand-offs only in the postType label "发动态".
	 */
	private void initAddWeibo() {
		Intent intent = new Intent(homeAddTopicActivity, PostService.class);
		Bundle bundle = new Bundle();
		intent.putExtra("postType", "发动态");
		bundle.putSerializable("addWeiboBean", addWeiboBean);
		intent.putExtras(bundle);
		homeAddTopicActivity.startService(intent);
		KeyBoardUtil.closeKeybord(mBinding.commentEdit, homeAddTopicActivity);
		homeAddTopicActivity.finish();

	}


	/**
	 * Fills the repost preview for each type; types "0" and "1" hide it. Type "2" shows the item
	 * via FillContent without a tvContent chain.
	 */
	private void initType(String type, IndexBean.ResultBean.ListBean listBean) {
		if (TextUtils.equals(type, "1") || TextUtils.equals(type, "0")) {
			mBinding.repostLayouts.setVisibility(View.GONE);
		} else if (TextUtils.equals(type, "2")) {
			mBinding.repostLayouts.setVisibility(View.VISIBLE);
			FillContent.fillMentionCenterContent(getView().getActivity(), listBean, mBinding.repostImgs, mBinding.tvRepostContent, mBinding.tvLike);
		} else if (TextUtils.equals(type, "3")) {
			// For an article parent, the chain text is added only when the article is not the
			// original one; otherwise tvContent keeps its layout text.
			if (TextUtils.equals(listBean.getRepost_type(), "article")) {
				mBinding.repostLayouts.setVisibility(View.VISIBLE);
				if (!listBean.isOriginalArticle()) {
					mBinding.tvContent.setText(WeiBoContentTextUtil.getWeiBoContent("//@" + listBean.getNickname() + ":" + listBean.getContent(), getView().getActivity(), mBinding.commentEdit));
				}
				FillContent.fillMentionCenterArticle(getView().getActivity(), listBean, mBinding.repostImgs, mBinding.tvRepostContent, mBinding.tvLike);
			} else {
				mBinding.repostLayouts.setVisibility(View.VISIBLE);
				mBinding.tvContent.setText(WeiBoContentTextUtil.getWeiBoContent("//@" + listBean.getNickname() + ":" + listBean.getContent(), getView().getActivity(), mBinding.commentEdit));
				FillContent.fillMentionCenterContent2(getView().getActivity(), listBean, mBinding.repostImgs, mBinding.tvRepostContent, mBinding.tvLike);
			}
		} else if (TextUtils.equals(type, "4")) {
			if (bookDetailBean != null) {
				mBinding.repostBook.setVisibility(View.VISIBLE);
				// The chain is added only when getBook_Original() is 1, and the book card is
				// filled only when the repost type is "book".
				if (listBean.getBook_Original() == 1) {
					mBinding.tvContent.setText(WeiBoContentTextUtil.getWeiBoContent("//@" + listBean.getNickname() + ":" + listBean.getContent(), getView().getActivity(), mBinding.commentEdit));
				}
				if (TextUtils.equals(listBean.getRepost_type(), "book")) {
					Glide.with(getView().getActivity()).load(bookDetailBean.getBook_avatar())
							.apply(new RequestOptions().placeholder(R.drawable.image_defults).error(R.drawable.book_no)).into(mBinding.repostBookAvatar);
					mBinding.tvRepostBookname.setText(bookDetailBean.getBook_name());
					mBinding.tvAuthorName.setText(bookDetailBean.getAuthor_name());
					mBinding.tvCategory.setText(bookDetailBean.getCategory());
					mBinding.tvInfo.setText(bookDetailBean.getBrief_intro());
					// The star widget takes the score through NumberUtlis.getNumberss. A score of
					// 0 shows "暂无评分" instead of a number.
					mBinding.rbr.setStar(NumberUtlis.getNumberss(bookDetailBean.getStar_score()));
					if (bookDetailBean.getStar_score() == 0) {
						mBinding.tvRbr.setText("暂无评分");
					} else {
						mBinding.tvRbr.setText(NumberUtlis.getNumbersss(bookDetailBean.getStar_score()) + "");
					}
				}
			}
		} else if (TextUtils.equals(type, "5")) {
			if (bookDetailBean != null) {
				mBinding.repostBookComment.setVisibility(View.VISIBLE);
				if (listBean.getBook_Original() == 1) {
					mBinding.tvContent.setText(WeiBoContentTextUtil.getWeiBoContent("//@" + listBean.getNickname() + ":" + listBean.getContent(), getView().getActivity(), mBinding.commentEdit));
				}
				if (TextUtils.equals(listBean.getRepost_type(), "book_comment")) {
					// The book-comment card shows the comment author's avatar, the book name and
					// intro, and the comment's own star count.
					Glide.with(getView().getActivity()).load(listBean.getRepost_content().getAvatar())
							.apply(new RequestOptions().placeholder(R.drawable.image_defults).error(R.drawable.image_defults)).into(mBinding.repostBookBead);
					mBinding.tvRepostBookname2.setText(bookDetailBean.getBook_name());
					mBinding.tvComment.setText(bookDetailBean.getBrief_intro());
					mBinding.rbr2.setStar(listBean.getRepost_content().getStar());
					// tvRbr2 is given text in both branches but hidden in both, so the rating text
					// never shows here.
					if (bookDetailBean.getStar_score() == 0) {
						mBinding.tvRbr2.setText("暂无评分");
						mBinding.tvRbr2.setVisibility(View.GONE);
					} else {
						mBinding.tvRbr2.setText(listBean.getRepost_content().getStar() + "");
						mBinding.tvRbr2.setVisibility(View.GONE);
					}
				}
			}

		}
	}


	/**
	 * Picker result handler. For new posts the picked images are appended to the existing ones;
	 * for other types they replace the list and no placeholder is kept.
	 */
	public void initPic(List<LocalMedia> localMedias) {
		if (TextUtils.equals(type, "1") || TextUtils.equals(type, "0")) {
			if (localMedias != null) {
				// Removes placeholder entries so new images land before the one re-added at the
				// end.
				for (int i = 0; i < mdatas.size(); i++) {
					if (mdatas.get(i).getType() == 0) {
						mdatas.remove(i);
					}
				}
				for (int j = 0; j < localMedias.size(); j++) {
					HomeImageBean homeImageBean = new HomeImageBean();
					// GIFs and very tall or very wide images keep their original path; others use
					// the compressed file when one exists. Integer division: 400x2000 gives 5 > 4
					// and keeps the original, 400x1800 gives 4 and may be compressed, 3000x500
					// gives 6 > 5 and keeps the original.
					if (TextUtils.equals("image/gif", localMedias.get(j).getPictureType())) {
						homeImageBean.setPath(localMedias.get(j).getPath());
					} else {
						if (localMedias.get(j).getWidth() != 0 && localMedias.get(j).getHeight() != 0 && (localMedias.get(j).getHeight() / localMedias.get(j).getWidth() > 4)) {
							homeImageBean.setPath(localMedias.get(j).getPath());
						} else if (localMedias.get(j).getWidth() != 0 && localMedias.get(j).getHeight() != 0 && (localMedias.get(j).getWidth() / localMedias.get(j).getHeight() > 5)) {
							homeImageBean.setPath(localMedias.get(j).getPath());
						} else if (localMedias.get(j).isCompressed()) {
							homeImageBean.setPath(localMedias.get(j).getCompressPath());
						} else {
							homeImageBean.setPath(localMedias.get(j).getPath());
						}
					}
					homeImageBean.setType(1);
					mdatas.add(homeImageBean);
				}
				// A placeholder is added only under 9 entries: [img, placeholder] plus 3 picks
				// becomes 4 images plus a placeholder, but 9 images get none.
				if (mdatas.size() < 9) {
					HomeImageBean homeImageBean = new HomeImageBean();
					homeImageBean.setPath(null);
					homeImageBean.setType(0);
					mdatas.add(homeImageBean);
				}
				adapter.setDatas(mdatas);
			}
		} else {
			if (localMedias != null) {
				mdatas.clear();
				for (int k = 0; k < localMedias.size(); k++) {
					HomeImageBean homeImageBean = new HomeImageBean();
					if (localMedias.get(k).isCompressed()) {
						homeImageBean.setPath(localMedias.get(k).getCompressPath());
					} else {
						homeImageBean.setPath(localMedias.get(k).getPath());
					}
					homeImageBean.setType(1);
					mdatas.add(homeImageBean);
				}
				adapter.setDatas(mdatas);
			}
		}


	}

	/**
	 * Picks allowed so the total stays at nine images. Empty list: 8 - 0 + 1 = 9. [img, img,
	 * placeholder]: 8 - 3 + 2 = 7. Four images and no placeholder: 8 - 4 + 1 = 5. Reposts allow
	 * one.
	 */
	public void startPhoto() {
		if (TextUtils.equals(type, "1") || TextUtils.equals(type, "0")) {
			if (mdatas == null || mdatas.size() == 0) {
				initPiker(8 - mdatas.size() + 1);
			} else {
				if (mdatas.get(mdatas.size() - 1).getType() == 0) {
					initPiker(8 - mdatas.size() + 2);
				} else {
					initPiker(8 - mdatas.size() + 1);
				}
			}
		} else {
			initPiker(1);
		}
	}

	/**
	 * Opens the gallery for images only, with camera, GIF and compression enabled, allowing 0 to
	 * count picks. The selection returns to the activity under PictureConfig.CHOOSE_REQUEST, whose
	 * data is expected to reach initPic.
	 */
	private void initPiker(int count) {
		pictureSelector = PictureSelector.create(homeAddTopicActivity);
		pictureSelector.openGallery(PictureMimeType.ofImage())
				.maxSelectNum(count)
				.minSelectNum(0)
				.imageSpanCount(3)
				.selectionMode(PictureConfig.MULTIPLE)
				.previewImage(true)
				.previewVideo(false)
				.enablePreviewAudio(false)
				.compressGrade(3)
				.isCamera(true)
				.isZoomAnim(false)
				.sizeMultiplier(0.5f)
				.setOutputCameraPath("/CustomPath")
				.enableCrop(false)
				.compress(true)
				.compressMode(1)
				.isGif(true)
				.forResult(PictureConfig.CHOOSE_REQUEST);
	}

	@Override
	public void OnFooterViewClick() {
		// The adapter's footer cell opens the same picker as the add cell.
		startPhoto();
	}

	@Override
	public void OnDeleteClick(int posion) {
		mdatas.remove(posion);
		// For new posts, a placeholder is restored when the last entry is an image. For example,
		// nine images with no placeholder, after one delete, become eight images plus a
		// placeholder. Reposts never get one.
		if (TextUtils.equals(type, "1") || TextUtils.equals(type, "0")) {
			// 列表删空时也补回添加图片的占位项
			if (mdatas.size() == 0 || mdatas.get(mdatas.size() - 1).getType() != 0) {
				HomeImageBean homeImageBean = new HomeImageBean();
				homeImageBean.setPath(null);
				homeImageBean.setType(0);
				mdatas.add(homeImageBean);
			}
		}
		// The same list instance is handed back so the grid redraws from the updated entries.
		adapter.setDatas(mdatas);
	}

	@Override
	public void OnAddClick() {
		// Add-cell click; startPhoto counts the placeholder when sizing the pick limit.
		startPhoto();
	}


	/**
	 * Created in initView and dismissed in stop.
	 */
	LoadingDialog loadingDialog;
}
