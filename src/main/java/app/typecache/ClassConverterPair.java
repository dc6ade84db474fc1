package app.typecache;

import com.bumptech.glide.load.Encoder;

/**
 * Holder pairing a class with its Encoder; both fields are final.
 */
public final class ClassConverterPair {
    public final Class type;
    public final Encoder handler;

    public ClassConverterPair(Class type, Encoder handler) {
        this.type = type;
        this.handler = handler;
    }
}
