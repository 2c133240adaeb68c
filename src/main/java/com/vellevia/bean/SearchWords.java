/*
 * Wraps a list of search words; toString prints the list, or null if it was never set.
 */
package com.vellevia.bean;

import java.util.List;

public class SearchWords {

	public List<String> wordList;

	@Override
	public String toString() {
		return "SearchWords [wordList=" + wordList + "]";
	}

}
