// Stand-in for CameraX (androidx.camera:camera-core) impl.Config: a read-only set of options
// (id -> value, each with a priority).
package androidx.camera.core.impl;

public interface Config {
    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            // valueClass is dropped here; CameraX keeps it for getValueClass().
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }
    }

    enum OptionPriority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    interface OptionMatcher {
        /** Return true to go on to the next matching option. */
        boolean onOptionMatched(Option<?> option);
    }

    <T> T retrieveOption(Option<T> option);

    OptionPriority getOptionPriority(Option<?> option);

    /** Calls the matcher with each option whose id starts with idSearchString. */
    void findOptions(String idSearchString, OptionMatcher matcher);
}
