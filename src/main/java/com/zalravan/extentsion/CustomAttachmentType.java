/*
 * Integer codes carried in the "type" key and matched by CustomAttachParser.parse. Some names
 * share a value: OtherOne and HongBao are both 4, and JION equals the literal case 1 in the
 * parser, so the number alone cannot tell them apart.
 */
package com.zalravan.extentsion;

public interface CustomAttachmentType {


    int ZHIBO = 8;
    int OtherOne = 4;
    int JION = 1;
    int HongBao = 4;
    int DS = 2;
    int Sticker = 3;
    int T2T = 5;
    int Guess = 10;
    int CustomAttachTypeLike = 107;
    int CustomMessageTypeLiveBegin = 105;
    int CustomMessageTypeBiaoQing = 103;
    int CustomMessageTypeHongBao = 104;//红包
    int CustomAttachTypePresent = 106;//礼物


    int SENDBOOK = 1021;//投稿文件
    int BOOK = 1029;//作品审核
    int VOLUME = 1030;//卷审核
    int CHAPTER = 1031;//章审核
    int PENNAME = 1032;//笔名审核
    int READY = 1001;
    int START = 1003;
    int STOP = 1004;
    int ONGOING = 1005;
    int JOINPKTEAM = 1010;
    int QUITPKTEAM = 1011;
    int KICKOUT = 1012;//踢出pk队伍
    int QIANZHI = 1020;
    int NUMBER = 1002;
    int SHENGJI = 1013;

}
