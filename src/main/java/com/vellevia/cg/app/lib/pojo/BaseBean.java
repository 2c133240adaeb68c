package com.vellevia.cg.app.lib.pojo;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the bindable beans.
 */
public class BaseBean extends BaseObservable implements Serializable {
}
