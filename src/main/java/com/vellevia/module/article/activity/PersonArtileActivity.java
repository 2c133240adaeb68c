/*
 * Declares a class with no fields, methods or supertype beyond Object.
 */
package com.vellevia.module.article.activity;

public class PersonArtileActivity {
}
