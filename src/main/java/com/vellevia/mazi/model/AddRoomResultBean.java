/*
 * Wraps a single RoomCreateResultBean.RoomBean, reusing that nested type rather than declaring its
 * own room fields.
 */
package com.vellevia.mazi.model;

public class AddRoomResultBean {

    private RoomCreateResultBean.RoomBean room;

    public RoomCreateResultBean.RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomCreateResultBean.RoomBean room) {
        this.room = room;
    }
}
