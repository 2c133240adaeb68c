// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.LineData: x labels and the line data sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    public final List<String> xVals;
    public final List<LineDataSet> dataSets;

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }
}
