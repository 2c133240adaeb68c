/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.vellevia.module.home.bean.net.response;

import java.io.Serializable;

public class CommunitySelcommListResponse implements Serializable {
}
