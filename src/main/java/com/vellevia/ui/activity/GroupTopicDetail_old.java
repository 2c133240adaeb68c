/*
 * Shows one community post with its replies and lets the user act on it. Mode 0 is a topic, which
 * may carry a poll; mode 1 is a show, which carries linked products. initView reads the intent
 * extras and builds the overflow and sort popups, then initData asks for a location fix and calls
 * requestData. A successful load replaces m_response, and initItem then inflates the header into
 * layout_top and the reply rows into replay_ll. Each reply row is tagged with a running index, so
 * later callbacks (praise, reply-to-reply) can find it with findViewWithTag. Every user action
 * posts JSON through MyHttpUtils and, on status 200, updates the flags in m_response and the
 * matching views.
 */
package com.vellevia.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.bean.Event;
import com.vellevia.bean.ReplayResult;
import com.vellevia.bean.TopicReply;
import com.vellevia.bean.Toupiaooptions;
import com.vellevia.util.SpUtil;
import com.vellevia.request.ClickVote;
import com.vellevia.request.CreateReply;
import com.vellevia.request.Deletetopic;
import com.vellevia.request.LinkProductRequest;
import com.vellevia.request.TopicFav;
import com.vellevia.request.Topicpraisen;
import com.vellevia.request.Topicstepnumber;
import com.vellevia.response.BaseResponse;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupTopicDetail;
import com.vellevia.response.ResponseTopicReply;
import com.vellevia.response.ResponseTopicReplyReply;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.DateUtils;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.TopicContextClickSpan;
import com.vellevia.cg.app.lib.view.widget.BounceScrollView;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

public class GroupTopicDetail_old extends BaseMapActivity implements OnClickListener{
	@ViewInject(R.id.scrollview)
	private BounceScrollView scrollview;
	/**
	 * Anchor view for the sort popup, which is shown against the bottom of this layout.
	 */
	@ViewInject(R.id.root_view)
	private RelativeLayout root_view;
	/**
	 * Its label text also works as state: only while it reads the "view more" string does a tap
	 * request another page of replies.
	 */
	@ViewInject(R.id.more_comment)
	private TextView more_comment;
	/**
	 * Detail from the latest successful load; each status-200 response replaces it, and praise,
	 * step and favourite callbacks change its topic flags in place so that later taps see the new
	 * state.
	 */
	ResponseGroupTopicDetail m_response;
	/**
	 * Post id read from the "toipcid" extra; it is sent as a string in GET queries and parsed to
	 * int for JSON requests, where a parse failure is swallowed.
	 */
	private String mtoipcid ;
	private ViewGroup m_layout_top;
	private ViewGroup m_replay_ll;
	private LinearLayout m_toupiao_layout;
	private LayoutInflater layoutInflater;
	private LayoutInflater layoutInflaterOper;
	private PopupWindow pop;
	private PopupWindow popOper;
	/**
	 * Copied from the loaded topic's isreply value and passed on to MoreReplyActivity.
	 */
	private String mIsreply = "1";
	/**
	 * Selects the screen title, the detail endpoint, the header layout and the edit target: 0 for
	 * a topic, any other value for a show.
	 */
	private int mType = 0;
	/**
	 * Comment input area; reply taps aim it at a user and reply id through setReplyTopic, and the
	 * reply requests hide it again on success.
	 */
	private TopicReplayActivity replylayout;
	/**
	 * Next page number for request_more_reply. It starts at 2 because the first page of replies
	 * comes with the detail response, and every full reload resets it to 2.
	 */
	private int more_index = 2;
	/**
	 * Sent as the orderby parameter; it is 0 on the first load, and the sort popup sets it to 3
	 * (by time), 1 (certified users only) or 2 (by reply count).
	 */
	private int more_reply_order_by =0;
	/**
	 * Tag of the last reply row. add_a_new_reply increments it before use, so the first row gets
	 * 0; it is reset to -1 whenever the reply list is cleared for a reload.
	 */
	private int m_reply_index_tag =-1;
	/**
	 * Becomes true after the first status-200 detail load and gates the overflow menu.
	 */
	boolean isloadsucc = false;
	private boolean hasLocate = false;// 是否定位成功
	public String mStrLocation = "";// 地址！
	private int mCommunityid;
	/**
	 * True until a non-null detail result arrives; the delayed loading view reads it so the
	 * spinner only appears when nothing has come back within 1.5 seconds.
	 */
	private boolean isRequestNull = true;
	private Handler handler = new Handler();
	/**
	 * Count of consecutive null detail results; the fifth stops the retries.
	 */
	private int nullTimes;
	/**
	 * Re-requests the detail; it is posted one second after each null result.
	 */
	private Runnable runnable;
	/**
	 * Set when the loaded topic has a voteid; it chooses EditTouPiao over EditTopic when editing.
	 */
	private boolean isTouPiao;
	/**
	 * These three views are assigned only in the topic branch of initItem; the vote, praise and
	 * favourite callbacks restyle them.
	 */
	private Button click_vote_bt;
	private ImageView m_topic_fav = null;
	private ImageView m_topic_zan = null;

	
	/**
	 * The dialogs are kept in fields so that their own button listeners can dismiss them.
	 */
	private Dialog dlgDelete = null;
	private Dialog dlgedit = null;
	private Dialog dlgopenlink = null;
	@Override
	protected int setContentViewResId() {
		// Registers this activity for event-bus delivery before returning the layout, which the
		// location and CrateTopicSuccEvent handlers below depend on.
		setRegisterEvent(true);
		return R.layout.activity_group_topic_detail_old;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
	// 菜单点击事件
	public View.OnClickListener onMenuClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The menu does nothing until a detail load has succeeded, because the author check
			// below reads m_response.topic.
			if(!isloadsucc){return;}
			if (pop.isShowing()) {
				pop.dismiss();
			} else {
				try {
					// The delete and edit entries and their dividers are hidden when the post
					// author's id is not the current user's id.
					if(!m_response.topic.userid.equals(
							mApplication.get_userId())){
						pop.getContentView().findViewById(R.id.delete_tv).setVisibility(View.GONE);
						pop.getContentView().findViewById(R.id.delete_div).setVisibility(View.GONE);

						pop.getContentView().findViewById(R.id.edit_tv).setVisibility(View.GONE);
						pop.getContentView().findViewById(R.id.edit_div).setVisibility(View.GONE);
					}
					pop.showAsDropDown(v);
				} catch (Exception e) {
				}
			}
		}
	};
	

	@Override
	protected void initView() {
		// The intent must carry extras; "mtype" and "communityid" default to 0 when absent.
		addLeftReturnMenu();
		replylayout = (TopicReplayActivity) findViewById(R.id.lay_comment);
		mtoipcid = getIntent().getExtras().getString(
				"toipcid");
		mType = getIntent().getExtras().getInt("mtype");// 0 是话题 ，1 是秀场；
		mCommunityid = getIntent().getExtras().getInt("communityid");
		if (mType == 0) {
			titleView.setTitle("话题");
		} else {
			titleView.setTitle("秀场");
		}

		// Clears the title bar's right-hand slot before adding the overflow icon, so only that
		// icon is shown.
		titleView.getLayRight().removeAllViewsInLayout();
		titleView.addRightDrawableMenu(context, R.drawable.ic_menu, 20, 20, onMenuClickListener);
		layoutInflater = LayoutInflater.from(context);
		// 创建一个PopuWidow对象
		View view = layoutInflater.inflate(R.layout.layout_pop_detail,
                null);
		// On older platform versions, setOutsideTouchable only takes effect when the popup has a
		// background drawable, which is why an empty one is set.
		pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        // 设置背景
        pop.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击菜单以外其他地方以及返回键可以使其消失
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
		
		runnable = new Runnable() {

			@Override
			public void run() {
				requestData(mtoipcid);
			}
		};
		
		 // 设置按钮的点击事件
		if(load_retry!=null){
			load_retry.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dismissLoadFail();
					initData();
				}
			});
		}
		view.findViewById(R.id.fenxiang_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the Umeng share panel for WeChat, WeChat Moments and Sina Weibo,
						// then sets content for each of these platforms.
						mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA);
				        mController.openShare(GroupTopicDetail_old.this, false);
				        
				        WeiXinShareContent weixinContent = new WeiXinShareContent();
				        weixinContent.setShareContent("来自友盟社会化组件（SDK）让移动应用快速整合社交分享功能-微信。http://www.umeng.com/social");
				        weixinContent.setTitle("友盟社会化分享组件-微信");
				        weixinContent.setTargetUrl("http://www.umeng.com/social");
				        mController.setShareMedia(weixinContent);
				        
				        CircleShareContent circleMedia = new CircleShareContent();
				        circleMedia.setShareContent("来自友盟社会化组件（SDK）让移动应用快速整合社交分享功能-朋友圈。http://www.umeng.com/social");
				        circleMedia.setTitle("友盟社会化分享组件-朋友圈");
				        circleMedia.setTargetUrl("http://www.umeng.com/social");
				        mController.setShareMedia(circleMedia);
				        
				        
				        SinaShareContent sinaShareContent = new SinaShareContent();
				        sinaShareContent.setShareContent("来自友盟社会化组件（SDK）让移动应用快速整合社交分享功能-朋友圈。http://www.umeng.com/social");
				        sinaShareContent.setTitle("友盟社会化分享组件-朋友圈");
				        sinaShareContent.setTargetUrl("http://www.umeng.com/social");
				        mController.setShareMedia(sinaShareContent);
				        
						pop.dismiss();
					}
				});
		view.findViewById(R.id.delete_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						String aleamsg = "您确定要删除该话题吗？";
						if(mType==1){
							aleamsg = "您确定要删除该秀场吗？";
						}
						dlgDelete = dialogUtils.createSimple(aleamsg, true, true).setCancelListener(new OnClickListener() {
			                @Override
			                public void onClick(View v) {
			                	dlgDelete.dismiss();
			                }
			            }).setConfirmListener(new OnClickListener() {
			                @Override
			                public void onClick(View v) {
								// If the id does not parse as an int, no delete request is sent,
								// but the dialog still closes.
								try {
						requestdeleteTopic(Integer.parseInt(mtoipcid));
									}catch (Exception e){}
			                	dlgDelete.dismiss();
			                }
			            }).show();
						pop.dismiss();
					}
				});
		view.findViewById(R.id.edit_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						String aleamsg = "您确定要编辑该话题吗？";
						if(mType==1){
							aleamsg = "您确定要编辑该秀场吗？";
						}
						dlgedit= dialogUtils.createSimple(aleamsg, true, true).setCancelListener(new OnClickListener() {
			                @Override
			                public void onClick(View v) {
			                	dlgedit.dismiss();
			                }
			            }).setConfirmListener(new OnClickListener() {
			                @Override
			                public void onClick(View v) {
								// A show is edited in AddNewShow with type 1; a topic opens the
								// poll editor when it has a vote and the plain topic editor
								// otherwise.
								if (mType == 1) {
									Bundle bundle=new Bundle();
									bundle.putInt("communityid",mCommunityid);
									bundle.putInt("type", 1);
									bundle.putString("topicid", mtoipcid);
									IntentUtil.gotoActivity(context, AddNewShow.class,bundle);
					                dlgedit.dismiss();
								}else{
									Bundle bundle = new Bundle();
									bundle.putInt("communityid", mCommunityid);
									bundle.putString("topicid", mtoipcid);
									if (isTouPiao){
										IntentUtil.gotoActivity(context, EditTouPiao.class,bundle);
										}else{
											IntentUtil.gotoActivity(context, EditTopic.class,bundle);
										}
					                dlgedit.dismiss();
								}
			                }
			            }).show();
						pop.dismiss();
					}
				});
		view.findViewById(R.id.huifupaixu_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Closes the overflow popup first, then opens the sort popup at the bottom
						// of the screen.
						pop.dismiss();
						popOper.showAtLocation(root_view, Gravity.BOTTOM , 0, 0);
					}
				});
		view.findViewById(R.id.jubao_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putString("toipcid", mtoipcid);
						IntentUtil.gotoActivity(context, TopicJubao.class,
								bundle);
						pop.dismiss();
					}
				});
		m_response = new ResponseGroupTopicDetail();
		InitOperaMenu();
	}
		/**
		 * Builds the bottom sort popup with three options. Each option clears both containers,
		 * resets the row tag and page counter, and reloads with a new orderby value. Tapping the
		 * backdrop view closes it.
		 */
		void InitOperaMenu()
		{
			layoutInflaterOper = LayoutInflater.from(context);
			// 创建一个PopuWidow对象
			View view = layoutInflaterOper.inflate(R.layout.layout_pop_3_line,
	                null);
			popOper = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
	        // 设置背景
	        popOper.setBackgroundDrawable(new BitmapDrawable());
	        // 设置点击菜单以外其他地方以及返回键可以使其消失
	        popOper.setOutsideTouchable(true);
	        popOper.setFocusable(true);
	        view.findViewById(R.id.root).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					popOper.dismiss();					
				}
			});
	        TextView tv_1 = (TextView)view.findViewById(R.id.tv_1);
	        TextView tv_2 = (TextView)view.findViewById(R.id.tv_2);
	        TextView tv_3 = (TextView)view.findViewById(R.id.tv_3);
	        tv_1.setText("按时间排序");
	        tv_2.setText("只看认证用户");
	        tv_3.setText("按回复数排序");
	        tv_1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The containers are only assigned in initItem; before the first load,
					// removeAllViews throws and the catch skips the request, so the popup just
					// closes.
					try{
						showLoadingView();
					// Order 3 sorts replies by time; the tag is reset to -1 so the new rows are
					// numbered from 0 again.
					more_reply_order_by = 3;
					m_reply_index_tag = -1;
					m_replay_ll.removeAllViews();
					m_layout_top.removeAllViews();
					requestData(mtoipcid);
					more_index = 2;
					}
					catch(Exception e){}
					popOper.dismiss();
				}
			});
	        tv_2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						showLoadingView();
					// Order 1 limits replies to certified users.
					more_reply_order_by = 1;
					m_reply_index_tag = -1;
					m_replay_ll.removeAllViews();
					m_layout_top.removeAllViews();
					requestData(mtoipcid);
					more_index = 2;
					}
					catch(Exception e){}
					popOper.dismiss();
				}
			});
	        tv_3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						showLoadingView();
					// Order 2 sorts replies by their reply count.
					more_reply_order_by = 2;
					m_reply_index_tag = -1;
					m_replay_ll.removeAllViews();
					m_layout_top.removeAllViews();
					requestData(mtoipcid);
					more_index = 2;
					}
					catch(Exception e){}
					popOper.dismiss();
				}
			});
		}
	/**
	 * Returns the address from the first location fix, or an empty string before any fix.
	 */
	public String get_addr() {
		return mStrLocation;
	}
	@Override
	protected void initData() {
		// The location client is stopped and then started again so a fresh fix is requested; the
		// null-result counter is cleared before the load.
		mApplication.stopLocation();
		mApplication.startLocation();
		nullTimes = 0;
		requestData(mtoipcid);
	}

	@Override
	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		// 定位逻辑！
		if (!hasLocate) {
			hasLocate = true;
			LogUtil.d("sfsdfsd" + location.getAddrStr());
			mStrLocation = location.getAddrStr();
			}
		}
	/**
	 * Reloads the post when this event arrives, including the one clickvote posts after a
	 * successful vote; the containers are cleared so that rows are not duplicated.
	 */
	public void onEventMainThread(Event.CrateTopicSuccEvent event) {
		try{
			m_replay_ll.removeAllViews();
			m_layout_top.removeAllViews();
			requestData(mtoipcid);
			more_index = 2;
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	void add_new_replly(ResponseGroupTopicDetail response) {
			add_reply(response);
		
	}
	/**
	 * Appends every reply in list order at the end of the reply list. An exception, such as a null
	 * reply list, stops the loop silently and keeps any rows already added.
	 */
	void add_reply(ResponseGroupTopicDetail response) {
		try {
			LayoutInflater inflater = LayoutInflater.from(context);
			int showCount = response.reply.size();
			for (int i = 0; i < showCount; i++) {
				TopicReply pp = response.reply.get(i);
				add_a_new_reply(pp, false);
			}

		} catch (Exception e) {
		}

		}
	/**
	 * Fills the screen from m_response: the more-comments control, a header that depends on mType,
	 * then the first page of replies. It runs after every status-200 detail load.
	 */
	private void initItem() {
		// A first page with at least 3 replies suggests more pages may exist. For example, 2
		// replies hide the control and set the "no more" text, so taps do nothing.
		if (m_response.reply.size()>=3) {
			more_comment.setVisibility(View.VISIBLE);
			more_comment.setText(R.string.view_more_commnet);
		}else {
			more_comment.setVisibility(View.GONE);
			more_comment.setText(R.string.no_more_commnet);
		}
		
		// 评论点击事件
		more_comment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 查看更多评论
				if (more_comment.getText().toString().equals(getResources().getString(R.string.view_more_commnet))) {
					request_more_reply(mtoipcid, more_index);
				}
			}
		});

		if (mType == 0) {
			// 话题
			// 讨论区
			m_layout_top = (ViewGroup) findViewById(R.id.layout_top);
			// Topic header: author, badges, labels, content with mentions, participants,
			// favourite, praise and step icons, and an optional poll.
			LayoutInflater inflatertop = LayoutInflater.from(context);
			View viewdetailTop = inflatertop.inflate(
					R.layout.fragment_group_topic_detail_top, null);

			ImageView imageView_head = (ImageView) viewdetailTop
					.findViewById(R.id.head);
			TextView louzhu_tv = (TextView) viewdetailTop
					.findViewById(R.id.louzhu_tv);
			TextView name_tv = (TextView) viewdetailTop
					.findViewById(R.id.name_tv);
			TextView my_level = (TextView) viewdetailTop
					.findViewById(R.id.my_level);
			TextView my_zhicheng = (TextView) viewdetailTop
					.findViewById(R.id.my_zhicheng);
			TextView activity_lable = (TextView) viewdetailTop
					.findViewById(R.id.activity_lable);
			TextView activity_context = (TextView) viewdetailTop
					.findViewById(R.id.activity_context);
			TextView activity_join = (TextView) viewdetailTop
					.findViewById(R.id.activity_join);
			TextView title_tv = (TextView) viewdetailTop
					.findViewById(R.id.title_tv);

			m_topic_fav = (ImageView) viewdetailTop
					.findViewById(R.id.topic_fav);
			m_topic_zan = (ImageView) viewdetailTop
					.findViewById(R.id.topic_zan);
			ImageView topic_cai = (ImageView) viewdetailTop
					.findViewById(R.id.topic_cai);
			// topicIscollection is 1 when the user has already favourited the topic.
			if (m_response.topic.topicIscollection == 1) {
				m_topic_fav.setBackgroundResource(R.drawable.topic_fav_ok);
				m_topic_fav.refreshDrawableState();
			} else {
				m_topic_fav.setBackgroundResource(R.drawable.topic_fav);
				m_topic_fav.refreshDrawableState();
			}
			
			
			
			// Toggles the favourite: flag 2 removes it when it is already set, and flag 1 adds it
			// otherwise.
			m_topic_fav.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					try {
						if (m_response.topic.topicIscollection == 1) {

							usercollectiontopic(
									Integer.parseInt(mtoipcid), 2);
						} else {
							usercollectiontopic(
									Integer.parseInt(mtoipcid), 1);
						}
					} catch (Exception e) {
					}
				}
			});
			// Praise is one-way: once topicIspraise is 1, the click handler sends nothing, and
			// there is no unpraise request.
			if (m_response.topic.topicIspraise == 1) {
				m_topic_zan.setBackgroundResource(R.drawable.topic_zan_ok);
				m_topic_zan.refreshDrawableState();
			}
			m_topic_zan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						if (m_response.topic.topicIspraise != 1) {
							topicpraisenumber(Integer.parseInt(mtoipcid), 1,0);
						}
					} catch (Exception e) {
					}
				}
			});

			// Step is also one-way, and a repeat tap only shows a toast.
			topic_cai.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						if (m_response.topic.topicIsstep == 1) {
							ToastUtil.showShort(context, "你已经点过踩，不需要重复点踩");
						} else {
							topicstepnumber(Integer.parseInt(mtoipcid), 1);
						}
					} catch (Exception e) {
					}
				}
			});

			mImageLoader.loadImage(m_response.topic.headurl,
					imageView_head, true);



			// 头像点击：自己进入个人资料，他人进入用户资料
			imageView_head.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The user's own post is recognised by comparing the stored nickname with the
					// author's nickname, not by user id.
					if(SpUtil.getString(context, "my_nick_name","").equals(m_response.topic
							.nickname))
					{
						IntentUtil.gotoActivity(context, MyInfoAct.class);
					}
					else {
						Bundle bundle = new Bundle();
						bundle.putString("friendid", m_response.topic.userid);
						bundle.putString("friendname", m_response.topic.nickname);
						bundle.putString("flag","1");
						IntentUtil.gotoActivity(context,UserInfoAct.class,bundle);
					}
				}
			});



			int imgsize = m_response.topic.topicImg.size();
			LinearLayout img_layout = (LinearLayout) viewdetailTop
					.findViewById(R.id.topic_img_ll);
			// Each image remembers its position, so tapping the third one opens the browser with
			// initpage 2 and the full image list.
			for (int i = 0; i < imgsize; i++) {
				LayoutInflater inflaterimg = LayoutInflater.from(context);
				View view_img = inflaterimg.inflate(
						R.layout.fragment_group_img_item, null);
				ImageView imgview = (ImageView) view_img
						.findViewById(R.id.tipic_img);
				String imgurl = m_response.topic.topicImg.get(i);
				mImageLoader.loadImage(imgurl,
						imgview, true);
				final int initPage = i;
				imgview.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("imagelist",
								m_response.topic.topicImg);
						bundle.putInt("initpage",
								initPage);
						IntentUtil.gotoActivity(context,
								BrowseImageActivity.class, bundle);
					}
				});
				img_layout.addView(view_img);
			}
			if (!TextUtils.isEmpty(m_response.topic.title)) {
				title_tv.setText(m_response.topic.title.toString());
			}
			louzhu_tv.setText("楼主");
			name_tv.setText(m_response.topic.nickname.toString());
			if (!TextUtils.isEmpty(m_response.topic.contributeName)) {
				my_level.setText(m_response.topic.contributeName.toString());
			} else {
				my_level.setVisibility(View.GONE);
			}
			// The role badge is hidden when the role is empty or is the ordinary-member name.
			if (TextUtils.isEmpty(m_response.topic.roleName)
					|| "普通成员".equals(m_response.topic.roleName)) {
				my_zhicheng.setVisibility(View.GONE);
			} else {
				my_zhicheng.setText(m_response.topic.roleName.toString());
			}
			// The system label comes first and the user labels are comma-joined after it. For
			// example, system "A" with labels [B, C] gives "A,B,C", and with no labels just "A".
			String lableysystext = m_response.topic.issyslableName.toString();
			String labletext = "";
			for (int k = 0; k < m_response.topic.lableName.size(); k++) {
				if (k != m_response.topic.lableName.size() - 1) {
					labletext = labletext + m_response.topic.lableName.get(k)
							+ ",";
				} else {
					labletext = labletext + m_response.topic.lableName.get(k);
				}

			}
			if (labletext.equals("")) {
				activity_lable.setText(lableysystext);
			} else {
				activity_lable.setText(lableysystext + ("," + labletext));
			}

			// Each mentioned user marks only the first "@nickname" in the content. The span covers
			// the '@' plus the name, so for content "hi @Tom" indexFind is 3 and the span runs
			// from 3 to 7.
			if (m_response.topic.topicuser != null && m_response.topic.topicuser.size()>0) {
				SpannableString contentSpan = new SpannableString(m_response.topic.topiccontent);
				for (int i = 0; i < m_response.topic.topicuser.size(); i++) {
					final int indexfind = m_response.topic.topiccontent.indexOf("@"+m_response.topic.topicuser.get(i).nickname);
					if (indexfind>-1) {
						ClickableSpan mentionSpan = new TopicContextClickSpan(context,m_response.topic.topicuser.get(i).userid,m_response.topic.topicuser.get(i).nickname);
						// The clickable span opens that user; the orange colour span is set over
						// the same range.
						contentSpan.setSpan(mentionSpan, indexfind, indexfind+m_response.topic.topicuser.get(i).nickname.length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						contentSpan.setSpan(new ForegroundColorSpan(0xffffa500), indexfind, indexfind+m_response.topic.topicuser.get(i).nickname.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					}
				}
				
				activity_context.setText(contentSpan);
				// Without LinkMovementMethod the TextView would not pass taps to the
				// ClickableSpans.
				activity_context.setMovementMethod(LinkMovementMethod.getInstance());
			}else{
				activity_context.setText(m_response.topic.topiccontent);

			}
			// Builds the participants line from the distinct reply author names, kept in
			// first-seen order.
			String whojoin="";
			int repsize = m_response.reply.size();
			ArrayList<String> usrenameArr = new ArrayList<String>();
			for (int i = 0; i < repsize; i++) {
				if (!usrenameArr.contains(m_response.reply.get(i).tusername)) {
					usrenameArr.add(m_response.reply.get(i).tusername);
				}
				
			}
			repsize = usrenameArr.size();
			if (repsize>0) {
				// One or two names are listed in full. For three or more, only the first two and
				// the total are shown: [a, b, a, c] becomes distinct [a, b, c] and reads
				// "a,b等3个用户参与了本话题".
				if (repsize<=2) {
					for (int i = 0; i < repsize; i++) {
						if (i!=repsize-1) {
							whojoin = whojoin+usrenameArr.get(i)+",";
						}else{
							whojoin = whojoin+usrenameArr.get(i);
						}
					}
					whojoin = whojoin+"参与了本话题";
				}else{
					whojoin = usrenameArr.get(0)+","+usrenameArr.get(1)+"等"+repsize+"个用户参与了本话题";
				}
			}
			activity_join.setText(whojoin);
			LinearLayout toupiao_top = (LinearLayout) viewdetailTop.findViewById(R.id.toupiao_top);
			// isradio 1 is a single-choice poll and 2 a multiple-choice poll; any other value
			// hides the poll block.
			if (m_response.topic.isradio!=1 && m_response.topic.isradio!=2) {
				//不是投票贴 隐藏布局     
				toupiao_top.setVisibility(View.GONE);
			}else{
				toupiao_top.setVisibility(View.VISIBLE);
				click_vote_bt = (Button)viewdetailTop.findViewById(R.id.click_vote_bt);
				// After voting, the submit button stays visible but disabled, and the option boxes
				// below are locked.
				if (m_response.topic.topicIsVote == 1) {
					click_vote_bt.setVisibility(View.VISIBLE);
					click_vote_bt.setText("你已经完成投票");
					click_vote_bt.setEnabled(false);
				}else{
					click_vote_bt.setVisibility(View.VISIBLE);
					click_vote_bt.setText("提交投票");
					click_vote_bt.setEnabled(true);
				}
				TextView toupiao_danxuan = (TextView) viewdetailTop.findViewById(R.id.toupiao_danxuan);
				TextView toupiao_piaoshu = (TextView) viewdetailTop.findViewById(R.id.toupiao_piaoshu);
				toupiao_piaoshu.setText("共"+m_response.topic.optionsSumNum+"票");
				if (m_response.topic.isradio == 1) {
					toupiao_danxuan.setText("单选");
				}else{
					toupiao_danxuan.setText("多选");
				}
				//投票详情
				m_toupiao_layout = (LinearLayout) viewdetailTop.findViewById(R.id.toupiao_layout);
				// Each option row is added at index j, so the child index in the poll layout
				// equals the option's index in topic.options; the click handlers rely on this.
				if (m_response.topic.options != null) {
					int toupiaosize = m_response.topic.options.size();
					LayoutInflater inflatertoupiaot = LayoutInflater.from(context);
					for (int j = 0; j < toupiaosize; j++){

							View view = inflatertoupiaot.inflate(R.layout.fragment_group_topic_toupiao_item, null);
							final CheckBox ck = (CheckBox)view.findViewById(R.id.checkbox);
							TextView item_sum = (TextView)view.findViewById(R.id.item_sum);
							final int index = j;
							Toupiaooptions pr = m_response.topic.options.get(j);
							// After voting, the boxes show the stored selections; before voting
							// they start enabled and unchecked.
							if (m_response.topic.topicIsVote == 1) {
								ck.setEnabled(false);
								if (pr.selected==1) {
									ck.setChecked(true);
								}else{
									ck.setChecked(false);
								}
							}else{
								ck.setEnabled(true);
							}
							ck.setText(pr.optionsName);
								item_sum.setText(pr.optionsNum);
								ck.setOnClickListener(new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										int cout = m_toupiao_layout.getChildCount();
										System.out.println("childcount"+cout);
										// 单选时取消其他选项
										if (ck.isChecked() && m_response.topic.isradio==1) {
											// In single-choice mode, checking one box unchecks
											// every other row by child index. Unchecking a box
											// changes nothing else.
											for (int i = 0; i < cout; i++) {
												View v1 = m_toupiao_layout.getChildAt(i);
												CheckBox ckother = (CheckBox)v1.findViewById(R.id.checkbox);
												if (i!=index ) {
													ckother.setChecked(false);
												}
											}
										}
									}
								});
								// The listener is assigned again for each option with identical
								// logic, so the last assignment is the one that runs.
								click_vote_bt.setOnClickListener(new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										int cout = m_toupiao_layout.getChildCount();
										try{
											// A voteid that does not parse aborts the vote without
											// a request.
											int voteid = Integer.parseInt(m_response.topic.voteid);
										ArrayList<String> options = new ArrayList<String>();
										options.clear();
										// Collects the ids of the checked options by matching
										// child index to option index; an empty list is still sent
										// if nothing is checked.
										for (int i = 0; i < cout; i++) {
											View v1 = m_toupiao_layout.getChildAt(i);
											CheckBox ckother = (CheckBox)v1.findViewById(R.id.checkbox);
											if (ckother.isChecked()) {
												options.add(m_response.topic.options.get(i).optionsid);
											}
										}
										clickvote(voteid,options);
										}catch(Exception e){}
									}
								});

							m_toupiao_layout.addView(view, j);
						}
					}
			}
			// The header is added to layout_top, which the reload paths clear first.
			m_layout_top.addView(viewdetailTop);

		} else if (mType == 1) {
			// 秀场
			// 讨论区
			m_layout_top = (ViewGroup) findViewById(R.id.layout_top);
			// Show header: title, labels, content, a stats line, and the linked product rows.
			LayoutInflater inflatertop = LayoutInflater.from(context);
			View viewtop = inflatertop.inflate(
					R.layout.fragment_group_show_detail_top, null);

			TextView title_tv = (TextView) viewtop.findViewById(R.id.title_tv);
			TextView louzhu_tv = (TextView) viewtop
					.findViewById(R.id.islouzhu_tv);
			TextView topic_info = (TextView) viewtop
					.findViewById(R.id.topic_info);
			TextView activity_lable = (TextView) viewtop
					.findViewById(R.id.activity_lable);
			TextView user_info_tv = (TextView) viewtop
					.findViewById(R.id.user_info_tv);

			int imgsize = m_response.topic.topicImg.size();
			LinearLayout img_layout = (LinearLayout) viewtop
					.findViewById(R.id.topic_img_ll);
			for (int i = 0; i < imgsize; i++) {
				LayoutInflater inflaterimg = LayoutInflater.from(context);
				View view_img = inflaterimg.inflate(
						R.layout.fragment_group_img_item, null);
				ImageView imgview = (ImageView) view_img
						.findViewById(R.id.tipic_img);
				String imgurl = m_response.topic.topicImg.get(i);
				mImageLoader.loadImage(imgurl,imgview,true);
				final int initPage = i;
				imgview.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("imagelist",
								m_response.topic.topicImg);
						bundle.putInt("initpage",
								initPage);
						IntentUtil.gotoActivity(context,
								BrowseImageActivity.class, bundle);
					}
				});
				img_layout.addView(view_img);
			}

			title_tv.setText(m_response.topic.title);
			louzhu_tv.setText("楼主");

			String labletext = "";

			for (int k = 0; k < m_response.topic.lableName.size(); k++) {
				if (k != m_response.topic.lableName.size() - 1) {
					labletext = labletext + m_response.topic.lableName.get(k)
							+ ",";
				} else {
					labletext = labletext + m_response.topic.lableName.get(k);
				}
			}
			activity_lable.setText(labletext);
			topic_info.setText(m_response.topic.topiccontent);
			// The stats line joins praise count, view count, link-click count and a formatted
			// creation time.
			user_info_tv.setText("赞" + m_response.topic.titlePraiseNum + "  浏览"
					+ m_response.topic.titlescan + "  链接点击数"
					+ m_response.topic.titledownloadnumber + "  "
					+ DateUtils.getTimeFormatText(m_response.topic.createtime));
			LinearLayout product_layout = (LinearLayout) viewtop
					.findViewById(R.id.product_layout);

			// Each product row with a non-empty URL asks for confirmation and then calls link,
			// which records the click before opening the URL.
			int productsize = m_response.product.size();
			LayoutInflater inflaterproduct = LayoutInflater.from(context);
			for (int j = 0; j < productsize; j++) {

				View view_product = inflaterproduct.inflate(
						R.layout.fragment_show_product_item, null);
				TextView prodtct_name = (TextView) view_product
						.findViewById(R.id.prodtct_name);
				TextView product_down = (TextView) view_product
						.findViewById(R.id.product_down);

				final ResponseGroupTopicDetail.Showproduct  pr = m_response.product.get(j);
				prodtct_name.setText(pr.productName + ":");
				product_down.setText("下载次数" + pr.downloadnumber);
				view_product.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!TextUtils.isEmpty(pr.productUrl)) {
							String text = "是否转到：" + pr.productUrl; 
							dlgopenlink = dialogUtils.createSimple(text, true, true).setCancelListener(new OnClickListener() {
				                @Override
				                public void onClick(View v) {
				                	dlgopenlink.dismiss();
				                }
				            }).setConfirmListener(new OnClickListener() {
				                @Override
				                public void onClick(View v) {
									try {
										link(pr.productUrl,pr.productid);
									}catch (Exception e){}
				                	dlgopenlink.dismiss();
				                }
				            }).show();
						}
					}
				});

				product_layout.addView(view_product, j);
			}

			m_layout_top.addView(viewtop);
		}

		// The reply container is found here, so the reload paths cannot clear it before the first
		// initItem has run.
		m_replay_ll = (ViewGroup) findViewById(R.id.replay_ll);
		add_reply(m_response);

	}

	/**
	 * Inflates one reply row and binds its author, optional image, praise state, reply-to action
	 * and first sub-reply. isDoReply true puts the row at the top, for a reply the user just
	 * posted; false appends it.
	 */
	void add_a_new_reply(final TopicReply pp, final boolean isDoReply) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// The counter is incremented first and captured, so that each row's handlers and its view
		// tag share the same index.
		m_reply_index_tag++;
		final int tag_index = m_reply_index_tag;
		View view = inflater.inflate(R.layout.fragment_group_topic_replay_item,
				null);
		ImageView headurl = (ImageView) view.findViewById(R.id.head);
		ImageView reply_img = (ImageView) view.findViewById(R.id.reply_img);

		mImageLoader.loadImage(pp.headurl,headurl,true);
		headurl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle=new Bundle();
				bundle.putString("friendid", pp.tuserid);
				bundle.putString("friendname", pp.tusername);
				IntentUtil.gotoActivity(context,UserInfoAct.class,bundle);
			}
		});

		// The reply image is optional; when present, tapping it opens ScanImageActivity with the
		// image URL as "path".
		if (TextUtils.isEmpty(pp.imgurl)) {
			reply_img.setVisibility(View.GONE);
		}else{
			reply_img.setVisibility(View.VISIBLE);
			mImageLoader.loadImage(pp.imgurl,reply_img,true);
			reply_img.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle bundle=new Bundle();
					bundle.putString("path", pp.imgurl);
					IntentUtil.gotoActivity(context,ScanImageActivity.class,bundle);
				}
			});
		}

		TextView usr_name_tv = (TextView) view.findViewById(R.id.usr_name_tv);
		usr_name_tv.setText(pp.tusername);
		TextView user_level = (TextView) view.findViewById(R.id.user_level);
		if (!TextUtils.isEmpty(pp.contributeName)) {
			user_level.setText(pp.contributeName);
			user_level.setVisibility(View.VISIBLE);
		}else{
			user_level.setVisibility(View.GONE);
		}
		TextView usr_zhiwu_tv = (TextView) view.findViewById(R.id.usr_zhiwu_tv);
		if (!TextUtils.isEmpty(pp.roleName)) {
			usr_zhiwu_tv.setText(pp.roleName);
			usr_zhiwu_tv.setVisibility(View.VISIBLE);
		}else{
			usr_zhiwu_tv.setVisibility(View.GONE);
		}
		TextView usr_data = (TextView) view.findViewById(R.id.usr_data);
		usr_data.setText(pp.replytime);
		TextView repaly_contex = (TextView) view
				.findViewById(R.id.repaly_contex);
		repaly_contex.setText(pp.replycontent);
		TextView zan = (TextView) view
				.findViewById(R.id.zan_ni_y);
		zan.setText(pp.replyPraiseNum);
		ImageView reply_zan = (ImageView) view
				.findViewById(R.id.reply_zan);
		if (pp.replyIspraise == 1) {
			reply_zan.setBackgroundResource(R.drawable.topic_zan_ok);
			reply_zan.refreshDrawableState();
		}
		// Reply praise uses type 3 and passes the row index so that the callback can find this row
		// and update its icon and count.
		reply_zan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
				if (pp.replyIspraise != 1) {
					topicpraisenumber(Integer.parseInt(pp.replyid), 3, tag_index);
				}
				} catch (Exception e) {
				}
			}
		});

		repaly_contex.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Tapping the reply text aims the input area at this reply's author, under this
				// reply's id, and carries the current address.
				replylayout.setReplyTopic(null, pp.tuserid, pp.tusername,
						pp.replyid, mStrLocation,tag_index);

			}
		});
		final TextView more_replay_replay_ll = (TextView) view
				.findViewById(R.id.more_replay_replay_ll);
		if (!TextUtils.isEmpty(pp.replyNum)) {
			more_replay_replay_ll.setText("更多" + pp.replyNum + "条评论...");
		}
		// The more-replies link starts hidden and is shown only below when the reply has at least
		// one sub-reply.
		more_replay_replay_ll.setVisibility(View.GONE);
		// 跳到更多评论
		more_replay_replay_ll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the full sub-reply list with the topic id and the reply-permission value.
				Bundle bundle = new Bundle();
				bundle.putString("titleid", pp.titleid);
				bundle.putString("replyid", pp.replyid);
				bundle.putString("replyname", pp.tusername);
				bundle.putString("topicid", mtoipcid);
				bundle.putString("tuserid", pp.tuserid);
				bundle.putString("isreply", mIsreply);
				IntentUtil.gotoActivity(context, MoreReplyActivity.class,
						bundle);

			}
		});
		// Only the first sub-reply is rendered inline; the rest are reached through the
		// more-replies link.
		if (pp.result != null) {
			if (pp.result.size() >= 1) {
				more_replay_replay_ll.setVisibility(View.VISIBLE);
			} else {
				more_replay_replay_ll.setVisibility(View.GONE);
			}

			ViewGroup replayreplay_ll = (ViewGroup) view
					.findViewById(R.id.repaly_repaly_rl);
			if (pp.result.size() > 0) {
				ReplayResult pr = pp.result.get(0);
				add_a_new_reply_reply(replayreplay_ll,pp.replyid,tag_index,pr);
			}
		}

		// The Integer tag lets createReply and topicpraisenumber find this row with
		// findViewWithTag on the same index.
		view.setTag(Integer.valueOf(m_reply_index_tag));
		if (isDoReply) {
			m_replay_ll.addView(view,0);
		}else{
			m_replay_ll.addView(view);
		}
	}

	void add_a_new_reply_reply(final ViewGroup replayreplay_ll,final String relpid,final int viewindex,final ReplayResult pr) {
		View view_rep = LayoutInflater.from(context).inflate(
				R.layout.fragment_group_topic_replay_replay_item, null);
		TextView item_context = (TextView) view_rep
				.findViewById(R.id.item_context);
		// Lays out the text as "name:  content   time". For name "Li" and content "ok", temp1 is
		// "Li:  " (5 characters) and temp2 is "ok   " (5), so the grey, 0.8-size time span starts
		// at 10.
		String temp1 =pr.husername+":  ";
		String temp2 = pr.replycontent+"   ";
		String temp3 = pr.replytime;
		String strtemp = temp1+temp2+temp3;
		SpannableString sp = new SpannableString(strtemp);
		// The name with its colon is coloured orange from 0 to temp1.length().
		sp.setSpan( new ForegroundColorSpan(Color.rgb(225, 162, 23)),0,temp1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		sp.setSpan( new ForegroundColorSpan(Color.rgb(192, 192, 192)),temp1.length()+temp2.length(),strtemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		sp.setSpan( new RelativeSizeSpan(0.8f), temp1.length()+temp2.length(), strtemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		item_context.setText(sp);
		// Tapping a sub-reply aims the input at its author but keeps the parent reply id, so the
		// new reply joins the same thread.
		view_rep.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				   replylayout.setReplyTopic(
					null,pr.huserid, pr.husername,
							relpid,mStrLocation,viewindex);
				
			}
		});
		// Sub-reply rows are tagged with their own reply id, not with the parent's index.
		view_rep.setTag(pr.replyid);
		replayreplay_ll.addView(view_rep);
	}
	/**
	 * 回复话题
	 */
	public void requestreplayroot(String piurl, String position,
			String content) {
		// Posts a top-level reply to the topic. A picture path, if given, is sent as compressed
		// base64 image data. On status 200 the returned reply is inserted at the top of the list,
		// whatever the more-comments state.
		showLoadingDialog("正在提交，请稍后");
		CreateReply request = new CreateReply();
		request.token = mApplication.get_token();
		if (!TextUtils.isEmpty(piurl)) {
			request.imgdata = ImageUtils.bitmapToBase64Compass(piurl);
		}else{
			request.imgdata = "";
		}
		request.address = position;
		// If the ids do not parse, those fields keep their defaults and the request is still sent.
		try {
			request.tuserid = Integer
					.parseInt(mApplication.get_userId());
			request.titleid = Integer.parseInt(mtoipcid);
		}catch (Exception e){}
		request.content = content;
		String requestString = gson.toJson(request);
		MyHttpUtils.post(getApplicationContext(),
				"http://app.example/api.php?r=topic/createreply", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context,
									"请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								ResponseTopicReply common = gson.fromJson(result,ResponseTopicReply.class);
								if (common.status == 200) {
									if (more_comment.getText().toString()
											.equals(getResources()
													.getString(
															R.string.view_more_commnet))) {
										ToastUtil.showShort(getApplicationContext(),
												"回复成功!");
										replylayout.hiddenCommentAreaAndInputMethod();
										add_a_new_reply(common.result,true);

									}else{
										ToastUtil.showShort(getApplicationContext(),
												"回复成功!");
										replylayout.hiddenCommentAreaAndInputMethod();
										add_a_new_reply(common.result,true);
									}
								} else {
									ToastUtil.showShort(context,
											"请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context,
										"请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}

	// 回复人
	public void createReply(String tuserid, String content,final String replyid, String address,final int viewtag) {
		// Posts a reply to a reply: tuserid is the user being answered, huserid the current user,
		// and replyid the parent thread. On success the sub-reply is appended under the row found
		// by viewtag.
		showLoadingDialog("正在提交，请稍后");
		CreateReply request = new CreateReply();
		request.token = mApplication.get_token();
		try {
			request.titleid = Integer.parseInt(mtoipcid);
			request.tuserid = Integer.parseInt(tuserid);
			request.huserid = Integer.parseInt(mApplication.get_userId());
			request.replyid = Integer.parseInt(replyid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.content = content;
		// Replies to replies never carry an image.
		request.imgdata = "";
		request.address = address;
		String requestString = gson.toJson(request);
		MyHttpUtils.post(context,
				"http://app.example/api.php?r=topic/createreply", requestString,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context,
									"请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								ResponseTopicReplyReply common = gson.fromJson(
										result,
										ResponseTopicReplyReply.class);
								if (common.status == 200) {
									ToastUtil.showShort(getApplicationContext(),
											"回复成功!");
									replylayout.hiddenCommentAreaAndInputMethod();
									// If that row is gone, for example after a re-sort, the reply
									// is still sent but nothing is drawn.
									View view = m_replay_ll.findViewWithTag(viewtag);
									if (view!=null) {
										ReplayResult pp = common.result;
										TextView moreview  = (TextView) view.findViewById(R.id.more_replay_replay_ll);
										moreview.setVisibility(View.VISIBLE);
										ViewGroup replayreplay_ll = (ViewGroup) view
												.findViewById(R.id.repaly_repaly_rl);
										add_a_new_reply_reply(replayreplay_ll,replyid,viewtag,pp);
									}
								} else {
									ToastUtil.showShort(context,
											"请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context,
										"请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}
	private void mShowLoadingView(){
		// The spinner is delayed by 1.5 seconds and only shown if isRequestNull is still true
		// then, so quick loads never flash it.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(isRequestNull){
					showLoadingView();
				}
			}
		}, 1500);
	}

	public void requestData(String titleid) {
		// Loads the post detail from the topic endpoint for mode 0 or the show endpoint for mode
		// 1. A null result retries, a status-200 result is stored and rendered, and other results
		// only show a toast.
		mShowLoadingView();
		if (mType == 0) {
			RequestParams param = new RequestParams();
			// The token and user id are added only when the application object exists; the topic
			// query also sends the community id.
			if (mApplication != null) {
				param.addQueryStringParameter("token",
						mApplication.get_token());
				param.addQueryStringParameter("userid",
						mApplication.get_userId());
			}
			param.addQueryStringParameter("titleid", titleid);
			param.addQueryStringParameter("orderby", more_reply_order_by+ "");
			param.addQueryStringParameter("communityid", this.mCommunityid + "");
			MyHttpUtils.get(context, "http://app.example/api.php?r=topic/seltopicbyid",
					param, new MyHttpUtils.RequestCallback() {

						@Override
						public void success(String result) {

							Log.v("aaaaa","grouptopicdetail= " +result);
							if (result == null) {
								// 请求失败时每秒重试，第5次失败后显示加载失败
								isRequestNull = true;
								// Callbacks are removed before posting, so only one retry is ever
								// pending. Results 1 to 4 schedule another try a second later; the
								// fifth cancels it and shows the failure view.
								handler.removeCallbacks(runnable);
								handler.postDelayed(runnable, 1000);
								nullTimes++;
								if(nullTimes == 5){
									handler.removeCallbacks(runnable);
									showLoadFail();
								}
							} else {
								dismissLoadingView();
								try {
									isRequestNull = false;
									nullTimes = 0;
									LogUtil.i(context, result);
									ResponseGroupTopicDetail response = gson
											.fromJson(
													result,
													ResponseGroupTopicDetail.class);
									if (response.status == 200) {
										isloadsucc = true;
										m_response = response;
										// isTouPiao is only ever set to true here, never back to
										// false.
										if (!TextUtils
												.isEmpty(response.topic.voteid)) {
											isTouPiao = true;
										}
										// isreply "0" turns off replying in the input area; any
										// other value turns it on.
										mIsreply = response.topic.isreply;
										if (response.topic.isreply
												.equals("0")) {
											replylayout
													.setMisReply(false);
										} else {
											replylayout
													.setMisReply(true);
										}
										initItem();
									} else {
										// A non-200 status goes through checkToken before the
										// toast.
										response.checkToken(getActivity());
										ToastUtil.showShort(context,
												"请求失败，请重试");
									}

								} catch (Exception e) {
									LogUtil.d(e.toString());
									ToastUtil.showShort(context,
											"请求失败，请重试");
								}
							}
						}
					});
			
		} else if (mType == 1) {
			// The show query sends no community id and does not read isreply, so the reply
			// permission is left as it was.
			RequestParams param = new RequestParams();
			param.addQueryStringParameter("token", mApplication.get_token());
			param.addQueryStringParameter("titleid", titleid);
			param.addQueryStringParameter("userid", mApplication.get_userId());
			param.addQueryStringParameter("orderby", more_reply_order_by + "");
			MyHttpUtils.get(context, "http://app.example/api.php?r=topic/selshowbyid",
					param, new MyHttpUtils.RequestCallback() {

						@Override
						public void success(String result) {
							Log.v("aaaaa","GroupTopicDetail_"+result);
							dismissLoadingView();
							if (result == null) {
								isRequestNull = true;
								handler.removeCallbacks(runnable);
								handler.postDelayed(runnable, 1000);
								nullTimes++;
								if(nullTimes == 5){
									handler.removeCallbacks(runnable);
									showLoadFail();
								}
								// Returns after scheduling a retry, so a null result never reaches
								// parsing.
								return;
							}
							dismissLoadingView();
							try {
								isRequestNull = false;
								nullTimes = 0;
								LogUtil.i(context, result);
								ResponseGroupTopicDetail response = gson
										.fromJson(result,
												ResponseGroupTopicDetail.class);
								if (response.status == 200) {
									isloadsucc = true;
									m_response = response;
									initItem();
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							} catch (Exception e) {
								LogUtil.d(e.toString());
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					});
		}

	}

	/**
	 * 更多评论
	 */
	public void request_more_reply(String titleid, int pageNun) {
		// Fetches one further page of top-level replies, with replyid "0" and the current sort
		// order.
		RequestParams param = new RequestParams();

		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("pagenum", pageNun + "");
		param.addQueryStringParameter("titleid", titleid);
		param.addQueryStringParameter("replyid", "0");
		param.addQueryStringParameter("userid", mApplication.get_userId());

		param.addQueryStringParameter("orderby", more_reply_order_by + "");

		MyHttpUtils.get(context, "http://app.example/api.php?r=topic/selreply", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingView();
						if (result != null) {
							try {

								LogUtil.i(context, result);
								ResponseGroupTopicDetail response = gson
										.fromJson(
												result,
												ResponseGroupTopicDetail.class);
								if (response.status == 200) {
									

									// An empty page switches the control to the "no more" text,
									// which stops further requests from its click handler.
									if (response.reply.size() == 0) {
										ToastUtil.showShort(context,
												R.string.no_data);
										more_comment
												.setText(R.string.no_more_commnet);
									} else {
										// Rows are appended in order, then the page advances: the
										// first tap asks for page 2, the next for page 3.
										add_new_replly(response);
										// 页数＋1
										more_index += 1;
									}
								} else {
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
							}
						}
					}
				});
	}
	/**
	 * 点赞
	 */
	public void topicpraisenumber(int topicid, final int prisetype,final int tagindex) {
		// Sends a praise: prisetype 1 praises the topic and 3 praises the reply whose row carries
		// tagindex. On success it updates the stored flag or the row's icon and count.
		showLoadingDialog("正在请求，请稍后");
		Topicpraisen request = new Topicpraisen();
		request.token = mApplication.get_token();
		request.topicid = topicid;
		request.prisetype = prisetype;
		try {
			request.userid = Integer.parseInt(mApplication.get_userId());
		}
		catch (Exception e){}
		String requestString = gson.toJson(request);
		MyHttpUtils.post(getApplicationContext(),
				"http://app.example/api/web/index.php?r=topic/topicpraisenumber", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context,
									"请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								if (common.status == 200) {
									ToastUtil.showShort(getApplicationContext(),
											"点赞成功!");
									if (prisetype==1) {
										m_response.topic.topicIspraise = 1;
										m_topic_zan.setBackgroundResource(R.drawable.topic_zan_ok);
										m_topic_zan.refreshDrawableState();
									}else if(prisetype==3){
										try {
											View v = m_replay_ll
													.findViewWithTag(tagindex);
											if (v != null) {

												ImageView reply_zan = (ImageView) v
														.findViewById(R.id.reply_zan);
												if (reply_zan!=null) {
													reply_zan.setBackgroundResource(R.drawable.topic_zan_ok);
													reply_zan.refreshDrawableState();
													reply_zan.setEnabled(false);
												}

												TextView zan_ni_y = (TextView) v
														.findViewById(R.id.zan_ni_y);
												if (zan_ni_y!=null) {
													int zancount = Integer.parseInt(zan_ni_y.getText().toString());
													zan_ni_y.setText(""+(zancount+1));
												}

										}  
										} catch (Exception e) {
										}
									}
								} else {
									ToastUtil.showShort(context,
											"请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context,
										"请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}
	/**
	 * 点踩
	 */
	public void topicstepnumber(int topicid, int steptype) {
		// Sends a step on the topic. On success, topicIsstep is set so that a second tap only
		// shows a toast.
		showLoadingDialog("正在请求，请稍后");
		Topicstepnumber request = new Topicstepnumber();
		request.token = mApplication.get_token();
		request.topicid = topicid;
		request.steptype = steptype;
		try {
			request.userid = Integer.parseInt(mApplication.get_userId());
		}
		catch (Exception e){}
		String requestString = gson.toJson(request);
		MyHttpUtils.post(getApplicationContext(),
				"http://app.example/api.php?r=topic/topicstepnumber", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context,
									"请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								if (common.status == 200) {
									ToastUtil.showShort(getApplicationContext(),
											"操作成功!");
									m_response.topic.topicIsstep = 1;

								} else {
									ToastUtil.showShort(context,
											"请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context,
										"请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}

	/**
	 * Adds (flag 1) or removes (any other flag) the topic from favourites; on success the stored
	 * flag and the icon are set to match.
	 */
	public void usercollectiontopic(int topicid, final int flag) {
		showLoadingDialog("正在请求，请稍后");
		TopicFav request = new TopicFav();
		request.token = mApplication.get_token();
		try {
			request.userid = Integer.parseInt(mApplication.get_userId());
		}catch (Exception e){}
		request.titleid = topicid;
		request.flag = flag;
		String requestString = gson.toJson(request);
		MyHttpUtils.post(getApplicationContext(),
				"http://app.example/api.php?r=user/usercollectiontopic", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context,
									"请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								if (common.status == 200) {
									if (flag==1) {
										ToastUtil.showShort(getApplicationContext(),
												"收藏成功!");
										m_response.topic.topicIscollection = 1;
										m_topic_fav
												.setBackgroundResource(R.drawable.topic_fav_ok);
										m_topic_fav.refreshDrawableState();
									}else {
										ToastUtil.showShort(getApplicationContext(),
												"取消收藏成功!");
										m_response.topic.topicIscollection = 0;
										m_topic_fav
												.setBackgroundResource(R.drawable.topic_fav);
										m_topic_fav.refreshDrawableState();
									}
								} else {
									ToastUtil.showShort(context,
											"请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context,
										"请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}
	/**
	 * 投票
	 */
	public void clickvote(int voteid,ArrayList<String> options) {
		// Submits the chosen poll option ids. The parsing of a non-null result waits 5 seconds and
		// the loading dialog stays up until then.
		showLoadingDialog("正在请求，请稍后");
		ClickVote request = new ClickVote();
		request.token = mApplication.get_token();
		request.voteid = voteid;
		request.optionsid = options;
		try {
			request.userid = Integer.parseInt(mApplication.get_userId());
		}catch (Exception e){}
		String requestString = gson.toJson(request);
		MyHttpUtils.post(getApplicationContext(),
				"http://app.example/api.php?r=topic/clicktovote", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(final String result) {
						if (result == null) {
							dismissLoadingDialog();
							ToastUtil.showShort(context,
									"请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									dismissLoadingDialog();
									try {
										ResponseCommon common = gson.fromJson(result,
												ResponseCommon.class);
										if (common.status == 200) {
											ToastUtil.showShort(getApplicationContext(),
													"投票成功!");
											// This event reaches this activity too, which clears
											// and reloads the post so the poll shows the new
											// counts and the locked state.
											EventBus.getDefault().post(new Event.CrateTopicSuccEvent(mCommunityid));
										} else {
											ToastUtil.showShort(context,
													"请求失败，请重试");
										}
									} catch (JsonSyntaxException e) {
										ToastUtil.showShort(context,
												"请求失败，请重试");
										e.printStackTrace();
									}
								}
							}, 5000);

						}
					}
				});
	}

	/**
	 * 隐藏输入法
	 */
	protected void hideSoftInputFromWindow() {
		// Does nothing when no view has focus.
		if (getCurrentFocus() != null)
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Tracks only the calls made through showInputMethod and hideInputMethod, not keyboard changes
	 * made elsewhere.
	 */
	private boolean isInputMethodShown = false;

	/**
	 * 显示输入法
	 */
	public void showInputMethod(View focusView) {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(focusView, 0);
		// The flag is set whether or not the system actually shows the keyboard.
		isInputMethodShown = true;
	}

	/**
	 * 判断是否显示软键盘
	 */
	public boolean isInputMethodShown() {
		return isInputMethodShown;
	}

	/**
	 * 隐藏输入法
	 */
	public void hideInputMethod() {
		// The flag is cleared only when the window has a token to hide the keyboard from.
		View view = getWindow().peekDecorView();
		if (view != null && view.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			isInputMethodShown = false;
		}
	}

	/**
	 * Request codes that onActivityResult uses to tell gallery results from camera results.
	 */
	private final int REQUEST_CODE_PICK_IMAGE = 44;
	private final int REQUEST_CODE_CAPTURE_CAMEIA = 46;
	/**
	 * Shared output file for camera captures; onActivityResult reads it back.
	 */
	private File tmpCameraFile = null;

	/**
	 * 拍照获取图片
	 */
	public void getImageFromCamera() {
		// The camera is launched only when external storage is mounted. Every capture writes the
		// same file in the external cache dir, replacing the previous one.
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			Intent getImageByCamera = new Intent(
					"android.media.action.IMAGE_CAPTURE");
			tmpCameraFile = new File(getExternalCacheDir(),
					"tmpCommentPic.jpg");
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(tmpCameraFile));
            getImageByCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(getImageByCamera, REQUEST_CODE_CAPTURE_CAMEIA);
		}
	}

	/**
	 * 从相册中获取图片
	 */
	public void getImageFromAlbum() {
		// The picked image's URI comes back in onActivityResult under REQUEST_CODE_PICK_IMAGE.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
	}
	/**
	 * Turns a gallery or camera result into a scaled bitmap for the comment input; results that
	 * are not RESULT_OK are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 600:

			break;
		case REQUEST_CODE_PICK_IMAGE:
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				// The gallery URI is resolved to a file path through the media DATA column, and
				// the first row holds the path.
				String[] proj = { MediaStore.Images.Media.DATA };
				Cursor actualimagecursor = managedQuery(uri, proj, null, null,
						null);
				int actual_image_column_index = actualimagecursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				actualimagecursor.moveToFirst();
				String img_path = actualimagecursor
						.getString(actual_image_column_index);
				LogUtil.e("评论列表 相册结果路径! " + img_path);
				// Decoded with the input area's picture width and height, and both the bitmap and
				// the path are handed over so the path can later be encoded for upload.
				Bitmap bitmap = ImageUtils.decodeFile(img_path,
						replylayout.getPicWidth(),
						replylayout.getPicHeight());
				replylayout.setCommitPic(bitmap, img_path);
			}
			break;
		case REQUEST_CODE_CAPTURE_CAMEIA:
			if (resultCode == RESULT_OK) {
				// tmpCameraFile is null only if no capture was started from this instance.
				if (tmpCameraFile != null) {
					LogUtil.e("评论列表 拍照结果路径! "
							+ tmpCameraFile.getAbsolutePath() + "\nsize:"
							+ replylayout.getPicWidth() + ","
							+ replylayout.getPicHeight());

					Bitmap bitmap =null;
					bitmap = ImageUtils.decodeFile(tmpCameraFile.getAbsolutePath(), replylayout.getPicWidth(), replylayout.getPicHeight());
					replylayout.setCommitPic(bitmap,
                            tmpCameraFile.getAbsolutePath());
				} else {
					LogUtil.e("评论列表 拍照没有得到文件!");
				}
			}
		}
	}
	/**
	 * Bound by xUtils to the title and return views; the title case does nothing.
	 */
	@OnClick({R.id.tv_title, R.id.tv_leftReturn})
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.tv_title:

				break;

		}
	}

	@Override
	public void onLoadEmptyViewListener() {
		// The empty view is cleared only when a network is available, and only the loading view is
		// shown; no request is made here.
		if (NetUtils.hasNetwork(context)) {
			emptyView.setVisibility(View.GONE);
			showLoadingView();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	/**
	 * Deletes the post. On success it notifies the list screen and closes this one; a non-200
	 * status shows the server's message.
	 */
	private void requestdeleteTopic(final int tpoicid) {
		showLoadingDialog("正在请求，请稍后");
		Deletetopic request = new Deletetopic();
		request.token = mApplication.get_token();
		request.topicid = tpoicid;

		String requestString = gson.toJson(request);
		MyHttpUtils.post(context,
				"http://app.example/api.php?r=topic/deletetopic", requestString,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context,R.string.net_error);
						} else {
							LogUtil.i(context,result);
							try {
								ResponseCommon common = gson.fromJson(
										result,
										ResponseCommon.class);
								if (common.status == 200) {
									ToastUtil.showShort(getApplicationContext(),
											"删除成功");
									try {
										// A list position in the extras lets the caller remove
										// just that row; otherwise a community-wide refresh event
										// is posted.
										int position = getIntent().getExtras().getInt("position",-1);
										if (position >=0){
											EventBus.getDefault().post(new Event.DeleteTopicSuccEvent(position));
										}else{
											EventBus.getDefault().post(new Event.CrateTopicSuccEvent(mCommunityid));
										}
										GroupTopicDetail_old.this.finish();
									} catch (Exception e) {
									}


								} else {
									ToastUtil.showShort(getApplicationContext(),
											common.message);
								}
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								ToastUtil.showShort(context,R.string.data_error);
							}
						}
					}
				});
	}

	//打开原链接
	private void link(final String url,String productid) {
		// Records a product-link click first, then opens the URL in a viewer only after the server
		// returns status 200.
		LinkProductRequest request = new LinkProductRequest();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		request.communityid = mCommunityid;
		request.productid = productid;
		request.titleid = mtoipcid;
		String requestString = gson.toJson(request);
		MyHttpUtils.post(getApplicationContext(),
				"http://app.example/api.php?r=topic/adddownloadnumber", requestString,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						if (result == null) {
							ToastUtil.showShort(context,
									"连接失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								BaseResponse common = gson.fromJson(result,
										BaseResponse.class);
								if (common.status == 200) {
									//防止 url 前缀写错；
									Intent intent =new Intent(Intent.ACTION_VIEW);
									intent.setAction("android.intent.action.VIEW");
									String tempUrl = url;
									if(!tempUrl.startsWith("http://") && !tempUrl.startsWith("https://")){
										tempUrl = "http://"+tempUrl;
									}
									Uri content_url = Uri.parse(tempUrl);
									intent.setData(content_url);
									startActivity(intent);
									LogUtil.d("beiing open"+tempUrl);

								} else {
									ToastUtil.showShort(context,
											"连接失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context,
										"连接失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}


}
