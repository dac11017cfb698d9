/*
 * Captures a generic type at runtime in canonical form, together with its raw class and a hash
 * computed once; two tokens are equal when their canonical types match, and toString prints that
 * type.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int hash;
    public final Class<? super T> rawType;
    public final Type runtimeType;

    @SuppressWarnings("unchecked")
    public TypeToken() {
        // The no-argument form works only from a subclass that names the type argument, such as an
        // anonymous new TypeToken<List<String>>() {}; a direct instance or a subclass without one
        // has a plain Class as its superclass and throws.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type type = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.runtimeType = type;
        Class<? super T> cls = (Class<? super T>) $Gson$Types.getRawType(type);
        this.rawType = cls;
        this.hash = type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        // Calling getClass on a null type throws NullPointerException before any field is set.
        type.getClass();
        Type type2 = $Gson$Types.canonicalize(type);
        this.runtimeType = type2;
        Class<? super T> cls = (Class<? super T>) $Gson$Types.getRawType(type2);
        this.rawType = cls;
        this.hash = type2.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeToken) {
            return $Gson$Types.equals(this.runtimeType, ((TypeToken<?>) obj).runtimeType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.runtimeType);
    }
}
