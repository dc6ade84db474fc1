/*
 * Attribute id array for MaxMinNumberEdit, with max_num at index 0 and min_num at index 1.
 */
package app.res;

/**
 * Styleable attribute ids of MaxMinNumberEdit.
 */
public abstract class StyleableResources {

    public static final int[] MaxMinNumberEdit = new int[]{2130969396, 2130969409};

    public static final int

    MaxMinNumberEdit_max_num = 0,
    MaxMinNumberEdit_min_num = 1;
}
