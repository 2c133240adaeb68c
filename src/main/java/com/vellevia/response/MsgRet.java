package com.vellevia.response;

/**
 * A page of community notices: the answer of BaseRet plus whether I have joined the community
 * (isJoin 1).
 */
public class MsgRet<T> extends BaseRet<T> {
    public int isJoin;
}
