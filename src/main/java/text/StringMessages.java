package text;

/**
 * Builds a message around a text value.
 */
public final class StringMessages {
    private StringMessages() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
