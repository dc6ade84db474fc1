/*
 * Row data for match_history_color: the color key, type and time.
 */
package p3;

public final class MatchHistoryColorEntity {

    public int color;
    public int type;
    public long time;
}
