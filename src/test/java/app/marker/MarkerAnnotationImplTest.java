package app.marker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MarkerAnnotationImplTest {
    @Marker
    private static class Marked {
    }

    @Test
    public void behavesAsTheMarkerAnnotation() {
        Marker real = Marked.class.getAnnotation(Marker.class);
        assertEquals(MarkerAnnotationImpl.INSTANCE, real);
        assertNotEquals(MarkerAnnotationImpl.INSTANCE, "@app.marker.Marker()");
        assertEquals(0, MarkerAnnotationImpl.INSTANCE.hashCode());
        assertEquals(real.hashCode(), MarkerAnnotationImpl.INSTANCE.hashCode());
        assertEquals("@app.marker.Marker()", MarkerAnnotationImpl.INSTANCE.toString());
        assertEquals(Marker.class, MarkerAnnotationImpl.INSTANCE.annotationType());
    }
}
