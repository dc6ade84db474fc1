package app.typecache;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Holder for a source class, a target class and a ResourceTranscoder; all fields are final.
 */
public final class ConverterKey {
    public final Class from;
    public final Class to;
    public final ResourceTranscoder converter;

    public ConverterKey(Class from, Class to, ResourceTranscoder converter) {
        this.from = from;
        this.to = to;
        this.converter = converter;
    }
}
