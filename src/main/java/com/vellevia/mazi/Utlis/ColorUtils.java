/*
 * Maps color names and palette indices to hex color strings, and maps hex strings back to indices.
 * getColorTab1 with getNmber1, and getColorTab2 with getNmber2, are exact inverses over seven
 * entries each (indices 0 to 6), so a stored hex value can be turned back into the palette
 * position it came from. getColor is a separate name lookup whose values partly overlap the first
 * palette.
 */
package com.vellevia.mazi.Utlis;

public class ColorUtils {
    /**
     * Matching is exact and case-sensitive: any other tag returns the empty string, and a null tag
     * throws NullPointerException because a switch on a String dereferences it.
     */
    public static String getColor(String tag){
        String color="";
        switch (tag) {
            case "darkGreen":
                color="#5bc377";
                break;
            case "orange":
                color="#ff8833";
                break;
            case "darkBlue":
                color="#598cff";
                break;
            case "lightBlue":
                color="#62baef";
                break;
            case "yellow":
                color="#dfb32b";
                break;
            case "red":
                color="#fc6c7e";
                break;
            case "lightGreen":
                color="#7ac82b";
                break;
        }
        return color;
    }
    /**
     * Indices outside 0 to 6 return the empty string; for example 4 gives "#598cff", which
     * getNmber1 turns back into 4.
     */
    public static String getColorTab1(int tag){
        String color="";
                switch (tag) {
                    case 0:
                        color="#fe0000";
                        break;
                    case 1:
                        color="#ff8833";
                        break;
                    case 2:
                        color="#fed900";
                        break;
                    case 3:
                        color="#5bc377";
                        break;
                    case 4:
                        color="#598cff";
                        break;
                    case 5:
                        color="#956fe7";
                        break;
                    case 6:
                        color="#7ac82b";
                        break;
                }
        return color;
    }
    /**
     * Returns 9 when the string matches none of the seven entries; the match needs lowercase hex
     * with the leading "#", so "#598CFF" gives 9 while "#598cff" gives 4.
     */
    public static int getNmber1(String color){
        int position=9;
       switch (color) {
            case "#fe0000":
                position=0;
                break;
            case "#ff8833":
                position=1;
                break;
            case "#fed900":
                position=2;
                break;
            case "#5bc377":
                position=3;
                break;
            case "#598cff":
                position=4;
                break;
            case "#956fe7":
                position=5;
                break;
            case "#7ac82b":
                position=6;
                break;
       }
        return position;
    }
    /**
     * Same contract as getColorTab1 for a second palette; index 6 repeats "#7ac82b" from the first
     * palette, so both reverse lookups map that value to 6.
     */
    public static String getColorTab2(int tag){
        String color="";
        switch (tag) {
            case 0:
                color="#212832";
                break;
            case 1:
                color="#41464b";
                break;
            case 2:
                color="#7b7f83";
                break;
            case 3:
                color="#cccccc";
                break;
            case 4:
                color="#f3f3f3";
                break;
            case 5:

                color="#dddddd";
                break;
            case 6:
                color="#7ac82b";
                break;
        }
        return color;
    }
    /**
     * Inverse of getColorTab2 with the same 9 fallback for unmatched strings, e.g. "#cccccc" gives
     * 3 and "#ccc" gives 9.
     */
    public static int getNmber2(String color){
        int position=9;
        switch (color) {
            case "#212832":
                position=0;
                break;
            case "#41464b":
                position=1;
                break;
            case "#7b7f83":
                position=2;
                break;
            case "#cccccc":
                position=3;
                break;
            case "#f3f3f3":
                position=4;
                break;
            case "#dddddd":
                position=5;
                break;
            case "#7ac82b":
                position=6;
                break;
        }
        return position;
    }
}
