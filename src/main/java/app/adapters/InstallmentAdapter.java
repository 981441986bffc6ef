/*
 * Binds a list of installment options into RecyclerView rows. Each row shows its parcel count, a
 * checkbox that marks the current selection, and a lock state when the order total is under the
 * option's minimum. onCreateViewHolder inflates one layout, checks its child views and wraps them
 * in a binding held by an InstallmentHolder. onBindViewHolder then fills that holder from the list
 * entry at the given position. Because rows are recycled, every bind either applies the lock state
 * or undoes it through resetLockedState, which relies on the original text colors saved in a view
 * tag.
 */
package app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ActionClickListener;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;


import app.tabs.CategoryTabsBinding;

import java.util.List;

import app.core.CoreApplication;

import caltanor.fgl.com.supremo.R;

import app.format.CurrencyFormatter;

public final class InstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * May be null, in which case getItemCount reports zero and onBindViewHolder binds nothing.
   */
  public final List<PaymentType.Installment> installments;
  public final kotlin.jvm.functions.Function1<PaymentType.Installment, kotlin.Unit> onInstallmentClick;
  /**
   * Public and mutable; each bind compares the entry's id against it, so a caller that changes it
   * must rebind the rows to move the check.
   */
  public PaymentType.Installment selectedInstallment;

  /**
   * Only bit 2 of defaultsMask is read, so the selection is always kept; for example, a mask of 6
   * nulls the callback but still stores selectedInstallment.
   */
  public InstallmentAdapter(List items, kotlin.jvm.functions.Function1 onInstallmentClick, PaymentType.Installment selectedInstallment, int defaultsMask) {
    // a set bit 2 in defaultsMask leaves the click callback unset
    kotlin.jvm.functions.Function1 clickListener = (defaultsMask & 2) != 0 ? null : onInstallmentClick;
    this.installments = items;
    this.onInstallmentClick = clickListener;
    this.selectedInstallment = selectedInstallment;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof InstallmentHolder) {
      if (installments != null) {
            PaymentType.Installment paymentType = installments.get(position);
            if (paymentType != null) {
              InstallmentHolder installmentViewHolder = (InstallmentHolder)holder;
              final PaymentType.Installment selectedInstallment = this.selectedInstallment;
              ((TextView) installmentViewHolder.binding.numberOfParcelsTextView).setText(String.valueOf(paymentType.getNumberOfParcels()) + "x");
              if ((paymentType.getMinValue()) != null) {
                ConstraintLayout layout;
                // The comparison is strictly less than: with a total of 40 and a minimum of 50 the
                // row locks, while a total of exactly 50 leaves it selectable.
                boolean belowMinimum = CurrentOrder.Companion.getInstance().getTotalPrice() < paymentType.getMinValue();
                if (belowMinimum) {
                  CheckBox checkBox = ((CheckBox) installmentViewHolder.binding.checkBox);
                  checkBox.setVisibility(View.GONE);
                  AppCompatImageView lock = ((AppCompatImageView) installmentViewHolder.binding.lock);
                  lock.setVisibility(View.VISIBLE);
                  TextView minOrderValueTextView = ((TextView) installmentViewHolder.binding.minOrderValueTextView);
                  minOrderValueTextView.setVisibility(View.VISIBLE);
                  Activity activity = CoreApplication.getCurrentActivity();
                  Resources activityResources;
                  String minimumPriceText;
                  // Without a current activity or its resources the text is null, which leaves the
                  // minimum label empty.
                  if (activity != null && (activityResources = activity.getResources()) != null) {
                    minimumPriceText = activityResources.getString(R.string.minimum_order_price, String.valueOf(CurrencyFormatter.format(paymentType.getMinValue())));
                  } else {
                    minimumPriceText = null;
                  }
                  ((TextView) installmentViewHolder.binding.minOrderValueTextView).setText(minimumPriceText);
                  Activity currentActivity;
                  Resources resources;
                  if ((currentActivity = CoreApplication.getCurrentActivity()) != null && (resources = currentActivity.getResources()) != null) {
                    int color = resources.getColor(R.color.light_gray_D9);
                    TextView parcelsTextView = (TextView) installmentViewHolder.binding.numberOfParcelsTextView;
                    // The original colors are saved only the first time, so a recycled row that is
                    // already grey does not overwrite them with grey; resetLockedState restores
                    // the colors from this tag.
                    if (parcelsTextView.getTag(R.id.numberOfParcelsTextView) == null) {
                      parcelsTextView.setTag(R.id.numberOfParcelsTextView, parcelsTextView.getTextColors());
                    }
                    ((TextView) installmentViewHolder.binding.numberOfParcelsTextView).setTextColor(color);
                  }
                  layout = (ConstraintLayout)installmentViewHolder.binding.container;
                  // A locked row gets a listener from the app.listeners package that is built from
                  // the entry alone, without the holder that unlocked rows pass.
                  View.OnClickListener onClickListener = new app.listeners.ActionClickListener(paymentType);
                  layout.setOnClickListener(onClickListener);

                }
                else {
                  resetLockedState(installmentViewHolder);
                  layout = (ConstraintLayout)installmentViewHolder.binding.container;
                  // When getMinValue() is null the same listener is set below.
                  View.OnClickListener onClickListener = new ActionClickListener(installmentViewHolder, paymentType);
                  layout.setOnClickListener(onClickListener);
                }


              } else {
                resetLockedState(installmentViewHolder);
                ((ConstraintLayout) installmentViewHolder.binding.container).setOnClickListener(new ActionClickListener(installmentViewHolder, paymentType));
              }

              ((CheckBox) installmentViewHolder.binding.checkBox).setChecked(selectedInstallment == null || paymentType.getId() != selectedInstallment.getId() ? false : true);
              boolean checkboxIsChecked = ((CheckBox) installmentViewHolder.binding.checkBox).isChecked();
              ((ConstraintLayout) installmentViewHolder.binding.container).setBackgroundResource(checkboxIsChecked ? R.drawable.button_outline : R.drawable.button_gray_outline);
            }
          }
    }
  }

  /**
   * Reverses the lock state on a recycled view; the text color is restored only if a
   * ColorStateList was saved in the tag, so a row that was never locked keeps its current color.
   */
  private void resetLockedState(InstallmentHolder holder) {
    ((CheckBox) holder.binding.checkBox).setVisibility(View.VISIBLE);
    ((AppCompatImageView) holder.binding.lock).setVisibility(View.GONE);
    ((TextView) holder.binding.minOrderValueTextView).setVisibility(View.GONE);
    TextView parcelsTextView = (TextView) holder.binding.numberOfParcelsTextView;
    Object originalColors = parcelsTextView.getTag(R.id.numberOfParcelsTextView);
    if (originalColors instanceof ColorStateList) {
      parcelsTextView.setTextColor((ColorStateList) originalColors);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored, so every row uses this one layout.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.installment_recycler_item, parent, false);
    // id always holds the last id looked up, so the exception below names the first required child
    // view that is missing.
    int id = R.id.checkBox;
    CheckBox checkbox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (checkbox != null) {
      ConstraintLayout layout = (ConstraintLayout) view;
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (linearLayout3 != null) {
        id = R.id.lock;
        AppCompatImageView lock = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (lock != null) {
          id = R.id.minOrderValueTextView;
          TextView minOrderValueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
          if (minOrderValueText != null) {
            id = R.id.numberOfParcelsTextView;
            TextView numberOfParcels = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (numberOfParcels != null) {
              // The root layout fills two constructor slots of the binding, and the holder
              // receives onInstallmentClick, which is null when bit 2 was set.
              CategoryTabsBinding categoryTabs = new CategoryTabsBinding(layout, checkbox, layout, linearLayout3, lock, minOrderValueText, numberOfParcels);
              return new InstallmentHolder(categoryTabs, onInstallmentClick);
            }

          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

  @Override
  public int getItemCount() {
    return (this.installments != null) ? this.installments.size() : 0;
  }
}
