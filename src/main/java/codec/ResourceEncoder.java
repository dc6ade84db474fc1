/*
 * Contract for converting one Glide resource into another, implemented by BitmapEncoder and
 * returned by TranscoderRegistry lookups.
 */
package codec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder {
    Resource encode(Resource data, Options options);
}
