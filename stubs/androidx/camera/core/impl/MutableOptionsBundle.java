// Stand-in for CameraX (androidx.camera:camera-core) impl.MutableOptionsBundle: a MutableConfig
// kept in insertion order.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptionsBundle implements MutableConfig {
    /**
     * Kept in insertion order here, so findOptions visits matches in that order; CameraX's bundle
     * keeps options sorted by id.
     */
    private final Map<Option<?>, Object> values = new LinkedHashMap<>();
    private final Map<Option<?>, OptionPriority> priorities = new LinkedHashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    @Override
    public <T> void insertOption(Option<T> option, OptionPriority priority, T value) {
        values.put(option, value);
        priorities.put(option, priority);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T retrieveOption(Option<T> option) {
        if (!values.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option.getId());
        return (T) values.get(option);
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> option) {
        OptionPriority priority = priorities.get(option);
        if (priority == null) throw new IllegalArgumentException("Option does not exist: " + option.getId());
        return priority;
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Option<?> option : values.keySet()) {
            if (option.getId().startsWith(idSearchString) && !matcher.onOptionMatched(option)) return;
        }
    }
}
