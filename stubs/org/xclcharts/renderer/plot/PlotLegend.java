// Stand-in for XCL-Charts' org.xclcharts.renderer.plot.PlotLegend: whether a chart draws its legend.
package org.xclcharts.renderer.plot;

public class PlotLegend {
    private boolean visible = true;

    public void hide() {
        visible = false;
    }

    public boolean isShow() {
        return visible;
    }
}
