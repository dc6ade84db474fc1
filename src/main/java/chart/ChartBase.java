/*
 * Abstract base implementing ChartComponent that adds no members of its own.
 */
package chart;

public abstract class ChartBase implements ChartComponent {
}
