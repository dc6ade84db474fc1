/*
 * One album row: picture path, date, colors that are read elsewhere as Integer, text colors and a
 * generated flag.
 */
package app.colorui;

import java.io.Serializable;
import java.util.ArrayList;

public final class AlbumItem implements Serializable {
    public Long date;
    public String path;
    public final ArrayList colors = new ArrayList();
    public final ArrayList textColors = new ArrayList();
    public boolean generated;
}
