package com.vellevia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Both permission names begin with the application id, com.vellevia.
     */
    public static final String JPUSH_MESSAGE = "com.vellevia.permission.JPUSH_MESSAGE";
    public static final String RECEIVE_MSG = "com.vellevia.permission.RECEIVE_MSG";
  }
}
