/*
 * Computes a key of type K from a value of type V.
 */
package com.vellevia.util.pinyin;

public interface KeySort<K, V> {
	public K getKey(V value);
}
