/*
 * Array adapter row binder for SelectInfo items: it sets the icon background from icon and the
 * label text from info, and gives the label one opaque color when isselect is 1 and another for
 * any other value.
 */
package com.vellevia.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.SelectInfo;

public class LableAdapter extends MyBaseArrayAdapter<SelectInfo> {

    public LableAdapter(Context context) {
        super(context, R.layout.activity_lable_item);
    }

    @Override
    protected void initView(SelectInfo changyubean) {
        TextView icon = (TextView) getChildView(R.id.item_info);
        ImageView imageView = (ImageView) getChildView(R.id.select_img);
        imageView.setBackgroundResource(changyubean.icon);
        if(changyubean.isselect == 1){
            icon.setTextColor(0xfff39d01);
        }else{
            icon.setTextColor(0xff5f5c74);
        }
        icon.setText(changyubean.info);
    }
}
