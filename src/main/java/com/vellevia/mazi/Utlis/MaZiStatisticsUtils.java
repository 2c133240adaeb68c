/*
 * Turns raw statistics, such as seconds, character counts and prices, into display strings with
 * Chinese unit suffixes, and adds small string checks. Numeric strings must pass isNumeric1
 * (digits only) or isNumber (unsigned decimal) before parsing, so rejected input yields a default
 * such as "", "0" or "0.00".
 */
package com.vellevia.mazi.Utlis;

import android.text.TextUtils;
import android.util.Log;

import com.vellevia.mazi.table.BookListBean;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaZiStatisticsUtils {
    static DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    /**
     * Each field is padded to at least two digits and hours are not capped: 3725 gives "01:02:05",
     * 45 gives "00:00:45".
     */
    public static String formatTimeS(int seconds) {
        StringBuffer sb = new StringBuffer();
        int temp = 0;
        if (seconds >= 3600) {
            temp = seconds / 3600;
            sb.append((seconds / 3600) < 10 ? "0" + temp + ":" : temp + ":");
            temp = (seconds % 3600) / 60;
            changeSeconds(seconds, temp, sb);
        } else {
            sb.append("00:");
            temp = (seconds % 3600) / 60;
            changeSeconds(seconds, temp, sb);
        }
        return sb.toString();
    }
    /**
     * No padding, and zero parts still show once a larger unit is present: 3725 gives "1时2分5秒",
     * 3600 gives "1时0分0秒", 45 gives "45秒".
     */
    public  static String formatTimezh(int seconds){
        StringBuffer sb=new StringBuffer();
        int temp=0;
        if(seconds>=3600){
            temp=seconds/3600;
            sb.append(temp+"时");
            temp = (seconds % 3600) / 60;
            changeSecondszh(seconds, temp, sb);
        }  else if(seconds>=60){
            temp = (seconds % 3600) / 60;
            changeSecondszh(seconds, temp, sb);
        } else {
            sb.append(seconds+"秒");
        }
        return sb.toString();
    }

    private static void changeSeconds(int seconds, int temp, StringBuffer sb) {
        sb.append(temp < 10 ? "0" + temp + ":" : temp + ":");
        int i = (seconds % 3600) % 60;
        sb.append((i < 10) ? "0" + i : "" + i);
    }
    private static void changeSecondszh(int seconds, int temp, StringBuffer sb) {
        sb.append(temp+"分");
        int i = (seconds % 3600) % 60;
        sb.append(i+"秒");
    }
    /**
     * Values below 60 stay in seconds; larger ones truncate to whole minutes, e.g. "150" gives
     * "2分钟"; non-digit or empty input gives "". Digit strings beyond int range make
     * Integer.valueOf throw NumberFormatException.
     */
    public static String getStatisticsTime(String s){
        String time ="";
        if (isNumeric1(s)){
            int number=Integer.valueOf(s);
            if(number>=0&&number<60){
                time = number+"秒";
            }
            else {
                int minutes = number/60;
                time = minutes+"分钟";
            }
        }
        return time;
    }

    /**
     * Integer characters per minute, s*60/time: 300 over 120 gives "150字/分"; a zero or non-numeric
     * time gives "0字/分".
     */
    public static String getStatisticsSpeed(String s,String time){
        String speed ="0";
        if(isNumeric1(s)&&isNumeric1(time)){
           int number1=Integer.valueOf(s);
           int number2=Integer.valueOf(time);
            if (number2 != 0) {
                speed = number1*60/number2 +"";
            }
        }
        return  speed+"字/分";
    }
    /**
     * Input and result are both logged under "StatisticsDebug"; "2.5" gives "2.50", while signed
     * or malformed input gives "0.00".
     */
    public static String getStatisticsFloat(String s){
        String str="0.00";
        if (isNumber(s)){
            Float number1=Float.valueOf(s);
            str = decimalFormat.format(number1);
        }
        Log.i("StatisticsDebug",s);
        Log.i("StatisticsDebug",str);
        return str;
    }
    /**
     * The unit price applies per thousand characters: 2500 characters at 0.4 gives 2500*0.4/1000 =
     * 1.0, shown as "1.00元". With no book, a non-digit count, or a price whose string form is not
     * a plain decimal, the result is "0.00元".
     */
    public static String getStatisticsMoney(String s,String Book_uuid){
        String money ="0.00";
        BookListBean bookListBean=CreateUtlis.selectBook(Book_uuid);
        String pire="0.00";
        if(bookListBean!=null&& !TextUtils.isEmpty(bookListBean.getChapter_unit_price()+""))
        {pire=bookListBean.getChapter_unit_price()+"";

        }
        if (isNumeric1(s)&&isNumber(pire)){
            Float number1=Float.valueOf(s);
            Float number2=Float.valueOf(pire);
            money = decimalFormat.format(number1*number2/1000)+"";
        }
        return  money+"元";
    }
    /**
     * Digits with an optional fraction: "12" and "1.5" pass; "1.", ".5" and "-1" fail; null or
     * empty gives false.
     */
    public static boolean isNumber(String str) {
        boolean flag =false;
        String reg = "^[0-9]+(\\.[0-9]+)?$";
        if (!TextUtils.isEmpty(str)) {
            flag = str.matches(reg);
        }
        return flag;
    }


    public static boolean isNumeric1(String str){
        Boolean bool=false;
        if (!TextUtils.isEmpty(str)){
            // The * would also match an empty string, but empty input is excluded above, so this
            // requires one or more ASCII digits and no sign.
            Pattern pattern = Pattern.compile("[0-9]*"); //正则表达式
            bool = pattern.matcher(str).matches();
        }
        return bool;
    }

    /**
     * 去除空格等等
     */
    public static String replaceBlank(String src) {
        String dest = "";
        if (src != null) {
            // The \s* alternative strips every whitespace run, spaces included, so "a b\tc\n"
            // becomes "abc"; null gives "".
            Pattern pattern = Pattern.compile("\t|\r|\n|\\s*");
            Matcher matcher = pattern.matcher(src);
            dest = matcher.replaceAll("");
        }
        return dest;
    }
    /**
     * Returns true at the first UTF-16 unit isEmojiCharacter rejects; characters outside the basic
     * plane, most emoji among them, arrive as surrogate units 0xD800 to 0xDFFF, which are
     * rejected, as are most control characters. Empty input gives false; null throws
     * NullPointerException.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是普通(非Emoji)字符
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
