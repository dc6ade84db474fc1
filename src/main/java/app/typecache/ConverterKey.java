package app.typecache;

import codec.Converter;

/**
 * Holder for a source class, a target class and a Converter; all fields are final.
 */
public final class ConverterKey {
    public final Class from;
    public final Class to;
    public final Converter converter;

    public ConverterKey(Class from, Class to, Converter converter) {
        this.from = from;
        this.to = to;
        this.converter = converter;
    }
}
