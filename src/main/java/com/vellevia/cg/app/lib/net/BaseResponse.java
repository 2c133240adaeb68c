package com.vellevia.cg.app.lib.net;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the bindable request and response beans of the Retrofit services.
 */
public class BaseResponse extends BaseObservable implements Serializable {
}
