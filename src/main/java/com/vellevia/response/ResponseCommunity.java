/*
 * Reply with one Community bean and a list of Modular sub-modules.
 */
package com.vellevia.response;

import com.vellevia.bean.Community;
import com.vellevia.bean.Modular;

import java.util.ArrayList;

/**
 * 星球详情
 */
public class ResponseCommunity extends BaseResponse {

    public Community community;
    public ArrayList<Modular> modular; // 子模块
}
