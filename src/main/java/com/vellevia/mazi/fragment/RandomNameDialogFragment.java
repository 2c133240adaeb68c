/*
 * Bottom-sheet dialog that shows names produced by RandomNameUtlis in a three-column grid. A
 * TabLayout picks one of six categories and a single-choice FlowTagLayout2 picks a subtype. Both
 * listeners write the shared strings selectTab, sex and type and then reload the adapter, while
 * the button reruns the current generator with those same values. The EditText text is passed as a
 * surname for Chinese and Western names and as a suffix for place names. onCreateDialog builds a
 * fixed-height dialog that keeps the navigation bar hidden.
 */
package com.vellevia.mazi.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.Utlis.RandomNameUtlis;
import com.vellevia.mazi.adapter.RandomNameAdapter;
import com.vellevia.mazi.adapter.TagAdapter;
import com.vellevia.util.ScreenUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.FixHeightBottomSheetDialog;
import com.widget.flowtaglayout.FlowTagLayout;
import com.widget.flowtaglayout.FlowTagLayout2;
import com.widget.flowtaglayout.OnTagSelectListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RandomNameDialogFragment extends BottomSheetDialogFragment {
    XRecyclerView2 recyclerList;
    ImageView imColse;
    List<String> mdatas;
    RandomNameAdapter adapter;
    Button btn;
    EditText surnam;
    FlowTagLayout2 flowTagLayout;
    List<String> dataSource;
    LinearLayout ll_name;
    TextView tvXing;
    private TagAdapter<String> mMobileTagAdapter;
    TabLayout tab;
    /**
     * Gender code for the name generators, "1" male and "0" female, as the tag switch assigns
     * them.
     */
    private String sex="1";
    /**
     * Subtype code whose meaning depends on the tab: name length or script for tabs 0 and 1, and
     * the selected tag index as a string for tabs 2 to 5.
     */
    private String type = "1" ;
    /**
     * Position of the selected tab as a string, "0" to "5"; it drives the switches in the tag
     * listener and the button.
     */
    private String selectTab = "0" ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_random_name, container, false);
        // Full width and 11/15 of the screen height, with the division done first in integers: a
        // 1920-pixel screen gives 1920/15 = 128, times 11 = 1408.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext())/15*11));//设置宽高
        imColse = (ImageView)view.findViewById(R.id.im_colse);
        btn = (Button)view.findViewById(R.id.btn);
        ll_name = (LinearLayout)view.findViewById(R.id.ll_name);
        surnam = (EditText)view.findViewById(R.id.surnam);
        tvXing = (TextView)view.findViewById(R.id.tv_xing);
        imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        flowTagLayout = (FlowTagLayout2)view.findViewById(R.id.flow_tag);
        // 创建adapter
        mMobileTagAdapter = new TagAdapter<String>(getActivity());
        // 单选模式
        flowTagLayout.setTagCheckedMode(1);
        flowTagLayout.setAdapter(mMobileTagAdapter);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
            }
            @Override
            public void onItemSelect(FlowTagLayout2 parent, List<Integer> selectedList) {
                //0中国人名 1西方人名 2装备名  3武学秘籍  4地名  5其它
                //男1女0
                switch (selectTab){
                    case "0"://中国人名
                        // In single-choice mode the first entry is the chosen tag index; the
                        // indices follow the order in initMobileData, so reordering that list
                        // means updating this switch.
                        switch (selectedList.get(0)){
                            case 0://一字男名
                                sex="1";
                                type="1";
                                break;
                            case 1://二字男名
                                sex="1";
                                type="2";
                                break;
                            case 2://一字女名
                                sex="0";
                                type="1";
                                break;
                            case 3://二字女名
                                sex="0";
                                type="2";
                                break;
                        }
                        // Regenerates using the trimmed text of the surname field as it is at the
                        // moment of selection.
                        adapter.setDatas(RandomNameUtlis.getCnName(surnam.getText().toString().trim(),getActivity(),sex,type));
                        break;
                    case "1"://西方人名
                        // Indices follow initMobileData2: tags 0 and 2 are Chinese-script names
                        // with type "1", and tags 1 and 3 are English names with type "0".
                        switch (selectedList.get(0)){
                            case 0://中文男名
                                sex="1";
                                type="1";
                                break;
                            case 1://英文男名
                                sex="1";
                                type="0";
                                break;
                            case 2://中文女名
                                sex="0";
                                type="1";
                                break;
                            case 3://英文女名
                                sex="0";
                                type="0";
                                break;
                        }
                        adapter.setDatas(RandomNameUtlis.getEnName(surnam.getText().toString().trim(),getActivity(),sex,type));

                        break;
                    case "2"://装备
                        // For the remaining tabs the tag index itself becomes type, so tapping the
                        // fourth weapon tag, 奇门, gives type "3".
                        type=""+ String.valueOf(selectedList.get(0));
                        adapter.setDatas(RandomNameUtlis.getZhangBei(getActivity(),type));
                        break;
                    case "3"://武学秘籍
                        type=""+ String.valueOf(selectedList.get(0));
                        adapter.setDatas(RandomNameUtlis.getMiJi(getActivity(),type));
                        break;
                    case "4"://地名
                        type=""+ String.valueOf(selectedList.get(0));
                        // Here the field's text is a suffix, since the label reads 后缀 on this tab,
                        // not a surname.
                        adapter.setDatas(RandomNameUtlis.getAdress(surnam.getText().toString().trim(),getActivity(),type));
                        break;
                    case "5"://其它
                        type=""+ String.valueOf(selectedList.get(0));
                        adapter.setDatas(RandomNameUtlis.getOtherName(getActivity(),type));
                        break;
                }

            }
        });
        // Loads the Chinese-name tags so the tag row matches the initial tab 0 state before any
        // tab is selected.
        initMobileData();
        tab = (TabLayout)view.findViewById(R.id.tab);
        // Tabs are added before the listener below is registered, so selecting the first tab
        // during adding does not call onTabSelected before adapter exists.
        tab.removeAllTabs();
        tab.addTab(tab.newTab().setText(" 中国人名 "));
        tab.addTab(tab.newTab().setText(" 西方人名 "));
        tab.addTab(tab.newTab().setText("  装 备  "));
        tab.addTab(tab.newTab().setText(" 武学秘籍 "));
        tab.addTab(tab.newTab().setText("  地 名  "));
        tab.addTab(tab.newTab().setText("  其 它  "));
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab te) {
                // Every tab switch resets sex to "1" and type to "1", and tabs 2 to 5 then set
                // type to "0", so the codes match index 0 of each new tag list.
                selectTab= te.getPosition()+"";
                //0中国人名 1西方人名 2装备名  3武学秘籍  4地名  5其它
                sex="1";
                type="1";
                switch (te.getPosition()){
                    case 0:
                        tvXing.setText("姓氏");
                        // Tabs 0, 1 and 4 show the text field row; tabs 2, 3 and 5 hide it because
                        // their generators take no text.
                        ll_name.setVisibility(View.VISIBLE);
                        initMobileData();
                        // Uses sex "1" and type "1" from the reset, which are one-character male
                        // names and match the first tag.
                        adapter.setDatas(RandomNameUtlis.getCnName(surnam.getText().toString().trim(),getActivity(),sex,type));
                        break;
                    case 1:
                        tvXing.setText("姓氏");
                        ll_name.setVisibility(View.VISIBLE);
                        initMobileData2();
                        adapter.setDatas(RandomNameUtlis.getEnName(surnam.getText().toString().trim(),getActivity(),sex,type));
                        break;
                    case 2:
                        type="0";
                        ll_name.setVisibility(View.GONE);
                        initMobileDataZhangbei();
                        adapter.setDatas(RandomNameUtlis.getZhangBei(getActivity(),type));
                        break;
                    case 3:
                        type="0";
                        ll_name.setVisibility(View.GONE);
                        initMobileDataMiJi();
                        adapter.setDatas(RandomNameUtlis.getMiJi(getActivity(),type));
                        break;
                    case 4:
                        type="0";
                        tvXing.setText("后缀");
                        ll_name.setVisibility(View.VISIBLE);
                        initMobileDataDiming();
                        adapter.setDatas(RandomNameUtlis.getAdress(surnam.getText().toString().trim(),getActivity(),type));
                        break;
                    case 5:
                        type="0";
                        ll_name.setVisibility(View.GONE);
                        initMobileData3();
                        adapter.setDatas(RandomNameUtlis.getOtherName(getActivity(),type));
                        break;
                }

           }
            @Override
            public void onTabUnselected(TabLayout.Tab te) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab te) {

            }
        });
        //列表布局
        recyclerList = (XRecyclerView2)view.findViewById(R.id.recycler_list);
        // 设置列表的初始数据
        mdatas = new ArrayList<>();
        // The initial list is built from the field's text at creation with sex "1" and type "1",
        // the same state as tab 0 with its first tag.
        mdatas.addAll(RandomNameUtlis.getCnName(surnam.getText().toString().trim(),getActivity(),sex,type));
        // adapter is assigned here before any listener above can fire, since each of them calls
        // adapter.setDatas.
        adapter = new RandomNameAdapter(getActivity(),mdatas);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        recyclerList.setLayoutManager(gridLayoutManager);
        recyclerList.setRefreshProgressStyle(22);
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh and load-more are both off; new batches come from the button or from tab
        // and tag changes instead.
        recyclerList.setPullRefreshEnabled(false);
        recyclerList.setAdapter(adapter);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the current category's generator again with selectTab, sex and type left
                // unchanged, so the selection stays the same.
                switch (selectTab){
                    case "0":
                        adapter.setDatas(RandomNameUtlis.getCnName(surnam.getText().toString().trim(),getActivity(),sex,type));
                        break;
                    case "1":
                        adapter.setDatas(RandomNameUtlis.getEnName(surnam.getText().toString().trim(),getActivity(),sex,type));
                        break;
                    case "2":
                        adapter.setDatas(RandomNameUtlis.getZhangBei(getActivity(),type));
                        break;
                    case "3":
                        adapter.setDatas(RandomNameUtlis.getMiJi(getActivity(),type));
                        break;
                    case "4":
                        adapter.setDatas(RandomNameUtlis.getAdress(surnam.getText().toString().trim(),getActivity(),type));
                        break;
                    case "5":
                        adapter.setDatas(RandomNameUtlis.getOtherName(getActivity(),type));
                        break;
                }
            }
        });

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {//一个fragment的对话框样式对象的一个实例
        // Replaces the default bottom-sheet dialog with a FixHeightBottomSheetDialog that uses the
        // transparent bottom-sheet style.
        final Dialog dialog = new FixHeightBottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {//5.0及以上由窗口绘制系统栏背景
            // Lets the window draw the system bar backgrounds itself on API 21 and up, where this
            // flag exists.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Hides the navigation bar as soon as the dialog is created.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Any visibility change, such as the bars reappearing after a touch, reapplies the full
        // set of hide and layout flags.
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()
        {
            @Override
            public void onSystemUiVisibilityChange(int visibility)
            {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)//沉浸式状态栏
                {
                    // Sticky immersive mode on API 19 and up lets the bars show briefly on a swipe
                    // and then hide again.
                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                else
                {
                    // Versions below API 19 have no immersive mode, so the bars are dimmed with
                    // low-profile instead.
                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        return dialog;
    }
    private void initMobileData() {
        // Each init method replaces dataSource and the tag adapter's contents; the list order
        // defines the indices the tag listener switches on.
        dataSource = new ArrayList<>();
        dataSource.add("一字男名");
        dataSource.add("二字男名");
        dataSource.add("一字女名");
        dataSource.add("二字女名");
        mMobileTagAdapter.clearAndAddAll(dataSource);
    }
    private void initMobileData2() {
        dataSource = new ArrayList<>();
        dataSource.add("中文男名");
        dataSource.add("英文男名");
        dataSource.add("中文女名");
        dataSource.add("英文女名");
        mMobileTagAdapter.clearAndAddAll(dataSource);
    }
    /**
     * Twelve tags, so indices 0 to 11 become type "0" to "11".
     */
    private void initMobileDataZhangbei() {
        dataSource = new ArrayList<>();
        dataSource.add("刀");
        dataSource.add("剑");
        dataSource.add("枪");
        dataSource.add("奇门");
        dataSource.add("远程");
        dataSource.add("护具");
        dataSource.add("枪械");
        dataSource.add("舰船");
        dataSource.add("空中载具");
        dataSource.add("陆地载具");
        dataSource.add("东方法宝");
        dataSource.add("西方法宝");
        mMobileTagAdapter.clearAndAddAll(dataSource);
    }
    /**
     * Five tags, giving types "0" to "4".
     */
    private void initMobileDataMiJi() {
        dataSource = new ArrayList<>();
        dataSource.add("招式秘籍");
        dataSource.add("玄幻招式");
        dataSource.add("道家功法");
        dataSource.add("武侠招式");
        dataSource.add("魔法幻术");
        mMobileTagAdapter.clearAndAddAll(dataSource);
    }
    /**
     * Four tags for the 其它 tab, giving types "0" to "3".
     */
    private void initMobileData3() {
        dataSource = new ArrayList<>();
        dataSource.add("天材地宝");
        dataSource.add("妖 兽");
        dataSource.add("丹 药");
        dataSource.add("怪 物");
        mMobileTagAdapter.clearAndAddAll(dataSource);
    }
    /**
     * Three tags for the place-name tab, giving types "0" to "2".
     */
    private void initMobileDataDiming() {
        dataSource = new ArrayList<>();
        dataSource.add("国内地名");
        dataSource.add("西方地名");
        dataSource.add("门派");
        mMobileTagAdapter.clearAndAddAll(dataSource);
    }

    /**
     * 读取assets下文件的全部内容（各行直接拼接）
     */
    public String getFromAssets(String fileName){
        String Result = "";
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            // Lines are joined with no separator, so a file holding "ab" and "cd" on two lines
            // yields "abcd"; on any exception, the text read so far, or "", is returned.
            while((line = bufReader.readLine()) != null)
                Result += line;
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            // close runs only if the reader was created; if opening the asset fails, bufReader
            // stays null.
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Result;
    }
}
