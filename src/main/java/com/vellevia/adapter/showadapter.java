package com.vellevia.adapter;

/**
 * The adapter type of a field of GroupShowactivitys that the screen never fills; it has no members.
 */
public class showadapter {
}
