package app.checkout;

import com.afollestad.vvalidator.form.FormResult;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import app.http.ApiRequestKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Submit of the card form, run only when every field is valid. The buyer data goes to the current
 * order in the order the payment step reads it (first name, last name, document, phone, email),
 * then the chosen group and type are reported and the sheet closes.
 */
public final class ContinueClickHandler extends Lambda implements Function1 {
    public final CardFormBottomSheet sheet;

    public ContinueClickHandler(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FormResult) obj, "it");
        CardFormBottomSheet sheet = this.sheet;
        String firstName = String.valueOf(sheet.binding.name.getText()).trim();
        String lastName = String.valueOf(sheet.binding.surname.getText()).trim();
        // Document and phone are sent as digits only, without the input masks.
        String document = ApiRequestKt.stripMask(String.valueOf(sheet.binding.cpf.getText()));
        String phone = ApiRequestKt.stripMask(String.valueOf(sheet.binding.telephone.getText()));
        String email = String.valueOf(sheet.binding.email.getText()).trim();
        CurrentOrder.Companion.get().setPicPayUserInfo(CollectionsKt.listOf(firstName, lastName, document, phone, email));
        Function2<PaymentTypeGroup, PaymentType, Unit> onSelected = sheet.onSelected;
        if (onSelected != null) {
            onSelected.invoke(sheet.paymentTypeGroup, sheet.paymentType);
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
