package com.vellevia.cg.app.lib.util;

/**
 * The loading dialog of com.vellevia.util.DialogUtil, under the name the base activity uses.
 */
public class DialogUtil extends com.vellevia.util.DialogUtil {
}
