/*
 * Declares an empty class that has no fields or methods.
 */
package com.vellevia.cg.app.lib.rx.bus;

public class EventBean {

}
