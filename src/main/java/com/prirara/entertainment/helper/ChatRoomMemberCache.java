/*
 * Keeps one process-wide map from room id to that room's members, keyed by account. Every method
 * synchronizes on the single instance, so calls from different threads don't interleave.
 */
package com.prirara.entertainment.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat-room members known to the live room, by room and account.
 */
public class ChatRoomMemberCache {
    private static final ChatRoomMemberCache instance = new ChatRoomMemberCache();
    private final Map<String, Map<String, ChatRoomMember>> cache = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return instance;
    }

    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> room = cache.get(roomId);
        return room == null ? null : room.get(account);
    }

    /**
     * A room's inner map is made on its first save. Saving the same account again replaces the
     * stored member.
     */
    public synchronized void saveMember(String roomId, String account, ChatRoomMember member) {
        Map<String, ChatRoomMember> room = cache.get(roomId);
        if (room == null) {
            room = new HashMap<>();
            cache.put(roomId, room);
        }
        room.put(account, member);
    }

    /**
     * Drops the whole room, so a later getChatRoomMember for it returns null.
     */
    public synchronized void clearRoomCache(String roomId) {
        cache.remove(roomId);
    }

    public synchronized void clear() {
        cache.clear();
    }
}
