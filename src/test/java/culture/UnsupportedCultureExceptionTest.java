package culture;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnsupportedCultureExceptionTest {
    @Test
    public void messagesNameTheCultureIdOrLocale() {
        assertEquals("Culture ID '5' is not supported", new UnsupportedCultureException(5).getMessage());
        assertEquals("Culture 'xx' is not supported", new UnsupportedCultureException("xx").getMessage());
    }
}
