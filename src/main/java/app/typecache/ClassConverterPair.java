package app.typecache;

import codec.TypeHandler;

/**
 * Holder pairing a class with its TypeHandler; both fields are final.
 */
public final class ClassConverterPair {
    public final Class type;
    public final TypeHandler handler;

    public ClassConverterPair(Class type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
