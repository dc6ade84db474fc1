/*
 * Immutable holder pairing a class with its ResourceDecoder.
 */
package app.typecache;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypeConverterPair {
    public final Class type;
    public final ResourceDecoder converter;

    public TypeConverterPair(Class type, ResourceDecoder converter) {
        this.type = type;
        this.converter = converter;
    }
}
