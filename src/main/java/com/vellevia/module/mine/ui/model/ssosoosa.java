/*
 * Declares an empty public model class with no fields or methods.
 */
package com.vellevia.module.mine.ui.model;

public class ssosoosa {
}
