/*
 * Displays one community's showcase topics as swipeable pages, fetching them from the server one
 * page number at a time. onCreate binds the views and calls initre, which calls initdata; its
 * callback appends the parsed entries to showlist and calls setupView, which builds a page for
 * each entry not yet shown. The page listener installed by setupView calls initdata again with the
 * next pagenum when the user reaches the last built page, so showlist, pagenum and pageCount are
 * shared across these calls. Each page can toggle a praise through initzan, open its product link
 * through getShowLink, or open the topic detail screen.
 */
package com.vellevia.ui.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.showadapter;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Show;
import com.vellevia.request.Topicpraisen;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import info.smemo.android.widget.CircleBitmapDisplayer;
import info.smemo.android.widget.DefinedScrollView;

import java.util.ArrayList;
import java.util.List;

/** 社团达人秀首页

 * */
public class GroupShowactivitys extends FragmentActivity {
    /**
     * Replaced by each parsed server response; only its entry list is copied into showlist.
     */
    private Show show;
    private showadapter showadapter;
    Typeface tf,ef;
    public    MyApplication mApplication;
    private TextView down,showname,showname1,meaage,btn1,btn2,titledownloadnumber;
    private LinearLayout.LayoutParams param;
    private DefinedScrollView scrollView;
    private LinearLayout mLinearLayout;
    /**
     * pagenum is the server page to request next, starting at 1; pageCount is how many showlist
     * entries already have a page, so setupView builds only the entries after it.
     */
    private int pagenum=1,pageCount=0;

    private LayoutInflater inflater;
    View addview;
    Gson gson;
    DisplayImageOptions options;
    private LinearLayout link;
    private LinearLayout layout_notate;
    private ImageView showiamge,leable,back;
    String communityName;
    private BitmapUtils bitmapUtils;
    List<Show.ShowEntity> showlist;
    private int mCommunityid;
    public FrameLayout loadingView;
    RelativeLayout relativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_show1);

        relativeLayout=(RelativeLayout) findViewById(R.id.nodata);
        loadingView = (FrameLayout) findViewById(R.id.loadingView); //加载
        back=(ImageView) findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created before initre because initre ends with initdata, whose callback appends to this
        // list.
        showlist=new ArrayList<Show.ShowEntity>();
        initre();
    }

    /**
     * The visibility checks make repeated calls harmless, e.g. when both the null-result branch
     * and the normal path would hide it.
     */
    public void dismissLoadingView() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showLoadingView() {
        if (loadingView != null && loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 初始化控件
     */
    int screenHeight,width;
    /**
     * Requires the launching intent to carry extras, because getExtras() is dereferenced directly
     * for "communityName" and "communityid". initdata runs last because its request needs
     * mCommunityid.
     */
    private void initre() {
        image();
        AssetManager mgr=getAssets();//得到AssetManager
         // 根据路径得到Typeface
       tf=Typeface.createFromAsset(mgr, "fonts/hkk.TTF");
       ef=Typeface.createFromAsset(mgr, "fonts/dq.otf");
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        width = getWindowManager().getDefaultDisplay().getWidth();
        mApplication= (MyApplication) getApplication();
        communityName=getIntent().getExtras().getString("communityName");
        bitmapUtils = new BitmapUtils(this);
        mCommunityid=getIntent().getExtras().getInt("communityid");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int labelSize = (int) dm.scaledDensity;
        show=new Show();
        initdata();

    }

    /**
     * Images using these options come out circular, and the launcher icon is shown for an empty or
     * failed URI.
     */
    private void image() {
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_launcher) // resource or drawable
                .showImageOnFail(R.drawable.ic_launcher) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    int i;
    /**
     * Builds pages for the index range [old pageCount, showlist.size()). For example, a first
     * response of 10 entries builds indexes 0 to 9 and sets pageCount to 10. A second response of
     * 10 more builds indexes 10 to 19 and sets pageCount to 20.
     */
    private void setupView() {
          scrollView = (DefinedScrollView) findViewById(R.id.definedview);
          scrollView.setVisibility(View.VISIBLE);
          i=pageCount;
          pageCount=showlist.size();
          while(i<pageCount){
              param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              inflater = getLayoutInflater();
              // Each entry gets a freshly inflated layout, and initview rebinds the shared widget
              // fields to it, so the setText calls below change only this newest page.
              addview = inflater.inflate(R.layout.activity_main_two, null);

              initview(addview);

              mLinearLayout = new LinearLayout(this);
              mLinearLayout.addView(addview, param);
              scrollView.addView(mLinearLayout);

              // Each recognized label overwrites the same text view and icon, so when several
              // labels match, the last one in the list wins. Unrecognized labels leave the
              // layout's defaults.
              if(showlist.get(i).getLableName().size()>0){
                  for (int k = 0; k < showlist.get(i).getLableName().size(); k++) {

                      switch (showlist.get(i).getLableName().get(k)){
                          case "游戏":
                              showname.setText("游戏");
                              leable.setImageResource(R.drawable.youxi);
                              break;
                          case "视频":
                              showname.setText("视频");
                              leable.setImageResource(R.drawable.shipin);
                              break;
                          case "文学":
                              showname.setText("文学");
                              leable.setImageResource(R.drawable.wenxue);
                              break;
                          default:
                              break;

                      }
                  }

              }

              bitmapUtils.display(showiamge, showlist.get(i).getTopicImg());
              btn2.setText(showlist.get(i).getTitlereply());
              btn1.setText(showlist.get(i).getTitlescan());
              showname1.setText(showlist.get(i).getTitle());
              showname1.setTypeface(tf);
              meaage.setText(showlist.get(i).getTopiccontent());
              meaage.setTypeface(ef);
                  // Kept in a final local so the praise listener updates this page's counter, not
                  // whichever page the shared fields point to later.
                  final TextView titlePraiseNum=(TextView) addview.findViewById(R.id.titlePraiseNum);
                  titlePraiseNum.setText(showlist.get(i).getTitlePraiseNum());
              titledownloadnumber.setText(showlist.get(i).getTitledownloadnumber()+"人已下载");
              List<String> participants=new ArrayList<String>();
              participants = showlist.get(i).getParticipants();

              final ImageView zhanle=(ImageView) addview.findViewById(R.id.zanle);
              // The index is stored in the tag because the field i keeps advancing; the listener
              // reads it back to find its own entry.
              zhanle.setTag(i);
              if(showlist.get(i).getTopicIspraise()==1){
                  zhanle.setImageResource(R.drawable.goods);
              }else {
                  zhanle.setImageResource(R.drawable.good);
              }

              zhanle.setOnClickListener(new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Toggles the praise on the entry and updates it in place. The count string
                      // must parse as an int. For example, with a count of "5" and no praise yet,
                      // the view shows 6, initzan sends type 1, and the entry becomes praised with
                      // "6". The next tap then reads that state and sends type 2 with "5". The
                      // screen changes before the request is sent.
                      int n = Integer.parseInt(showlist.get((Integer) zhanle.getTag()).getTitlePraiseNum());
                      if (showlist.get((Integer) zhanle.getTag()).getTopicIspraise() == 1) {
                          zhanle.setImageResource(R.drawable.good);
                          titlePraiseNum.setText(n - 1 + "");
                          initzan(showlist.get((Integer) zhanle.getTag()).getTitleid(),2);
                          showlist.get((Integer) zhanle.getTag()).setTopicIspraise(0);
                          showlist.get((Integer) zhanle.getTag()).setTitlePraiseNum(n-1+"");
                      } else {
                          zhanle.setImageResource(R.drawable.goods);
                          titlePraiseNum.setText(n + 1 + "");
                          initzan(showlist.get((Integer) zhanle.getTag()).getTitleid(),1);
                          showlist.get((Integer) zhanle.getTag()).setTopicIspraise(1);
                          showlist.get((Integer) zhanle.getTag()).setTitlePraiseNum(n+1+"");
                      }

                  }
               });
          // Final so the link and detail listeners below keep this entry after i moves on.
          final  Show.ShowEntity comm = showlist.get(i);

              //产品实体
            List<Show.ShowEntity.ProductResultEntity> productResult = comm.getProductResult();
          // The link gets a listener only when there is at least one product, and only the first
          // product's name and URL are used.
          if (productResult.size()>0){
              down.setText(productResult.get(0).getProductName());
              down.setTypeface(tf);

              link.setOnClickListener(new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // A new WebView is built on each click solely to be passed into getShowLink,
                      // which reloads it after launching the browser intent.
                      WebView webView = new WebView(GroupShowactivitys.this);
                      getShowLink(comm.getProductResult().get(0).getProductUrl(),webView);
                  }
              });
          }


              // The whole page and its image both open GroupTopicDetail with the same bundle. It
              // carries the topic id under the "toipcid" key, mtype 1, the community name and id,
              // the image, the title, a share text built from the community name and title, and
              // type "1".
              addview.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View arg0) {
                      Bundle bl=new Bundle();
                      bl.putString("toipcid", comm.getTitleid());
                      bl.putInt("mtype", 1);
                      bl.putString("communityName",communityName);
                      bl.putInt("communityid", mCommunityid);
                      bl.putString("image", comm.getTopicImg());
                      bl.putString("name",  comm.getTitle());
                      String content = "#干货推荐#我在【"+communityName+"】社团内找到一个有意思的作品"+comm.getTitle()+",分享给你了，还不快来看看~";
                      bl.putString("content",content);
                      bl.putString("type", "1");
                      IntentUtil.gotoActivity(GroupShowactivitys.this, GroupTopicDetail.class, bl);
                  }
              });

              showiamge.setOnClickListener(new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      Bundle bl=new Bundle();
                      bl.putString("toipcid", comm.getTitleid());
                      bl.putInt("mtype", 1);
                      bl.putString("communityName",communityName);
                      bl.putInt("communityid", mCommunityid);
                      bl.putString("image", comm.getTopicImg());
                      bl.putString("name",  comm.getTitle());
                      String content = "#干货推荐#我在【"+communityName+"】社团内找到一个有意思的作品"+comm.getTitle()+",分享给你了，还不快来看看~";
                      bl.putString("content",content);
                      bl.putString("type", "1");
                      IntentUtil.gotoActivity(GroupShowactivitys.this, GroupTopicDetail.class, bl);
                  }
              });


                  i++;

          }




          // Fires on each page change. Reaching index pageCount - 1, the last built page, asks the
          // server for the next page. For example, with 10 pages built, reaching page 9 increments
          // pagenum to 2 and calls initdata.
          scrollView.setPageListener(new DefinedScrollView.PageListener() {
              @Override
              public void page(int page) {
                SetCurPage(page);
                  if(page==pageCount-1){

                      pagenum=pagenum+1;
                      initdata();
                  }
              }

          });


      }

    private void SetCurPage(int page) {
    }

    /**
     * Points the shared widget fields at the given page's views; setupView calls this before
     * filling them, which is why those fields always refer to the most recently built page.
     */
    private void initview(View addview) {
        showiamge=(ImageView)addview.findViewById(R.id.showtu);
        link=(LinearLayout)addview.findViewById(R.id.link);
        down=(TextView) addview.findViewById(R.id.down);
        showname=(TextView)addview.findViewById(R.id.showname);
        showname1=(TextView)addview.findViewById(R.id.showname1);
        leable=(ImageView)addview.findViewById(R.id.leable) ;
        titledownloadnumber=(TextView)addview.findViewById(R.id.titledownloadnumber) ;
        meaage=(TextView)addview.findViewById(R.id.message);
        btn1=(TextView)addview.findViewById(R.id.liulan);
        btn2=(TextView)addview.findViewById(R.id.kan);

    }
    @JavascriptInterface
    public void getShowLink(String linkUrl, WebView webView){
        Log.v("ccccc", "linkUrl = " + linkUrl);
        Intent intent= new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://")){
            linkUrl = "http://" + linkUrl;
        }
        intent.setData(Uri.parse(linkUrl));
        startActivity(intent);
        webView.reload();
    }

    /**
     * The loading view is shown only for the first page; later pages load without it. The query
     * sends the stored token and user id with the community id and page number.
     */
    private void initdata() {
        if (pagenum==1) {
            showLoadingView();
        }
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
        param.addQueryStringParameter("communityid", mCommunityid+"");
        param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
        param.addQueryStringParameter("pagenum", pagenum+"");
        MyHttpUtils.get(this, "https://app-server.example/api.php?r=topic/showlist", param, new MyHttpUtils.RequestCallback() {
            public void success(String result) {
                // A null result only hides the loading view and changes no paging state, so
                // pagenum stays at the value already requested.
                if (result == null) {
                    dismissLoadingView();
                    return;
                }
                Log.i("eeee",result);
                System.out.println(result);
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int labelSize = (int) dm.scaledDensity;
                int heightPixels=dm.heightPixels;
                gson = new Gson();
                // gson is assigned here and then reused by initzan. Praise buttons exist only
                // after setupView runs below, so gson is always set by the time one is tapped.
                show=gson.fromJson(result, Show.class);
                // An empty or missing list shows the no-data layout only on the first page. On
                // later pages, nothing is appended and no new pages are built.
                if (show.getShow()==null||show.getShow().size()==0){
                    if (pagenum==1){
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    showlist.addAll(show.getShow());
                    setupView();
                }
                dismissLoadingView();
            }
        });
    }

    /**
     * Posts a JSON body with the token, user id, praise type (1 to praise, 2 to withdraw, as
     * passed by the toggle) and topic id. The user id and topic id must parse as ints, or
     * Integer.parseInt throws before any request is sent. The response is ignored because the
     * toggle has already updated the screen and the entry.
     */
    private void initzan(String id,int type) {
        Topicpraisen topicpraisen=new Topicpraisen();
        topicpraisen.token= MyApplication.getApplication().get_token();
        topicpraisen.userid=Integer.parseInt(MyApplication.getApplication().get_userId());
        topicpraisen.prisetype=type;
        topicpraisen.topicid=Integer.parseInt(id);
        String requestString = gson.toJson(topicpraisen);
        MyHttpUtils.post(this, "https://app-server.example/api.php?r=topic/topicpraisenumber", requestString, new MyHttpUtils.RequestCallback() {
            public void success(String result) {

            }
        });
    }
}
