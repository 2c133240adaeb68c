/*
 * Gathers small message objects as static nested classes of Event, each built by a constructor
 * that copies its arguments into public, mutable fields that receivers read directly. Integer
 * fields that start at -1 keep that value only when no constructor assigns them, so -1 marks a
 * position or value that was not given. Only PersonSaiXuanEvent is Serializable; the rest hold
 * plain values and, in TopicLableEvent, a list reference.
 */
package com.vellevia.pojo;

import java.io.Serializable;
import java.util.ArrayList;

public class Event {
    /**
     * Telescoping constructors: each longer one also sets the next field, and any field not passed
     * keeps its default; for example new MainEvent(3, 5) gives position 5, plus true and value -1.
     */
    public static class MainEvent {
        public int type;
        /**
         * Stays -1 only when the one-argument constructor is used; the other three constructors
         * all assign it.
         */
        public int position = -1;
        /**
         * Defaults to true, so only the three- and four-argument constructors can make it false.
         */
        public boolean plus = true;
        /**
         * Only the four-argument constructor sets this; every other constructor leaves -1.
         */
        public int value = -1;
        public MainEvent(int type) {
            this.type = type;
        }
        public MainEvent(int type, int position) {
            this.type = type;
            this.position = position;
        }
        public MainEvent(int type, int position, boolean plus) {
            this.type = type;
            this.position = position;
            this.plus = plus;
        }
        public MainEvent(int type, int position, boolean plus,int value) {
            this.type = type;
            this.position = position;
            this.plus = plus;
            this.value = value;
        }
    }

    /**
     * The only constructor always overwrites the -1 initializer, so any community id a receiver
     * sees came from the caller.
     */
    public static class JoinGroupEvent {
        public int communid = -1;

        public JoinGroupEvent(int commId) {
            this.communid = commId;
        }
    }

    public static class CrateTopicSuccEvent {
        public int communid = -1;

        public CrateTopicSuccEvent(int commId) {
            this.communid = commId;
        }
    }

    public static class DeleteTopicSuccEvent {
        public int position = -1;

        public DeleteTopicSuccEvent(int position) {
            this.position = position;
        }
    }

    public static class ExitGroupEvent {
        public int communid = -1;

        public ExitGroupEvent(int commId) {
            this.communid = commId;
        }
    }

    public static class DissolutionGroupEvent {
        public int communid = -1;

        public DissolutionGroupEvent(int commId) {
            this.communid = commId;
        }
    }

    public static class RueDuEvent {
        public int position = -1;

        public RueDuEvent(int position) {
            this.position = position;
        }
    }

    public static class ReFreshEvent {
        public int type;

        public ReFreshEvent(int type) {
            this.type = type;
        }
    }

    public static class BanCheEvent {
        public String name;

        public BanCheEvent(String name) {
            this.name = name;
        }
    }

    public static class OperationFriendMessageEvent {
        public int msgCount;

        public OperationFriendMessageEvent(int msgCount) {
            this.msgCount = msgCount;
        }
    }

    public static class MyActivityViewEvent {
        public int type;

        public MyActivityViewEvent(int type) {
            this.type = type;
        }
    }

    public static class MyActivityEvent {
        public int position = -1;

        /**
         * Leaves position at its -1 default, so receivers cannot tell this form apart from new
         * MyActivityEvent(-1).
         */
        public MyActivityEvent() {
        }

        public MyActivityEvent(int position) {
            this.position = position;
        }
    }

    public static class FriendAddEvent {
        public String friendId;

        public FriendAddEvent(String friendId) {
            this.friendId = friendId;
        }
    }

    /**
     * Both the id and the display name are set together by the only constructor.
     */
    public static class FriendAtEvent {
        public String friendId, friendname;

        public FriendAtEvent(String friendId, String friendname) {
            this.friendId = friendId;
            this.friendname = friendname;
        }
    }

    public static class FriendDeleteEvent {
        public String friendId;

        public FriendDeleteEvent(String friendId) {
            this.friendId = friendId;
        }
    }

    public static class PersonEditEvent {
        public String type, value, id;

        public PersonEditEvent(String type, String value, String id) {
            this.type = type;
            this.value = value;
            this.id = id;
        }
    }

    /**
     * Unlike PersonEditEvent, type here is an int, while value and id stay strings.
     */
    public static class GroupSettingEvent {
        public int type;
        public String value, id;

        public GroupSettingEvent(int type, String value, String id) {
            this.type = type;
            this.value = value;
            this.id = id;
        }
    }

    // 帖子标签筛选事件
    public static class TopicLableEvent {
        /**
         * isreply is not set by the constructor, so it stays 0 unless someone assigns the public
         * field afterwards.
         */
        public int type, isreply;
        public String show;
        /**
         * The constructor stores the caller's list reference itself, so later changes the sender
         * makes to that list are visible through this field.
         */
        public ArrayList<String> lableid;
        public String defaultShowType;

        public TopicLableEvent(int type, String show, ArrayList<String> lableid, String defaultShowTYpe) {
            this.type = type;
            this.show = show;
            this.lableid = lableid;
            this.defaultShowType = defaultShowTYpe;
        }

    }

    // 人员筛选事件
    public static class PersonSaiXuanEvent implements Serializable {
        /**
         * Kept fixed so instances serialized earlier can still be read back; changing it makes
         * Java deserialization of those instances fail with an InvalidClassException.
         */
        private static final long serialVersionUID = 1715793708883488146L;
        public int type, sex, roleid, range, contribute, age;

        public PersonSaiXuanEvent(int type, int sex, int roleid, int range, int contribute, int age) {
            this.type = type;
            this.sex = sex;
            this.roleid = roleid;
            this.range = range;
            this.contribute = contribute;
            this.age = age;
        }

        /**
         * Lists all six filter fields in declaration order.
         */
        @Override
        public String toString() {
            return "PersonSaiXuanEvent [type=" + type + ", sex=" + sex
                    + ", roleid=" + roleid + ", range=" + range
                    + ", contribute=" + contribute + ", age=" + age + "]";
        }

    }

    // 聊天消息通知栏
    public static class MessageNoticeEvent {
        public boolean newChatMessage;

        public MessageNoticeEvent(boolean newChatMessage) {
            this.newChatMessage = newChatMessage;
        }
    }

    public static class RemarkChangeEvent {
        public String remark;

        public RemarkChangeEvent(String remark) {
            this.remark = remark;
        }
    }

    public static class LookAroundEvent {
        public boolean look;

        public LookAroundEvent(boolean look) {
            this.look = look;
        }
    }

    public static class BackFromMyCommunityEvent {
        public boolean isFromMyCommuntiy;

        public BackFromMyCommunityEvent(boolean isFromMyCommuntiy) {
            this.isFromMyCommuntiy = isFromMyCommuntiy;
        }
    }

    // 是否回复群聊帖子事件
    public static class GroupTopicReplyEvent {
        public boolean isReplySuccess;

        public GroupTopicReplyEvent(boolean isReplySuccess) {
            this.isReplySuccess = isReplySuccess;
        }
    }

    public static class TiXianEvent {
        public boolean isTiXianSuccess;

        public TiXianEvent(boolean isTiXianSuccess) {
            this.isTiXianSuccess = isTiXianSuccess;
        }
    }

    // 上播通知事件
    public static class ShangBoMessage {
        public int operation, ope_type;
        public String live_user, pull_url, push_url, operator;
        /**
         * The parameter order (operation, ope_type, operator, live_user, pull_url, push_url)
         * differs from the field declaration order, so callers must follow the parameters;
         * swapping any of the four string arguments still compiles.
         */
        public ShangBoMessage(int operation, int ope_type, String operator,
                              String live_user, String pull_url, String push_url) {
            this.live_user = live_user;
            this.pull_url = pull_url;
            this.push_url = push_url;
            this.operation = operation;
            this.ope_type = ope_type;
            this.operator = operator;
        }
    }

    /**
     * Carries no data: the type of the object alone is the message.
     */
    public static class EntryRoom {
    }

}
