/*
 * Handles a loaded CRM customer, which may be null, for an EditProfileActivity. It closes the
 * shared progress dialog if it is showing and stores the customer on the activity. It then
 * replaces the activity's user profile address with a new Address built from the customer's
 * fields. Last, it calls fillFormFields so the form shows those values.
 */
package app.handlers;

import android.app.Dialog;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerLoadedHandler extends Lambda implements Function1 {
   /**
    * Activity whose crmCustomer, userProfile and form this handler updates.
    */
   public final EditProfileActivity activity;

   @Override
   public Object invoke(Object o) {
      IzioCRMCustomer customer = (IzioCRMCustomer)o;
      // The shared dialog is dismissed only when it is on screen; when none is set, nothing
      // happens.
      Dialog dialog = DialogHolder.dialog;
      if(dialog != null && dialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if(shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      EditProfileActivity activity = this.activity;
      activity.crmCustomer = customer;
      UserProfile profile = activity.userProfile;
      String city = customer != null ? customer.getCity() : null;
      String street = customer != null ? customer.getStreet() : null;
      String streetNumber;
      // A null customer gives an empty number string; otherwise the int is turned into text, so
      // 120 becomes "120".
      if(customer == null || (streetNumber = Integer.valueOf(customer.getStreetNumber()).toString()) == null) {
         streetNumber = "";
      }

      String state = customer != null ? customer.getState() : null;
      String cep = customer != null ? customer.getCep() : null;
      String complement = customer != null ? customer.getComplement() : null;
      String neighborhood = customer != null ? customer.getNeighborhood() : null;
      // The Address id is 0 and the arguments go in the order street, state, city, neighborhood,
      // cep, number, complement; a null customer gives null parts and an empty number.
      profile.setAddress(new Address(0, street, state, city, neighborhood, cep, streetNumber, complement));
      // The form is refreshed only after the profile address is replaced, so the fields show the
      // new values.
      EditProfileActivity.fillFormFields(this.activity);
      return Unit.INSTANCE;
   }

   public CustomerLoadedHandler(EditProfileActivity activity) {
      super(1);
      this.activity = activity;
   }
}
