package com.vellevia.cg.app.lib.util;

/**
 * com.vellevia.util.ScreenUtils under the name the newer screens use.
 */
public class ScreenUtils extends com.vellevia.util.ScreenUtils {
}
