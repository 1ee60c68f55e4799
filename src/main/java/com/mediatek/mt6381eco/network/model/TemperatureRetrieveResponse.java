/*
 * Temperature list plus the monthly temperature mean and standard deviation.
 */
package com.mediatek.mt6381eco.network.model;

import java.util.List;

public class TemperatureRetrieveResponse {

    public MonthlyStatsBean monthlyStats;
    public List<TemperatureResult> data;

    public static class MonthlyStatsBean {

        public MonthlyStats temperature;

        public static class MonthlyStats {

            public float avg;
            public float stdev;

            /**
             * Returns avg plus twice stdev, e.g. avg 36.5 and stdev 0.3 give about 37.1, and
             * getLowVal gives about 35.9.
             */
            public float getHighVal(){
                return avg+2*stdev;
            }

            public float getLowVal(){
                return avg-2*stdev;
            }
        }
    }
}
