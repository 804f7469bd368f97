/*
 * Builds an unchecked exception whose message names an unsupported culture, either by numeric ID
 * or by locale string, each wrapped in quotes.
 */
package culture;

import text.IntMessages;
import text.StringMessages;

/**
 * A <code>RuntimeException</code> thrown when a culture is not supported.
 */
public final class UnsupportedCultureException extends RuntimeException {

    public UnsupportedCultureException(int cultureId) {
	super(IntMessages.concat("Culture ID '", cultureId, "' is not supported"));
    }
    
    public UnsupportedCultureException(String cultureLocale) {
	super(StringMessages.concat("Culture '", cultureLocale, "' is not supported"));
    }
}
