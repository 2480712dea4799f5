/*
 * Reads the whole SensitiveWord.txt asset into a set, one word per newline-separated line, and
 * reports which words occur in a text by testing substrings from every start position.
 */
package com.zsz.filter;

import android.content.Context;
import java.io.IOException;
import java.util.*;

public class SensitivewordFilter {
	private final Set<String> words = new HashSet<>();

	public SensitivewordFilter(Context context) {
		try {
			words.addAll(Arrays.asList(new Scanner(context.getAssets().open("SensitiveWord.txt"), "UTF-8").useDelimiter("\\A").next().split("\n")));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// matchType 1：每处取最短的敏感词，2：取最长的
	public Set<String> getSensitiveWord(String txt, int matchType) {
		Set<String> found = new HashSet<>();
		for (int i = 0; i < txt.length(); i++) {
			String word = null;
			// Type 1 stops at the first, shortest hit; any other type scans on and keeps the
			// longest. In "有赌博机" with 赌博 and 赌博机 listed, the start 赌 gives 赌博 for type 1 and 赌博机
			// otherwise.
			for (int end = i + 1; end <= txt.length() && (word == null || matchType != 1); end++) {
				if (words.contains(txt.substring(i, end))) {
					word = txt.substring(i, end);
				}
			}
			if (word != null) {
				found.add(word);
			}
		}
		return found;
	}
}
