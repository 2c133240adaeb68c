/*
 * Plain event payload types, grouped as static nested classes of one holder. Each class only
 * stores what its constructor receives, in public mutable fields, and PersonSaiXuanEvent's
 * toString is the only behavior. Several classes declare field defaults such as -1 or an empty
 * string; a default lasts only where no constructor sets that field. The classes with no fields
 * carry their meaning in their type alone.
 */
package com.vellevia.util;

import com.zalravan.Bean.XiaBo;
import com.zalravan.Bean.ZBInformation;

import java.io.Serializable;
import java.util.ArrayList;

public class Event {

    public static class CommunityName{
        public String str;
        public CommunityName(String str){
            this.str = str;
        }
    }
    /**
     * GiveUpFromChat, GiveUpX, GiveUpMsg, ShangBoMsg and EntryRoom have no fields, so an instance
     * carries nothing beyond its class.
     */
    public static class GiveUpFromChat{

    }
    public static class GiveUpX{

    }
    public static class GiveUpMsg{
    }
    public static class ShangBoMsg{
    }
    public static class EntryRoom{
    }
    /**
     * The field holds a reference to the ZBInformation passed in, so later changes to that object
     * show through the event.
     */
    public static class ZhiBoMessage{
        public ZBInformation information;
        public ZhiBoMessage(ZBInformation information){
            this.information = information;
        }
    }
    public static class XiaBoMessage{
        public XiaBo xiaBo;
        public XiaBoMessage(XiaBo xiaBo){
            this.xiaBo = xiaBo;
        }
    }
    public static class ShangBoMessage{
        public String live_user;
        public String pull_url;
        public String push_url;
        public int operation;
        public int ope_type;
        public String operator;
        /**
         * The parameter order is operation, ope_type, operator and then the three strings, which
         * differs from the field order, so callers must pass arguments in this order.
         */
        public ShangBoMessage(int operation,int ope_type,String operator,String live_user,String pull_url,String push_url){
            this.live_user = live_user;
            this.pull_url = pull_url;
            this.push_url = push_url;
            this.operation = operation;
            this.ope_type = ope_type;
            this.operator = operator;
        }
    }
    public static class TiXianEvent{
        public boolean isTiXianSuccess;
        public TiXianEvent(boolean isTiXianSuccess){
            this.isTiXianSuccess = isTiXianSuccess;
        }
    }
    public static class GroupTopicReplyEvent{
        public boolean isReplySuccess;
        public GroupTopicReplyEvent(boolean isReplySuccess){
            this.isReplySuccess = isReplySuccess;
        }
    }
    public static class BackFromMyCommunityEvent{
        public boolean isFromMyCommuntiy;
        public BackFromMyCommunityEvent(boolean isFromMyCommuntiy){
            this.isFromMyCommuntiy = isFromMyCommuntiy;
        }
    }
    public static class LookAroundEvent{
        public boolean look;
        public LookAroundEvent(boolean look){
            this.look = look;
        }
    }

    public static class RemarkChangeEvent{
        public String remark;
        public RemarkChangeEvent(String remark){
            this.remark = remark;
        }
    }

    public static class MessageNoticeEvent{
        public boolean newChatMessage;
        public MessageNoticeEvent(boolean newChatMessage){
            this. newChatMessage = newChatMessage;
        }
    }

    /**
     * Implementing Serializable lets this filter set go through Java serialization; the fixed
     * serialVersionUID keeps serialized instances readable while it stays unchanged.
     */
    public static class PersonSaiXuanEvent implements Serializable{
		private static final long serialVersionUID = 1715793708883488146L;
		public int type;
        public int sex;
        public int roleid;
        public int range;
        public int contribute;
        public int age;
        public PersonSaiXuanEvent(int type, int sex, int roleid, int range, int contribute, int age){
            this.type = type;
            this.sex = sex;
            this.roleid = roleid;
            this.range = range;
            this.contribute = contribute;
            this.age = age;
        }
        /**
         * Lists all six fields in declaration order: new PersonSaiXuanEvent(1, 2, 3, 4, 5, 6)
         * gives "PersonSaiXuanEvent [type=1, sex=2, roleid=3, range=4, contribute=5, age=6]".
         */
        @Override
		public String toString() {
			return "PersonSaiXuanEvent [type=" + type + ", sex=" + sex + ", roleid=" + roleid + ", range=" + range
					+ ", contribute=" + contribute + ", age=" + age + "]";
		}


    }

    public static class FriendDeleteEvent{
        public String friendId;
        /**
         * The parameter named model is stored as friendId.
         */
        public FriendDeleteEvent(String model){
            this.friendId = model;
        }
    }
    public static class FriendAtEvent{
        public String friendId;
        public String friendname;
        public FriendAtEvent(String model,String friendname){
            this.friendId = model;
            this.friendname = friendname;
        }
    }

    public static class FriendAddEvent{
        public String friendId;
        public FriendAddEvent(String model){
            this.friendId = model;
        }
    }

    public static class MyActivityViewEvent{
        public int type;
        public MyActivityViewEvent(int type){
            this.type = type;
        }
    }
    public static class OperationFriendMessageEvent{
        public int msgCount;
        public OperationFriendMessageEvent(int msgCount){
            this.msgCount = msgCount;
        }
    }

    public static class BanCheEvent{
        public String name;
        public BanCheEvent(String name){
            this.name = name;
        }
    }

    public static class ReFreshEvent{
        public int type;
        /**
         * The constructor argument i becomes type.
         */
        public ReFreshEvent(int i){
            this.type = i;
        }
    }
    public static class JingEvent {
        /**
         * The -1 and empty-string defaults are always overwritten, because the only constructor
         * sets both fields.
         */
        public int position = -1;
        public String flag = "";
        public JingEvent (int position, String flag) {
            this.position = position;
            this.flag = flag;
        }
    }
    public static class RueDuEvent {
        public int position = -1;
        /**
         * The constructor parameter is named type, but its value goes into position.
         */
        public RueDuEvent (int type) {
            this.position = type;
        }
    }

    public static class DissolutionGroupEvent {
        public int communid = -1;
        public DissolutionGroupEvent (int commid) {
            this.communid = commid;
        }
    }
    public static class ExitGroupEvent {
        public int communid = -1;
        public ExitGroupEvent (int commid) {
            this.communid = commid;
        }
    }

    public static class DeleteTopicSuccEvent {
        public int position = -1;
        public boolean flag = false;
        public DeleteTopicSuccEvent (int pos, boolean flag) {
            this.position = pos;
            this.flag = flag;
        }
    }

    public static class CrateTopicSuccEvent {

        public int communid = -1;
        public CrateTopicSuccEvent (int commid) {
            this.communid = commid;
        }
    }

    public static class JoinGroupEvent {
        public int communid = -1;
        public JoinGroupEvent (int communid) {
            this.communid = communid;
        }
    }


    public static class PersonEditEvent {
        public String type;
        public String value;

        public String id;
        public PersonEditEvent (String type, String value, String id) {
            this.type = type;
            this.value = value;
            this.id = id;
        }
    }

    public static class GroupSettingEvent {
        public int type;
        public String value;

        public String id;
        public GroupSettingEvent (int type, String value, String id) {
            this.type = type;
            this.value = value;
            this.id = id;
        }
    }

    public static class TopicLableEvent {
        public int type;
        public String show;
        public String defaultShowType;
        public ArrayList<String> lableid;
        public int isreply;
        /**
         * isreply is not set here and stays 0 until assigned directly; the list is stored as the
         * same ArrayList object that was passed in.
         */
        public TopicLableEvent (int type, String show, ArrayList<String> lable, String defaultShowTYpe) {
            this.type = type;
            this.show = show;
            this.lableid = lable;
            this.defaultShowType = defaultShowTYpe;
        }
    }

    /**
     * Each MainEvent constructor sets type and then a leading run of position, plus and value, or
     * gold alone. Fields left unset keep their defaults: position -1, plus true, value -1 and gold
     * null. For example, new MainEvent(2, 5) gives position 5, plus true, value -1 and gold null.
     */
    public static class MainEvent {
        public int position = -1;
        public int type;
        public boolean plus = true;
        public int value = -1;
        public String gold;
        public MainEvent (int type) {
            this.type = type;
        }
        /**
         * This overload leaves position at -1 and sets only gold besides type.
         */
        public MainEvent (int type, String gold) {
            this.type = type;
            this.gold = gold;
        }

        public MainEvent (int type, int position) {
            this.type = type;
            this.position = position;
        }
        public MainEvent (int type, int position, boolean plus) {
            this.type = type;
            this.position = position;
            this.plus = plus;
        }
        public MainEvent (int type, int position, boolean plus, int value) {
            this.type = type;
            this.position = position;
            this.plus = plus;
            this.value = value;
        }
    }

    public static class MyActivityEvent {
        public int position = -1;
        public MyActivityEvent (int position) {
            this.position = position;
        }

        /**
         * The no-argument constructor leaves position at its -1 default.
         */
        public MyActivityEvent () {

        }
    }

}
