/*
 * Shows a list of image URLs as a swipeable full-screen pager and lets the user save any of them
 * to external storage. initView builds the shared ImageLoader, the display options, the pager with
 * an empty list and the page-number listener; initData then fills that list from the launching
 * Intent, so it relies on initView having run first. Each page loads its image through the same
 * loader and options. A tap closes the activity, and a long press opens a dialog whose button
 * passes that page's URL to savePic.
 */
package com.vellevia.ui.activity.browseimage;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.TouchImageView;
import com.vellevia.view.deleteconversation.SavePicDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BrowseImageActivity extends BaseActivity {
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private ViewPager vp_browse;
	/**
	 * The adapter reads this list directly, so any change to it needs notifyDataSetChanged before
	 * the pager sees it.
	 */
	private ArrayList<String> imageList;
	private ImageListAdapter adapter;
	private TextView currentPage;
	private TextView totalPage;
	
	@Override
	protected int setContentViewResId() {		
		return R.layout.activity_browseimage;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void initView() {
		addLeftReturnMenu();
		
		imageLoader=ImageLoader.getInstance();
		// Sets up the singleton with a default configuration before any displayImage or loadImage
		// call below uses it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		
		// These options are shared by page display and savePic, so both go through the same memory
		// and disk cache settings.
		options = new DisplayImageOptions.Builder()
		.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
				.displayer(new SimpleBitmapDisplayer())
				.build();
		
		vp_browse=(ViewPager) findViewById(R.id.vp_browse);
		currentPage=(TextView) findViewById(R.id.browse_current);
		totalPage=(TextView) findViewById(R.id.browse_total);
		vp_browse.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Pager positions are 0-based, so position 0 shows "1".
				currentPage.setText(String.valueOf(position+1));
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		// The adapter is attached while the list is still empty, so getCount returns 0 until
		// initData fills it.
		imageList=new ArrayList<String>();
		adapter=new ImageListAdapter();
		vp_browse.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		imageList.clear();
		// Expects the extras to hold an "imagelist" entry that is an ArrayList of URL strings. The
		// cast is unchecked.
		imageList.addAll((ArrayList<String>)getIntent().getExtras().getSerializable("imagelist"));
		// The pager must learn the new count here, before setCurrentItem below, or that call has
		// no pages to move to.
		adapter.notifyDataSetChanged();
		
		boolean isFromChat=getIntent().getExtras().getBoolean("isFromChat",false);
		if(isFromChat){//从聊天过来时，隐藏显示页数的layout
			findViewById(R.id.ll_showpages).setVisibility(View.GONE);			
		}else{
			// getInt falls back to 0 when the key is absent. For example, initpage 2 with 5 images
			// shows "3" of "5" and opens on the third page.
			int initPage=getIntent().getExtras().getInt("initpage");
			totalPage.setText(imageList.size()+"");
			currentPage.setText(String.valueOf(initPage+1));
			vp_browse.setCurrentItem(initPage);
		}
	}

	/**
	 * 保存图片
	 * 
	 * @param imageUrl 图片链接
	 */
	private void savePic(final String imageUrl) {
		// picName keeps its leading "/", so appending it to the folder gives a full path, e.g.
		// ".../a/b.jpg" becomes "/VelleVia/b.jpg". A URL with no "/" makes substring(-1) throw.
		final String picName=imageUrl.substring(imageUrl.lastIndexOf("/"));
		final String file=Environment.getExternalStorageDirectory()+"/VelleVia";
		final String fileStr=file+picName;
		final File fileTo=new File(file);
		final File saveFile=new File(fileStr);
		
		imageLoader.loadImage(imageUrl, options, new ImageLoadingListener() {			
			@Override
			public void onLoadingStarted(String imageUri, View view) {				
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				ToastUtil.showShort(context, "保存失败");
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// Removes an earlier copy so that saving the same URL again overwrites it.
				if(saveFile.exists())
					saveFile.delete();
				
				FileOutputStream out = null;
				try {
					if(!fileTo.exists()){
						fileTo.mkdirs();
					}
					saveFile.createNewFile();
					out = new FileOutputStream(saveFile);
					// Always writes PNG data whatever the URL's extension; PNG is lossless, so the
					// quality value has no effect.
					loadedImage.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.flush();
				} catch (Exception e) {
					e.printStackTrace();
					// Deletes any partly written file so that no partial image is left behind.
					saveFile.delete();
					ToastUtil.showShort(context, "保存失败");
					// The finally block still closes the stream after this return.
					return;
				}finally{
					if(out!=null){
						try {
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				
				// The success toast depends only on the file existing here; a write error shows
				// the failure toast above instead.
				if(saveFile.exists()){
					ToastUtil.showShort(context, "保存成功");
				}
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				ToastUtil.showShort(context, "保存失败");
			}
		});
	}
	
	/**
	 * 图片viewpage的适配器
	 * 
	 */
	public class ImageListAdapter extends PagerAdapter{
		@Override
		public int getCount() {
			return imageList.size();
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is the view itself, as returned by instantiateItem.
			return view==object;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// A new view is built each time a page is instantiated; destroyItem removes pages the
			// pager drops.
			TouchImageView childView = new TouchImageView(context);
			imageLoader.displayImage(imageList.get(position), childView, options);
			
			childView.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			childView.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					final SavePicDialog savePicDialog=new SavePicDialog(BrowseImageActivity.this);
					savePicDialog.show();
					savePicDialog.savePicOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// position is captured when the page is built, so the dialog saves the
							// URL of the page that was long-pressed.
							savePic(imageList.get(position));
							savePicDialog.dismiss();
						}
					});
					// Returning true consumes the long press, so the tap listener's finish() does
					// not also fire.
					return true;
				}
			});
			
			container.addView(childView);
			return childView;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
	}
}
