/*
 * Describes a dialog built from one of two layout variants, each with its own constructor. Both
 * fill the same fields, but the three Object fields hold different view types depending on which
 * constructor ran, and layoutType tells them apart.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogBinding {
  // Which of the two layout variants this binding was built from (0 or 1)
  public final int layoutType;

  public final ConstraintLayout rootLayout;

  public final Button positiveButton;

  public final TextView titleTextView;

  public final TextView messageTextView;

  public final Button negativeButton;

  /**
   * Holds a Button in variant 0 and a CheckBox in variant 1; check layoutType before casting, or
   * the cast throws ClassCastException.
   */
  public final Object extraView;

  /**
   * Holds a TextView in variant 0 and a LinearLayout in variant 1.
   */
  public final Object secondaryView;

  public final EditText inputEditText;

  /**
   * Holds a TextView in variant 0 and a LinearLayout in variant 1.
   */
  public final Object footerView;

  public DialogBinding(ConstraintLayout rootView, Button positiveButton,
      TextView titleTextView, TextView messageTextView,
      Button negativeButton, Button extraButton,
      TextView extraTextView, EditText inputEditText,
      TextView footerTextView) {
    this.layoutType = 0;
    this.rootLayout = rootView;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.extraView = extraButton;
    this.secondaryView = extraTextView;
    this.inputEditText = inputEditText;
    this.footerView = footerTextView;
  }

  /**
   * Variant 1 takes its views in a different order from variant 0 (the checkbox comes right after
   * the root, the title and message near the end), so match arguments to this list and not to the
   * other constructor.
   */
  public DialogBinding(ConstraintLayout rootView, CheckBox extraCheckBox,
      Button positiveButton, EditText inputEditText,
      LinearLayout extraContainer, Button negativeButton,
      TextView titleTextView, TextView messageTextView,
      LinearLayout footerContainer) {
    this.layoutType = 1;
    this.rootLayout = rootView;
    this.extraView = extraCheckBox;
    this.positiveButton = positiveButton;
    this.inputEditText = inputEditText;
    this.secondaryView = extraContainer;
    this.negativeButton = negativeButton;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.footerView = footerContainer;
  }
}
