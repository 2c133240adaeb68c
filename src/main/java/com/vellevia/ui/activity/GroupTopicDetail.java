/*
 * Shows one community topic (mType 0) or show post (mType 1) in a WebView whose page comes from
 * the backend, and builds the share sheet, owner menu, reply sorting and reply posting around it.
 * initView reads the intent extras, builds the page URL from the type, token, user id, topic id,
 * community id and sort order, and loads it. initData then fetches the topic metadata to learn the
 * owner, title and vote flag, and restarts location. The page passes reply targets and image lists
 * through the injected InJavaScriptLocalObj, which stores them in fields; shouldOverrideUrlLoading
 * reads those fields when the page navigates to reply or image URLs. Successful replies and
 * incoming EventBus events reload the WebView, while a successful delete posts an event and
 * finishes the activity.
 */
package com.vellevia.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.bean.MyReplyPermission;
import com.vellevia.request.CreateReply;
import com.vellevia.request.Deletetopic;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupTopicDetail;
import com.vellevia.response.ResponseTopicReply;
import com.vellevia.response.ResponseTopicReplyReply;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.ui.activity.groupmy.GroupMyInfo;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

public class GroupTopicDetail extends BaseMapActivity {
	/**
	 * Used only as the anchor view when the sort menu opens at the bottom of the screen.
	 */
	@ViewInject(R.id.root_view)
	private RelativeLayout root_view;
	private EditText edCommentContent;
	/**
	 * Stays empty until the first location fix arrives; get_addr returns it.
	 */
	public String mStrLocation = "";
	/**
	 * pop is the top-right action menu; popOper is the reply-sort menu opened from pop's sort
	 * entry.
	 */
	private PopupWindow pop, popOper;
	private LayoutInflater layoutInflaterOper;
	/**
	 * Set by the first location fix so that later fixes never overwrite mStrLocation.
	 */
	private boolean hasLocate = false;
	/**
	 * True until the first page finishes, so onPageStarted does not touch isPageLoading during the
	 * initial load.
	 */
	private boolean isInitLoading = true;
	/**
	 * Read by the delayed runnable in mShowLoadingView to decide whether the loading view is still
	 * needed.
	 */
	private boolean isPageLoading = true;
	/**
	 * Shared by both branches of requestData and never reset, so a failed metadata request is
	 * retried at most once per activity instance.
	 */
	private boolean hasRetried = false;
	private Handler handler = new Handler();
	private View contentView;

	/**
	 * Taken from the intent and passed on unchanged to EditTopic and EditTouPiao.
	 */
	int TAG = 0;
	String commentText = null;
	/**
	 * Goes into every orderby parameter: 0 at start, 3 for time order, 1 for certified users only,
	 * 2 for reply count.
	 */
	private int more_reply_order_by = 0;
	private Dialog dlgDelete = null;
	private Dialog dlgedit = null;
	private String image = "";
	private String name = "";
	private String content = "";
	private String type1;
	private String mtoipcid;
	private String ownerid;
	private boolean isTouPiao;
	private int mCommunityid;
	private String mCommunityName;
	/**
	 * Decides the page and metadata URLs, the title suffix, and whether edit and delete are
	 * offered (hidden when 1).
	 */
	private int mType = 0;
	private WebView webView;
	private String mainUrl;
	private TopicReplayActivity replylayout;
	/**
	 * The reply target. getResult overwrites these fields only with non-empty values, so each
	 * keeps its last value until the page sends a new one.
	 */
	private String treplyid;
	private String tuserid;
	private String tusername;
	/**
	 * getImageMessage fills this with the image URLs joined by '&'.
	 */
	private String imageUrl;  //图片地址
    /**
     * Decimal string giving the 1-based index of the tapped image.
     */
    private String position1;  //图片位置
 	/**
 	 * Set from the replypermission response; a value of 1 blocks the reply.
 	 */
 	private int isreplay;    //是否有回复权限
 	private String mTitle;

	@Override
	protected int setContentViewResId() {
		// Asks the base class to register this activity for events, which the onEventMainThread
		// handlers below rely on.
		setRegisterEvent(true);
		return R.layout.activity_group_topic_detail;
	}

	@Override
	protected void initView() {
		super.initView();
		addLeftReturnMenu();
		edCommentContent = (EditText) findViewById(R.id.ed_comment_content);
		replylayout = (TopicReplayActivity) findViewById(R.id.lay_comment);
		// Arms a delayed check before the page is requested, so quick loads never flash the
		// loading view.
		mShowLoadingView();
		content = getIntent().getStringExtra("content");
		name = getIntent().getStringExtra("name");
		image = getIntent().getStringExtra("image");
		// Requires the intent to carry extras, because getExtras() returns null when there are
		// none.
		mtoipcid = getIntent().getExtras().getString("toipcid");
		TAG = getIntent().getExtras().getInt("TAG");
		isTouPiao = getIntent().getExtras().getBoolean("isTouPiao");
		ownerid = getIntent().getExtras().getString("ownerid");
		mType = getIntent().getExtras().getInt("mtype");
		mCommunityid = getIntent().getExtras().getInt("communityid");
		type1 = getIntent().getStringExtra("type");
		mCommunityName = getIntent().getExtras().getString("communityName");
		// Keeps the title from reading "null" when no community name was passed.
		if (mCommunityName == null) {
			mCommunityName = "";
		}
		if (mType == 1) 
		{
			titleView.setTitle(mCommunityName + "社团" + "   " + "秀场");
		} else {
			titleView.setTitle(mCommunityName + "社团" + "   " + "话题");
		}
		// Clears any right-side views first, so that only the share and menu icons added next
		// remain.
		titleView.getLayRight().removeAllViewsInLayout();
		titleView
				.addRightDrawableMenu(context, R.drawable.ic_share, 27, 20,
						onShareClickListener);
		titleView.addRightDrawableMenu(context, R.drawable.ic_right, 20, 20,
				onMenuClickListener);
		contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_pop_detail, null);
		// A non-null background together with outside-touchable and focusable lets a tap outside
		// or the back key dismiss the popup.
		pop = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, false);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		initPop();
		
		webView = (WebView) findViewById(R.id.web_topicdetail);
		// One class is exposed under four names; each page script can call any of its methods, and
		// every instance writes the same activity fields.
		webView.addJavascriptInterface(new InJavaScriptLocalObj(), "reply");
		webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickHead");
		webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickLink");
		webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickImage");
		WebSettings set = webView.getSettings();
		set.setJavaScriptEnabled(true);
		// GBK is used only for pages that declare no charset.
		set.setDefaultTextEncodingName("GBK"); // 设置字符编码
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// Example: topic id "12" in community 5 with no sort chosen gives
		// site/insidepages&token=…&titleid=12&userid=…&communityid=5&orderby=0.
		if (mType == 0) {
				mainUrl = "https://app.example/api.php?r="
						+ "site/insidepages&token="
						+ mApplication.get_token()
						+ "&titleid="
						+ mtoipcid
						+ "&userid="
						+ mApplication.get_userId()
						+ "&communityid="
						+ mCommunityid + "&orderby="
						+ more_reply_order_by;
		} else {
			mainUrl = "https://app.example/api.php?r="
					+ "site/showinsidepages&token="
					+ mApplication.get_token()
					+ "&communityid="
					+ mCommunityid
					+ "&titleid="+ mtoipcid+ "&userid="
					+ mApplication.get_userId() + "&orderby=" + more_reply_order_by;
		}
     	webView.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Navigations after the first one mark the page as loading again; the flag is
				// cleared in onPageFinished.
				if(!isInitLoading){
        		  isPageLoading = true;}
				super.onPageStarted(view, url, favicon);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				// If this runs within 1500 ms of mShowLoadingView, the delayed runnable sees false
				// and never shows the loading view.
				isInitLoading = false;
				isPageLoading = false;
				dismissLoadingView();
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				Log.v("ccccc", "url = " + url);
				// A replyto link opens GroupTopicReply with the target captured earlier by
				// getResult, so the page must call getResult before it navigates here.
				if (url.startsWith("http://app.example/api.php?r="
						+ "site/replyto")) {
					 Bundle bundle = new Bundle();
					 bundle.putString("replyurl", url);
					 bundle.putString("toipcid", mtoipcid);
		    		 bundle.putString("tusername", tusername);
		    		 bundle.putString("treplyid", treplyid);
		    		 bundle.putString("tuserid", tuserid);
		    		 bundle.putInt("communityid", mCommunityid);
		    		 bundle.putString("communituname", mCommunityName);
	                 System.out.println("话题信息为："+mtoipcid+"  "+tusername+"  "+treplyid+"  "+tuserid);
	                 IntentUtil.gotoActivity(context, GroupTopicReply.class, bundle);
				} else if (!url.contains("http://app.example/head/") && !url.contains("http://app.example/link/"))
				{
				    // The image list comes from the imageUrl and position1 fields, which the page
				    // must set through getImageMessage beforehand.
				    if(url.contains("http://app.example/image/"))  //显示图片
				    {
				    	System.out.println("位置为："+position1);
                        int i=0;
                        ArrayList<String> list=new ArrayList<String>();
				        String[] str = imageUrl.split("&");    //分割字符串
				        for(i=0;i<str.length;i++)
				        {
				        	if(str[i].startsWith("http://app.examplehttp"))
				        	{
				        		  str[i] = str[i].replace("http://app.examplehttp", "http");
				        	}
				        	list.add(str[i]);
				        	
				        }
				        // position1 must hold a decimal string. It is treated as 1-based: with
				        // three images and position "2", the browser opens at page 1.
				        int postion = Integer.parseInt(position1);
				        // With a single image the browser always opens at page 0, whatever
				        // position was sent.
				        if(list.size() == 1)    //只有一张图片
						{  
       					   Bundle bundle=new Bundle();
					       bundle.putSerializable("imagelist", list);
					       bundle.putInt("initpage",0);
					       IntentUtil.gotoActivity(context, BrowseImageActivity.class, bundle);	
						}
						else
						{
       					   Bundle bundle=new Bundle();
					       bundle.putSerializable("imagelist", list);
					       bundle.putInt("initpage", postion-1);
					       IntentUtil.gotoActivity(context, BrowseImageActivity.class, bundle);	
						}
                    
				    }
				    else if (url.startsWith("http://app.example/"))
				      {
					   view.loadUrl(url);
				       }
				    else
				      {
					   try {
						   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						   startActivity(intent);
					   } catch (ActivityNotFoundException e) {
						   e.printStackTrace();
					   }
				       }
				}
					
				// Returning true means the WebView never navigates by itself; every branch above
				// chooses what to do.
				return true;
			}
		});
		webView.loadUrl(mainUrl);

		commentText = edCommentContent.getText().toString();
		edCommentContent.setText(commentText);
	}

	/**
	 * Waits 1500 ms and shows the loading view only if no page has finished loading by then.
	 */
	private void mShowLoadingView()
	{
		   handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(isPageLoading){
					showLoadingView();	}
				}
			}, 1500);
	}
	@Override
	protected void initData() {
		requestData(mtoipcid);
		// Stopping before starting restarts location updates, whose result arrives in
		// onEventMainThread(BDLocation).
		mApplication.stopLocation();
		mApplication.startLocation();
	}

	@Override
	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		// Only the first fix is stored; any later fix is ignored.
		if (!hasLocate) {
			hasLocate = true;
			LogUtil.d("sfsdfsd" + location.getAddrStr());
			mStrLocation = location.getAddrStr();
		}
	}
      /**
       * 发布话题成功
       */
	public void onEventMainThread(Event.CrateTopicSuccEvent crateTopicSuccEvent)
	{   
		webView.reload();
	} 
      /**
       * 发布回复成功
       */
	public void onEventMainThread(Event.GroupTopicReplyEvent replyEvent)
	{
		webView.reload();
	}
	/**
	 * Wires the action menu. Delete and edit are hidden here for shows, and for viewers who are
	 * not the owner they are hidden each time the menu opens in onMenuClickListener.
	 */
	private void initPop() {
		
		contentView.findViewById(R.id.fenxiang_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						pop.dismiss();
						
					}
				});
		if(mType==1)
		{	
			contentView.findViewById(R.id.delete_tv).setVisibility(View.GONE);
			contentView.findViewById(R.id.edit_tv).setVisibility(View.GONE);
		}
		contentView.findViewById(R.id.delete_tv).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						 String str="您确定要删除该话题吗？";
						 if(mType == 1)
						 {
							 str = "您确定要删除该秀场吗？";
						 }
						// The delete request is sent only if mtoipcid parses as an int; otherwise
						// the exception is swallowed, and the dialog closes either way.
						dlgDelete = dialogUtils.createSimple(str, true, true)
								.setCancelListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										dlgDelete.dismiss();
									}
								}).setConfirmListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
						    			try {
						    				requestdeleteTopic(Integer.parseInt(mtoipcid));
										} catch (Exception e) {
											
										}
										dlgDelete.dismiss();
									}
								}).show();
						// Runs right after the dialog is shown, so the menu closes while the
						// confirmation stays open.
						pop.dismiss();
					}

				});
		contentView.findViewById(R.id.edit_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(TAG==1)
						{}
						if(mType==1)
						{}
       					// Shows open AddNewShow with type 1. Topics open EditTouPiao when
       					// isTouPiao is set and EditTopic otherwise, and isreturn mirrors that
       					// choice.
       					if(mType==1){
       						 Bundle bundle = new Bundle();
       						 bundle.putInt("communityid", mCommunityid);
     						 bundle.putInt("type", 1);
       						 bundle.putString("topicid", mtoipcid);
       						 IntentUtil.gotoActivity(context, AddNewShow.class, bundle);
       						 dlgedit.dismiss();
       					}
       					else
       					{
       						 Bundle bundle = new Bundle();
       						 bundle.putInt("communityid", mCommunityid);
     						 bundle.putString("topicid", mtoipcid);
     						 bundle.putInt("TAG", TAG);
       						 // isTouPiao starts as the intent extra and is replaced by requestData
       						 // once the topic's options are known.
       						 if(isTouPiao){
       							 bundle.putBoolean("isreturn", true);
       							 IntentUtil.gotoActivity(context, EditTouPiao.class, bundle);
       						 }else{
       							 bundle.putBoolean("isreturn", false);
       							 IntentUtil.gotoActivity(context, EditTopic.class, bundle);
       						 }
       					}
						pop.dismiss();

					}
				});
		// Closes the action menu before opening the sort menu, so both are never shown together.
		contentView.findViewById(R.id.huifupaixu_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						pop.dismiss();
						popOper.showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
					}
				});
		
		contentView.findViewById(R.id.jubao_tv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
					   Bundle bundle = new Bundle();
					   bundle.putString("toipcid", mtoipcid);
					   IntentUtil.gotoActivity(context, TopicJubao.class, bundle);
					   pop.dismiss();
							
					}
				});

		// The sort popup is built once here, after the action popup, and reused on every open.
		InitOperaMenu();
	}

	

	private void InitOperaMenu() {

		// Inflates the three-line sort popup; the local contentView hides the field of the same
		// name, so only popOper keeps this view.
		layoutInflaterOper = LayoutInflater.from(context);

		View contentView = layoutInflaterOper.inflate(
				R.layout.layout_pop_3_line, null);

		popOper = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, false);

		popOper.setBackgroundDrawable(new BitmapDrawable());
		popOper.setOutsideTouchable(true);
		popOper.setFocusable(true);

		// A tap on the popup's root area closes it without changing the sort.
		contentView.findViewById(R.id.root).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						popOper.dismiss();
					}
				});

		TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
		TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
		TextView tv_3 = (TextView) contentView.findViewById(R.id.tv_3);

		tv_1.setText("按时间排序");
		tv_2.setText("只看认证用户");
		tv_3.setText("按回复数排序");

		

		// Each option shows the loading view, stores its order code and reloads the page through
		// setReplySort. Any exception is swallowed, and the menu closes either way.
		tv_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                try {
                	showLoadingView();
                	more_reply_order_by = 3;
	                setReplySort();
				} catch (Exception e) {
				}
				popOper.dismiss();
			}
		});
		tv_2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showLoadingView();
					more_reply_order_by = 1;
	                setReplySort();
				} catch (Exception e) {
				}
                
				popOper.dismiss();
			}
		});
		tv_3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					 showLoadingView();
					 more_reply_order_by = 2;
		             setReplySort();
				} catch (Exception e) {
				}
               
				popOper.dismiss();
			}
		});

	}

	/**
	 * Limits the share panel to the WEIXIN, WEIXIN_CIRCLE, SINA and QQ targets, opens it, and then
	 * sets the content for each target.
	 */
	public OnClickListener onShareClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
            mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ); 
            mController.openShare(GroupTopicDetail.this, false);
			
			String shareContent = content;

			QQShareContent qqShareContent = new QQShareContent();
			qqShareContent.setShareContent(shareContent);
			qqShareContent.setTitle(name+"- 圈聚");
			qqShareContent.setTargetUrl("http://app.example/api.php?r=site/sharetopic&titleid=" +mtoipcid); 
			// Needs a non-null "image" extra; an empty value falls back to the launcher icon.
			if (image.equals("")) {
				qqShareContent.setShareMedia(new UMImage(getActivity(),R.drawable.ic_launcher));
			} else {
				qqShareContent.setShareMedia(new UMImage(getActivity(),image));
			}
			mController.setShareMedia(qqShareContent);
			
			
			// 设置微信好友分享内容
			WeiXinShareContent weixinContent = new WeiXinShareContent();
			weixinContent.setShareContent(shareContent);
			weixinContent.setTitle(name+"- 圈聚");
			weixinContent.setTargetUrl("http://app.example/api.php?r=site/sharetopic&titleid=" +mtoipcid); 
			
			if (image.equals("")) {
				weixinContent.setShareMedia(new UMImage(getActivity(),R.drawable.ic_launcher));
			} else {
				weixinContent.setShareMedia(new UMImage(getActivity(),image));
			}

			mController.setShareMedia(weixinContent);

			

			// 设置朋友圈分享的内容
			CircleShareContent circleMedia = new CircleShareContent();
			circleMedia.setShareContent(shareContent);
			circleMedia.setTitle(name+"- 圈聚");
			circleMedia.setTargetUrl("http://app.example/api.php?r=site/sharetopic&titleid=" +mtoipcid); 
			
			if (image.equals("")) {
				circleMedia.setShareMedia(new UMImage(getActivity(),R.drawable.ic_launcher));
			} else {
				circleMedia.setShareMedia(new UMImage(getActivity(),image));
			}

			mController.setShareMedia(circleMedia);
			
			SinaShareContent sinaShareContent = new SinaShareContent();   
			String shareContent1;
			// For type "0" the name is added in brackets. Text longer than 100 characters is cut
			// to 75 characters for type "0" and 90 otherwise, then given "...". Example: 120
			// characters with type "0" and name "N" become "【N】" plus 75 characters plus "...".
			// Text of exactly 100 characters stays whole.
			if(type1.equals("0"))
    		{
        	   if (content.length() > 100) {
        		shareContent1 = "【"+name+"】"+ content.substring(0, 75) + "...";
       	      } else {
       		   shareContent1 = "【"+name+"】"+ content;
      	      }
        	
    		}
    		else
    		{
    		  if (content.length() > 100) {
              shareContent1 = content.substring(0, 90) + "...";
    	      } else {
    		  shareContent1 = content;
    	      }
    		}
			// The Sina text also carries an app tag and, after a CRLF, the share URL, because the
			// post body carries the link itself.
			sinaShareContent.setShareContent( shareContent1 + "@圈聚app "
					+ "\r\n" +"http://app.example/api.php" + "?r=site/sharetopic&titleid=" +mtoipcid);
			sinaShareContent.setTitle(name+"- 圈聚");
			sinaShareContent.setTargetUrl("http://app.example/api.php"
					+ "?r=site/sharetopic&titleid=" +mtoipcid);

	        if (image.equals("")) {
	        	sinaShareContent.setShareMedia(new UMImage(getActivity(),R.drawable.ic_launcher));
	        } else {	
	        	sinaShareContent.setShareMedia(new UMImage(getActivity(),image));

				
			}

			mController.setShareMedia(sinaShareContent);

		}
	};

	/**
	 * Toggles the action menu. For anyone but the owner, delete, edit and their dividers are
	 * hidden before it opens. If ownerid is still null, the exception is swallowed and the menu
	 * does not open.
	 */
	public OnClickListener onMenuClickListener = new OnClickListener() {

		public void onClick(View view) {

			if (pop.isShowing()) {
				pop.dismiss();
			} else {
				try {
					if (!ownerid.equals(mApplication.get_userId())) 
					{
						pop.getContentView().findViewById(R.id.delete_tv)
								.setVisibility(View.GONE);
						pop.getContentView().findViewById(R.id.delete_div)
								.setVisibility(View.GONE);
						pop.getContentView().findViewById(R.id.edit_tv)
								.setVisibility(View.GONE);
						pop.getContentView().findViewById(R.id.edit_div)
								.setVisibility(View.GONE);
					}
					pop.showAsDropDown(view);
				} catch (Exception e) {
				}

			}
		}
	};

	/**
	 * Records only what the helpers below last requested; it does not query the real keyboard
	 * state.
	 */
	private boolean isInputMethodShown = false;

	public void showInputMethod(View focusView) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
		isInputMethodShown = true;
	}

	

	public boolean isInputMethodShown() {
		return isInputMethodShown;
	}

	public void hideInputMethod() {
		// peekDecorView returns null before the window exists; then nothing happens and the flag
		// stays as it was.
		View view = getWindow().peekDecorView();
		if (view != null && view.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			isInputMethodShown = false;
		}
	}

	/**
	 * Works only while external storage is mounted. The camera writes to a fixed file in the
	 * external cache dir, which each capture overwrites and onActivityResult reads back.
	 */
	public void getImageFromCamera() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			Intent getImageByCamera = new Intent(
					"android.media.action.IMAGE_CAPTURE");
			tmpCameraFile = new File(this.getExternalCacheDir(),
					"tmpCommentPic.jpg");
			getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpCameraFile));
			getImageByCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
			startActivityForResult(getImageByCamera, REQUEST_CODE_CAPTURE_CAMEIA);
		}
	}

	public void getImageFromAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");// 相片类型
		startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
	}

	/**
	 * Request codes that let onActivityResult tell gallery results from camera results.
	 */
	private final int REQUEST_CODE_PICK_IMAGE = 44;
	private final int REQUEST_CODE_CAPTURE_CAMEIA = 46;
	private File tmpCameraFile = null;
	
	public String get_addr()
	{
		return mStrLocation;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results with request code 600 take no action here.
		if(requestCode==600){
			
		}else
		if (requestCode == REQUEST_CODE_PICK_IMAGE) {
			if (resultCode == RESULT_OK) {
				// 得到图片的全路径
				Uri uri = data.getData();
				// 将全路径解析为绝对路径
				String[] proj = { MediaStore.Images.Media.DATA };
				Cursor actualimagecursor = managedQuery(uri, proj, null, null,
						null);
				int actual_image_column_index = actualimagecursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				actualimagecursor.moveToFirst();
				String img_path = actualimagecursor
						.getString(actual_image_column_index);
				LogUtil.e("评论列表 相册结果路径! " + img_path);
				
				Bitmap bitmap = ImageUtils.decodeFile(img_path,
						replylayout.getPicWidth(), replylayout.getPicHeight());
				replylayout.setCommitPic(bitmap, img_path);
			}

		} else if (requestCode == REQUEST_CODE_CAPTURE_CAMEIA) {
			if (resultCode == RESULT_OK) {
				// Decodes the file the camera wrote to; without a file only an error is logged.
				if ((tmpCameraFile != null)) {
					LogUtil.e("评论列表 拍照结果路径! " + tmpCameraFile.getAbsolutePath() + "\n" +
							  "size:" + replylayout.getPicWidth() + "," + replylayout.getPicHeight());
					Bitmap bitmap = ImageUtils
							.decodeFile(tmpCameraFile.getAbsolutePath(),
									replylayout.getPicWidth(),
									replylayout.getPicHeight());
					replylayout.setCommitPic(bitmap,
							tmpCameraFile.getAbsolutePath());

				} else {
					LogUtil.e("评论列表 拍照没有得到文件!");
				}
			}
		}
	}
	
	/**
	 * Posts a top-level reply in two steps. It first GETs replypermission; on status 200 with
	 * isreplay other than 1 it builds a CreateReply and POSTs it to createreply. piurl is a local
	 * image path (empty means no image) and position is the address text.
	 */
	public void requestreplayroot(final String piurl,final String position,final String content)
	{   
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token",
				MyApplication.getApplication().get_token());
		param.addQueryStringParameter("userid",
				MyApplication.getApplication().get_userId());
		param.addQueryStringParameter("topicid", mtoipcid);

		MyHttpUtils.get(context, "https://app.example/api.php?r="
				+ "topic/replypermission", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						if (result != null) {
							MyReplyPermission myReply = gson
									.fromJson(result, MyReplyPermission.class);
							if (myReply.status == 200) {
								isreplay = myReply.isreplay;
								
								System.out.println("回复权限："+result.toString());
								if(isreplay==1)
								{
									ToastUtil.showShort(context, "没有回复权限");
								
								}else
			  					{
									CreateReply request006 = new CreateReply();
									request006.token = mApplication.get_token();
						    		if (!TextUtils.isEmpty(piurl)) 
						    		{
										// Converts the image at the local path to Base64 and puts
										// it in the request body.
										request006.imgdata = ImageUtils.bitmapToBase64Compass(piurl);//图片
									} else 
									{
										request006.imgdata = "";
									}
						    		request006.address = position;
						    		try {
						    			// Both parses share one try block, so if the first one
						    			// fails the second is skipped.
						    			request006.tuserid = Integer.parseInt(mApplication.get_userId());
						    			request006.titleid = Integer.parseInt(mtoipcid);
									} catch (Exception e) {
										
									}
						    		request006.content = content;
						    		String requestString = gson.toJson(request006);
									MyHttpUtils.post(
											getApplicationContext(),
											"https://app.example/api.php?r="
													+ "topic/createreply",
											requestString,
											new MyHttpUtils.RequestCallback() {

												@Override
												public void success(String result) {
													if (result == null) {
														ToastUtil.showShort(
																context,
																"请求失败，请重试");
													} else {
														LogUtil.i(context,
																result);
														try {
															ResponseTopicReply common = gson
																	.fromJson(
																			result,
																			ResponseTopicReply.class);
															// On success the comment area and keyboard close and
															// the page reloads, so the new reply appears.
															if (common.status == 200) {
																ToastUtil.showShort(
																		getApplicationContext(),
																		"回复成功!");
       															replylayout.hiddenCommentAreaAndInputMethod();
       															webView.reload();

																
																
															} else {
																ToastUtil.showShort(
																		context,
																		"请求失败，请重试");
			
															}
														} catch (JsonSyntaxException e) {
															ToastUtil.showShort(
																	context,
																	"请求失败，请重试");
															e.printStackTrace();
														}
													}

												}
												
											});
			  					}
								
							}
				
						}

					}
				});
	}

	 /**
	  * Replies to an existing reply: tuserid is the target user, huserid is the current user, and
	  * no image is sent. The parses run in order, so the first bad value leaves the later fields
	  * unset while the request is still posted.
	  */
	 public void createReply(final String tuserid,final String content,final String replyid,final String address)
	 {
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
    		request.imgdata = "";//图片
    		request.address = address;
    		String requestString = gson.toJson(request);
			MyHttpUtils.post(
					context,
					"https://app.example/api.php?r="
							+ "topic/createreply",
					requestString,
					new MyHttpUtils.RequestCallback()
					{
						@Override
						public void success(String result) {
							if (result == null) {
								ToastUtil.showShort(context, "请求失败，请重试");
							} else {
								LogUtil.i(context, result);
								try {
									ResponseTopicReplyReply common = gson.fromJson(result, ResponseTopicReplyReply.class);
									if (common.status == 200) 
									{
										ToastUtil.showShort(getApplicationContext(), "回复成功!");
    									replylayout.hiddenCommentAreaAndInputMethod();
    			        			    webView.reload();

									} else {
										ToastUtil.showShort(context, "请求失败，请重试");
	
									}
								} catch (JsonSyntaxException e) {
									ToastUtil.showShort(context,"请求失败，请重试");
									e.printStackTrace();
								}
							}

						}

					});

	 }
	 
     
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isCallProcess = false;
		// Back first leaves reply mode if it is open; only otherwise does the default key handling
		// run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && replylayout.isReplyShow()) {
			replylayout.cancelReplyMode();
			isCallProcess = true;
		}else{
			isCallProcess = super.onKeyDown(keyCode, event);
		}
		return isCallProcess;
	}

	/**
	 * 删除话题
	 * */
	private void requestdeleteTopic(int tpoicid) {
		// On status 200 it posts DeleteTopicSuccEvent with the caller's list position when one is
		// given (0 or more), or else a CrateTopicSuccEvent for the community; then it finishes.
		// Other statuses show the server message.
		Deletetopic request = new Deletetopic();
		request.token = mApplication.get_token();
		request.topicid = tpoicid;
		MyHttpUtils.post(context, "https://app.example/api.php?r="
				+ "topic/deletetopic", gson
				.toJson(request), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if (result == null) {
					ToastUtil.showShort(context, R.string.net_error);
				} else {
					LogUtil.i(context, result);
					try {
						ResponseCommon common = gson.fromJson(result,
								ResponseCommon.class);
						if (common.status == 200) {
							ToastUtil.showShort(
									getApplicationContext(),
									"删除成功");
					    	try {
					    		int position = getIntent().getExtras().getInt("position", -1);
					    		if(position >= 0)
					    		{
					    			EventBus.getDefault().post(new Event.DeleteTopicSuccEvent(position));
					    		}else
					    		{
					    			EventBus.getDefault().post(new Event.CrateTopicSuccEvent(mCommunityid));
					    		}
					    		finish();
							} catch (Exception e) {
							}

						} else {
							ToastUtil.showShort(getApplicationContext(),
									common.message);
						}
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						ToastUtil.showShort(context, R.string.data_error);
					}
				}

			}
		});
	}
	
	/**
	 * 回复排序 网页重新获取数据	
	 */
	private void setReplySort()
	{
		// Same page as mainUrl but with one parameter order for both types. Example: mType 1 with
		// reply-count sort gives site/showinsidepages…&orderby=2.
		String url = "https://app.example/api.php?r="
		+ (mType == 1 ? "site/showinsidepages" : "site/insidepages") + "&token=" + mApplication.get_token()
		+ "&titleid=" + mtoipcid + "&userid="
		+ mApplication.get_userId() + "&communityid="
		+ mCommunityid + "&orderby="
		+ more_reply_order_by;
		webView.loadUrl(url);
	}

	private void requestData(final String titleid)
	{
		
		// Topics use seltopicbyid with communityid; shows use selshowbyid without it. Both treat a
		// null result as failure and retry once through hasRetried.
		if(mType == 0)
		{
			RequestParams param = new RequestParams();
			if (mApplication != null) {
				param.addQueryStringParameter("token",
						mApplication.get_token());
				param.addQueryStringParameter("userid",
						mApplication.get_userId());
			}

			param.addQueryStringParameter("titleid", titleid);
			param.addQueryStringParameter("orderby", more_reply_order_by+"");
			param.addQueryStringParameter("communityid",
					mCommunityid + "");
			MyHttpUtils.get(context, "https://app.example/api.php?r="
					+ "topic/seltopicbyid", param,
					new MyHttpUtils.RequestCallback() {
						@Override
						public void success(String result) {
							Log.v("aaaaa", "grouptopicdetail= " + result);
							if (result == null) {//请求失败重新请求一次
								if (!hasRetried) {
									hasRetried = true;
									requestData(titleid);
								}
							} else {
								try {
									ResponseGroupTopicDetail response = gson.fromJson(result,ResponseGroupTopicDetail.class);
									if (response.status == 200) {
										ownerid = response.topic.userid;
										mTitle = response.topic.title;
										// Any poll options mark the topic as a vote, which sends
										// edit to EditTouPiao instead of EditTopic.
										isTouPiao = response.topic.options.size() > 0;
										// Replaces the title set in initView with the community
										// name returned by the server.
										titleView.setTitle(response.topic.communityName + "社团" + "   " + "话题");
									} else {
										// Non-200 responses go to checkToken for session handling;
										// parse errors are swallowed.
										response.checkToken(GroupTopicDetail.this);
									}
								} catch (Exception err) {

								}
							}

						}
					});
			
		}else if(mType == 1)
		{
			RequestParams param = new RequestParams();
			param.addQueryStringParameter("token", mApplication.get_token());
			param.addQueryStringParameter("titleid", titleid);
			param.addQueryStringParameter("userid", mApplication.get_userId());
			param.addQueryStringParameter("orderby", more_reply_order_by + "");
			MyHttpUtils.get(context, "https://app.example/api.php?r="
					+ "topic/selshowbyid", param, new MyHttpUtils.RequestCallback() {
						@Override
						public void success(String result) {
							Log.v("aaaaa", "GroupTopicDetail_" + result);
							if (result == null) {//请求失败重新请求一次
								if (!hasRetried) {
									hasRetried = true;
									requestData(titleid);
								}
							} else {
								try {
									    ResponseGroupTopicDetail response = gson.fromJson(result,ResponseGroupTopicDetail.class);
										if (response.status == 200) {
											ownerid = response.topic.userid;
											titleView.setTitle(response.topic.communityName + "社团" + "   " + "秀场");
										} else {
											response.checkToken(GroupTopicDetail.this);
										}
									} catch (Exception err) {
									}
								
							}
							
							
						}
					});
		}
	}
	
	/**
	 * 点击back键返回
	 */
	@Override
	public void onBackPressed() {
		// When the intent carries the push flag, back opens HomeActivity and finishes with a slide
		// animation instead of simply closing this screen.
		if (getIntent().getBooleanExtra("is_from_jpush", false)) {
			Intent intent = new Intent(context, HomeActivity.class);
			startActivity(intent);
			finish();
	  		overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
		}else
		{
		    super.onBackPressed();
		 
		}
	}
		
	@Override
	protected void onPause() {
		super.onPause();
		// Keeps the WebView in step with the activity's pause and resume.
		webView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the WebView after the base class has done its own teardown.
		webView.destroy();
	}
		
		/**
		 * Bridge methods called from page script. They run on a WebView background thread, store
		 * values in activity fields that shouldOverrideUrlLoading reads later on the UI thread,
		 * and open screens for avatar and link taps.
		 */
		final class InJavaScriptLocalObj {
    		
    		@JavascriptInterface
    		public void getResult(String replyid,String username,String userid)
    		{
    			// Empty arguments are skipped, so a partial call keeps the earlier values.
    			if(!TextUtils.isEmpty(replyid))
    			{
    				treplyid = replyid;
    			} 
    			if(!TextUtils.isEmpty(username))
    			{
    				tusername = username;
    			} 
    			if(!TextUtils.isEmpty(userid))
    			{
    				tuserid = userid;
    			} 
    		}
    		
    		@JavascriptInterface
    		public void getImageMessage(String url,String disorder)
    		{   		
    			// Both values are kept only when non-empty, so the last image set the page sent
    			// stays in place.
    			if(!TextUtils.isEmpty(url))
    			{
    				imageUrl = url;
    			} 
    			if(!TextUtils.isEmpty(disorder))
    			{
    				position1 = disorder;
    			} 		
    		}

    		@JavascriptInterface
    		public void getHeadMessage(String userid,String username,String flag)
    		{
       		
    		// Tapping your own avatar opens GroupMyInfo for this community as creator; any other
    		// user opens UserInfoAct, with the page's flag passed on.
    		if (mApplication.get_userId().equals(userid)) {
					Bundle bundle = new Bundle();
					bundle.putInt("communityid", mCommunityid);
					bundle.putString("communituname", mCommunityName);
					bundle.putInt("isCreate", 1);
					IntentUtil.gotoActivity(context, GroupMyInfo.class, bundle);
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("friendid", userid);
					bundle.putString("friendname", username);
					bundle.putString("flag", flag);
					IntentUtil.gotoActivity(context, UserInfoAct.class, bundle);
				}
    		}
    		
    		@JavascriptInterface
	    		public void getShowLink(String linkUrl)
	    		{
	   		
    			Log.v("ccccc", "linkUrl = " + linkUrl);
    			Intent intent= new Intent(Intent.ACTION_VIEW);  
	            intent.setAction("android.intent.action.VIEW");
	            if(!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://"))
	            	linkUrl = "http://" + linkUrl;
				Uri uri = Uri.parse(linkUrl);  
				intent.setData(uri);  
				startActivity(intent); 
				// The reload is posted because WebView methods must run on the UI thread, while
				// this bridge method does not.
				webView.post(new Runnable() {
					@Override
					public void run() {
						webView.reload();
					}
				});
    		}
    	}
	
}
