/*
 * Bottom sheet that shows a Pix payment: the code to copy, the amount and order number, and a
 * circular countdown. onCreateDialog inflates pix_bottom_sheet, checks every required view, builds
 * the BrandInfoBinding held in binding, makes the sheet non-draggable and starts the timer;
 * onStart fills the texts and sets three click actions; onResume works out from dueDate whether
 * time is up and either shows the not-concluded container or sets the timer's progress; onDestroy
 * stops the timer. binding is the state all these callbacks share, and each of them throws if it
 * is still null.
 */
package app.checkout;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.binding.BrandInfoBinding;
import app.format.CurrencyFormatter;
import util.TextConcatenator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.uzairiqbal.circulartimerview.CircularTimerView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.supremo.R;
import unnamed.HtmlBuilder;

public final class PixPaymentSheet extends BottomSheetDialogFragment {
    public static final int NONE;
    /**
     * Set once in onCreateDialog and read by onStart, onResume and onDestroy; it is null before
     * the dialog exists.
     */
    public BrandInfoBinding binding;
    /**
     * totalAmount divided by 60, e.g. 600 gives 10.0 and 630 gives 10.5.
     */
    public final double timeoutMinutes;
    /**
     * Deadline compared with the current time in onResume; null is treated as already expired.
     */
    public final Date dueDate;
    /**
     * Text put on copyCodeEditText in onStart.
     */
    public final String pixCode;
    /**
     * Besides deriving timeoutMinutes, onResume uses it as the whole payment window in seconds for
     * the progress fraction.
     */
    public final double totalAmount;
    /**
     * Formatted by CurrencyFormatter and shown in bold in the subtitle.
     */
    public final double amountValue;
    /**
     * Shown in bold after the "Nº " prefix in the subtitle.
     */
    public final String orderNumber;

    static {
        NONE = 0;
    }

    /**
     * Stores the values as given; only timeoutMinutes is derived, and a negative totalAmount gives
     * a negative timeoutMinutes.
     */
    public PixPaymentSheet(Date dueDate, String pixCode, double totalAmount, double amountValue, String orderNumber) {
        this.dueDate = dueDate;
        this.pixCode = pixCode;
        this.totalAmount = totalAmount;
        this.amountValue = amountValue;
        this.orderNumber = orderNumber;
        // Derived once from totalAmount; both are final, so the two cannot go out of step.
        this.timeoutMinutes = totalAmount / 60;
    }

    /** Used when the framework recreates the sheet: its data is gone, so it closes (onCreate). */
    public PixPaymentSheet() {
        // Zero totalAmount makes timeoutMinutes 0.0, and a null dueDate makes onResume show the
        // expired state if the sheet is ever displayed.
        this(null, null, 0, 0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecreatedSheet.closeIfRecreated(this, savedInstanceState);
    }

    @Override
    public int getTheme() {
        // Applies the app's bottom-sheet style to the dialog built in onCreateDialog.
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in its
        // onCreateDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated without a parent and not attached, so setContentView below decides where it
        // goes.
        View view = getLayoutInflater().inflate(R.layout.pix_bottom_sheet, null, false);
        // Each lookup records its id so that a missing view can be reported by name.
        int missingId = R.id.aboveLine;
        // Lookups run in a fixed order and stop at the first null, so only the first missing view
        // is named even if several are absent.
        View aboveLine = ViewBindings.findChildViewById(view, R.id.aboveLine);
        if (aboveLine != null) {
            missingId = R.id.belowLine;
            View belowLine = ViewBindings.findChildViewById(view, R.id.belowLine);
            if (belowLine != null) {
                missingId = R.id.codeTextView;
                // Each cast assumes the view type in the layout; a view of another type throws
                // ClassCastException rather than the missing-view error.
                TextView codeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.codeTextView);
                if (codeTextView != null) {
                    missingId = R.id.copyCodeButton;
                    Button copyCodeButton = (Button) ViewBindings.findChildViewById(view, R.id.copyCodeButton);
                    if (copyCodeButton != null) {
                        missingId = R.id.copyCodeContainer;
                        LinearLayout copyCodeContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.copyCodeContainer);
                        if (copyCodeContainer != null) {
                            missingId = R.id.copyCodeEditText;
                            // Looked up as a Button; onStart puts the Pix code on it as its text.
                            Button copyCodeEditText = (Button) ViewBindings.findChildViewById(view, R.id.copyCodeEditText);
                            if (copyCodeEditText != null) {
                                missingId = R.id.copyCodeImageView;
                                ImageButton copyCodeImageView = (ImageButton) ViewBindings.findChildViewById(view, R.id.copyCodeImageView);
                                if (copyCodeImageView != null) {
                                    missingId = R.id.linearList1;
                                    LinearLayout linearList1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearList1);
                                    if (linearList1 != null) {
                                        missingId = R.id.linearList2;
                                        LinearLayout linearList2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearList2);
                                        if (linearList2 != null) {
                                            missingId = R.id.linearList3;
                                            LinearLayout linearList3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearList3);
                                            if (linearList3 != null) {
                                                missingId = R.id.linearList4;
                                                LinearLayout linearList4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearList4);
                                                if (linearList4 != null) {
                                                    missingId = R.id.paymentNotConcludedContainer;
                                                    ConstraintLayout paymentNotConcludedContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.paymentNotConcludedContainer);
                                                    if (paymentNotConcludedContainer != null) {
                                                        missingId = R.id.pixImage;
                                                        ImageView pixImage = (ImageView) ViewBindings.findChildViewById(view, R.id.pixImage);
                                                        if (pixImage != null) {
                                                            missingId = R.id.pixPaymentTitle;
                                                            TextView pixPaymentTitle = (TextView) ViewBindings.findChildViewById(view, R.id.pixPaymentTitle);
                                                            if (pixPaymentTitle != null) {
                                                                missingId = R.id.refuseButton;
                                                                Button refuseButton = (Button) ViewBindings.findChildViewById(view, R.id.refuseButton);
                                                                if (refuseButton != null) {
                                                                    missingId = R.id.stepListContainer;
                                                                    ConstraintLayout stepListContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.stepListContainer);
                                                                    if (stepListContainer != null) {
                                                                        missingId = R.id.subtitleTextView;
                                                                        TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleTextView);
                                                                        if (subtitleTextView != null) {
                                                                            missingId = R.id.textView2;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                                                                            if (textView2 != null) {
                                                                                missingId = R.id.timer;
                                                                                // The countdown view, configured and started only
                                                                                // after the binding is complete.
                                                                                CircularTimerView timer = (CircularTimerView) ViewBindings.findChildViewById(view, R.id.timer);
                                                                                if (timer != null) {
                                                                                    missingId = R.id.timerContainer;
                                                                                    ConstraintLayout timerContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.timerContainer);
                                                                                    if (timerContainer != null) {
                                                                                        missingId = R.id.timerText;
                                                                                        TextView timerText = (TextView) ViewBindings.findChildViewById(view, R.id.timerText);
                                                                                        if (timerText != null) {
                                                                                            missingId = R.id.titleTextView;
                                                                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                                                            if (titleTextView != null) {
                                                                                                // Built only once every lookup above has returned a
                                                                                                // view; the root is the inflated view cast to
                                                                                                // ConstraintLayout.
                                                                                                binding = new BrandInfoBinding((ConstraintLayout) view, aboveLine,
                                                                                                        belowLine, codeTextView, copyCodeButton, copyCodeContainer, copyCodeEditText,
                                                                                                        copyCodeImageView, linearList1, linearList2, linearList3,
                                                                                                        linearList4, paymentNotConcludedContainer, pixImage, pixPaymentTitle, refuseButton,
                                                                                                        stepListContainer, subtitleTextView, textView2, timer, timerContainer,
                                                                                                        timerText, titleTextView);
                                                                                                // Dragging is turned off, so the user cannot swipe
                                                                                                // the sheet down to close it.
                                                                                                bottomSheetDialog.getBehavior().setDraggable(false);
                                                                                                BrandInfoBinding brandInfoBinding = binding;
                                                                                                if (brandInfoBinding != null) {
                                                                                                    ConstraintLayout root = brandInfoBinding.getRoot();
                                                                                                    bottomSheetDialog.setContentView(root);
                                                                                                    // The listener receives this fragment and runs when
                                                                                                    // the dialog is shown, after the content view set
                                                                                                    // just above.
                                                                                                    bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this));
                                                                                                    BrandInfoBinding brandInfoBinding2 = binding;
                                                                                                    // The stroke width is fixed at 5.0 before the timer
                                                                                                    // is set up and started.
                                                                                                    if (brandInfoBinding2 != null) {
                                                                                                        ((CircularTimerView) brandInfoBinding2.timer).setStrokeWidthDimension(5.0f);
                                                                                                        // setupTimer gets a PaymentTimerListener bound to
                                                                                                        // this sheet and timeoutMinutes cast to long, which
                                                                                                        // truncates, so 10.5 arrives as 10; the other two
                                                                                                        // arguments are fixed values.
                                                                                                        BrandInfoBinding brandInfoBinding3 = binding;
                                                                                                        if (brandInfoBinding3 != null) {
                                                                                                            ((CircularTimerView) brandInfoBinding3.timer).setupTimer(new PaymentTimerListener(this), (long) this.timeoutMinutes, 3, 1L);
                                                                                                            BrandInfoBinding brandInfoBinding4 = binding;
                                                                                                            if (brandInfoBinding4 != null) {
                                                                                                                ((CircularTimerView) brandInfoBinding4.timer).startTimer();
                                                                                                                // startTimer() is called before the dialog is
                                                                                                                // returned, so the countdown starts at dialog
                                                                                                                // creation rather than when the sheet appears.
                                                                                                                return bottomSheetDialog;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached only if binding reads as null right after
                                                                                                // being assigned above.
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null; missingId still holds that view's id, so the
        // message names it, e.g. the timerText resource name if only that view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subtitle resource is filled with two HTML fragments, the bold formatted amountValue
        // and the bold order number, then parsed into a Spanned so the tags become bold text.
        Spanned fromHtml = Html.fromHtml(getString(R.string.pix_subtitle, HtmlBuilder.start("<b>").append(CurrencyFormatter.format(amountValue)).append("</b>").toString(), TextConcatenator.concat(HtmlBuilder.start("<b>Nº "), orderNumber, "</b>")));
        BrandInfoBinding brandInfoBinding = binding;
        if (brandInfoBinding != null) {
            // Runs on every onStart, so returning to the sheet rewrites the same text.
            brandInfoBinding.subtitleTextView.setText(fromHtml);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // binding is re-read before each use below; null at any read jumps to the throw at the
        // end.
        BrandInfoBinding brandInfoBinding1 = binding;
        if (brandInfoBinding1 != null) {
            // timeoutMinutes is cast to int, so the text shows whole minutes only, e.g. 10.5
            // becomes 10.
            brandInfoBinding1.timerText.setText(Html.fromHtml(getString(R.string.payment_timer_normal, "<b>Tempo para o pagamento:</b><br/>", TextConcatenator.concat(HtmlBuilder.start("<b>"), (int) timeoutMinutes, " minutos</b>"))));
            BrandInfoBinding brandInfoBinding2 = binding;
            if (brandInfoBinding2 != null) {
                ((Button) brandInfoBinding2.copyCodeEditText).setText(pixCode);
                BrandInfoBinding brandInfoBinding3 = binding;
                if (brandInfoBinding3 != null) {
                    ((Button) brandInfoBinding3.copyCodeButton).setOnClickListener(new OnClickAction(this, 0));
                    BrandInfoBinding brandInfoBinding4 = binding;
                    if (brandInfoBinding4 != null) {
                        ((Button) brandInfoBinding4.refuseButton).setOnClickListener(new OnClickAction(this, 1));
                        BrandInfoBinding brandInfoBinding5 = binding;
                        if (brandInfoBinding5 != null) {
                            // Each OnClickAction gets this sheet and a kind: 0 for copyCodeButton,
                            // 1 for refuseButton, 2 for copyCodeImageView.
                            brandInfoBinding5.copyCodeImageView.setOnClickListener(new OnClickAction(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when binding is null at one of the reads above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current time is read on every resume, so coming back to the sheet updates the
        // expired state or the progress.
        Date date = new Date();
        // Milliseconds left until dueDate; a null dueDate gives 0, which the check below treats as
        // expired.
        long remainingMillis = (dueDate != null ? this.dueDate.getTime() - date.getTime() : 0L);
        // Whole seconds left, truncated, e.g. 149900 ms gives 149.
        long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);
        // Zero or negative time left means the deadline has passed.
        if (remainingMillis <= 0L) {
            BrandInfoBinding brandInfoBinding = binding;
            if (brandInfoBinding != null) {
                View view = brandInfoBinding.paymentNotConcludedContainer;
                Intrinsics.checkNotNullExpressionValue(view, "binding.paymentNotConcludedContainer");
                // 0 is View.VISIBLE, so the not-concluded container is shown.
                view.setVisibility(0);
                BrandInfoBinding brandInfoBinding2 = binding;
                if (brandInfoBinding2 != null) {
                    View view2 = (CircularTimerView) brandInfoBinding2.timer;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.timer");
                    // 8 is View.GONE, so the timer and its text are removed from the layout rather
                    // than only hidden.
                    view2.setVisibility(8);
                    BrandInfoBinding brandInfoBinding3 = binding;
                    if (brandInfoBinding3 != null) {
                        View view3 = brandInfoBinding3.timerText;
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.timerText");
                        view3.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // totalAmount is the whole window in seconds here, e.g. 600 with 150 seconds left
            // gives (600 - 150) / 600 = 0.75 and progress 75; if more seconds remain than
            // totalAmount the fraction is below zero, and a totalAmount of 0 or less gives 0.
            double timeout = this.totalAmount;
            // Share of the payment window that has already passed.
            double elapsedFraction = timeout > 0 ? (timeout - remainingSeconds) / timeout : 0.0;
            // Progress is set only when time remains; the expired branch leaves it unchanged and
            // hides the timer instead.
            BrandInfoBinding brandInfoBinding4 = binding;
            if (brandInfoBinding4 != null) {
                ((CircularTimerView) brandInfoBinding4.timer).setProgress((float) (elapsedFraction * 100));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped after the superclass has run; any exception, including the one
        // thrown when the dialog was never created and binding is null, is caught and printed so
        // it does not leave onDestroy.
        super.onDestroy();
        try {
            BrandInfoBinding brandInfoBinding = binding;
            if (brandInfoBinding != null) {
                ((CircularTimerView) brandInfoBinding.timer).stopTimer();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is on the primary clipboard with str as a plain-text clip.
     */
    public final void copyToClipboard(String str) {
        // requireContext() throws if the fragment is not attached; the service lookup can return
        // null, in which case nothing is copied.
        ClipboardManager clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager.class);
        // The clip label is the fixed string "label"; a paste inserts only str.
        ClipData newPlainText = ClipData.newPlainText("label", str);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
    }
}
