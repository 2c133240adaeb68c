// Stand-in for XCL-Charts' org.xclcharts.chart.PieData: one slice (key, label, share, colour).
package org.xclcharts.chart;

public class PieData {
    public final String key, label;
    public final double percentage;
    public final int color;

    public PieData(String key, String label, double percentage, int color) {
        this.key = key;
        this.label = label;
        this.percentage = percentage;
        this.color = color;
    }
}
