package com.prirara.base.util.log;

/**
 * The live room's log helper: the app's LogUtil under the package the live code names.
 */
public class LogUtil extends com.vellevia.util.LogUtil {
}
