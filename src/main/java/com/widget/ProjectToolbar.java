/*
 * Builds the same toolbar as ProjectNewToolbar from the toolbar_base layout and reads the same
 * ProjectToolbar attributes. The layout gives it a title, a back button and a right-hand image and
 * text. init() writes the attribute values into the views found by initView(), and the button mode
 * selects the visible buttons. Back closes the Activity, while the image and text both report to
 * OnRightClickListener. Changing the mode through its setter runs init() again.
 */
package com.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;

public class ProjectToolbar extends RelativeLayout implements View.OnClickListener {
	private TextView toolbarTitle; // 标题
	private ImageView toolbarImage; // 右侧图片按钮
	private TextView toolbarText; // 右侧文字按钮
	/**
	 * A single callback for both right-hand buttons, invoked with the view that was clicked.
	 */
	private OnRightClickListener onRightClickListener;

	public ImageView getToolbarBack() {
		return toolbarBack;
	}

	public ImageView getToolbarImage() {
		return toolbarImage;
	}

	public TextView getToolbarText() {
		return toolbarText;
	}

	public void setToolbarText(TextView toolbarText) {
		// Replaces the reference only; the new view gets no click listener from this toolbar,
		// though init() will still set its visibility.
		this.toolbarText = toolbarText;
	}

	public void setToolbarImage(ImageView toolbarImage) {
		this.toolbarImage = toolbarImage;
	}

	private ImageView toolbarBack; // 返回按钮
	private View mToolbar;

	public ProjectToolbar(Context context) {
		this(context, null);
	}

	public ProjectToolbar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProjectToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The inflated toolbar_base views become children of this toolbar.
		mToolbar = View.inflate(context, R.layout.toolbar_base, this);

		// View lookups must happen first because init() uses the looked-up views.
		initView();

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProjectToolbar);

		// styleable indices: title, image, text, button mode
		toolbar_title = attributes.getString(0);
		toolbar_image = attributes.getDrawable(1);
		toolbar_text = attributes.getString(2);
		toolbar_button_mode = attributes.getInteger(3, 0);
		attributes.recycle();

		init();
	}

	private void initView() {
		toolbarBack = (ImageView) mToolbar.findViewById(R.id.toolbar_back);
		toolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
		toolbarImage = (ImageView) mToolbar.findViewById(R.id.toolbar_image);
		toolbarText = (TextView) mToolbar.findViewById(R.id.toolbar_text);

		toolbarBack.setOnClickListener(this);
		toolbarText.setOnClickListener(this);
		toolbarImage.setOnClickListener(this);
	}

	private void init() {
		// Null attributes are skipped, so the layout's own text and image stay in place.
		if (toolbar_title != null) {
			toolbarTitle.setText(toolbar_title);
		}

		if (toolbar_image != null) {
			toolbarImage.setImageDrawable(toolbar_image);
		}

		if (toolbar_text != null) {
			toolbarText.setText(toolbar_text);
		}

		// Modes 0–5 each give a fixed combination of back, text and image visibility; values
		// outside that range change nothing.
		switch (toolbar_button_mode) {
		case 0:
			toolbarBack.setVisibility(View.GONE);
			toolbarImage.setVisibility(View.GONE);
			toolbarText.setVisibility(View.GONE);
			break;
		case 1:
			toolbarBack.setVisibility(View.VISIBLE);
			toolbarImage.setVisibility(View.GONE);
			toolbarText.setVisibility(View.GONE);
			break;
		case 2:
			toolbarBack.setVisibility(View.GONE);
			toolbarImage.setVisibility(View.GONE);
			toolbarText.setVisibility(View.VISIBLE);
			break;
		case 3:
			toolbarBack.setVisibility(View.GONE);
			toolbarImage.setVisibility(View.VISIBLE);
			toolbarText.setVisibility(View.GONE);
			break;
		case 4:
			toolbarBack.setVisibility(View.VISIBLE);
			toolbarImage.setVisibility(View.GONE);
			toolbarText.setVisibility(View.VISIBLE);
			break;
		case 5:
			toolbarBack.setVisibility(View.VISIBLE);
			toolbarImage.setVisibility(View.VISIBLE);
			toolbarText.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toolbar_back:
			((Activity) getContext()).finish();
			break;
		case R.id.toolbar_text:
			if (onRightClickListener != null) {
				onRightClickListener.onClick(v);
			}
			break;
		case R.id.toolbar_image:
			if (onRightClickListener != null) {
				onRightClickListener.onClick(v);
			}
			break;
		}
	}

	public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
		this.onRightClickListener = onRightClickListener;
	}

	public interface OnRightClickListener {
		void onClick(View v);
	}

	
	private String toolbar_title;
	private Drawable toolbar_image;
	private String toolbar_text;
	private int toolbar_button_mode;

	public String getToolbar_title() {
		return toolbar_title;
	}

	public void setToolbar_title(String toolbar_title) {
		this.toolbar_title = toolbar_title;
		if (toolbar_title != null) {
			toolbarTitle.setText(toolbar_title);
		}
	}

	public Drawable getToolbar_image() {
		return toolbar_image;
	}

	public void setToolbar_image(Drawable toolbar_image) {
		// The view is not updated here; the drawable is applied the next time init() runs.
		this.toolbar_image = toolbar_image;
	}

	public String getToolbar_text() {
		return toolbar_text;
	}

	public void setToolbar_text(String toolbar_text) {
		this.toolbar_text = toolbar_text;
		if (toolbar_text != null) {
			toolbarText.setText(toolbar_text);
		}
	}

	public int getToolbar_button_mode() {
		return toolbar_button_mode;
	}

	public void setToolbar_button_mode(int toolbar_button_mode) {
		// Negative modes become 0 and modes above 5 fall back to 3, so 9 shows only the image
		// button.
		if (toolbar_button_mode < 0) {
			toolbar_button_mode = 0;
		}
		this.toolbar_button_mode = toolbar_button_mode > 5 ? 3 : toolbar_button_mode;
		init();
	}
}
