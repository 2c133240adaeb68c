/*
 * Builds two bottom-anchored popup menus and a seek-bar listener factory that write a member
 * filter's choices into a caller-supplied MemberFrilterBean. Each popup method inflates a fresh
 * layout and replaces its stored PopupWindow field. It then wires item clicks that set one bean
 * field and dismiss, and shows the window at the bottom of the given anchor view. The listener
 * factory uses a type code to send seek-bar progress into the bean's age, range or contribution
 * fields, storing both the raw progress and a display string.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.persondata.mvp.model.MemberFrilterBean;
import com.vellevia.module.persondata.mvp.view.MemberFilterView;

public class MemberFilterpersenter extends BasePresenter<MemberFilterView> {

    /**
     * Created once in the constructor from the view's activity and shared by both popup builders
     * to inflate their layouts.
     */
    private LayoutInflater layoutInflatersex;

    public MemberFilterpersenter(MemberFilterView view) {
        super(view);
        // Relies on the base constructor having stored the view, since getView() supplies the
        // activity for the inflater.
        layoutInflatersex = LayoutInflater.from(getView().getActivity());
    }
    /**
     * The click listeners read this field when clicked, not when built, so they dismiss whichever
     * window it holds at that moment.
     */
    private PopupWindow lableWindow;

    /**
     * Shows a role picker: tv1 to tv4 set role ids 2, 3, 4 and 5 and tv5 sets 0, each then
     * dismissing; tv6 and the root view only dismiss, leaving the role id unchanged.
     */
    public void initLableWindow(MemberFrilterBean data,View v){
        View contentView = layoutInflatersex.inflate(R.layout.layout_pop_leable, null);
        lableWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, false);
        // A non-null background drawable is what makes the outside-touch setting dismiss the
        // window on older platform versions.
        lableWindow.setBackgroundDrawable(new BitmapDrawable());
        lableWindow.setOutsideTouchable(true);
        // Overrides the false passed to the constructor so the popup takes key events and the back
        // key can close it.
        lableWindow.setFocusable(true);
        lableWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);
        TextView tv5 = contentView.findViewById(R.id.tv5);
        TextView tv6 = contentView.findViewById(R.id.tv6);
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lableWindow.dismiss();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRoleid(2);
                lableWindow.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRoleid(3);
                lableWindow.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRoleid(4);
                lableWindow.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRoleid(5);
                lableWindow.dismiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRoleid(0);
                lableWindow.dismiss();
            }
        });
        // A tap on the root view outside the item views closes the window without touching data.
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lableWindow.dismiss();
            }
        });

        // Anchored to the bottom of the window that holds v, with no offset.
        lableWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }
    private PopupWindow popsex;
    /**
     * Sex picker built on another screen's layout: the views with ids oper_canceltop, oper_delete
     * and oper_edit are relabelled and set sex to "0", "1" and "2"; oper_cancel keeps its layout
     * text and only dismisses.
     */
    public void initPopSex(MemberFrilterBean data, View v){
        View contentView = layoutInflatersex.inflate(R.layout.layout_pop_group_manager_oper_topic, null);
        popsex = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, false);
        popsex.setBackgroundDrawable(new BitmapDrawable());
        popsex.setOutsideTouchable(true);
        popsex.setFocusable(true);
        popsex.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popsex.dismiss();
            }
        });
        TextView tvmale = contentView.findViewById(R.id.oper_canceltop);
        TextView femal = contentView.findViewById(R.id.oper_delete);
        TextView nolimit = contentView.findViewById(R.id.oper_cancel);
        TextView oper_edit = contentView.findViewById(R.id.oper_edit);
        tvmale.setText("男");
        tvmale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               data.setSex("0");
                popsex.dismiss();
            }
        });
        femal.setText("女");
        femal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setSex("1");
                popsex.dismiss();
            }
        });
        oper_edit.setText("不限");
        oper_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setSex("2");
                popsex.dismiss();
            }
        });
        nolimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popsex.dismiss();
            }
        });

        popsex.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Type 0 drives age, 1 range and 2 contribution, and any other value makes the listener do
     * nothing. fromUser is ignored, so programmatic setProgress calls write to data too. For
     * example, type 0 with progress 25 stores 25 and the text "0--25岁", while progress 60 stores
     * the fixed 不限 label.
     */
    public SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener(MemberFrilterBean data,int type) {

        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if(type == 0){
                    data.setAgeSeekBar(progress);
                        if (progress == 60) {
                            data.setAge("不限");
                        } else {
                            data.setAge("0--" + progress + "岁");
                        }

                }


                // Besides the range, this branch rebuilds the age text from the stored age
                // progress, with the same 60 threshold as type 0.
                if(type == 1){
                data.setRangeSeekBar(progress);
                if(data.getAgeSeekBar() == 60){
                data.setAge("不限");
                }else{
                data.setAge("0--" + data.getAgeSeekBar() + "岁");
                }
                    // Progress 110 gives the fixed label; progress 40 gives "0--40KM".
                    if (progress == 110) {
                        data.setRange("不限");
                    } else {
                        data.setRange("0--" + progress + "KM");
                    }

                }
                if(type == 2){
                    data.setContributeSeekBar(progress);
                    // Progress 11000 gives the fixed label; progress 500 gives "0--500点".
                    if (progress == 11000) {
                        data.setContribute("不限");
                    } else {
                        data.setContribute("0--" + progress + "点");
                    }
                }




            }

            // The tracking callbacks are empty; every update happens in onProgressChanged.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };


    }
}
