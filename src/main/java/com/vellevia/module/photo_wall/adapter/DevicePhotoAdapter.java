/*
 * Binds each device photo row, held as an ObservableField<Image>, into its layout through data
 * binding. It also passes one OnCheckedChangeListener, shared by every row, so the layout can
 * report check changes.
 */
package com.vellevia.module.photo_wall.adapter;

import android.content.Context;
import android.databinding.ObservableField;

import com.vellevia.cg.app.lib.pojo.Image;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.LayoutDevicePhotoItemBinding;
import com.vellevia.module.photo_wall.event.OnCheckedChangeListener;

import java.util.List;

public class DevicePhotoAdapter extends CommonRecyclerViewAdapter<ObservableField<Image>, LayoutDevicePhotoItemBinding>{

    protected OnCheckedChangeListener mOnCheckedChangeListener;

    public DevicePhotoAdapter(Context context,int layoutResId, List<ObservableField<Image>> dataList, OnCheckedChangeListener onCheckedChangeListener) {
        super(context,layoutResId, dataList);
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void bindData(int position, LayoutDevicePhotoItemBinding binding, ObservableField<Image> data) {
        // 按 BR 编号绑定布局变量
        binding.setVariable(194, data);
        // The numeric ids must equal those the generated BR class assigns to the layout's
        // variables; setVariable returns false and sets nothing for an id the binding does not
        // declare.
        binding.setVariable(259, mOnCheckedChangeListener);
    }

    @Override
    public int getBRId(int position) {
        // Returns the same value for every position.
        return 0;
    }
}
