/*
 * Immutable record pairing a source class and a target class with the encoder that converts
 * between them; TranscoderRegistry scans these in insertion order.
 */
package codec;

public final class TranscoderEntry {
    public final Class dataClass;
    public final Class transcodeClass;
    public final ResourceEncoder transcoder;

    public TranscoderEntry(Class dataClass, Class transcodeClass, ResourceEncoder transcoder) {
        this.dataClass = dataClass;
        this.transcodeClass = transcodeClass;
        this.transcoder = transcoder;
    }
}
