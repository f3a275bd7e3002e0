// Stand-in for the colour library's XYZ (D65, Y on 0..100) to sRGB ARGB conversion.
package h0;

public final class ArgbConverter {
    private ArgbConverter() {
    }

    public static int fromXyz(float x, float y, float z) {
        float xr = x / 100f, yr = y / 100f, zr = z / 100f;
        float r = 3.2404542f * xr - 1.5371385f * yr - 0.4985314f * zr;
        float g = -0.9692660f * xr + 1.8760108f * yr + 0.0415560f * zr;
        float b = 0.0556434f * xr - 0.2040259f * yr + 1.0572252f * zr;
        return 0xFF000000 | delinearize(r) << 16 | delinearize(g) << 8 | delinearize(b);
    }

    private static int delinearize(float linear) {
        float c = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1 / 2.4) - 0.055f;
        return Math.max(0, Math.min(255, Math.round(c * 255f)));
    }
}
