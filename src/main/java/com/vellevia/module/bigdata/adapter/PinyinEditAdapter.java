/*
 * Feeds an ExpandableListView from author beans held in assort's hash list, which the adapter
 * reads as keys, each with a list of beans. The constructor copies every bean into that hash list
 * and sorts it once. It orders keys with cnSort and each key's beans with cnSort2. After that,
 * group positions index keys and child positions index beans within a key. Group rows show the
 * first character assort gives for a group's first bean. Child rows show one author with an add
 * button that hands the bean to the invite listener. A list of selected user ids is kept apart
 * from the rows.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.bigdata.model.BookCityBean;
import com.vellevia.util.pinyin.AssortBookEditPinyinList;
import com.vellevia.util.pinyin.LanguageComparator_BookEditCN2;
import com.vellevia.util.pinyin.LanguageComparator_CN;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class PinyinEditAdapter extends BaseExpandableListAdapter {

    /**
     * Reassigned on every getGroupView call and only read within that call, so it carries nothing
     * from one row to the next.
     */
    ViewHoerg viewHoerg;
    Context context;
    /**
     * Returned as-is by getList; the rows are drawn from assort, not from this list.
     */
    private List<BookCityBean.CitysBean.AuthorsBean> strFriendList;
    private AssortBookEditPinyinList assort = new AssortBookEditPinyinList();

    /**
     * Orders the hash list's keys, and with them the order of the groups.
     */
    private LanguageComparator_CN cnSort = new LanguageComparator_CN();

    /**
     * Orders the beans inside each key's list, and with them a group's children.
     */
    private LanguageComparator_BookEditCN2 cnSort2 = new LanguageComparator_BookEditCN2();

    private LayoutInflater inflater;

    private ArrayList<String> selectuseidArr = new ArrayList<>();//有没有选中的好友

    public PinyinEditAdapter(Context context, List<BookCityBean.CitysBean.AuthorsBean> strList, boolean showInvite) {
        this.context = context;
        selectuseidArr.clear();
        inflater = LayoutInflater.from(context);
        strFriendList = strList;
        // A null list becomes an empty one, so sort has nothing to add and the later loop needs no
        // null check.
        if (strList == null) {
            strFriendList = new ArrayList<>();
        }

        // Runs only here, so the groups reflect strFriendList as it was at construction; later
        // changes to that list are not copied into assort.
        sort();
    }

    private OnInviteClickListener onInviteClickListener = null;

    /**
     * 邀请按钮的点击事件
     */
    public interface OnInviteClickListener {
        void onClick(BookCityBean.CitysBean.AuthorsBean friend);
    }


    /**
     * 设置邀请点击回调
     *
     * @param onInviteClickListener Listener
     */
    public void setOnInviteClickListener(OnInviteClickListener onInviteClickListener) {
        this.onInviteClickListener = onInviteClickListener;
    }

    public List<BookCityBean.CitysBean.AuthorsBean> getList() {
        return strFriendList;
    }

    public AssortBookEditPinyinList getAssortList() {
        return assort;
    }

    /**
     * Returns the live list, so a caller sees later add_user and delete_user changes and can also
     * change it directly.
     */
    public ArrayList<String> getSelectUser() {
        return selectuseidArr;
    }


    private void sort() {
        for (BookCityBean.CitysBean.AuthorsBean bean : strFriendList) {
            assort.getHashList().add(bean);
        }
        // Keys are ordered first; then the loop sorts the value list at each position 0 to size-1
        // in place with cnSort2.
        assort.getHashList().sortKeyComparator(cnSort);
        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            Collections.sort(assort.getHashList().getValueListIndex(i), cnSort2);
        }
    }

    /**
     * 添加用户
     *
     * @param userid
     */
    public void add_user(String userid) {
        // Linear scan with equals; an id already present returns early, so add_user never stores
        // the same id twice.
        int size = selectuseidArr.size();
        for (int i = 0; i < size; i++) {
            if (selectuseidArr.get(i).equals(userid)) {
                return;
            }
        }
        selectuseidArr.add(userid);
    }

    /**
     * 删除用户
     *
     * @param userid
     */
    public void delete_user(String userid) {
        int size = selectuseidArr.size();
        // Removes only the first match; the break also keeps the loop from running on with the
        // cached size after the list has shrunk. An id not in the list leaves it unchanged.
        for (int i = 0; i < size; i++) {
            if (selectuseidArr.get(i).equals(userid)) {
                selectuseidArr.remove(i);
                break;
            }
        }
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return assort.getHashList().getValueIndex(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row is reused, but its views are looked up again on each call because no
        // holder is kept for child rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_book_edit_child, null);
        }
        final BookCityBean.CitysBean.AuthorsBean friend = assort.getHashList().getValueIndex(
                groupPosition, childPosition);

        CircleImageView my_icon = (CircleImageView) convertView.findViewById(R.id.my_icon);
        ImageUtil.loadAsBitmap(friend.getAvatar(), my_icon, R.drawable.image_defult);
        my_icon.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(friend.getWebsite_name() + "· 编辑");
        TextView tv_head = (TextView) convertView.findViewById(R.id.tv_head);
        tv_head.setText(friend.getNickname());
        // The listener is set anew on each bind, so a recycled row reports the bean it shows now,
        // not the one it first showed.
        convertView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInviteClickListener.onClick(friend);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's size is the size of the value list at that key position.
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The first use inflates the header and stores a ViewHoerg in its tag; recycled headers
        // get the holder back from the tag and skip findViewById.
        if (convertView == null) {
            viewHoerg = new ViewHoerg();
            convertView = inflater.inflate(R.layout.item_book_edit_group, null);
            convertView.setClickable(true);
            viewHoerg.textView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(viewHoerg);
        } else {
            viewHoerg = (ViewHoerg) convertView.getTag();
        }
        // Reads child 0 of the group, so each group that is shown is expected to hold at least one
        // bean.
        viewHoerg.textView.setText(assort.getFirstChar(assort.getHashList()
                .getValueIndex(groupPosition, 0)));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHoerg {
        TextView textView;
    }

    /**
     * Returns the same assort object as getAssortList.
     */
    public AssortBookEditPinyinList getAssort() {
        return assort;
    }
}
