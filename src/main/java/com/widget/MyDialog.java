/*
 * Declares an empty public class with no members.
 */
package com.widget;

public class MyDialog{
}
