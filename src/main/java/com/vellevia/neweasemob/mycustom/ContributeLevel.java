/*
 * Maps a numeric contribute level or a wealth title to a drawable resource id for a badge. Both
 * lookups share the same v-series drawables and fall back to v1s.
 */
package com.vellevia.neweasemob.mycustom;

import com.vellevia.R;

public class ContributeLevel {
	public static int getLevelIcon(String level) {
		// parseInt throws NumberFormatException for null or non-numeric text such as "3a"; a
		// leading sign is accepted.
		int contributeLevel = Integer.parseInt(level);
		int resId = R.drawable.v1s;

		// Levels 2 to 11 pick v2 through v11; level 1, zero, negatives and anything above 11 keep
		// the v1s default, so "12" returns v1s.
		switch (contributeLevel) {
		case 2:
			resId = R.drawable.v2;
			break;
		case 3:
			resId = R.drawable.v3;
			break;
		case 4:
			resId = R.drawable.v4;
			break;
		case 5:
			resId = R.drawable.v5;
			break;
		case 6:
			resId = R.drawable.v6;
			break;
		case 7:
			resId = R.drawable.v7;
			break;
		case 8:
			resId = R.drawable.v8;
			break;
		case 9:
			resId = R.drawable.v9;
			break;
		case 10:
			resId = R.drawable.v10;
			break;
		case 11:
			resId = R.drawable.v11;
			break;
		}
		return resId;
	}

	/**
	 * Matching uses equals on each literal, so null or any title not listed, even one with an
	 * extra space, returns v1s. The eight titles map in order to v1s through v8, so the Nth title
	 * shares the icon of contribute level N.
	 */
	public static int getWealthSystemIcon(String wealthsystem) {
		int resId = R.drawable.v1s;
		if ("小贩".equals(wealthsystem)) {
			resId = R.drawable.v1s;
		} else if ("地主".equals(wealthsystem)) {
			resId = R.drawable.v2;
		} else if ("小资".equals(wealthsystem)) {
			resId = R.drawable.v3;
		} else if ("富商".equals(wealthsystem)) {
			resId = R.drawable.v4;
		} else if ("土豪".equals(wealthsystem)) {
			resId = R.drawable.v5;
		} else if ("财团".equals(wealthsystem)) {
			resId = R.drawable.v6;
		} else if ("寡头".equals(wealthsystem)) {
			resId = R.drawable.v7;
		} else if ("帝国".equals(wealthsystem)) {
			resId = R.drawable.v8;
		}
		return resId;
	}

}
