/*
 * Fragment created through the newInstance factories. The factories attach the given Bundle as
 * arguments when it is non-null and leave arguments unset otherwise, and the no-argument form
 * passes null. Its LazyFragment overrides return layout id 0, a null binding and a null presenter,
 * and doAction does nothing.
 */
package com.vellevia.module.chat.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.cg.app.lib.fragment.LazyFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;

public class ChatFragment extends LazyFragment {

    public static ChatFragment newInstance(){
        return  newInstance(null);
    }

    public static ChatFragment newInstance(Bundle args){
        ChatFragment chatFragment=new ChatFragment();
        //传递参数
        if(args!=null){
            chatFragment.setArguments(args);
        }
        return  chatFragment;
    }

    @Override
    protected void doAction() {

    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
