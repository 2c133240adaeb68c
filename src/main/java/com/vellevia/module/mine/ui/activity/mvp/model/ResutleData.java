/*
 * Adds no fields or methods; all content comes from BaseRequestCheck.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;

public class ResutleData extends BaseRequestCheck implements Serializable {
}
