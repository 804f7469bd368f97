// Stand-in for AndroidUtilCode's string helper: h(String) tells whether a string is null or blank.
package com.blankj.utilcode.util;

public final class n_2 {

    private n_2() {
    }

    /** True when s is null, empty or only whitespace. */
    public static boolean h(String s) {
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
