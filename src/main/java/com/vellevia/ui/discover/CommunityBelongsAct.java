/*
 * Collects a community-ownership declaration either as a person (name and ID number) or as a
 * company (name and business-license image), validates it, posts it on the default EventBus and
 * closes. The radio group switches the title and shows or hides the person section, and initData
 * replays that switch when it pre-fills the form from a serialized "cb" extra. The license image
 * comes from a bottom popup that starts the camera or the gallery. onActivityResult decodes a
 * thumbnail and setCommitPic stores its file path in imgUrl, which commitCompany requires before
 * posting.
 */
package com.vellevia.ui.discover;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.CommunityBelong;
import com.vellevia.util.BaseUtils;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.LogUtil;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnRadioGroupCheckedChange;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 *      社区归属：1是：个人 2是公司
 **/
public class CommunityBelongsAct extends BaseActivity {
	
	@ViewInject(R.id.radioGroup) RadioGroup group ;
	/**
	 * Person-only section; company mode hides it with GONE, while the company fields stay as they
	 * are.
	 */
	@ViewInject(R.id.lyt_person) View lytPerson ;
	
	@ViewInject(R.id.et_name) EditText etPersonName ;
	@ViewInject(R.id.et_idnumber) EditText etPersonId ;
	
	@ViewInject(R.id.et_cname) EditText etCompanyName ;
	@ViewInject(R.id.tv_upload) TextView tv_upload ;
	@ViewInject(R.id.img_upload) ImageView img_upload ;
	
	
	private PopupWindow popPick;// 图片来源选择
	private ListView popPickListView;// 图片选择
	/**
	 * Assigned just before the camera starts and read back in onActivityResult, because the camera
	 * writes to this file instead of returning the image in the result intent.
	 */
	private File tmpCameraFile;// 照相获取到的图片
	/**
	 * Local file path of the license image, set to empty after a failed decode; commitCompany will
	 * not post while it is empty.
	 */
	private String imgUrl ; // 营业执照图片的地址
	/**
	 * Request codes that onActivityResult uses to tell a camera result from an album result.
	 */
	protected final static int REQUEST_CODE_CAPTURE_CAMEIA = 0;/*相机*/
	protected final static int REQUEST_CODE_PICK_IMAGE = 1;/*相册*/
	
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_community_belongs;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		InitPopPick();
	}
	
	/**
	 * Runs on user checks through injection and directly from initData. Any id other than
	 * rb_person is treated as company mode. Only the title and the person section change; it does
	 * not check a radio button itself.
	 */
	@OnRadioGroupCheckedChange(R.id.radioGroup)
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (R.id.rb_person == checkedId) {
			titleView.setTitle("个人认证");
			lytPerson.setVisibility(View.VISIBLE);
		} else {
			titleView.setTitle("公司认证");
			lytPerson.setVisibility(View.GONE);
		}
	}
	
	@OnClick(R.id.commitPerson)
	public void commitPerson(View v){
		// Checks run in order and the first failure shows a toast and keeps the activity open.
		// Only the ID length is checked: a 17-character ID is rejected, while any 15- or
		// 18-character text passes.
		closeHideSoftInput();
		CommunityBelong cb = new CommunityBelong();
		cb.communitybelongs = 1 ;
		cb.name = etPersonName.getText().toString() ;
		cb.idnumber = etPersonId.getText().toString() ;
		if (TextUtils.isEmpty(cb.name)) {
			ToastUtil.showShort(context, "请输入真实姓名");
		} else if (cb.name.length() < 2) {
			ToastUtil.showShort(context, "真实姓名长度小于2");
		} else if (TextUtils.isEmpty(cb.idnumber)) {
			ToastUtil.showShort(context, "请输入身份证号");
		} else if (15 != cb.idnumber.length() && 18 != cb.idnumber.length()) {
			ToastUtil.showShort(context, "身份证号长度不正确");
		} else {
			// The receiver gets the whole bean; finish only runs after a successful post.
			EventBus.getDefault().post(cb);
			finish();
		}
	}
	
	@OnClick(R.id.commitCompany)
	public void commitCompany(View v){
		closeHideSoftInput();
		// A company name needs at least 4 characters, so a 3-character name stops here.
		CommunityBelong cb = new CommunityBelong();
		cb.communitybelongs = 2 ;
		cb.name = etCompanyName.getText().toString() ;
		if (TextUtils.isEmpty(cb.name)) {
			ToastUtil.showShort(context, "请输入公司名称");
		} else if (cb.name.length() < 4) {
			ToastUtil.showShort(context, "真实姓名长度小于4");
		}
		else if (TextUtils.isEmpty(imgUrl)) {
			ToastUtil.showShort(context, "请上传营业执照副本");
		} else {
			// The license travels as a local file path; nothing is uploaded in this class.
			cb.businesslicense = imgUrl ;
			
			EventBus.getDefault().post(cb);
			finish();
		}
	}
	
	@OnClick({R.id.tv_upload,R.id.img_upload})
	public void upload(View v){
		 popPick.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}
	
	/**
	 *    图片来源选择弹窗
	 **/
	private void InitPopPick() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_community_type, null);
		// Fills the whole screen, so the area above the menu acts as a backdrop that the touch
		// listener below turns into a dismiss zone.
		popPick = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,false);
		popPick.setOutsideTouchable(true);
		popPick.setFocusable(true);
		popPick.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x80000000);
		popPick.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			    // A release above the top edge of menu_top_ll closes the popup. Returning true
			    // consumes every touch on the content view.
			    int height = contentView.findViewById(R.id.menu_top_ll).getTop();
			    int y = (int) event.getY();
			    if (event.getAction() == MotionEvent.ACTION_UP) {
			        if (y < height) {
			        	popPick.dismiss();
			        }
			    }
			    return true;
			}
		});
		popPickListView = (ListView) contentView.findViewById(R.id.listView);
		popPickListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Adapter order decides the action: the first entry opens the camera and any other
				// entry opens the album.
				if (position == 0) {
					getImageFromCamera();
				} else {
					getImageFromAlbum();
				}
				popPick.dismiss();
			}
			/**
			 * 从相机获取
			 */
			void getImageFromCamera() {
				String state = Environment.getExternalStorageState();
				// Without mounted external storage nothing starts and the popup simply closes.
				if (state.equals(Environment.MEDIA_MOUNTED)) {
					Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
					// A fixed name in the external cache dir, so each capture overwrites the
					// previous file.
					tmpCameraFile = new File(getExternalCacheDir(), "tmpCommentPic.jpg");
					getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpCameraFile));
					getImageByCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
					startActivityForResult(getImageByCamera, REQUEST_CODE_CAPTURE_CAMEIA);
				}
			}
			/**
			 * 从相册获取
			 */
			void getImageFromAlbum() {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
			}
		});
		popPickListView.setAdapter(new ArrayAdapter<String>(this,R.layout.item_pop_community_type,new String[]{"拍摄","图片"}));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_PICK_IMAGE) {
			if (resultCode == RESULT_OK) {
				// Resolves the returned content URI to a file path through the DATA column; the
				// path, not the URI, becomes imgUrl.
				Uri uri = data.getData();
				String[] proj = { MediaStore.Images.Media.DATA };
				Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
				int actual_image_column_index = actualimagecursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				actualimagecursor.moveToFirst();
				String img_path = actualimagecursor.getString(actual_image_column_index);
				LogUtil.e("相册结果路径! " + img_path);
				// Album images are decoded at 53 by 53 dp, while camera images below use 70 by 53
				// dp.
				Bitmap bitmap = ImageUtils.decodeFile(img_path, BaseUtils.dip(this, 53),BaseUtils.dip(this, 53));
				
				setCommitPic(bitmap, img_path);
			}
		} else if (requestCode == REQUEST_CODE_CAPTURE_CAMEIA) {
			if (resultCode == RESULT_OK) {
				// Also covers the case where the activity was recreated and the field was lost
				// before the result arrived.
				if (tmpCameraFile != null) {
					LogUtil.e("拍照结果路径! "+ tmpCameraFile.getAbsolutePath() 
							+ "\nsize:" + BaseUtils.dip(this, 70)+","+BaseUtils.dip(this, 53)
							);
					Bitmap bitmap = ImageUtils.decodeFile(tmpCameraFile.getAbsolutePath(),
							BaseUtils.dip(this, 70), BaseUtils.dip(this, 53));
					
					setCommitPic(bitmap, tmpCameraFile.getAbsolutePath());
				} else {
					LogUtil.e("拍照没有得到文件!");
				}
			}
		}
	}
	
	/**
	 *      设置显示上传营业执照图片
	 **/
	private void setCommitPic(Bitmap bitmap, String absolutePath) {
		// A failed decode restores the upload prompt and clears imgUrl, so commitCompany rejects
		// the form until a new image is chosen.
		if (bitmap == null) {
			imgUrl = "" ;
			img_upload.setVisibility(View.GONE);
			tv_upload.setVisibility(View.VISIBLE);
		}else{
			img_upload.setImageBitmap(bitmap);
			img_upload.setVisibility(View.VISIBLE);
			tv_upload.setVisibility(View.GONE);
			
			imgUrl = absolutePath;
		}
	}
	
	@Override
	protected void initData() {
		// A missing "cb" entry leaves the form empty with the default layout.
		CommunityBelong cb = (CommunityBelong) getIntent().getExtras().getSerializable("cb");
		if (cb != null) {
			if(1 == cb.communitybelongs){
				etPersonName.setText(cb.name); 
				etPersonId.setText(cb.idnumber);;
				// Called directly so the title and person-section visibility match the stored
				// type. Any type other than 1 falls into the company branch.
				onCheckedChanged(group, R.id.rb_person);
			}else{
				onCheckedChanged(group, R.id.rb_commpany);
				etCompanyName.setText(cb.name);
				// Restoring imgUrl from the stored path lets a company re-commit without choosing
				// the image again.
				if (!TextUtils.isEmpty(cb.businesslicense)) {
					img_upload.setImageBitmap(ImageUtils.decodeFile(cb.businesslicense,BaseUtils.dip(this, 53),BaseUtils.dip(this, 53)));
					img_upload.setVisibility(View.VISIBLE);
					tv_upload.setVisibility(View.GONE);
					imgUrl = cb.businesslicense ;
				}
			}
		}
	}
}
