/*
 * Supplies one shared instance of the Marker annotation built in code, following the annotation
 * contract for a member-less type: every Marker is equal, the hash is zero.
 */
package app.marker;

import java.lang.annotation.Annotation;

public final class MarkerAnnotationImpl implements Marker {

    public static final Marker INSTANCE = new MarkerAnnotationImpl();

    @Override
    public Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("@");
        sb.append(Marker.class.getName()).append("()");
        return sb.toString();
    }
}
