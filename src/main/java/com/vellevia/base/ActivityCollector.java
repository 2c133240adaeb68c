package com.vellevia.base;

/**
 * The open activities under the name the older screens use; one list with the newer screens'.
 */
public class ActivityCollector extends com.vellevia.cg.app.lib.activity.ActivityCollector {
}
