/*
 * A read-only List over an array of enum constants, where position i holds entries[i]. Membership
 * and index lookups do not scan. They check the slot at the element's ordinal, so they take
 * constant time and assume each constant is stored at its own ordinal.
 */
package collection.enums;

import kotlin.collections.AbstractList;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    // An enum constant belongs to this list when the slot at its ordinal holds that same constant
    @Override
    public final boolean contains(Object element) {
        // Null and non-enum elements are never members.
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        // An ordinal outside the array yields null, which never equals the entry; for example,
        // ordinal 5 in a three-entry list gives false.
        return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == entry;
    }

    @Override
    public final Object get(int index) {
        int length = entries.length;
        if (index < 0 || index >= length) {
            // The explicit check reports both the index and the list size in the message.
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        // Uses the same ordinal-slot test as contains, so a match's index is its ordinal.
        return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        // Under the ordinal-slot test a constant can match at only one index, so the first and
        // last index are the same.
        return indexOf(entry);
    }
}
