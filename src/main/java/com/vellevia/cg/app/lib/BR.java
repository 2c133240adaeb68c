package com.vellevia.cg.app.lib;

/**
 * Binding ids of the lib package. Its ids are those of the app's com.vellevia.BR, which the
 * app's binding classes and the DataBinderMapper use.
 */
public class BR {
    public static final int status = com.vellevia.BR.status;
}
