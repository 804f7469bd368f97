// Stand-in for AndroidUtilCode's StringUtils: isSpace(String) tells whether a string is null or blank.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True when s is null, empty or only whitespace. */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
