package com.vellevia.util.update;

import java.util.Comparator;

/**
 * Compares version names such as "1.10.2" part by part as numbers: 1 when the first is newer, -1
 * when it is older, 0 when they are the same. A missing part counts as 0, and a part that is no
 * number compares as text.
 */
public class VersionComparator implements Comparator<String> {

    @Override
    public int compare(String v1, String v2) {
        String[] p1 = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] p2 = v2 == null ? new String[0] : v2.trim().split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            String a = i < p1.length ? p1[i] : "0";
            String b = i < p2.length ? p2[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(a), Long.parseLong(b));
            } catch (NumberFormatException e) {
                c = a.compareTo(b);
            }
            if (c != 0) {
                return c > 0 ? 1 : -1;
            }
        }
        return 0;
    }
}
