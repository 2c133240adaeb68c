/*
 * Groups small event objects, one static nested class per kind of notification, each carrying only
 * the values its receivers read. Kinds include boolean flags, text edits with a type, value and
 * id, friend ids, community ids, list positions, counts, and a serializable set of int criteria.
 * Because every nested class is static, each is built without an Event instance. Several fields
 * default to -1, but that value survives only where a constructor leaves the field unset, as in
 * MainEvent's shorter constructors and MyActivityEvent's no-argument one.
 */
package com.vellevia.bean;

import com.vellevia.response.EnumParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Event {
	/**
	 * Carries a single boolean set by its constructor; like every event here, its field is public
	 * and readable directly.
	 */
	public static class BackFromMyCommunityEvent {
		public boolean isFromMyCommuntiy; 

		public BackFromMyCommunityEvent(boolean isFromMyCommuntiy) {
			super();
			this.isFromMyCommuntiy = isFromMyCommuntiy;
		}
	}

	public static class LookAroundEvent {
		public boolean look; // 为true表示有新的热门话题，为false表示没有新的热门话题

		public LookAroundEvent(boolean look) {
			super();
			this.look = look;
		}
	}

	public static class TiXianEvent {
		public boolean isTiXianSuccess;

		public TiXianEvent(boolean isTiXianSuccess) {
			super();
			this.isTiXianSuccess = isTiXianSuccess;
		}
	}

	public static class MessageNoticeEvent {
		public boolean newChatMessage;

		public MessageNoticeEvent(boolean newChatMessage) {
			super();
			this.newChatMessage = newChatMessage;
		}
	}

	/**
	 * Carries a type, value and id as text plus a list of EnumParam entries; the list reference is
	 * stored as passed, not copied, so sender and receivers share the same list.
	 */
	public static class PersonEvent {
		public String type;
		public String value;
		public String id;
		public List<EnumParam> datas;

		public PersonEvent(String type, String value, String id,
				List<EnumParam> datas) {
			super();
			this.type = type;
			this.value = value;
			this.id = id;
			this.datas = datas;
		}
	}

	/**
	 * Same text triple as PersonEvent, without the EnumParam list.
	 */
	public static class PersonEditEvent {
		public String type;
		public String value;
		public String id;

		public PersonEditEvent(String type, String value, String id) {
			super();
			this.type = type;
			this.value = value;
			this.id = id;
		}
	}

	/**
	 * Unlike PersonEditEvent, type here is an int.
	 */
	public static class GroupSettingEvent {
		public int type;
		public String value;
		public String id;

		public GroupSettingEvent(int type, String value, String id) {
			super();
			this.type = type;
			this.value = value;
			this.id = id;
		}
	}

	public static class RemarkChangeEvent {
		public String remark;

		public RemarkChangeEvent(String remark) {
			super();
			this.remark = remark;
		}
	}

	/**
	 * Four constructors each add one more field, in the order type, position, plus, value. Any
	 * field a shorter constructor omits keeps its default: position -1, plus true, value -1. For
	 * example, new MainEvent(3, 2) yields type 3, position 2, plus true and value -1.
	 */
	public static class MainEvent {
		public int type;
		public int position = -1;
		public boolean plus = true;
		public int value = -1;

		public MainEvent(int type) {
			super();
			this.type = type;
		}

		public MainEvent(int type, int position) {
			super();
			this.type = type;
			this.position = position;
		}

		public MainEvent(int type, int position, boolean plus) {
			super();
			this.type = type;
			this.position = position;
			this.plus = plus;
		}

		public MainEvent(int type, int position, boolean plus, int value) {
			super();
			this.type = type;
			this.position = position;
			this.plus = plus;
			this.value = value;
		}
	}

	public static class FriendAddEvent {
		public String friendId;

		public FriendAddEvent(String friendId) {
			super();
			this.friendId = friendId;
		}
	}

	public static class FriendDeleteEvent {
		public String friendId;

		public FriendDeleteEvent(String friendId) {
			super();
			this.friendId = friendId;
		}
	}

	public static class FriendAtEvent {
		public String friendId;
		public String friendname;

		public FriendAtEvent(String friendId, String friendname) {
			super();
			this.friendId = friendId;
			this.friendname = friendname;
		}
	}

	/**
	 * The constructor stores its int argument i as type.
	 */
	public static class ReFreshEvent {
		public int type;

		public ReFreshEvent(int i) {
			type = i;
		}
	}

	/**
	 * The constructor always replaces the -1 default with the given id, so -1 is seen only if a
	 * caller passes it.
	 */
	public static class CrateTopicSuccEvent {
		public int communid = -1;

		public CrateTopicSuccEvent(int commid) {
			this.communid = commid;
		}
	}

	/**
	 * ExitGroupEvent, DissolutionGroupEvent and JoinGroupEvent share this shape: one community id
	 * given to the constructor.
	 */
	public static class ExitGroupEvent {
		public int communid = -1;

		public ExitGroupEvent(int commid) {
			this.communid = commid;
		}
	}
	
	public static class DissolutionGroupEvent {
		public int communid = -1;

		public DissolutionGroupEvent(int commid) {
			this.communid = commid;
		}
	}
	
	public static class JoinGroupEvent {
		public int communid = -1;

		public JoinGroupEvent(int commid) {
			this.communid = commid;
		}
	}
	
	/**
	 * Holds a list position; the constructor always overwrites the -1 default.
	 */
	public static class DeleteTopicSuccEvent {
		public int position = -1;

		public DeleteTopicSuccEvent(int position) {
			this.position = position;
		}
	}

	/**
	 * Carries a message count as an int.
	 */
	public static class OperationFriendMessageEvent {
		public int msgCount;

		public OperationFriendMessageEvent(int msgCount) {
			this.msgCount = msgCount;
		}
	}

	public static class RueDuEvent {
		public int position = -1;

		public RueDuEvent(int position) {
			this.position = position;
		}
	}

	/**
	 * The constructor stores the lableid list reference as passed and copies defaultShowTYpe into
	 * defaultShowType.
	 */
	public static class TopicLableEvent {
		public int type;
		public int isreply;
		public String show;
		public ArrayList<String> lableid;
		public String defaultShowType;

		public TopicLableEvent(int type, String show, ArrayList<String> lableid,String defaultShowTYpe) {
			super();
			this.type = type;
			this.show = show;
			this.lableid = lableid;
			defaultShowType = defaultShowTYpe;
		}
	}

	public static class GroupTopicReplyEvent {
		public boolean isReplySuccess = false;

		public GroupTopicReplyEvent(boolean isReplySuccess) {
			super();
			this.isReplySuccess = isReplySuccess;
		}
	}

	/**
	 * The no-argument constructor leaves position at -1, while the other sets it, so a receiver
	 * reading position sees -1 only for the first form.
	 */
	public static class MyActivityEvent {
		public int position = -1;

		public MyActivityEvent() {
		}

		public MyActivityEvent(int position) {
			this.position = position;
		}
	}

	public static class MyActivityViewEvent {
		public int type;

		public MyActivityViewEvent(int type) {
			super();
			this.type = type;
		}
	}

	/**
	 * Serializable with a fixed id, so it fits where a Serializable value is required. Its six int
	 * fields are all set by the single constructor, in the order type, sex, roleid, range,
	 * contribute, age.
	 */
	public static class PersonSaiXuanEvent  implements Serializable{
		private static final long serialVersionUID = 1715793708883488146L;
		public int type;// 0：没有剔除该资料，1：剔除该资料
		public int sex;// 0:代表剔除该资料；1:男，2:女
		public int roleid;// 0:代表剔除该资料；
		public int range;// 0:代表剔除该资料；1:附近，2:，省市，3:全国
		public int contribute;// 0:代表剔除该资料；
		public int age;// 0:代表剔除该资料；

		public PersonSaiXuanEvent(int type, int sex, int roleid, int range,
				int contribute, int age) {
			this.type = type;
			this.sex = sex;
			this.roleid = roleid;
			this.range = range;
			this.contribute = contribute;
			this.age = age;
		}

		@Override
		public String toString() {
			return "PersonSaiXuanEvent [type=" + type + ", sex=" + sex
					+ ", roleid=" + roleid + ", range=" + range
					+ ", contribute=" + contribute + ", age=" + age + "]";
		}

	}
	
	/**
	 * Carries a single name string.
	 */
	public static class BanCheEvent {
		public String name;

		public BanCheEvent(String name) {
			super();
			this.name = name;
		}
		
	}
}
