package spans;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;

/**
 * Gives the spanned text one colour and one size. The size is in sp, so it follows the user's
 * font scale.
 */
public final class ColorSizeSpan extends MetricAffectingSpan {
    public final int color;
    public final float sizeSp;

    public ColorSizeSpan(int color, float sizeSp) {
        this.color = color;
        this.sizeSp = sizeSp;
    }

    private float sizePx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setTextSize(sizePx());
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(sizePx());
    }
}
