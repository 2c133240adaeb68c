/*
 * Builds outgoing chat SDK messages with the sender's profile attached as string attributes. Five
 * factories differ only in message type (text, voice, image, location, video) and each sets
 * roleName, nickName, headurl, wealthGrade and userid. Three more text factories add a flag for a
 * tip, a red packet or a join notice. No body or recipient is set here, and the attribute keys
 * match the field names of ChatMessageBean.Ext.
 */
package com.vellevia.neweasemob.mycustom;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;

public class CustomMessage {
	//发送短信的时候给云端的衣服，头像，昵称，虚拟资源
	public static EMMessage createSendMessage(String roleName,String nickName,String headurl,String wealthGrade,String userid){
		// The type is fixed when the message is created, and the five keys below must stay spelled
		// as they are here, because Ext declares fields with the same names.
		EMMessage msg = EMMessage.createSendMessage(Type.TXT);
		msg.setAttribute("roleName", roleName);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("wealthGrade", wealthGrade);
		msg.setAttribute("userid", userid);
		
		return msg;
	}
	/**
	 * 发送语音的时候给云端的衣服，头像，昵称，虚拟资源
	 */
	public static EMMessage createSendVoiceMessage(String roleName,String nickName,String headurl,String wealthGrade,String userid){
		// Identical to createSendMessage except for Type.VOICE. A change to the attribute set
		// belongs in all five profile factories to keep them in step.
		EMMessage msg = EMMessage.createSendMessage(Type.VOICE);
		msg.setAttribute("roleName", roleName);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("wealthGrade", wealthGrade);
		msg.setAttribute("userid", userid);
		
		return msg;
	}
	/**
	 * 发送图片的时候给云端的衣服，头像，昵称，虚拟资源
	 */
	public static EMMessage createSendImageMessage(String roleName,String nickName,String headurl,String wealthGrade,String userid){
		EMMessage msg = EMMessage.createSendMessage(Type.IMAGE);
		msg.setAttribute("roleName", roleName);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("wealthGrade", wealthGrade);
		msg.setAttribute("userid", userid);
		
		return msg;
	}
	
	/**
	 * 发送位置的时候给云端的衣服，头像，昵称，虚拟资源
	 */
	public static EMMessage createSendLocationMessage(String roleName,String nickName,String headurl,String wealthGrade,String userid){
		EMMessage msg = EMMessage.createSendMessage(Type.LOCATION);
		msg.setAttribute("roleName", roleName);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("wealthGrade", wealthGrade);
		msg.setAttribute("userid", userid);
		
		return msg;
	}
	
	/**
	 * 发送小视频的时候给云端的衣服，头像，昵称，虚拟资源
	 */
	public static EMMessage createSendVedioMessage(String roleName,String nickName,String headurl,String wealthGrade,String userid){
		EMMessage msg = EMMessage.createSendMessage(Type.VIDEO);
		msg.setAttribute("roleName", roleName);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("wealthGrade", wealthGrade);
		msg.setAttribute("userid", userid);
		
		return msg;
	}
	
	
	/**
	 * 发送打赏消息
	 */
	public static EMMessage createDashangMessage(String isDashang,String nickName,String headurl,String dashangPropType,String userid){
		// Unlike the other factories, this one sets no roleName or wealthGrade. The tip kind goes
		// under the key dasgang_type, matching the Ext field spelling, so renaming only one side
		// breaks the pairing.
		EMMessage msg = EMMessage.createSendMessage(Type.TXT);
		msg.setAttribute("is_dashang", isDashang);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("dasgang_type", dashangPropType);
		msg.setAttribute("userid", userid);
		return msg;
	}
	
	
	
	/**
	 * 发送红包消息
	 */
	public static EMMessage createHongbaoMessage(String is_HongBao,String redbaoid,String roleName,String nickName,String headurl,String wealthGrade,String userid){
		// Adds is_HongBao and redbaoid to the five profile attributes, so the message carries
		// seven attributes, all passed as strings.
		EMMessage msg = EMMessage.createSendMessage(Type.TXT);
		msg.setAttribute("is_HongBao", is_HongBao);
		msg.setAttribute("redbaoid", redbaoid);
		msg.setAttribute("roleName", roleName);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("wealthGrade", wealthGrade);
		msg.setAttribute("userid", userid);
		return msg;
	}
	
	
	/**
	 * 加入直播间消息
	 */
	public static EMMessage createJoinNoticeMessage(String isJoinNotice,String roleName,String nickName,String headurl,String wealthGrade,String userid){
		// The profile text message plus the is_join_notice flag, passed through exactly as given.
		EMMessage msg = EMMessage.createSendMessage(Type.TXT);
		msg.setAttribute("is_join_notice", isJoinNotice);
		msg.setAttribute("roleName", roleName);
		msg.setAttribute("nickName", nickName);
		msg.setAttribute("headurl", headurl);
		msg.setAttribute("wealthGrade", wealthGrade);
		msg.setAttribute("userid", userid);
		return msg;
	}
	
	
	
}
