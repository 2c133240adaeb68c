package com.zalravan.Bean;

import com.zalravan.request.BaseResponse;

/**
 * The answer of a tip or a live-room reward post (user/oldapi/userreward, user/oldapi/playperson):
 * status and message.
 */
public class DSpost extends BaseResponse {
}
