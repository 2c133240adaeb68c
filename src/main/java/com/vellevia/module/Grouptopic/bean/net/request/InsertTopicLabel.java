/*
 * Adds a single label name, lableName, to what Base provides.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import com.zalravan.request.Base;

public class InsertTopicLabel extends Base {

    public String lableName;

}
