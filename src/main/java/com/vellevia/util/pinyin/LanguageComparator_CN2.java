package com.vellevia.util.pinyin;

import com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend;

import java.util.Comparator;

/**
 * Orders the friends of one letter group by the pinyin of their user names.
 */
public class LanguageComparator_CN2 implements Comparator<MyFriend.ResultBean> {

    @Override
    public int compare(MyFriend.ResultBean f1, MyFriend.ResultBean f2) {
        return Pinyin.of(f1.getUserName()).compareTo(Pinyin.of(f2.getUserName()));
    }
}
