/*
 * Holds an ECharts option as a legend, a list of series, one x axis and a list of y axes. The
 * outer class has only getters and the nested classes have only setters. A caller therefore fills
 * values by walking the getters, e.g. getYAxis().get(0).getAxisLabel().setFormatter(...).
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * The ECharts option a data curve is drawn from.
 */
public class EcChartBean {

    /**
     * No code here assigns these four fields. On a part that was not filled, a chain such as
     * getLegend().setData(...) throws a NullPointerException.
     */
    private LegendBean legend;
    private List<SeriesBean> series;
    private XAxisBean xAxis;
    private List<YAxisBean> yAxis;

    public LegendBean getLegend() {
        return legend;
    }

    public List<SeriesBean> getSeries() {
        return series;
    }

    public XAxisBean getXAxis() {
        return xAxis;
    }

    public List<YAxisBean> getYAxis() {
        return yAxis;
    }

    public static class LegendBean {

        private List<String> data;

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    public static class SeriesBean {

        private List<Double> data;
        private String name;

        public void setData(List<Double> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class XAxisBean {

        private List<String> data;

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    public static class YAxisBean {

        private AxisLabelBean axisLabel;

        public AxisLabelBean getAxisLabel() {
            return axisLabel;
        }

        public static class AxisLabelBean {

            private String formatter;

            public void setFormatter(String formatter) {
                this.formatter = formatter;
            }
        }
    }
}
