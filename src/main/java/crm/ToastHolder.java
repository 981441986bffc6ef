/*
 * Keeps one Toast in a static field shared by all code that reads or replaces it.
 */
package crm;

import android.widget.Toast;

public final class ToastHolder {
  public static Toast toast;
}
