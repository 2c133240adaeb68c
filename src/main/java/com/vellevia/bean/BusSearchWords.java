/*
 * Carries a list of words, and toString prints that list.
 */
package com.vellevia.bean;

import java.util.List;

public class BusSearchWords {

	public List<String> wordList;

	@Override
	public String toString() {
		return "SearchWords [wordList=" + wordList + "]";
	}

}
