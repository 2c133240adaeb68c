/*
 * Converts between integers and Chinese numerals. numberToCH emits the leading digit with its
 * place unit and recurses on the remainder, covering 1 to 99999. cHToNumber accepts plain digits
 * or a numeral, splits it at 亿 and 万, values each section below ten thousand with gj and scales it
 * through qw, ww or yw. gj reads the static maps that only cHToNumber fills, so gj, qw, ww or yw
 * called before any cHToNumber call returns 0.
 */
package com.vellevia.mazi.Utlis;

import java.util.Map;
import java.util.TreeMap;

public class NumberToCH {

    static int[] shuzi = { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
    static String[] hanzi = { "一", "二", "三", "四", "五", "六", "七", "八", "九" };
    static char[] hanziC = { '一', '二', '三', '四', '五', '六', '七', '八', '九' };
    /**
     * gj takes index 0 as thousands, 1 as hundreds and 2 as tens.
     */
    static char[] unitChars = { '千', '百', '十' };
    static Map<String, Integer> hanziToNumber = new TreeMap<String, Integer>();
    static Map<Character, Integer> hanziCharToNumber = new TreeMap<Character, Integer>();

    /**
     * Six or more digits give "". Zeros below the leading digit emit nothing, so 20 gives "二十" and
     * 10100 gives "一萬零一百".
     */
    public static String numberToCH(int intInput) {
        String si = String.valueOf(intInput);
        String sd = "";
        if (si.length() == 1) // 个
        {
            sd += GetCH(intInput);
        } else if (si.length() == 2)// 十
        {
            if (si.substring(0, 1).equals("1")) {
                sd += "一十";
            } else {
                sd += (GetCH(intInput / 10) + "十");
            }
            sd += numberToCH(intInput % 10);
        } else if (si.length() == 3)// 百
        {
            sd += (GetCH(intInput / 100) + "百");
            // 零 is added only when a nonzero remainder is shorter than the next place: 105 becomes
            // "一百零五", while 150 becomes "一百五十".
            if (intInput % 100 != 0 && String.valueOf(intInput % 100).length() < 2) {
                sd += "零";
            }
            sd += numberToCH(intInput % 100);
        } else if (si.length() == 4)// 千
        {
            sd += (GetCH(intInput / 1000) + "千");
            if (intInput % 1000 != 0 && String.valueOf(intInput % 1000).length() < 3) {
                sd += "零";
            }
            sd += numberToCH(intInput % 1000);
        } else if (si.length() == 5)// 万
        {
            sd += (GetCH(intInput / 10000) + "萬");
            if (intInput % 10000 != 0 && String.valueOf(intInput % 10000).length() < 4) {
                sd += "零";
            }
            sd += numberToCH(intInput % 10000);
        }
        return sd;
    }
    /**
     * Returns "" outside 1 to 9, which is how a zero digit drops out of numberToCH.
     */
    private static String GetCH(int input) {
        String sd = "";
        switch (input) {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
        }
        return sd;
    }

    /**
     * -1 means nothing was recognised, as for "零", "" or text without numerals; null throws
     * NullPointerException.
     */
    public static int cHToNumber(String str) {
        int result=-1;
        if (MaZiStatisticsUtils.isNumeric1(str)){
            result=Integer.valueOf(str);
        }else {
            for (int i = 0; i < 9; i++) {
                hanziToNumber.put(hanzi[i], shuzi[i]);
                hanziCharToNumber.put(hanziC[i], shuzi[i]);
            }

            if (str.indexOf("亿") != -1) {
                // split drops trailing empty strings, so "三亿" is one piece worth 300000000. Each
                // branch also prints its value to standard output.
                String spy[] = str.split("亿");
                if (spy.length == 1) {
                    String yw = spy[0];
                    System.out.println(yw(yw));
                     result= yw(yw);
                } else {
                    String yw = spy[0];
                    String spwq[] = spy[1].split("万");
                    // One piece here is either a 万 section with nothing after it or a plain lower
                    // section: "一亿五万" gives 100050000 via ww, "一亿五千" gives 100005000 via qw.
                    if (spwq.length == 1) {
                        String ww = spwq[0];
                        System.out.println(yw(yw) + ww(ww));
                        result = yw(yw) + (spy[1].indexOf("万") != -1 ? ww(ww) : qw(ww));
                    } else {
                        yw = spy[0];
                        String ww = spwq[0];
                        String qw = spwq[1];
                        System.out.println(yw(yw) + ww(ww) + qw(qw));
                         result= yw(yw) + ww(ww) + qw(qw);
                    }
                }
            } else if (str.indexOf("万") != -1) {
                String spwq[] = str.split("万");
                if (spwq.length == 1) {
                    String ww = spwq[0];
                    System.out.println(ww(ww));
                     result= ww(ww);
                } else {
                    String ww = spwq[0];
                    String qw = spwq[1];
                    System.out.println(ww(ww) + qw(qw));
                     result= ww(ww) + qw(qw);
                }
            } else {
                System.out.println(qw(str));
                // A zero value leaves result at -1, so a numeral that reads as zero is reported as
                // unrecognised.
                if (0 == qw(str)) {
                } else {
                    result=qw(str);
                }
            }
        }
        return result;
    }

    public static int qw(String numberCH) {
        return gj(numberCH);
    }

    public static int ww(String numberCH) {
        return gj(numberCH) * 10000;
    }

    /**
     * Scaling is int arithmetic, so a section above 21 overflows: "二十二" times 100000000 exceeds
     * Integer.MAX_VALUE and wraps negative.
     */
    public static int yw(String numberCH) {
        return gj(numberCH) * 10000 * 10000;
    }

    /**
     * Each 千, 百 or 十 takes the digit just before it; the ones digit is the last character only
     * when that is a digit numeral, so "三千零五" gives 3005 and "二十" gives 20.
     */
    public static int gj(String numberCH) {
        //千位、百位、十位、个位
        int []sum= {0,0,0,0};
        //最终结果
        int []sum1 = {0,0,0,0};


        // A unit with no digit numeral before it, outside the 十 rules below, such as a leading 百
        // or "一百十", throws inside the loop; the catch then returns 0 because sum1 is filled only
        // after the loop.
        try {
            for (int i = 0; i < numberCH.length(); i++) {
                //千
                if (numberCH.charAt(i) == unitChars[0]) {
                    sum[0] = hanziCharToNumber.get(numberCH.charAt(i - 1));
                    //百
                } else if (numberCH.charAt(i) == unitChars[1]) {
                    sum[1]= hanziCharToNumber.get(numberCH.charAt(i - 1));
                    //十
                } else if (numberCH.charAt(i) == unitChars[2]) {
                    // 十 counts as one ten when the section starts with 十, starts with 零 followed
                    // by a non-digit, or directly follows 零, so "十五" gives 15.
                    if ((numberCH.charAt(0) == '十') ||((numberCH.charAt(0) == '零') && (hanziCharToNumber.get(numberCH.charAt(1))) == null) || numberCH.charAt(i-1) == '零') {
                        sum[2] = 1;
                    } else {
                        sum[2] = hanziCharToNumber.get(numberCH.charAt(i - 1));
                    }
                }
            }
            if (hanziToNumber.get(numberCH.substring(numberCH.length() - 1, numberCH.length())) != null) {
                sum[3]= (hanziToNumber.get(numberCH.substring(numberCH.length() - 1, numberCH.length())));
            } else {
                sum[3]=0;
            }
            if (sum[0] != 0) {
                sum1[0]= sum[0] * 1000;
            }
            if (sum[1] != 0) {
                sum1[1] = sum[1] * 100;
            }
            if (sum[2] != 0) {
                sum1[2] = sum[2] * 10;
            }
            if (sum[3] != 0) {
                sum1[3] = sum[3];
            }
        } catch (Exception e) {
        }
        return (sum1[0] + sum1[1] + sum1[2] + sum1[3]);
    }
}
