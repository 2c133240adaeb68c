package com.vellevia.util;

/**
 * dp to pixels (dip2px), under the name the guide and community manager views use: DensityUtils.
 */
public class DensityUtil extends DensityUtils {
}
