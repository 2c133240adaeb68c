// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

public class MyLocationData {
    MyLocationData() {
    }

    public static class Builder {
        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
