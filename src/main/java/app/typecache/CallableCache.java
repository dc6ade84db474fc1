/*
 * Caches a Glide LoadPath for each triple of classes, keyed by a MultiClassKey and guarded by
 * locking on the map itself. A null path is stored as the shared EMPTY sentinel, whose single
 * decode path goes from Object to Object with no decoders.
 */
package app.typecache;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CallableCache {
    public static final LoadPath EMPTY;
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastResult = new AtomicReference();

    static {
        Class<Object> objectClass = Object.class;
        DecodePath step = new DecodePath(objectClass, objectClass, objectClass, Collections.emptyList(), new UnitTranscoder(), null);
        Class<Object> cls = Object.class;
        EMPTY = new LoadPath(cls, cls, cls, Collections.singletonList(step), null);
    }

    public final void put(Class firstClass, Class secondClass, Class thirdClass, LoadPath decodeChain) {
        synchronized (this.cache) {
            MultiClassKey key = new MultiClassKey(firstClass, secondClass, thirdClass);
            // ArrayMap returns null both for an absent key and for a null value, so storing EMPTY
            // instead lets a lookup tell a cached "no path" apart from a triple that was never
            // cached.
            if (decodeChain == null) {
                decodeChain = EMPTY;
            }
            this.cache.put(key, decodeChain);
        }
    }
}
