/*
 * Measurement list plus monthly statistics per vital sign, each a mean and a standard deviation.
 */
package com.mediatek.mt6381eco.network.model;

import java.util.List;

public class MeasureRetrieveResponse {

    public MonthlyStatsBean monthlyStats;

    public List<MeasureResult> data;

    public static class MonthlyStatsBean {

        public MonthlyStats heartRate;

        public MonthlyStats spo2;
        public MonthlyStats fatigue;
        public MonthlyStats pressure;
        public MonthlyStats systolic;
        public MonthlyStats diastolic;

        public static class MonthlyStats {
            public float avg;
            public float stdev;

            /**
             * Returns avg plus twice stdev, e.g. avg 72 and stdev 5 give 82, and getLowVal gives
             * 62; a stdev of 0 makes both equal avg.
             */
            public float getHighVal() {
                return avg + 2 * stdev;
            }


            public float getLowVal() {
                return avg - 2 * stdev;
            }
        }
    }
}
