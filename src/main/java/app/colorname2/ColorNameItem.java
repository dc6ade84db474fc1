/*
 * Holds one named-color row: its number, ARGB color, two names and hex text.
 */
package app.colorname2;

/**
 * 列表数据
 */
public final class ColorNameItem {
    public int number;
    public int color;
    public String localeName;
    public String englishName;
    public String hexCode;
}
