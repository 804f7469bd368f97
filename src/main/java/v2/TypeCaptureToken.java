package v2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JSON parsing: subclass it anonymously, as in
 * {@code new TypeCaptureToken<List<String>>() {}.getType()}.
 */
public abstract class TypeCaptureToken<T> {
    private final Type type;

    protected TypeCaptureToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
