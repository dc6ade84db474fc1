/*
 * Registry of conversion entries, searched under the object's lock in insertion order.
 * getTranscoder returns the default encoder when the data already fits the target. Otherwise it
 * returns the first entry that accepts the data and produces a fitting class, and throws if none
 * does. getTranscodeClasses applies the same matching rule but collects each distinct output
 * class. getDecoder reads entries as TypeConverterPair and returns the first converter whose type
 * accepts the data class, or null.
 */
package codec;

import java.util.ArrayList;
import java.util.Iterator;

import coroutines.jobs.AppContext;
import com.bumptech.glide.load.ResourceDecoder;
import app.typecache.TypeConverterPair;

public final class TranscoderRegistry {
    public final ArrayList entries;

    /**
     * Every branch creates an empty list, so registryId does not change the resulting registry.
     */
    public TranscoderRegistry(int registryId) {
        switch (registryId) {
            case 1:
                this.entries = new ArrayList();
                break;
            case 2:
                this.entries = new ArrayList();
                break;
            case 3:
                this.entries = new ArrayList();
                break;
            case 4:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList();
        }
    }


    public final synchronized ResourceDecoder getDecoder(Class dataClass) {
        int index = 0;
        for (int size = this.entries.size(); index < size; ++index) {
            TypeConverterPair pair = (TypeConverterPair) this.entries.get(index);
            // The first match wins, so a pair registered for Object shadows a later, more specific
            // one.
            if (pair.type.isAssignableFrom(dataClass)) {
                return pair.converter;
            }
        }

        return null;
    }

    public final synchronized ResourceEncoder getTranscoder(Class dataClass, Class transcodeClass) {
        ResourceEncoder transcoder;
        // For example, dataClass ArrayList with transcodeClass List needs no conversion and gets
        // the default encoder.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            // The data already has the requested type
            transcoder = AppContext.defaultEncoder;
            return transcoder;
        } else {
            Iterator iterator = this.entries.iterator();

            TranscoderEntry entry;
            // The loop advances until an entry's data class accepts dataClass and its output class
            // is a subtype of transcodeClass; running out of entries throws.
            do {
                if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
                }

                entry = (TranscoderEntry) iterator.next();
            }
            while (!entry.dataClass.isAssignableFrom(dataClass) || !transcodeClass.isAssignableFrom(entry.transcodeClass));

            transcoder = entry.transcoder;
            return transcoder;
        }
    }

    public final synchronized ArrayList getTranscodeClasses(Class dataClass, Class transcodeClass) {
        ArrayList classes = new ArrayList();
        if (transcodeClass.isAssignableFrom(dataClass)) {
            classes.add(transcodeClass);
            return classes;
        } else {
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) iterator.next();
                // The contains check keeps the list free of duplicates when several entries
                // produce the same output class.
                if (entry.dataClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(entry.transcodeClass) && !classes.contains(entry.transcodeClass)) {
                    classes.add(entry.transcodeClass);
                }
            }

            return classes;
        }
    }
}
