/*
 * Declares an empty public class with no fields or methods.
 */
package com.vellevia.module.find.adapter;

public class test {}
