package com.zalravan.uikit.emoji;

/**
 * The emoji helper under the name the live room's message views use.
 */
public class MoonUtil extends com.zalravan.uikit.business.session.emoji.MoonUtil {
}
