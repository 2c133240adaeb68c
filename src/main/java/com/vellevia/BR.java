/*
 * Holds 437 int constants, one per name, numbered 0 through 436 with no gaps and no repeats, in
 * the case-sensitive character order of the names (the order `String.compareTo` gives). The class
 * has no methods and no mutable state, so other code only reads these fixed integers as keys. Each
 * field is a `static final int` set from a literal, which makes it a compile-time constant. The
 * Java compiler copies such a value into every class that refers to it, so any renumbering takes
 * effect only after every user is recompiled.
 */
package com.vellevia;

/**
 * The class keeps the default public constructor, but an instance carries no fields of its own, so
 * every value is reached through the class name. The numbering follows three rules: values are
 * unique, values run contiguously from zero, and value order matches name order. Adding a name in
 * its sorted place shifts the value of every later name up by one. Code that compares against a
 * literal number instead of the field name would then silently point at a different entry.
 */
public class BR {
  /**
   * Zero is the lowest value in the table. It belongs to the first name in sort order, because the
   * underscore (code 95) sorts before every lowercase letter (codes 97 to 122), and every name
   * below that does not start with an underscore starts with a lowercase letter.
   */
  public static final int _all = 0;

  /**
   * The names that start with an underscore fill values 0 to 5. Among them, order follows the
   * second character: `_a` comes before `_c`, and `_c` comes before `_r`, `_s`. After them, value
   * 6 starts the lowercase names.
   */
  public static final int _code_edit = 1;

  public static final int _register_click = 2;

  public static final int _send_code = 3;

  public static final int _send_code_click = 4;

  public static final int _show_play_btn = 5;

  public static final int aaa = 6;

  public static final int accid = 7;

  public static final int adapter = 8;

  public static final int addfriends = 9;

  public static final int address = 10;

  public static final int age = 11;

  /**
   * A name that is a prefix of another sorts first, so `age` gets 11 and `ageSeekBar` gets 12. The
   * same rule puts `response` (326) before `response1` (327).
   */
  public static final int ageSeekBar = 12;

  public static final int amount = 13;

  public static final int applyrolename = 14;

  public static final int attrname = 15;

  public static final int authenticationheader = 16;

  public static final int autograph = 17;

  public static final int avator = 18;

  public static final int backgroundImg = 19;

  public static final int bankcardnumber = 20;

  public static final int bind = 21;

  /**
   * Within the `community` group, an uppercase letter after the shared prefix sorts before an
   * underscore, and an underscore sorts before a lowercase letter. That puts `communityBean` at
   * 49, `communitySlogan` at 54, `community_Flag` at 55, `community_id` at 56 and
   * `communitybelongs` at 57.
   */
  public static final int binding = 22;

  /**
   * `communityId` (51), `community_id` (56) and `communityid` (59) are three separate constants
   * with three distinct values. Replacing one with another in calling code would change which key
   * is used, even though the names read alike.
   */
  public static final int birthday = 23;

  public static final int boundBankCard = 24;

  public static final int branch = 25;

  public static final int businesslicense = 26;

  public static final int captchas = 27;

  public static final int cardnumber = 28;

  public static final int cepresenter = 29;

  public static final int certifiedname = 30;

  public static final int charge = 31;

  public static final int chatroom_level = 32;

  public static final int chatroom_name = 33;

  public static final int chatroomid = 34;

  public static final int checked = 35;

  public static final int chilen = 36;

  public static final int city = 37;

  public static final int click = 38;

  public static final int click_listener = 39;

  public static final int clong_header = 40;

  public static final int code = 41;

  public static final int collectionNum = 42;

  public static final int comminitylogn = 43;

  /**
   * `dataBean` (92) sorts before `datatBean` (93) because uppercase `B` (66) is lower than
   * lowercase `t` (116) in the fifth position. Each name keeps its own value, so neither can stand
   * in for the other.
   */
  public static final int commmcityname = 44;

  public static final int commmsgnotice = 45;

  public static final int commpany = 46;

  public static final int commpanyname = 47;

  public static final int community = 48;

  public static final int communityBean = 49;

  public static final int communityDynamic = 50;

  public static final int communityId = 51;

  public static final int communityIntroduction = 52;

  public static final int communityName = 53;

  public static final int communitySlogan = 54;

  public static final int community_Flag = 55;

  public static final int community_id = 56;

  public static final int communitybelongs = 57;

  public static final int communityheat = 58;

  public static final int communityid = 59;

  public static final int communitylogn = 60;

  public static final int communityname = 61;

  public static final int communitynum = 62;

  /**
   * `headUrl` (131) and `headurl` (132) differ only in letter case. They are distinct entries, and
   * the uppercase `U` puts `headUrl` first.
   */
  public static final int communitys = 63;

  public static final int communitysBean = 64;

  public static final int communitysegmentation = 65;

  public static final int communitytype = 66;

  public static final int communitytypeid = 67;

  public static final int communitytypenichesid = 68;

  public static final int communityuser = 69;

  public static final int communityuserid = 70;

  public static final int communityvisible = 71;

  public static final int communtname = 72;

  public static final int company = 73;

  /**
   * Several names come in pairs or groups that differ in case or spelling, for example `imgUrl`
   * (153), `imgurl` (159) and `imageid` (148) beside `imgid` (157). Each has its own value, so a
   * lookup must use the exact name.
   */
  public static final int confirm_password = 74;

  public static final int content = 75;

  public static final int contribute = 76;

  public static final int contributeName = 77;

  public static final int contributeSeekBar = 78;

  public static final int contributionlevel = 79;

  public static final int contributionvalue = 80;

  public static final int count = 81;

  public static final int cpresenter = 82;

  /**
   * `isOpen` (171) and `isopen` (182) are far apart. Every `is` name with an uppercase third
   * letter sorts before every one with an underscore or a lowercase third letter.
   */
  public static final int createUser = 83;

  public static final int createtime = 84;

  public static final int createtopic_level = 85;

  public static final int createtopic_name = 86;

  public static final int createuserName = 87;

  public static final int createuserid = 88;

  public static final int cshort_header = 89;

  public static final int current = 90;

  public static final int data = 91;

  public static final int dataBean = 92;

  public static final int datatBean = 93;

  public static final int description = 94;

  public static final int dialog = 95;

  public static final int dialog_click = 96;

  public static final int differvalue = 97;

  public static final int digest = 98;

  public static final int directseeding = 99;

  public static final int disorder = 100;

  public static final int downloadnumber = 101;

  public static final int energycharge = 102;

  public static final int enumid = 103;

  public static final int enumname = 104;

  public static final int event = 105;

  public static final int flag = 106;

  public static final int flage = 107;

  public static final int fpresenter = 108;

  public static final int friendUserName = 109;

  public static final int friendheadurl = 110;

  public static final int friendid = 111;

  public static final int friends = 112;

  public static final int friendsmesssageid = 113;

  public static final int friendspush = 114;

  public static final int fromGroupmember = 115;

  public static final int gagstarttime = 116;

  public static final int gagtime = 117;

  public static final int gagtype = 118;

  public static final int gameUrl = 119;

  public static final int game_information = 120;

  public static final int gameid = 121;

  public static final int gender = 122;

  public static final int gold = 123;

  public static final int grade = 124;

  public static final int gradeBean = 125;

  public static final int group = 126;

  public static final int groupnumber = 127;

  public static final int grouppush = 128;

  public static final int hasData = 129;

  public static final int hasReply = 130;

  public static final int headUrl = 131;

  public static final int headurl = 132;

  public static final int heat = 133;

  public static final int heatBean = 134;

  public static final int history = 135;

  public static final int hobby = 136;

  public static final int httpUrl = 137;

  public static final int huserid = 138;

  public static final int husername = 139;

  public static final int icon = 140;

  public static final int id = 141;

  public static final int idNumber = 142;

  public static final int idnumber = 143;

  public static final int image_array_id = 144;

  public static final int image_res = 145;

  public static final int imagecount = 146;

  public static final int imageheight = 147;

  public static final int imageid = 148;

  public static final int imageinfo = 149;

  public static final int imagesNum = 150;

  public static final int imagewidth = 151;

  public static final int img = 152;

  public static final int imgUrl = 153;

  public static final int imgUrlInfo = 154;

  public static final int imgdata = 155;

  public static final int imgheight = 156;

  public static final int imgid = 157;

  public static final int imginfo = 158;

  public static final int imgurl = 159;

  public static final int imgwidth = 160;

  public static final int industry = 161;

  public static final int industryid = 162;

  public static final int info = 163;

  public static final int interestvisible = 164;

  public static final int isCreate = 165;

  public static final int isFriends = 166;

  public static final int isGame = 167;

  public static final int isJoin = 168;

  public static final int isJon = 169;

  public static final int isNotes = 170;

  public static final int isOpen = 171;

  public static final int isPraise = 172;

  public static final int isShowCommpay = 173;

  public static final int isShowSignname = 174;

  public static final int isWork = 175;

  public static final int is_show_add = 176;

  public static final int is_show_pb = 177;

  public static final int ischarge = 178;

  public static final int ischargetime = 179;

  public static final int isjiaru = 180;

  public static final int isonline = 181;

  public static final int isopen = 182;

  public static final int isradio = 183;

  public static final int isrenzheng = 184;

  public static final int isreplay = 185;

  public static final int isreply = 186;

  public static final int isreward = 187;

  public static final int isselect = 188;

  public static final int issys = 189;

  public static final int issyslableName = 190;

  public static final int isvideo = 191;

  public static final int isxuanzhong = 192;

  public static final int iszhibo = 193;

  public static final int item = 194;

  public static final int joinedcommunity = 195;

  public static final int joinpush = 196;

  public static final int key = 197;

  public static final int label = 198;

  public static final int lable = 199;

  /**
   * `url` (405) and `user` (406) through `usserid` (417) show that the comparison runs character
   * by character. `url` comes before `user` because `r` (114) is lower than `s` (115) at the
   * second position.
   */
  public static final int lableName = 200;

  public static final int lableid = 201;

  public static final int lastreplytime = 202;

  public static final int latitude = 203;

  public static final int left_drawable_res = 204;

  public static final int lenth1 = 205;

  public static final int lenth2 = 206;

  public static final int likeauthor = 207;

  /**
   * `videoUrl` (421) and `videourl` (422) are another case-only pair. Each keeps its own value,
   * with the uppercase spelling first.
   */
  public static final int likebooks = 208;

  public static final int likecartoon = 209;

  public static final int likegame = 210;

  public static final int likemovie = 211;

  public static final int list = 212;

  public static final int lists = 213;

  public static final int login = 214;

  public static final int loginName = 215;

  public static final int loginResponse = 216;

  public static final int loginView = 217;

  public static final int login_type = 218;

  public static final int long_header = 219;

  public static final int longitude = 220;

  public static final int longpush = 221;

  public static final int luck_draw_flag = 222;

  public static final int medal = 223;

  public static final int medalUrl = 224;

  public static final int memberFrilterBean = 225;

  public static final int mention = 226;

  public static final int mentionme = 227;

  public static final int mentionmytopic = 228;

  public static final int meprofile = 229;

  public static final int message = 230;

  public static final int message_count = 231;

  public static final int messagecontent = 232;

  public static final int messagedatetime = 233;

  public static final int messagepersenter = 234;

  public static final int messagepush = 235;

  public static final int messagetype = 236;

  public static final int mobilephone = 237;

  public static final int money = 238;

  public static final int morecommunity = 239;

  public static final int mpresenter = 240;

  public static final int msg_count = 241;

  public static final int mt = 242;

  public static final int myMessage = 243;

  public static final int mySetting = 244;

  public static final int mymsgstat = 245;

  public static final int name = 246;

  public static final int newsnum = 247;

  public static final int nick = 248;

  public static final int nickName = 249;

  public static final int nickname = 250;

  public static final int note = 251;

  public static final int notes = 252;

  public static final int notesid = 253;

  public static final int notesnum = 254;

  public static final int notice = 255;

  public static final int number = 256;

  public static final int numberpacks = 257;

  public static final int obj = 258;

  public static final int onCheckedChangeListener = 259;

  public static final int onClickListener = 260;

  public static final int onlinenunber = 261;

  public static final int openaccount = 262;

  public static final int openanaccount = 263;

  public static final int opentopic = 264;

  public static final int options = 265;

  public static final int optionsName = 266;

  public static final int optionsNum = 267;

  public static final int optionsSumNum = 268;

  public static final int optionsid = 269;

  public static final int orangemeloncoin = 270;

  public static final int pagenum = 271;

  public static final int participants = 272;

  public static final int password = 273;

  public static final int path = 274;

  public static final int persenter = 275;

  public static final int persenterf = 276;

  public static final int phone = 277;

  public static final int photo_count = 278;

  public static final int player_current_position = 279;

  public static final int popularwork = 280;

  public static final int position = 281;

  public static final int positionmesssageid = 282;

  public static final int posotion = 283;

  public static final int praiseNumber = 284;

  public static final int presenter = 285;

  public static final int presidentDynamic = 286;

  public static final int presidentDynamicBean = 287;

  public static final int prisetype = 288;

  public static final int product = 289;

  public static final int productName = 290;

  public static final int productResult = 291;

  public static final int productUrl = 292;

  public static final int productid = 293;

  public static final int province = 294;

  public static final int range = 295;

  public static final int rangeSeekBar = 296;

  public static final int ranking = 297;

  public static final int rechargeamount = 298;

  public static final int recommendCommunity = 299;

  public static final int record = 300;

  public static final int recordtype = 301;

  public static final int registerPresenter = 302;

  public static final int registerRequest = 303;

  public static final int registerView = 304;

  public static final int releaseplatform = 305;

  public static final int releid = 306;

  public static final int reminder = 307;

  public static final int reminderid = 308;

  public static final int remindmsg = 309;

  public static final int replay = 310;

  public static final int replayHeadUrl = 311;

  public static final int replayUserName = 312;

  public static final int replaycontent = 313;

  public static final int replaypush = 314;

  public static final int replaytime = 315;

  public static final int replyCount = 316;

  public static final int replyIspraise = 317;

  public static final int replyIsstep = 318;

  public static final int replyNum = 319;

  public static final int replyPraiseNum = 320;

  public static final int replycontent = 321;

  public static final int replyid = 322;

  public static final int replytime = 323;

  public static final int replytopicNum = 324;

  public static final int request = 325;

  public static final int response = 326;

  public static final int response1 = 327;

  public static final int result = 328;

  public static final int resultBean = 329;

  public static final int resultBeanTopic = 330;

  public static final int resultSum = 331;

  public static final int resultbean = 332;

  public static final int rewardamount = 333;

  public static final int rewardmoney = 334;

  public static final int rewardpush = 335;

  public static final int rewardtime = 336;

  public static final int role = 337;

  public static final int roleName = 338;

  public static final int roleid = 339;

  public static final int search = 340;

  public static final int searchcontent = 341;

  public static final int searchmore = 342;

  public static final int searchtype = 343;

  public static final int selected = 344;

  public static final int selected_count = 345;

  public static final int sendCode = 346;

  public static final int sendpush = 347;

  public static final int serialVersionUID = 348;

  public static final int setting = 349;

  public static final int settingvalue = 350;

  public static final int sex = 351;

  public static final int shareUrl = 352;

  public static final int short_header = 353;

  public static final int show = 354;

  public static final int show_toolbar = 355;

  public static final int showheat = 356;

  public static final int showranking = 357;

  public static final int signname = 358;

  public static final int slogan = 359;

  public static final int smallmap = 360;

  public static final int statisticsNum = 361;

  public static final int statisticsdate = 362;

  public static final int status = 363;

  public static final int systempush = 364;

  public static final int tab_name = 365;

  public static final int test = 366;

  public static final int time = 367;

  public static final int timelimit = 368;

  public static final int title = 369;

  public static final int titleForward = 370;

  public static final int titleIsSuggest = 371;

  public static final int titleIstop = 372;

  public static final int titlePraiseNum = 373;

  public static final int titledownloadnumber = 374;

  public static final int titleid = 375;

  public static final int titlereply = 376;

  public static final int titlescan = 377;

  public static final int tlong_header = 378;

  public static final int token = 379;

  public static final int topic = 380;

  public static final int topicImg = 381;

  public static final int topicIspraise = 382;

  public static final int topicNum = 383;

  public static final int topicNumber = 384;

  public static final int topicUrl = 385;

  public static final int topiccontent = 386;

  public static final int topicid = 387;

  public static final int topicnum = 388;

  public static final int topictitle = 389;

  public static final int topictype = 390;

  public static final int topicvisible = 391;

  public static final int total = 392;

  public static final int toupiao_options = 393;

  public static final int touserid = 394;

  public static final int tsex = 395;

  public static final int tshort_header = 396;

  public static final int tusercertified = 397;

  public static final int tuserid = 398;

  public static final int tusername = 399;

  public static final int type = 400;

  public static final int uid = 401;

  public static final int updateDescription = 402;

  public static final int updatetoken = 403;

  public static final int upload_listener = 404;

  public static final int url = 405;

  public static final int user = 406;

  public static final int userImg = 407;

  public static final int userInterestSave = 408;

  public static final int userName = 409;

  public static final int userSelmedata = 410;

  public static final int usercertified = 411;

  public static final int userheadUrl = 412;

  public static final int userid = 413;

  public static final int useridArr = 414;

  public static final int username = 415;

  public static final int userranking = 416;

  public static final int usserid = 417;

  public static final int value = 418;

  public static final int version = 419;

  public static final int vertify_btn_content = 420;

  public static final int videoUrl = 421;

  public static final int videourl = 422;

  public static final int viewClick = 423;

  public static final int voteid = 424;

  public static final int wealth = 425;

  public static final int wealthConditions = 426;

  public static final int wealthGrade = 427;

  public static final int wealthName = 428;

  public static final int wealthsystem = 429;

  public static final int wealthvalue = 430;

  public static final int whetherfriends = 431;

  public static final int whetherthegag = 432;

  public static final int withInfo = 433;

  public static final int workquantity = 434;

  public static final int yesterdayNum = 435;

  public static final int zodiac = 436;
}
