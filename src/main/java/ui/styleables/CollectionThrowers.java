package ui.styleables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

/**
 * Small UI helpers. announce is called right after a dialog is shown, so a screen reader reads
 * the dialog's message aloud; callers wrap it in try/catch because the accessibility service can
 * refuse the event.
 */
public final class CollectionThrowers {
    private CollectionThrowers() {
    }

    /**
     * Sends message as an accessibility announcement. Nothing is sent while no accessibility
     * service is on; a null message announces an empty text.
     */
    public static void announce(Context context, String message) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setClassName(CollectionThrowers.class.getName());
        event.setPackageName(context.getPackageName());
        event.getText().add(message != null ? message : "");
        manager.sendAccessibilityEvent(event);
    }

    /**
     * Tints drawable with color using the given blend mode. A null drawable is left alone.
     */
    public static void applyColorFilter(Drawable drawable, int color, BlendModeCompat mode) {
        if (drawable == null) {
            return;
        }
        drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode));
    }
}
