/*
 * Produces lists of 15 random strings for a caller: Chinese and English person names, four kinds
 * of other names, equipment, skill entries and place names, each drawn from a JSON word list
 * bundled in the app's assets. It also turns a separator-joined word list into a nested-map
 * character trie of sensitive words. Each generator reads its asset text, parses it into a model
 * bean with Gson or fastjson, and then picks entries with a fresh Random. getJson reads through
 * MainApp's asset manager and yields an empty string on failure, while getOriginalFundData reads
 * through the supplied Context and yields null. The bean is parsed anew on every call, so entries
 * removed while drawing never carry over to the next call, and no state is shared between calls.
 */
package com.vellevia.mazi.Utlis;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.application.MainApp;
import com.vellevia.mazi.model.CnName;
import com.vellevia.mazi.model.EnName;
import com.vellevia.mazi.model.MijiBean;
import com.vellevia.mazi.model.MingaBean;
import com.vellevia.mazi.model.OtherName;
import com.vellevia.mazi.model.PlaceBean;
import com.vellevia.mazi.model.ZhuangBeiBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;

/**
 * All members are static and the class holds no fields, so calls are independent and cost a full
 * asset read and parse each time.
 */
public class RandomNameUtlis {
    /**
     * 获取中文名字
     * */
    public static List<String> getCnName(String Surnam, Context context, String sex,String type){
        // list stays null only when parsing gives no bean; Gson returns null for the empty string
        // that getJson yields on a read failure.
        List<String> list=null;
        String json=getJson("cnname.json");
        CnName cnName=new Gson().fromJson(json,CnName.class);
        if (cnName!=null){
            list=new ArrayList<>();
            // Random is created per call, so the picks are not reproducible between calls.
            Random random=new Random();
            // random1 and random2 gain one entry per loop pass in the branch that uses them, so
            // random1.get(k) and random2.get(k) always read the entry just added. Surnam does not
            // change inside the loop, so every pass takes the same branch.
            List<String> random1=new ArrayList<>();//存放随机产生的姓
            List<String> random2=new ArrayList<>();//存放随机产生的名字

            // sex "0" draws from the female lists and "1" from the male lists; any other value
            // matches no case and returns an empty, non-null list, and a null sex throws
            // NullPointerException.
            switch (sex){
                case "0":
                    // type "1" takes given names from getFemaleTwo, every other non-null type from
                    // getFemaleThree; a null type throws NullPointerException here.
                    if (type.equals("1")){
                        // Draws are made with replacement, so the 15 names may repeat; an empty
                        // source list makes nextInt(0) throw IllegalArgumentException.
                        for (int k=0;k<15;k++){
                            // TextUtils.isEmpty is true for null or "", so a surname made only of
                            // spaces is not trimmed and is used as it stands.
                            if (TextUtils.isEmpty(Surnam)){//没有姓的
                                random1.add(cnName.getXing().get(random.nextInt(cnName.getXing().size())));
                                random2.add(cnName.getFemaleTwo().get(random.nextInt(cnName.getFemaleTwo().size())));
                                // Surname and given name are joined with no separator, for example
                                // "A" and "BC" give "ABC".
                                list.add(random1.get(k)+random2.get(k));
                            }else {
                                random2.add(cnName.getFemaleTwo().get(random.nextInt(cnName.getFemaleTwo().size())));
                                list.add(Surnam+random2.get(k));
                            }
                        }
                    }else {
                        for (int k=0;k<15;k++){
                            if (TextUtils.isEmpty(Surnam)){//没有姓的
                                random1.add(cnName.getXing().get(random.nextInt(cnName.getXing().size())));
                                random2.add(cnName.getFemaleThree().get(random.nextInt(cnName.getFemaleThree().size())));
                                list.add(random1.get(k)+random2.get(k));
                            }else {
                                random2.add(cnName.getFemaleThree().get(random.nextInt(cnName.getFemaleThree().size())));
                                list.add(Surnam+random2.get(k));
                            }
                        }
                    }


                    break;
                // Mirrors the "0" branch with the male lists; no break is needed because it is the
                // last case.
                case "1":
                    if (type.equals("1")){
                        for (int k=0;k<15;k++){
                            if (TextUtils.isEmpty(Surnam)){//没有姓的
                                random1.add(cnName.getXing().get(random.nextInt(cnName.getXing().size())));
                                random2.add(cnName.getMaleTwo().get(random.nextInt(cnName.getMaleTwo().size())));
                                list.add(random1.get(k)+random2.get(k));
                            }else {
                                random2.add(cnName.getMaleTwo().get(random.nextInt(cnName.getMaleTwo().size())));
                                list.add(Surnam+random2.get(k));
                            }
                        }
                    }else {
                        for (int k=0;k<15;k++){
                            if (TextUtils.isEmpty(Surnam)){//没有姓的
                                random1.add(cnName.getXing().get(random.nextInt(cnName.getXing().size())));
                                random2.add(cnName.getMaleThree().get(random.nextInt(cnName.getMaleThree().size())));
                                list.add(random1.get(k)+random2.get(k));
                            }else {
                                random2.add(cnName.getMaleThree().get(random.nextInt(cnName.getMaleThree().size())));
                                list.add(Surnam+random2.get(k));
                            }
                        }
                    }
            }
        }
        // Returns null only when parsing failed, otherwise 15 entries, or none for an unmatched
        // sex.
        return list;
    }
    /**
     * 获取英文名字
     * */
    public static List<String> getEnName(String Surnam, Context context, String sex,String type){
        List<String> list=null;
        String json=getJson("enname.json");
        EnName enName=new Gson().fromJson(json,EnName.class);
        // As in getCnName, a failed asset read leads to an empty JSON string, a null bean, and a
        // null result.
        if (enName!=null){
            list=new ArrayList<>();
            Random random=new Random();
            List<String> random1=new ArrayList<>();//存放随机产生的姓
            List<String> random2=new ArrayList<>();//存放随机产生的名字
            switch (sex){
                case "0"://女
                    // type "1" pairs getEnxingzh surnames with the zh given-name lists, any other
                    // type pairs getEnxingen with the en lists; the male branch below follows the
                    // same rule.
                    if (type.equals("1")){
                        // Fifteen draws with replacement, so duplicates can appear.
                        for (int k=0;k<15;k++){
                            if (TextUtils.isEmpty(Surnam)){//没有姓
                                random1.add(enName.getEnxingzh().get(random.nextInt(enName.getEnxingzh().size())));
                                random2.add(enName.getEnnamezhfemale().get(random.nextInt(enName.getEnnamezhfemale().size())));
                                // Order is given name, a middle dot, then surname, for example
                                // given "A" and surname "B" yield "A·B".
                                list.add(random2.get(k)+"·"+random1.get(k));

                            }else {
                                random2.add(enName.getEnnamezhfemale().get(random.nextInt(enName.getEnnamezhfemale().size())));
                                // A supplied surname is appended after the dot exactly as passed.
                                list.add(random2.get(k)+"·"+Surnam);
                            }
                        }
                    }else {
                        for (int k=0;k<15;k++){
                            if (TextUtils.isEmpty(Surnam)){//没有姓
                                random1.add(enName.getEnxingen().get(random.nextInt(enName.getEnxingen().size())));
                                random2.add(enName.getEnnameenfemale().get(random.nextInt(enName.getEnnameenfemale().size())));
                                list.add(random2.get(k)+"·"+random1.get(k));

                            }else {
                                random2.add(enName.getEnnameenfemale().get(random.nextInt(enName.getEnnameenfemale().size())));
                                list.add(random2.get(k)+"·"+Surnam);
                            }
                        }
                    }
                    break;
                case "1"://男
                    if (type.equals("1")){
                        for (int k=0;k<15;k++){
                            if (TextUtils.isEmpty(Surnam)){//没有姓
                                random1.add(enName.getEnxingzh().get(random.nextInt(enName.getEnxingzh().size())));
                                random2.add(enName.getEnnamezhmale().get(random.nextInt(enName.getEnnamezhmale().size())));
                                list.add(random2.get(k)+"·"+random1.get(k));

                            }else {
                                random2.add(enName.getEnnamezhmale().get(random.nextInt(enName.getEnnamezhmale().size())));
                                list.add(random2.get(k)+"·"+Surnam);
                            }
                        }
                    }else {
                        for (int k=0;k<15;k++){
                            if (TextUtils.isEmpty(Surnam)){//没有姓
                                random1.add(enName.getEnxingen().get(random.nextInt(enName.getEnxingen().size())));
                                random2.add(enName.getEnnameenmale().get(random.nextInt(enName.getEnnameenmale().size())));
                                list.add(random2.get(k)+"·"+random1.get(k));

                            }else {
                                random2.add(enName.getEnnameenmale().get(random.nextInt(enName.getEnnameenmale().size())));
                                list.add(random2.get(k)+"·"+Surnam);
                            }
                        }
                    }

                    // Any sex other than "0" or "1" leaves the list empty rather than null.
                    break;
            }

        }
        return list;
    }
    /**
     * 获取其它名字
     * */
    public static List<String> getOtherName(Context context, String type){
        List<String> list=null;
        String json=getJson("othernames.json");
        // The variable holds an OtherName bean despite its name; all four lists below come from
        // it.
        OtherName cnName=new Gson().fromJson(json,OtherName.class);
        if (cnName!=null){
            list=new ArrayList<>();
            Random random=new Random();
            // type "0" to "3" pick one of four lists; any other value returns an empty list and
            // null throws NullPointerException.
            switch (type){
                case "0"://天材异宝
                    // Each pass removes the chosen index, so the 15 picks come from distinct
                    // positions; a list with fewer than 15 entries runs empty and nextInt(0) then
                    // throws IllegalArgumentException. With 20 entries, 5 remain after the loop.
                    for (int j=0;j<15;j++){
                        int l=random.nextInt(cnName.getTiancaiyibao().size());
                        list.add(cnName.getTiancaiyibao().get(l));
                        // l is an int, so this calls List.remove(int) and removes by position, not
                        // by value.
                        cnName.getTiancaiyibao().remove(l);
                    }
                    break;
                case "1"://妖术
                    for (int j=0;j<15;j++){
                        int l=random.nextInt(cnName.getYaoshu().size());
                        list.add(cnName.getYaoshu().get(l));
                        cnName.getYaoshu().remove(l);
                    }
                    break;
                case "2"://丹药
                    for (int j=0;j<15;j++){
                        int l=random.nextInt(cnName.getDanyao().size());
                        list.add(cnName.getDanyao().get(l));
                        cnName.getDanyao().remove(l);
                    }
                    break;
                case "3":
                    for (int j=0;j<15;j++){
                        int l=random.nextInt(cnName.getGuaiwu().size());
                        list.add(cnName.getGuaiwu().get(l));
                        cnName.getGuaiwu().remove(l);
                    }
                    break;
            }

        }
        return list;
    }
    public static List<String> getZhangBei(Context context, String type){
        List<String> list=null;
        // A null json from a failed read makes fastjson's parseObject return null, so list stays
        // null.
        String json=getOriginalFundData(context,"zhuangbei.json");
        ZhuangBeiBean zhuangBeiBean=JSONObject.parseObject(json,ZhuangBeiBean.class);
        if (zhuangBeiBean!=null){
            list=new ArrayList<>();
            Random random=new Random();
           // type maps to an outer and inner index: "0" to "5" give [0][0..5], "6" to "9" give
           // [1][0..3], "10" and "11" give [2][0..1]; for example "8" reads list 1, sublist 2.
           // Other values return an empty list.
           switch (type){
               case "0":
                   for (int i=0;i<15;i++){
                       // The innermost list must hold at least 15 entries, and the outer and inner
                       // lists must reach the indexes used, or an exception is thrown.
                       int l=random.nextInt(zhuangBeiBean.getList().get(0).getList().get(0).getList().size());
                       list.add(zhuangBeiBean.getList().get(0).getList().get(0).getList().get(l));
                       // Removing the drawn entry from the parsed bean prevents picking the same
                       // position twice; only this call's copy is changed.
                       zhuangBeiBean.getList().get(0).getList().get(0).getList().remove(l);
                   }

                   break;
               case "1":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(0).getList().get(1).getList().size());
                       list.add(zhuangBeiBean.getList().get(0).getList().get(1).getList().get(l));
                       zhuangBeiBean.getList().get(0).getList().get(1).getList().remove(l);
                   }
                   break;
               case "2":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(0).getList().get(2).getList().size());
                       list.add(zhuangBeiBean.getList().get(0).getList().get(2).getList().get(l));
                       zhuangBeiBean.getList().get(0).getList().get(2).getList().remove(l);
                   }
                   break;
               case "3":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(0).getList().get(3).getList().size());
                       list.add(zhuangBeiBean.getList().get(0).getList().get(3).getList().get(l));
                       zhuangBeiBean.getList().get(0).getList().get(3).getList().remove(l);
                   }
                   break;
               case "4":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(0).getList().get(4).getList().size());
                       list.add(zhuangBeiBean.getList().get(0).getList().get(4).getList().get(l));
                       zhuangBeiBean.getList().get(0).getList().get(4).getList().remove(l);
                   }
                   break;
               case "5":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(0).getList().get(5).getList().size());
                       list.add(zhuangBeiBean.getList().get(0).getList().get(5).getList().get(l));
                       zhuangBeiBean.getList().get(0).getList().get(5).getList().remove(l);
                   }
                   break;
               case "6":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(1).getList().get(0).getList().size());
                       list.add(zhuangBeiBean.getList().get(1).getList().get(0).getList().get(l));
                       zhuangBeiBean.getList().get(1).getList().get(0).getList().remove(l);
                   }
                   break;
               case "7":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(1).getList().get(1).getList().size());
                       list.add(zhuangBeiBean.getList().get(1).getList().get(1).getList().get(l));
                       zhuangBeiBean.getList().get(1).getList().get(1).getList().remove(l);
                   }
                   break;
               case "8":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(1).getList().get(2).getList().size());
                       list.add(zhuangBeiBean.getList().get(1).getList().get(2).getList().get(l));
                       zhuangBeiBean.getList().get(1).getList().get(2).getList().remove(l);
                   }
                   break;
               case "9":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(1).getList().get(3).getList().size());
                       list.add(zhuangBeiBean.getList().get(1).getList().get(3).getList().get(l));
                       zhuangBeiBean.getList().get(1).getList().get(3).getList().remove(l);
                   }
                   break;
               case "10":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(2).getList().get(0).getList().size());
                       list.add(zhuangBeiBean.getList().get(2).getList().get(0).getList().get(l));
                       zhuangBeiBean.getList().get(2).getList().get(0).getList().remove(l);
                   }
                   break;
               case "11":
                   for (int i=0;i<15;i++){
                       int l=random.nextInt(zhuangBeiBean.getList().get(2).getList().get(1).getList().size());
                       list.add(zhuangBeiBean.getList().get(2).getList().get(1).getList().get(l));
                       zhuangBeiBean.getList().get(2).getList().get(1).getList().remove(l);
                   }
                   break;
           }

        }
        return list;
    }
    public static List<String> getMiJi(Context context, String type){
        List<String> list=null;
        String json=getOriginalFundData(context,"mijizhaoshi.json");
        MijiBean mijiBean=JSONObject.parseObject(json,MijiBean.class);
        if (mijiBean!=null){
            list=new ArrayList<>();
            Random random=new Random();
            // type "0" reads [0][0], "1" to "3" read [1][0..2], and "4" reads [2][0]; any other
            // value gives an empty list.
            switch (type){
                case "0":
                    for (int i=0;i<15;i++){
                        // Same draw-and-remove scheme as getZhangBei, so at least 15 entries are
                        // needed in the chosen list.
                        int l=random.nextInt(mijiBean.getList().get(0).getList().get(0).getList().size());
                        list.add(mijiBean.getList().get(0).getList().get(0).getList().get(l));
                        mijiBean.getList().get(0).getList().get(0).getList().remove(l);
                    }
                    break;
                case "1":
                    for (int i=0;i<15;i++){
                        int l=random.nextInt(mijiBean.getList().get(1).getList().get(0).getList().size());
                        list.add(mijiBean.getList().get(1).getList().get(0).getList().get(l));
                        mijiBean.getList().get(1).getList().get(0).getList().remove(l);
                    }
                    break;
                case "2":
                    for (int i=0;i<15;i++){
                        int l=random.nextInt(mijiBean.getList().get(1).getList().get(1).getList().size());
                        list.add(mijiBean.getList().get(1).getList().get(1).getList().get(l));
                        mijiBean.getList().get(1).getList().get(1).getList().remove(l);
                    }
                    break;
                case "3":
                    for (int i=0;i<15;i++){
                        int l=random.nextInt(mijiBean.getList().get(1).getList().get(2).getList().size());
                        list.add(mijiBean.getList().get(1).getList().get(2).getList().get(l));
                        mijiBean.getList().get(1).getList().get(2).getList().remove(l);
                    }
                    break;
                case "4":
                    for (int i=0;i<15;i++){
                        int l=random.nextInt(mijiBean.getList().get(2).getList().get(0).getList().size());
                        list.add(mijiBean.getList().get(2).getList().get(0).getList().get(l));
                        mijiBean.getList().get(2).getList().get(0).getList().remove(l);
                    }
                    break;
            }

        }
        return list;
    }

    /**
     * 获取地名
     * */
    public static List<String> getAdress(String Surnam, Context context, String type){
        List<String> list=null;
        String json=getJson("diming.json");
        PlaceBean placeBean=new Gson().fromJson(json,PlaceBean.class);
        if (placeBean!=null){
            list=new ArrayList<>();
            Random random=new Random();
            // type "0", "1" and "2" each choose a pair of lists, a full-name list and a list that
            // is combined with Surnam; other values return an empty list.
            switch (type){
                case "0"://国内
                    for (int i=0;i<15;i++){
                        // Surnam.trim() is called, so Surnam must be non-null here;
                        // whitespace-only input counts as empty and selects the full-name list.
                        if (TextUtils.isEmpty(Surnam.trim())){
                            int l=random.nextInt(placeBean.getCnPlace().size());
                            list.add(placeBean.getCnPlace().get(l));
                            // Without replacement, as elsewhere, so the full-name list needs at
                            // least 15 entries.
                            placeBean.getCnPlace().remove(l);
                        }else {
                            int l=random.nextInt(placeBean.getCnPlaceHouzhui().size());
                            // The list entry comes first and the untrimmed Surnam follows, for
                            // example entry "X" and Surnam "Y" give "XY"; trim is used only for
                            // the emptiness test.
                            list.add(placeBean.getCnPlaceHouzhui().get(l)+Surnam);
                            placeBean.getCnPlaceHouzhui().remove(l);
                        }
                    }
                    break;
                case "1"://国外
                    for (int i=0;i<15;i++){
                        if (TextUtils.isEmpty(Surnam.trim())){
                            int l=random.nextInt(placeBean.getEnPlace().size());
                            list.add(placeBean.getEnPlace().get(l));
                            placeBean.getEnPlace().remove(l);
                        }else {
                            int l=random.nextInt(placeBean.getEnPlaceHouzhui().size());
                            list.add(placeBean.getEnPlaceHouzhui().get(l)+Surnam);
                            placeBean.getEnPlaceHouzhui().remove(l);
                        }
                    }
                    break;
                case "2"://门派地名
                    for (int i=0;i<15;i++){
                        if (TextUtils.isEmpty(Surnam.trim())){
                            int l=random.nextInt(placeBean.getSect().size());
                            list.add(placeBean.getSect().get(l));
                            placeBean.getSect().remove(l);
                        }else {
                            int l=random.nextInt(placeBean.getSectHouzhui().size());
                            list.add(placeBean.getSectHouzhui().get(l)+Surnam);
                            placeBean.getSectHouzhui().remove(l);
                        }
                    }
                    break;
            }

        }
        return list;
    }
    /**
     * Returns a trie built from the base string, or null when the asset cannot be read or parsed,
     * or when its base text is empty.
     */
    public  static   Map getsensitiveWord(Context context){
        String sensitivewords=getOriginalFundData(context,"sensitivewords.json");
        MingaBean mingaBean=JSONObject.parseObject(sensitivewords,MingaBean.class);
        HashMap sensitiveWordMap=null;
        if (mingaBean!=null&& !TextUtils.isEmpty(mingaBean.getBase())){
            // Splitting on "、" and collecting into a set removes duplicates, for example
            // "ab、cd、ab" gives {"ab","cd"}. An empty piece from "a、、b" enters the set as "" but
            // adds nothing to the trie because its loop never runs.
            String[] strarray=   mingaBean.getBase().split("、");
            Set<String> set=new HashSet<>();
            for (int i = 0; i < strarray.length; i++) {
                set.add(strarray[i]);
            }
            // The null map passed in is replaced inside the callee, so only the returned value
            // matters.
            sensitiveWordMap = addSensitiveWordToHashMap( sensitiveWordMap,set);
        }

        return sensitiveWordMap;
    }

    /**
     * 封装HashMap存入的内容
     *
     * @param keyWordSet
     *            敏感词库
     * @return 构建好的敏感词容器
     */
    private static HashMap addSensitiveWordToHashMap(HashMap sensitiveWordMap, Set<String> keyWordSet) {
        // The incoming map is always replaced by a new root sized to the word count. Each node
        // maps a Character to its child map and holds an "isEnd" key, "1" where a word ends. For
        // "ab" and "ac" the root is {a:{isEnd:"0", b:{isEnd:"1"}, c:{isEnd:"1"}}}; the root itself
        // has no isEnd.
        sensitiveWordMap = new HashMap(keyWordSet.size()); // 初始化敏感词容器，减少扩容操作
        String key = null;
        Map nowMap = null;
        Map<String, String> newWorMap = null;
        // 迭代keyWordSet
        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            key = iterator.next(); // 关键字
            // Every word starts its walk at the root.
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i); // 转换成char型
                // keyChar is boxed to a Character, so character keys never clash with the String
                // key "isEnd"; lookups into the trie must also use Character keys.
                Object wordMap = nowMap.get(keyChar); // 获取

                // Words with a shared prefix reuse the existing nodes, so "ab" and "ac" share the
                // node for 'a'.
                if (wordMap != null) { // 如果存在该key，直接赋值
                    nowMap = (Map) wordMap;
                } else { // 不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    // A new node starts as "0"; this is the only place a "0" is written.
                    newWorMap = new HashMap<String, String>();
                    newWorMap.put("isEnd", "0"); // 不是最后一个
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }

                // Marking the last node "1" also flags an existing node, for example adding "ab"
                // after "abc" sets the 'b' node to "1" and keeps its 'c' child. Because existing
                // nodes are never reset to "0", set iteration order does not change the result.
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1"); // 最后一个
                }
            }
        }
        return sensitiveWordMap;
    }
    /**
     * Any exception, including a missing asset, is printed and null is returned.
     */
    public static String getOriginalFundData(Context context, String name) {
        String json = null;
        try {
            // The stream is closed inside convertStreamToString.
            InputStream is = context.getAssets().open(name);
            json=convertStreamToString(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
    private static  String convertStreamToString(InputStream is){
        String name = null;
        try {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // stream as one token decoded as UTF-8.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            // An empty asset has no token, so name stays null.
            if (s.hasNext()) {
                name = s.next();
            }
            // Close runs only when reading succeeds; an IOException from it is printed and the
            // text already read is still returned.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return name;
    }
    private static String getJson(String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Reads through the application instance rather than a Context, so the application
            // must be created before any caller runs.
            AssetManager assetManager = MainApp.getInstance().getAssets();
            // InputStreamReader with no charset decodes using the platform default;
            // try-with-resources closes the reader and the asset stream.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // readLine strips line terminators and lines are joined with nothing between them,
                // which keeps JSON valid as long as no string value spans lines.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the caller receives "" rather than null, which Gson then parses to a null
            // bean.
            return "";
        }
        return stringBuilder.toString();
    }
}
