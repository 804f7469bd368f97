package app.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A marker annotation with no members; MarkerAnnotationImpl is its instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
}
