/*
 * Turns numeric strings and ints into display text: stepping a value up or down by one within
 * limits, shortening large counts with "w", "万" or "k" suffixes, and scaling ints down to
 * one-decimal floats. Every method parses its own input and formats with one of the shared static
 * DecimalFormat patterns. Empty or "0" input gets a fixed default. Unparsable input mostly comes
 * back unchanged.
 */
package com.vellevia.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumberUtlis {

    /**
     * "#.0" always prints one decimal and drops the leading zero below one, so 0.5 prints as ".5".
     * Like the other patterns here, it rounds half-even.
     */
    static DecimalFormat df=new DecimalFormat("#.0");
    /**
     * Rounds to a whole number, so 12.3456 prints as "12".
     */
    static DecimalFormat df1=new DecimalFormat("0");
    /**
     * Always two decimals, so 1.5 prints as "1.50".
     */
    static DecimalFormat df2=new DecimalFormat("#.00");
    static DecimalFormat df3=new DecimalFormat("0");
    /**
     * Keeps the leading zero, so 0.5 prints as "0.5".
     */
    static DecimalFormat df4=new DecimalFormat("#0.0");
    static DecimalFormat df5=new DecimalFormat("#0.0");

    /**
     * Adds one only while the value is below 6, so "4.5" gives "5.5" and "5.5" gives "6.5". "6"
     * stays as "6.0". Empty or "0" gives "1.0".
     */
    public static String getNumberAdd(String num){
        String CountNum="";
        if (TextUtils.isEmpty(num)){
            CountNum="1.0";
        }else if (TextUtils.equals(num,"0")){
            CountNum="1.0";
        }else {
            try {
                double num1 = Double.valueOf(num);
                if (num1<6.0){
                    CountNum=""+df.format(num1+1.0);
                }else {
                    CountNum=""+df.format(num1);
                }

            } catch (Exception e) {
                CountNum=num;
            }
        }
        return CountNum;
    }

    /**
     * Subtracts one only when the value is above 1, so "3" gives "2.0" and "0.5" stays "0.5". Note
     * that "0" gives "1.0", not "0.0".
     */
    public static String getNumberSub(String num){
        String CountNum="";
        if (TextUtils.isEmpty(num)){
            CountNum="1.0";
        }else if (TextUtils.equals(num,"0")){
            CountNum="1.0";
        }else {
            try {
                double num1 = Double.valueOf(num);
                if (num1<=1.0){
                    CountNum=""+df4.format(num1);
                }else {
                    CountNum=""+df4.format(num1-1.0);
                }

            } catch (Exception e) {
                CountNum=num;
            }
        }
        return CountNum;
    }





    /**
     * Values up to 9999 come back unchanged.
     */
    public static String getNumber(String num){
        String CountNum=num;
        if (TextUtils.isEmpty(num)){
            CountNum="";
        }else if (TextUtils.equals(num,"0")){
            CountNum="";
        }else {
            try {
                double num1 = Double.valueOf(num);
                // The split at 99499 stops ".0" rounding up to a two-digit value. For example,
                // 99499 gives "9.9w", while 99500 takes the whole-number branch and gives "10w".
                // 12345 gives "1.2w".
                if (num1>9999&&num1<=99499){
                   CountNum=""+df.format(num1/10000.0);
                   CountNum=CountNum+"w";
                }else if(num1>99499){
                   CountNum=""+df1.format(num1/10000);
                   CountNum=CountNum+"w";
                }

            } catch (Exception e) {
                CountNum=num;
            }
        }
        return CountNum;
    }

    /**
     * Every positive value up to 99499 is shown in ten-thousands with a leading zero, so 5000
     * gives "0.5万" and 123 gives "0.0万". Negative values come back unchanged.
     */
    public static String getNumberW(String num){
        String CountNum=num;
        if (TextUtils.isEmpty(num)){
            CountNum="";
        }else if (TextUtils.equals(num,"0")){
            CountNum="0";
        }else {
            try {
                double num1 = Double.valueOf(num);
                if (num1>0&&num1<=99499){
                    CountNum=""+df5.format(num1/10000.0);
                    CountNum=CountNum+"万";
                }else if(num1>99499){
                    CountNum=""+df1.format(num1/10000);
                    CountNum=CountNum+"万";
                }

            } catch (Exception e) {
                CountNum=num;
            }
        }
        return CountNum;
    }

    /**
     * From 1000 to 99999999 the value is shown in thousands, so 1500 gives "1.50k". Above that it
     * is shown in ten-thousands with "w".
     */
    public static String getNumberBook(String num){
        String CountNum=num;
        if (TextUtils.isEmpty(num)){
            CountNum="";
        }else if (TextUtils.equals(num,"0")){
            CountNum="";
        }else {
            try {
                double num1 = Double.valueOf(num);
                if (num1>999&&num1<=99999999){
                    CountNum=""+df2.format(num1/1000.0);
                    CountNum=CountNum+"k";
                }else if(num1>99999999){
                    CountNum=""+df2.format(num1/10000.0);
                    CountNum=CountNum+"w";
                }

            } catch (Exception e) {
                CountNum=num;
            }
        }
        return CountNum;
    }
    /**
     * Divides by 20 and rounds to one decimal by formatting and parsing back, so 30 gives 1.5.
     * Zero gives 0.
     */
    public static float getNumberss(int num){
        float s=0;
        if (!TextUtils.isEmpty(""+num)){
            if (num==0){

            }else {
                try {
                    float num1 = Float.valueOf(num);
                   s=df.parse(df.format(num1/20.0f)).floatValue();
                } catch (Exception e) {
                    s=num;
                }
            }
        }
        return s;
    }

    /**
     * Same as getNumberss but divides by 10, so 25 gives 2.5.
     */
    public static float getNumbersss(int num){
        float s=0;
        if (!TextUtils.isEmpty(""+num)){
            if (num==0){

            }else {
                try {
                    float num1 = Float.valueOf(num);
                    s=df.parse(df.format(num1/10.0f)).floatValue();
                } catch (Exception e) {
                    s=num;
                }
            }
        }
        return s;
    }

    /**
     * Above 9999 the value is shown in ten-thousands with one decimal, so 12345 gives "1.2万".
     * Unlike most methods here, unparsable input gives "0".
     */
    public static String getNumbers(String num){
        String CountNum=num;
        if (TextUtils.isEmpty(num)){
            CountNum="";
        }else if (TextUtils.equals(num,"0")){
            CountNum="0";
        }else {
            try {
                double num1 = Double.valueOf(num);
                if (num1>9999){
                    CountNum=""+df.format(num1/10000.0);
                    CountNum=CountNum+"万";
                }

            } catch (Exception e) {
                CountNum="0";
            }
        }
        return CountNum;
    }

    /**
     * Adds nub before formatting, and any total of zero or less shows "0". So "5" with -6 gives
     * "0", and "9990" with 20 gives "1.0万". The input must parse as an int, or it comes back
     * unchanged.
     */
    public static String getNumbers(String num,int nub){
        String CountNum=num;
        if (TextUtils.isEmpty(num)){
            CountNum="";
        }else if (TextUtils.equals(num,"0")){
            CountNum="0";
        }else {
            try {
                int mNum=Integer.valueOf(num)+nub;
                double num1 = Double.valueOf(mNum);
                if (num1>9999){
                    CountNum=""+df.format(num1/10000.0);
                    CountNum=CountNum+"万";
                }else if(num1<=0.0){
                    CountNum="0";
                }

            } catch (Exception e) {
                CountNum=num;
            }
        }
        return CountNum;
    }


    /**
     * Does the same as getNumbers(String,int) but compares the int sum directly.
     */
    public static String getNumberss(String num,int nub){
        String CountNum=num;
        if (TextUtils.isEmpty(num)){
            CountNum="";
        }else if (TextUtils.equals(num,"0")){
            CountNum="0";
        }else {
            try {
                int mNum=Integer.valueOf(num)+nub;
                if (mNum>9999){
                    CountNum=""+df.format(mNum/10000.0);
                    CountNum=CountNum+"万";
                }else if(mNum<=0){
                    CountNum="0";
                }

            } catch (Exception e) {
                CountNum=num;
            }
        }
        return CountNum;
    }

}
