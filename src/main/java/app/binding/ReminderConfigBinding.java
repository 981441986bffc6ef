/*
 * Turns a reminder settings layout rooted in a ScrollView into typed references. bind looks up ten
 * child views by id in id-name order, throws a NullPointerException at the first one missing, and
 * otherwise passes them to the constructor. Five more fields are second names for three of the
 * radio buttons and for the interval input and its container. They are assigned from the same
 * parameters, so each pair is one object. A check or text set through one name is seen through the
 * other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.dpro.widgets.WeekdaysPicker;

/** Binding for product_list_reminder_config_activity.xml: how often a shopping list reminder repeats. */
public final class ReminderConfigBinding implements ViewBinding {
  /**
   * A ScrollView holds one direct child, so every lookup in bind searches within that child's
   * subtree.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioButton biweekly;

  @NonNull
  public final RadioButton custom;

  /** Same view as quantityLayout: the custom interval. */
  @NonNull
  public final LinearLayout customIntervalContainer;

  /** Same view as quantityInput. */
  @NonNull
  public final EditText customIntervalInput;

  /**
   * Looked up on its own like each radio button; the binding records no link between the group and
   * the buttons.
   */
  @NonNull
  public final RadioGroup frequencyRadioGroup;

  /** The reminder's send time; a tap opens the time picker. */
  @NonNull
  public final EditText frequencyText;

  @NonNull
  public final RadioButton monthly;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final WeekdaysPicker weekdaysPicker;

  @NonNull
  public final RadioButton weekly;

  /** Same view as weekly. */
  @NonNull
  public final RadioButton weeklyCheckBox;

  /** Same view as biweekly. */
  @NonNull
  public final RadioButton biweeklyCheckBox;

  /** Same view as monthly. */
  @NonNull
  public final RadioButton monthlyCheckBox;

  /**
   * Takes the root and the ten looked-up views; the five alias fields are not parameters.
   */
  public ReminderConfigBinding(@NonNull ScrollView rootView, @NonNull RadioButton biweekly, @NonNull RadioButton custom, @NonNull RadioGroup frequencyRadioGroup, @NonNull EditText frequencyText, @NonNull RadioButton monthly, @NonNull Spinner periodSpinner, @NonNull EditText quantityInput, @NonNull LinearLayout quantityLayout, @NonNull WeekdaysPicker weekdaysPicker, @NonNull RadioButton weekly) {
    this.rootView = rootView;
    this.biweekly = biweekly;
    this.custom = custom;
    this.frequencyRadioGroup = frequencyRadioGroup;
    this.frequencyText = frequencyText;
    this.monthly = monthly;
    this.periodSpinner = periodSpinner;
    this.quantityInput = quantityInput;
    this.quantityLayout = quantityLayout;
    this.weekdaysPicker = weekdaysPicker;
    this.weekly = weekly;
    // The aliases are assigned after the named fields from the same parameter values, so none of
    // them needs a lookup or a layout id.
    this.weeklyCheckBox = weekly;
    this.biweeklyCheckBox = biweekly;
    this.monthlyCheckBox = monthly;
    this.customIntervalContainer = quantityLayout;
    this.customIntervalInput = quantityInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the ScrollView itself; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.product_list_reminder_config_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderConfigBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // For example, if periodSpinner is missing, biweekly through monthly have been found and id
    // equals R.id.periodSpinner at the break. quantityInput, quantityLayout, weekdaysPicker and
    // weekly are then never looked up.
    missingId: {
      id = R.id.biweekly;
      RadioButton biweekly = ViewBindings.findChildViewById(rootView, id);
      if (biweekly == null) {
        break missingId;
      }

      id = R.id.custom;
      RadioButton custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.frequencyRadioGroup;
      RadioGroup frequencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      // Declared EditText, so the view with this id must be an EditText or a subclass, or the
      // assignment throws ClassCastException.
      EditText frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.monthly;
      RadioButton monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.periodSpinner;
      Spinner periodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodSpinner == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.weekdaysPicker;
      // WeekdaysPicker goes through the same cast on assignment as the platform widgets.
      WeekdaysPicker weekdaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysPicker == null) {
        break missingId;
      }

      id = R.id.weekly;
      RadioButton weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new ReminderConfigBinding((ScrollView) rootView, biweekly, custom, frequencyRadioGroup, frequencyText, monthly, periodSpinner, quantityInput, quantityLayout, weekdaysPicker, weekly);
    }
    // Resolves the id to its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
