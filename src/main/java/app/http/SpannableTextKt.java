/*
 * Styles part or all of a TextView's text. Each helper copies the current text into a
 * SpannableString, adds a span and sets it back as spannable text. The substring helpers search
 * case-sensitively and style only the first match. Fonts are loaded through the app context, and
 * only their style constant is used.
 */
package app.http;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import app.core.CoreApplication;

import app.utils.ScreenUtils;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import kotlin.text.StringsKt;

import caltanor.fgl.com.supremo.R;

import spans.ColorSizeSpan;

public final class SpannableTextKt {
    public static final void boldSpan(TextView view, String path) {
        SpannableString sb = new SpannableString(view.getText());
        String sbString = sb.toString();
        int index = StringsKt.indexOf((CharSequence) sbString, path, 0, false);
        if (index >= 0) {
            Typeface boldItalic = ResourcesCompat.getFont(CoreApplication.getAppContext(), R.font.lato_bold);
            if (boldItalic != null) {
                // StyleSpan takes only the font's style constant, so the match gets that style in
                // the TextView's current typeface, not the loaded face. If the font fails to load,
                // no span is added, but the text is still reset below.
                sb.setSpan(new StyleSpan(boldItalic.getStyle()), index, path.length() + index, 0);
            }
        }
        view.setText(sb, TextView.BufferType.SPANNABLE);
    }

    public static final void enlargeText(TextView view) {
        ColorSizeSpan colorSizeSpan = new ColorSizeSpan(-1, 15.0f);
        SpannableString spannableString = new SpannableString(view.getText());
        // The span covers the whole text, from index 0 to its length.
        spannableString.setSpan(colorSizeSpan, 0, spannableString.length(), 33);
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static final void highlightAll(TextView view, List<String> words) {
        SpannableString spannableString = new SpannableString(view.getText());
        // Spans build up on one SpannableString, and the view is set only once after the loop. A
        // word that is not found is skipped, an empty word matches at 0 with a zero-length span,
        // and an empty list just resets the text.
        for (String dataToHighlight : words) {
            String sbString = spannableString.toString();
            int index = StringsKt.indexOf((CharSequence) sbString, dataToHighlight, 0, false);
            if (index >= 0) {
                // The font is loaded again for each word that is found.
                Typeface blackItalic = ResourcesCompat.getFont(CoreApplication.getAppContext(), R.font.lato_black);
                if (blackItalic != null) {
                    spannableString.setSpan(new StyleSpan(blackItalic.getStyle()), index, dataToHighlight.length() + index, 0);
                }
            }
        }
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static final void resizeSpan(TextView view, String path, int size) {
        CharSequence text = view.getText();
        SpannableString spannableString = new SpannableString(text);
        String sbString = spannableString.toString();
        int index = StringsKt.indexOf((CharSequence) sbString, path, 0, false);
        if (index >= 0) {
            // AbsoluteSizeSpan with one argument takes pixels, so size goes through
            // ScreenUtils.dpToPx first. Unlike the other helpers, the view is reset only when the
            // substring is found.
            spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(size, CoreApplication.getAppContext())), index, path.length() + index, 0);
            view.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    public static final void strikethroughSpan(TextView view, String path) {
        SpannableString sb = new SpannableString(view.getText());
        String sbString = sb.toString();
        int index = StringsKt.indexOf((CharSequence) sbString, path, 0, false);
        if (index >= 0) {
            sb.setSpan(new StrikethroughSpan(), index, path.length() + index, 0);
        }
        view.setText(sb, TextView.BufferType.SPANNABLE);
    }
}
