package codec;

import k.Options;
import m.Resource;

/**
 * Converts one resource into another. Options are passed on to the implementation.
 */
public interface ResourceEncoder {
    Resource encode(Resource data, Options options);
}
