package app.typecache;

import androidx.collection.ArrayMap;

import coroutines.jobs.AppContext;

import util.ClassTripleKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.DecodeChain;
import pipeline.DecodeStep;

public final class CallableCache {
    /**
     * Stored in place of a null chain, so the map never holds null values.
     */
    public static final DecodeChain EMPTY;
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastResult = new AtomicReference();

    static {
        Class<Object> objectClass = Object.class;
        // A single step typed Object to Object with no entries, built once when the class loads.
        DecodeStep step = new DecodeStep(objectClass, objectClass, objectClass, Collections.emptyList(), new AppContext(), null);
        Class<Object> cls = Object.class;
        EMPTY = new DecodeChain(cls, cls, cls, Collections.singletonList(step), null);
    }

    public final void put(Class firstClass, Class secondClass, Class thirdClass, DecodeChain decodeChain) {
        // Writers lock the map itself, because ArrayMap is not thread-safe.
        synchronized (this.cache) {
            ClassTripleKey key = new ClassTripleKey(firstClass, secondClass, thirdClass);
            if (decodeChain == null) {
                decodeChain = EMPTY;
            }
            this.cache.put(key, decodeChain);
        }
    }
}
