/*
 * Maps level numbers, wealth-rank names, position titles and verification labels to drawable
 * resource ids, and level numbers to rank names. Each method is a standalone lookup: the
 * number-based ones parse or switch on the value, and the name-based ones compare with
 * constant.equals, so a null argument simply misses. A miss falls back to the value of the first
 * entry, except in the position and verification lookups, which return -1.
 */
package com.vellevia.util;

import android.text.TextUtils;

import com.vellevia.R;

public class ContributeLevel {

    /**
     * 获取 图形等级
     */
    public static int getLevelIcon(String level) {
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, which
        // reaches the caller since nothing catches it here.
        int cr = Integer.parseInt(level);
        // Values outside 1 to 11, such as "0" or "12", keep this default v1s icon.
        int ico = R.drawable.v1s;
        switch (cr) {
            case 1:
                ico = R.drawable.v1s;
                break;
            case 2:
                ico = R.drawable.v2;
                break;
            case 3:
                ico = R.drawable.v3;
                break;
            case 4:
                ico = R.drawable.v4;
                break;
            case 5:
                ico = R.drawable.v5;
                break;
            case 6:
                ico = R.drawable.v6;
                break;
            case 7:
                ico = R.drawable.v7;
                break;
            case 8:
                ico = R.drawable.v8;
                break;
            case 9:
                ico = R.drawable.v9;
                break;
            case 10:
                ico = R.drawable.v10;
                break;
            case 11:
                ico = R.drawable.v11;
                break;
        }
        return ico;

    }

    /**
     * 获取 等级名称
     */
    public static String getLevelIcons(String level) {
        // Same parsing as getLevelIcon, so non-numeric text throws; only 1 to 8 have names and any
        // other number yields 小贩.
        int cr = Integer.parseInt(level);
        String ico = "小贩";
        switch (cr) {
            case 1:
                ico = "小贩";
                break;
            case 2:
                ico = "地主";
                break;
            case 3:
                ico = "小资";
                break;
            case 4:
                ico = "富商";
                break;
            case 5:
                ico = "土豪";
                break;
            case 6:
                ico = "财团";
                break;
            case 7:
                ico = "寡头";
                break;
            case 8:
                ico = "帝国";
                break;
        }
        return ico;

    }

    /**
     * 获取等级图片
     */
    public static int getWealthSystemIcon(String wealthsystem) {

        // Reverses getLevelIcons: each of its eight names maps to the icon getLevelIcon gives for
        // the same number. For example, 土豪 is level 5 and gets v5; unknown names and null keep
        // v1s.
        int weatlsystemIcon = R.drawable.v1s;
        if ("小贩".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v1s;
        } else if ("地主".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v2;
        } else if ("小资".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v3;
        } else if ("富商".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v4;
        } else if ("土豪".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v5;
        } else if ("财团".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v6;
        } else if ("寡头".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v7;
        } else if ("帝国".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.v8;
        }
        return weatlsystemIcon;

    }

    /**
     * 获取 职务图标
     */
    public static int getzhiwu(String wealthsystem) {

        // -1 is not a valid resource id, so callers must test for it before using the result, e.g.
        // for any title other than the five listed.
        int weatlsystemIcon = -1;
        if ("会长".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.topic_huizhang;
        } else if ("副会长".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.topic_fuhuizhang;
        } else if ("堂主".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.topic_tangzhu;
        } else if ("组长".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.topic_zhuzhang;
        } else if ("干事".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.topic_ganshi;
        }
        return weatlsystemIcon;

    }

    /**
     * 马子 等级
     */
    public static int getMaZiLevel(int wealthsystem) {

        // Takes the level as an int, so no parsing is needed; levels 1 to 9 pick mazi_vip1 to
        // mazi_vip9 and anything else keeps mazi_vip1.
        int weatlsystemIcon = R.drawable.mazi_vip1;
        switch (wealthsystem) {
             case 1:
                 weatlsystemIcon = R.drawable.mazi_vip1;
                break;
            case 2:
                weatlsystemIcon = R.drawable.mazi_vip2;
                break;
            case 3:
                weatlsystemIcon = R.drawable.mazi_vip3;
                break;
            case 4:
                weatlsystemIcon = R.drawable.mazi_vip4;
                break;
            case 5:
                weatlsystemIcon = R.drawable.mazi_vip5;
                break;
            case 6:
                weatlsystemIcon = R.drawable.mazi_vip6;
                break;
            case 7:
                weatlsystemIcon = R.drawable.mazi_vip7;
                break;
            case 8:
                weatlsystemIcon = R.drawable.mazi_vip8;
                break;
            case 9:
                weatlsystemIcon = R.drawable.mazi_vip9;
                break;

        }
        return weatlsystemIcon;

    }

    /**
     * 获取 职务图标
     */
    public static int getzhiwu1(String wealthsystem) {

        // Same five titles as getzhiwu but mapped to a different set of position drawables;
        // unmatched titles also give -1.
        int weatlsystemIcon = -1;
        if ("会长".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.position1_normal;
        } else if ("副会长".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.position_fu;
        } else if ("堂主".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.position3_normal;
        } else if ("组长".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.position5;
        } else if ("干事".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.position2;
        }
        return weatlsystemIcon;

    }

    /**
     * 获取 图形等级
     */
    public static int getLevelIcon1(String wealthsystem) {


        // 小贩 is not listed, so it falls through to this default and shares new1 with 地主; the
        // remaining six names step up from new2 to new7.
        int weatlsystemIcon = R.drawable.new1;
        if ("地主".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new1;
        } else if ("小资".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new2;
        } else if ("富商".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new3;
        } else if ("土豪".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new4;
        } else if ("财团".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new5;
        } else if ("寡头".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new6;
        } else if ("帝国".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new7;
        }
        return weatlsystemIcon;

    }

    /**
     * 获取 图形等级
     */
    public static int getLevelIcon2(String wealthsystem) {


        // Compares the level as text rather than parsing it, so "1" to "8" pick new1 to new8,
        // while values such as "03", " 3" or null fall back to new1 without throwing.
        int weatlsystemIcon = R.drawable.new1;
        if ("1".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new1;
        } else if ("2".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new2;
        } else if ("3".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new3;
        } else if ("4".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new4;
        } else if ("5".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new5;
        } else if ("6".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new6;
        } else if ("7".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new7;
        }
        else if ("8".equals(wealthsystem)) {
            weatlsystemIcon = R.drawable.new8;
        }
        return weatlsystemIcon;

    }

    /**
     * 获取身份
     *
     * @param str 认证身份
     * @return 身份图标，没有时为 -1
     */
    public static int getIsRenzheng(String str) {
        int txt = -1;
        // TextUtils.isEmpty treats null and "" alike, so both return -1 without calling equals on
        // null.
        if (!TextUtils.isEmpty(str)) {
            // The checks are separate ifs rather than else-if, but since the labels are distinct
            // at most one matches; any other label leaves -1.
            if (str.equals("主播"))
                txt = R.drawable.authanchor26_normal;
            if (str.equals("作家"))
                txt = R.drawable.authauthor26_normal;
            if (str.equals("官方"))
                txt = R.drawable.authauthorityr26_normal;
            if (str.equals("总编"))
                txt = R.drawable.authchiefeditor26_normal;
            if (str.equals("编辑"))
                txt = R.drawable.autheditor26_normal;
            if (str.equals("名人"))
                txt = R.drawable.authfamous26_normal;
            if (str.equals("主编"))
                txt = R.drawable.authmaineditor26_normal;
            if (str.equals("媒体人"))
                txt = R.drawable.authmedia26_normal;
        }
        return txt;
    }

}
