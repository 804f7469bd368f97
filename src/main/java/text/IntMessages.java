package text;

/**
 * Builds a message around a numeric value.
 */
public final class IntMessages {
    private IntMessages() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
