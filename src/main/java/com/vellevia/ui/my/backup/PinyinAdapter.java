/*
 * Shows friends in an expandable list grouped by their pinyin initial and tracks which of them the
 * user has checked. The constructor hands every friend to an AssortPinyinList, whose HashList
 * supplies the groups; sort() orders the group keys and the friends inside each group. Group and
 * child views read from that HashList by index. Each child row's check box adds or removes the
 * friend's userid in selectuseidArr, which getSelectUser exposes to the screen.
 */
package com.vellevia.ui.my.backup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.response.MyFriend;
import com.vellevia.util.pinyin.LanguageComparator_CN;
import org.pingyin.LanguageComparator_CN2;
import com.vellevia.util.CircleImageView;
import com.vellevia.util.ContributeLevel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The friend list of the older invite screen (friends as com.vellevia.response.MyFriend): one
 * group per initial letter, the friends sharing that initial as its children, each selectable.
 * It works as com.vellevia.util.pinyin.PinyinAdapter does for the friend module.
 */
public class PinyinAdapter extends BaseExpandableListAdapter {

    /**
     * Filled once from the list given to the constructor; getList returns that list, but later
     * changes to it are not regrouped here.
     */
    private AssortPinyinList assort = new AssortPinyinList();
    private List<MyFriend> strFriendList;
    private boolean showInvite = true;
    private LayoutInflater inflater;
    DisplayImageOptions options;
    protected ImageLoader mImageLoader;
    private LanguageComparator_CN cnSort = new LanguageComparator_CN();
    private LanguageComparator_CN2 cnSort2 = new LanguageComparator_CN2();
    /**
     * Userids of checked friends in the order they were checked; add_user keeps each id at most
     * once.
     */
    private ArrayList<String> selectuseidArr = new ArrayList<>();
    private OnInviteClickListener onInviteClickListener = null;


    public void setOnInviteClickListener(OnInviteClickListener onInviteClickListener) {
        this.onInviteClickListener = onInviteClickListener;
    }

    public List<MyFriend> getList() {
        return strFriendList;
    }

    public AssortPinyinList getAssortList() {
        return assort;
    }

    public PinyinAdapter(Context context, List<MyFriend> strList, boolean showInvite) {
        selectuseidArr.clear();
        inflater = LayoutInflater.from(context);
        this.strFriendList = strList;
        this.showInvite = showInvite;
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer()).build();

        // The shared ImageLoader is set up here with its default configuration before any row
        // displays an avatar; the options above cache avatars in memory and on disk.
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(ImageLoaderConfiguration.createDefault(context));
        // A null list becomes empty, so sort() iterates nothing and the adapter reports zero
        // groups instead of failing on the loop.
        if (strList == null) {
            strFriendList = new ArrayList<>();
        }
        sort();
    }


    /**
     * Files every friend under its initial, orders the group keys with cnSort, then orders each
     * group's friends with cnSort2. For friends "Bo", "an" and "陈" this gives the keys B, A and C
     * with one friend each, in the order cnSort sets.
     */
    private void sort() {
        for (MyFriend str : strFriendList) {
            assort.getHashList().add(str);
        }
        assort.getHashList().sortKeyComparator(cnSort);
        int j = assort.getHashList().size();
        for (int i = 0; i < j; i++)
            Collections.sort(assort.getHashList().getValueListIndex(i), cnSort2);
    }

    public ArrayList<String> getSelectUser() {
        return selectuseidArr;
    }

    /**
     * 选中用户
     *
     * @param userid
     */
    public void add_user(String userid) {
        // Linear scan: an id already present returns early, so a repeated check event leaves one
        // entry.
        for (int i = 0; i < selectuseidArr.size(); i++) {
            if (selectuseidArr.get(i).equals(userid)) {
                return;
            }
        }
        selectuseidArr.add(userid);
    }

    /**
     * 取消选中用户
     *
     * @param userid
     */
    public void delete_user(String userid) {
        // Removes only the first equal id and stops; an id not in the list leaves it unchanged.
        for (int i = 0; i < selectuseidArr.size(); i++) {
            if (selectuseidArr.get(i).equals(userid)) {
                selectuseidArr.remove(i);
                break;
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, final int childPosition) {
        // groupPosition picks the initial's group in sorted key order, and childPosition picks the
        // friend within it.
        return assort.getHashList().getValueIndex(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_friend_manager_child, null);
        }
        final MyFriend str = assort.getHashList().getValueIndex(groupPosition, childPosition);
        final CircleImageView my_icon = (CircleImageView) convertView.findViewById(R.id.my_icon);
        mImageLoader.displayImage(str.getHeadurl(), my_icon, options);
        TextView my_name = (TextView) convertView.findViewById(R.id.my_name);
        my_name.setText(str.getUserName());
        TextView my_age = (TextView) convertView.findViewById(R.id.my_age);
        my_age.setText(str.getAge());
        TextView my_sex = (TextView) convertView.findViewById(R.id.my_sex);
        final ImageView isrenzheng = (ImageView) convertView.findViewById(R.id.icon_renzheng);
        ImageView renzheng = (ImageView) convertView.findViewById(R.id.renzheng1);
        // The renzheng1 badge shows only when the friend has a non-empty short_header.
        if (TextUtils.isEmpty(str.getShort_header())) {
            renzheng.setVisibility(View.GONE);
        } else {
            renzheng.setVisibility(View.VISIBLE);
        }
        // The level icon shows only for a wealthsystem contained in that string of level names,
        // e.g. "富商"; any other value, or null, hides it.
        if (str.getWealthsystem() != null && "地主小资富商土豪财团寡头帝国".contains(str.getWealthsystem())) {
            isrenzheng.setImageResource(ContributeLevel.getLevelIcon1(str.getWealthsystem()));
            isrenzheng.setVisibility(View.VISIBLE);
        } else {
            isrenzheng.setVisibility(View.GONE);
        }
        // Sex "0" gets the 男 label with blue text and avatar border; any other value gets 女 in
        // red.
        if (str.getSex().equals("0")) {
            my_sex.setText("男");
            my_sex.setTextColor(0xFF3373de);
            my_icon.setBorderColor(0xFF3373de);
        } else {
            my_sex.setText("女");
            my_sex.setTextColor(0xFFde5160);
            my_icon.setBorderColor(0xFFde5160);
        }
        TextView my_position = (TextView) convertView.findViewById(R.id.my_position);
        // A missing wealthsystem clears the position text, since a recycled row may still show the
        // previous friend's level.
        if (str.getWealthsystem() != null) {
            my_position.setText(str.getWealthsystem());
        } else {
            my_position.setText("");
        }
        // The row's check box marks the friend as selected (InviteMemberAct clicks it when the row is tapped).
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        // The listener is dropped before setChecked, or the previous friend's listener on this
        // recycled row would fire and add or remove that friend's id.
        checkBox.setOnCheckedChangeListener(null);
        // The check state is read back from selectuseidArr on every bind, so checks survive
        // scrolling and row reuse.
        checkBox.setChecked(selectuseidArr.contains(str.getUserid()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    add_user(str.getUserid());
                } else {
                    delete_user(str.getUserid());
                }
            }
        });

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's size is the number of friends sharing that initial.
        return assort.getHashList().getValueListIndex(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return assort.getHashList().getValueListIndex(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return assort.getHashList().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Holder of the group row bound last; each call reassigns it, either new or from the recycled
     * view's tag.
     */
    ViewHoerg viewHoerg;

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHoerg = new ViewHoerg();
            convertView = inflater.inflate(R.layout.item_friend_manager_group, null);
            convertView.setClickable(true);

            viewHoerg.textView = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(viewHoerg);

        } else {
            viewHoerg = (ViewHoerg) convertView.getTag();

        }

        // The title is recomputed from the group's first friend with the same getFirstChar the
        // HashList keys by, so it matches the key the group is filed under.
        viewHoerg.textView.setText(assort.getFirstChar(assort.getHashList().getValueIndex(groupPosition, 0)));

        return convertView;
    }


    class ViewHoerg {
        TextView textView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHolerc {
        CircleImageView my_icon;
        TextView my_name;
        TextView my_age;
        TextView my_sex;
        ImageView iv_renzheng;
        TextView allfried;
        TextView checkBox;
        ImageView isrenzheng;
        TextView my_position;
    }

    /**
     * Returns the same grouping object as getAssortList.
     */
    public AssortPinyinList getAssort() {
        return assort;
    }

    /**
     * Callback type taking a friend; the adapter keeps it through setOnInviteClickListener.
     */
    public interface OnInviteClickListener {
        public void onClick(MyFriend item);
    }

}
