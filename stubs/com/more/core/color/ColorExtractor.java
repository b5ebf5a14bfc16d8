package com.more.core.color;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the com.more library's colour extractor: the three most frequent colours of a
 * bitmap's opaque pixels, close shades counted together and reported as their average. When the
 * image has fewer colours the last one found repeats; an image with none gives white.
 */
public class ColorExtractor {

    private final List<Integer> colors = new ArrayList<>();

    public ColorExtractor(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each bucket holds the count and the channel sums of one group of close shades.
        Map<Integer, long[]> buckets = new HashMap<>();
        for (int pixel : pixels) {
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            long[] sums = buckets.computeIfAbsent((r >> 5) << 6 | (g >> 5) << 3 | b >> 5, k -> new long[4]);
            sums[0]++;
            sums[1] += r;
            sums[2] += g;
            sums[3] += b;
        }
        List<long[]> sorted = new ArrayList<>(buckets.values());
        sorted.sort((a, b) -> Long.compare(b[0], a[0]));
        for (int i = 0; i < Math.min(3, sorted.size()); i++) {
            long[] s = sorted.get(i);
            colors.add(Color.rgb((int) (s[1] / s[0]), (int) (s[2] / s[0]), (int) (s[3] / s[0])));
        }
    }

    public int getFirstColor() {
        return get(0);
    }

    public int getSecondColor() {
        return get(1);
    }

    public int getThirdColor() {
        return get(2);
    }

    private int get(int index) {
        if (colors.isEmpty()) {
            return Color.WHITE;
        }
        return colors.get(Math.min(index, colors.size() - 1));
    }
}
