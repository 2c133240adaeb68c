package com.vellevia.neweasemob.activity;

import java.util.ArrayList;

/**
 * The red-packet record (user/redrecord): how many packets (rednum, or num), their total, the
 * kind (redtype "1" random amounts, "2" fixed) and who took how much.
 */
class returnHongbao1 {
    public int status;
    public String message;
    public String rednum;
    public String num;
    public String redamount;
    public String redtype;
    public ArrayList<UserMessage> result;
}
