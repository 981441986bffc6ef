package app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.Pair;

/** Screen measures: dp to pixels and the display size in pixels. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Width (first) and height (second) of the display in pixels. */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }
}
