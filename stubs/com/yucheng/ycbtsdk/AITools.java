// Stand-in for the Vmed-W watch SDK's ECG algorithm (YC AITools): decodes a stored ECG record,
// removes the baseline and derives heart rate and HRV from the R peaks it finds.
package com.yucheng.ycbtsdk;

import java.util.ArrayList;
import java.util.List;

public class AITools {

    /** Samples per second of the simulated watch's ECG. */
    static final int SAMPLE_RATE = 250;
    private static final AITools INSTANCE = new AITools();

    private int heart;
    private int hrv;
    private boolean gps;

    public static AITools getInstance() {
        return INSTANCE;
    }

    public void init() {
        heart = 0;
        hrv = 0;
    }

    public int getHeart() {
        return heart;
    }

    public int getHrv() {
        return hrv;
    }

    public void initGps() {
        gps = true;
    }

    public void freeGps() {
        gps = false;
    }

    /** The watch's record format: 3 bytes per sample, little endian, signed. */
    static byte[] encode(int[] samples) {
        byte[] out = new byte[samples.length * 3];
        for (int i = 0; i < samples.length; i++) {
            out[i * 3] = (byte) samples[i];
            out[i * 3 + 1] = (byte) (samples[i] >> 8);
            out[i * 3 + 2] = (byte) (samples[i] >> 16);
        }
        return out;
    }

    static int[] decode(byte[] data) {
        int[] samples = new int[data.length / 3];
        for (int i = 0; i < samples.length; i++) {
            int v = (data[i * 3] & 0xff) | ((data[i * 3 + 1] & 0xff) << 8) | (data[i * 3 + 2] << 16);
            samples[i] = v;
        }
        return samples;
    }

    /**
     * Decodes the record, subtracts a 0.5 s moving average (baseline wander) and computes heart
     * rate (beats per minute) and HRV (SDNN of the RR intervals, ms) from the peaks.
     */
    public List<Integer> ecgRealWaveFiltering(byte[] data) {
        int[] raw = decode(data == null ? new byte[0] : data);
        List<Integer> out = new ArrayList<>(raw.length);
        int half = SAMPLE_RATE / 4;
        long sum = 0;
        int lo = 0, hi = -1;
        int[] filtered = new int[raw.length];
        for (int i = 0; i < raw.length; i++) {
            while (hi < Math.min(raw.length - 1, i + half)) sum += raw[++hi];
            while (lo < i - half) sum -= raw[lo++];
            filtered[i] = (int) (raw[i] - sum / (hi - lo + 1));
            out.add(filtered[i]);
        }
        derive(filtered);
        return out;
    }

    private void derive(int[] x) {
        int max = 0;
        for (int v : x) max = Math.max(max, v);
        if (max <= 0) return;
        int threshold = max * 6 / 10;
        int refractory = SAMPLE_RATE / 4;
        List<Integer> peaks = new ArrayList<>();
        for (int i = 1; i < x.length - 1; i++) {
            if (x[i] >= threshold && x[i] >= x[i - 1] && x[i] > x[i + 1]
                    && (peaks.isEmpty() || i - peaks.get(peaks.size() - 1) > refractory)) {
                peaks.add(i);
            }
        }
        if (peaks.size() < 2) return;
        double[] rr = new double[peaks.size() - 1];
        double mean = 0;
        for (int i = 0; i < rr.length; i++) {
            rr[i] = (peaks.get(i + 1) - peaks.get(i)) * 1000.0 / SAMPLE_RATE;
            mean += rr[i];
        }
        mean /= rr.length;
        double var = 0;
        for (double r : rr) var += (r - mean) * (r - mean);
        heart = (int) Math.round(60000.0 / mean);
        hrv = (int) Math.round(Math.sqrt(var / rr.length));
    }
}
