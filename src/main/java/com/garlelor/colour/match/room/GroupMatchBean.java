/*
 * Holds one colour group: a numeric id, a group name, colours keyed by Integer with String values,
 * and an isSelect flag. @Keep stops shrinking from removing or renaming the class and its members.
 */
package com.garlelor.colour.match.room;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;

@Keep
public final class GroupMatchBean {

    private String group;

    private long id;

    /**
     * Starts empty, so getColors returns non-null until it is replaced. getColors hands out this
     * live map, not a copy.
     */
    private HashMap<Integer, String> colors = new HashMap<>();

    private boolean isSelect;

    public final HashMap<Integer, String> getColors() {
        return this.colors;
    }

    public final String getGroup() {
        return this.group;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setColors(@NonNull HashMap<Integer, String> colors) {
        this.colors = colors;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
