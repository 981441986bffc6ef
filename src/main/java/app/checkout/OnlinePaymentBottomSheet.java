/*
 * Shows a bottom-sheet dialog with card, personal and address inputs, masks them, validates them
 * and submits them through the continue button. onCreateDialog inflates the layout, resolves every
 * required child view into an OnlinePaymentFormBinding and stores it in binding. onStart then
 * reads that binding: it wires the cancel button, picks drive-thru or switch handling from the
 * current order's delivery method, attaches masks and the validation form once per binding, and
 * refills the address inputs from the current client address. getBinding throws when it is read
 * before onCreateDialog has stored a binding.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.binding.OnlinePaymentFormBinding;
import app.cart.Customer;
import app.core.AppConfigHolder;
import app.core.CoreConfig;
import app.handlers.ActivityFocusListener;
import app.handlers.CheckedChangeDispatcher;
import app.listeners.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.VvalidatorKt;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.afollestad.vvalidator.form.Form;
import kotlin.Unit;

public class OnlinePaymentBottomSheet extends BottomSheetDialogFragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * Only the single-argument constructor sets this; the other two constructors leave it null.
     */
    public final Function1<String, Unit> onResult;

    /**
     * Written in onCreateDialog and replaced each time a new dialog is created; read through
     * getBinding, which throws while it is still null.
     */
    public OnlinePaymentFormBinding binding;

    // Binding whose fields already carry the mask watchers and the validation form
    private OnlinePaymentFormBinding wiredBinding;

    /**
     * Returns the stored binding, or throws Kotlin's uninitialized-property exception naming
     * binding; that call throws, so the throw null after it is never reached.
     */
    public final OnlinePaymentFormBinding getBinding() {
        OnlinePaymentFormBinding onlinePaymentFormBinding = this.binding;
        if (onlinePaymentFormBinding != null) return onlinePaymentFormBinding;

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public int getTheme() {
        // BottomSheetDialogFragment uses this style when it builds the dialog in
        // super.onCreateDialog.
        return caltanor.fgl.com.supremo.R.style.AppBottomSheetDialogTheme;
    }

    // Looks up a required child view and fails with its resource name when it is missing
    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View root, int id) {
        // Searches the descendants of root for id; on a miss the resource name is looked up only
        // to put it in the exception message.
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) found;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog in its
        // onCreateDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(this));

        LayoutInflater inflater = getLayoutInflater();

        // Inflated with no parent and without attaching, because the dialog becomes the parent
        // through setContentView below.
        View contentView = inflater.inflate(
            caltanor.fgl.com.supremo.R.layout.online_payment_form_bottomsheet,
            null,
            false
        );

        // Arguments are positional and must follow the OnlinePaymentFormBinding constructor order. The
        // layout root must be a ConstraintLayout, and any id missing from the layout throws before
        // the dialog is returned.
        OnlinePaymentFormBinding binding = new OnlinePaymentFormBinding(
            (ConstraintLayout) contentView,
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.addressInfoLayout),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.billingTitle),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.birthDateEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.birthDateText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cardInfoScrollView),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cardNumberContainer),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cardNumberEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cardNumberText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cepEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cepText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cityEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cityStateContainer),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cityText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.complementEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.complementText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.continueButton),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cpfEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cpfText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cvvEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.cvvText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.expirationDateCvvContainer),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.expirationDateEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.expirationDateText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.nameContainer),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.nameEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.nameText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.neighborhoodEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.neighborhoodText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.numberComplementContainer),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.numberEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.numberText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.referenceEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.referenceText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.refuseButton),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.stateEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.stateText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.streetEditText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.streetText),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.subtitle),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.switchButton),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.title),
            findRequiredView(contentView, caltanor.fgl.com.supremo.R.id.topContainer)
        );
        // Mirrors Kotlin's property-setter check; a freshly constructed binding is not null, so
        // this passes.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;

        View root = getBinding().rootLayout;
        // The binding's root is the inflated ConstraintLayout, so the dialog shows the same views
        // the binding refers to.
        dialog.setContentView(root);

        return dialog;
    }

    @Override
    public void onStart() {
        // Super runs first so the dialog and its content view exist before the binding's views are
        // touched.
        super.onStart();

        // The fragment lifecycle calls onStart after onCreateDialog, so the binding is set here.
        // The masks and the validation form are wired once per binding; the rest runs on every start.
        getBinding().cancelButton.setOnClickListener(new ActionClickListener(this));

        // A null delivery method is handled like a non-drive-thru order, so the switch branch
        // runs.
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getCurrent().getDeliveryMethod();
        boolean isDriveThru = deliveryMethod != null && deliveryMethod.isDrivethru();

        Switch useDeliveryAddressSwitch = getBinding().useDeliveryAddressSwitch;

        // For drive-thru the switch is hidden and gets no listener on this start, and the address
        // block is forced visible. Otherwise the switch keeps its layout visibility and only gains
        // the checked-change listener.
        if (isDriveThru) {
            // The message uses the layout id switchButton, while the binding field is named
            // useDeliveryAddressSwitch.
            Intrinsics.checkNotNullExpressionValue(useDeliveryAddressSwitch, "binding.switchButton");
            useDeliveryAddressSwitch.setVisibility(View.GONE);

            clearAddressFields();

            View addressInfoLayout = getBinding().addressInfoLayout;
            Intrinsics.checkNotNullExpressionValue(addressInfoLayout, "binding.addressInfoLayout");
            addressInfoLayout.setVisibility(View.VISIBLE);
        } else {
            useDeliveryAddressSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this));
        }

        // Compared by identity: a binding created for a new dialog fails the test and gets masks
        // and validation again, while later onStart calls on the same binding skip them, so text
        // watchers and key listeners are not added twice to the same fields.
        if (wiredBinding != getBinding()) {
            wiredBinding = getBinding();
            setupInputMasks();
            setupFormValidation();
        }
        // Runs on every start and after the drive-thru clearing, so in both branches the address
        // inputs end up holding the current client address values, replacing anything typed
        // before.
        fillAddressFields();
    }

    /**
     * Android recreates fragments through this public no-argument constructor; a sheet built that
     * way has a null onResult.
     */
    public OnlinePaymentBottomSheet() {
        this.onResult = null;
    }

    // Ignores its arguments and leaves onResult unset
    public OnlinePaymentBottomSheet(Function1 onResult, int flags) {
        this.onResult = null;
    }

    /**
     * The unchecked cast only narrows the wildcard: a function that accepts a supertype of String
     * can be called with a String.
     */
    @SuppressWarnings("unchecked")
    public OnlinePaymentBottomSheet(Function1<? super String, Unit> onResult) {
        this.onResult = (Function1<String, Unit>) onResult;
    }

    /**
     * Sets all eight address inputs to empty text; complement is cleared here even though it is
     * not registered with the validation form.
     */
    public void clearAddressFields() {
        getBinding().cepInput.setText("");
        getBinding().streetInput.setText("");
        getBinding().numberInput.setText("");
        getBinding().complementInput.setText("");
        getBinding().referenceInput.setText("");
        getBinding().neighborhoodInput.setText("");
        getBinding().cityInput.setText("");
        getBinding().stateInput.setText("");
    }

    /**
     * Each field gets a MaskedTextChangedListener with its format and a DigitsKeyListener that
     * allows only digits plus the separators that format inserts. Typing 1234567812345678 into the
     * card number becomes 1234 5678 1234 5678.
     */
    public void setupInputMasks() {
        getBinding().cardNumberInput.addTextChangedListener(
            new MaskedTextChangedListener(
                "[0000] [0000] [0000] [0000]",
                getBinding().cardNumberInput
            )
        );
        // Space is allowed because the mask inserts spaces between the four-digit groups; without
        // it the key listener would reject the masked text.
        getBinding().cardNumberInput.setKeyListener(
            DigitsKeyListener.getInstance("0123456789 ")
        );

        // Typing 1225 is shown as 12/25; the slash is in the allowed keys for the same reason.
        getBinding().expirationDateInput.addTextChangedListener(
            new MaskedTextChangedListener(
                "[00]/[00]",
                getBinding().expirationDateInput
            )
        );
        getBinding().expirationDateInput.setKeyListener(
            DigitsKeyListener.getInstance("0123456789 /")
        );

        // Eleven digits such as 12345678901 are shown as 123.456.789-01, so both the dot and the
        // hyphen must be allowed keys.
        getBinding().cpfInput.addTextChangedListener(
            new MaskedTextChangedListener(
                "[000].[000].[000]-[00]",
                getBinding().cpfInput
            )
        );
        getBinding().cpfInput.setKeyListener(
            DigitsKeyListener.getInstance("0123456789 -.")
        );
        // The stored CPF is set after the mask listener is attached, so it passes through the mask
        // on its way into the field.
        getBinding().cpfInput.setText(
            Customer.Companion.getInstance().cpf
        );

        // Eight digits such as 01021990 are shown as 01/02/1990.
        getBinding().birthDateInput.addTextChangedListener(
            new MaskedTextChangedListener(
                "[00]/[00]/[0000]",
                getBinding().birthDateInput
            )
        );
        getBinding().birthDateInput.setKeyListener(
            DigitsKeyListener.getInstance("0123456789 /")
        );
        // Like the CPF, the profile's birth date is set after the mask is attached and is
        // formatted by it.
        getBinding().birthDateInput.setText(
            UserProfile.Companion.getCurrent().getBirthDate()
        );

        // Eight digits such as 01310100 are shown as 01310-100.
        getBinding().cepInput.addTextChangedListener(
            new MaskedTextChangedListener(
                "[00000]-[000]",
                getBinding().cepInput
            )
        );
        getBinding().cepInput.setKeyListener(
            DigitsKeyListener.getInstance("0123456789 -")
        );
        // The CEP input is the only field in this method that gets a focus-change listener; it
        // receives this fragment.
        getBinding().cepInput.setOnFocusChangeListener(
            new ActivityFocusListener(this)
        );
    }

    /**
     * Reads the current client address once per field and overwrites each input; the CEP value
     * passes through its mask when one is attached.
     */
    public void fillAddressFields() {
        getBinding().cepInput.setText(ClientAddresss.Companion.getCurrent().getCep());
        getBinding().streetInput.setText(ClientAddresss.Companion.getCurrent().getStreet());
        getBinding().numberInput.setText(ClientAddresss.Companion.getCurrent().getNumber());
        getBinding().complementInput.setText(ClientAddresss.Companion.getCurrent().getComplement());
        getBinding().referenceInput.setText(ClientAddresss.Companion.getCurrent().getReferenceSpot());
        getBinding().neighborhoodInput.setText(ClientAddresss.Companion.getCurrent().getNeighborhood());
        getBinding().cityInput.setText(ClientAddresss.Companion.getCurrent().getCity());
        getBinding().stateInput.setText(ClientAddresss.Companion.getCurrent().getState());
    }

    public void setupFormValidation() {
        // Throws from checkNotNull below when the holder has no config, so the form is never built
        // in that case.
        CoreConfig config = AppConfigHolder.Companion.getInstance().config;

        Intrinsics.checkNotNull(config);

        // Copied into a final local so FormSetup can capture it. Only the configurers for
        // cardNumberInput and cvvInput receive it.
        final boolean testMode = config.testMode;

        // vvalidator runs this with the new Form as receiver. It registers thirteen inputs, each
        // with its own configurer object, and the continue button as the submit trigger.
        class FormSetup extends Lambda implements Function1 {
            FormSetup() {
                super(1);
            }

            @Override
            public Object invoke(Object param) {
                Form form = (Form) param;

                Intrinsics.checkNotNullParameter(form, "$this$form");

                // The check messages use the layout ids (such as nameEditText), while the binding
                // fields end in Input instead (such as nameInput).
                TextInputEditText nameEditText = getBinding().nameInput;
                Intrinsics.checkNotNullExpressionValue(nameEditText, "binding.nameEditText");

                // The name configurer receives only this fragment; its rules and error handling
                // are defined in that configurer.
                form.input(nameEditText, null, false, new NameInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText cardNumberEditText = getBinding().cardNumberInput;
                Intrinsics.checkNotNullExpressionValue(cardNumberEditText, "binding.cardNumberEditText");

                // Only this call and the CVV call pass the test-mode flag to their configurers.
                form.input(cardNumberEditText, null, false, new CardNumberInputConfigurer(testMode, OnlinePaymentBottomSheet.this));

                TextInputEditText expirationDateEditText = getBinding().expirationDateInput;
                Intrinsics.checkNotNullExpressionValue(expirationDateEditText, "binding.expirationDateEditText");

                form.input(expirationDateEditText, null, false, new ExpirationDateInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText cvvEditText = getBinding().cvvInput;
                Intrinsics.checkNotNullExpressionValue(cvvEditText, "binding.cvvEditText");

                form.input(cvvEditText, null, false, new CvvInputConfigurer(testMode, OnlinePaymentBottomSheet.this));

                TextInputEditText cpfEditText = getBinding().cpfInput;
                Intrinsics.checkNotNullExpressionValue(cpfEditText, "binding.cpfEditText");

                form.input(cpfEditText, null, false, new CpfInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText birthDateEditText = getBinding().birthDateInput;
                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");

                form.input(birthDateEditText, null, false, new BirthDateInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText cepEditText = getBinding().cepInput;
                Intrinsics.checkNotNullExpressionValue(cepEditText, "binding.cepEditText");

                form.input(cepEditText, null, false, new CepInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText streetEditText = getBinding().streetInput;
                Intrinsics.checkNotNullExpressionValue(streetEditText, "binding.streetEditText");

                form.input(streetEditText, null, false, new StreetInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText numberEditText = getBinding().numberInput;
                Intrinsics.checkNotNullExpressionValue(numberEditText, "binding.numberEditText");

                form.input(numberEditText, null, false, new NumberInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText referenceEditText = getBinding().referenceInput;
                Intrinsics.checkNotNullExpressionValue(referenceEditText, "binding.referenceEditText");

                // The reference input is configured by ReferenceInputConfigurer, which also
                // receives this fragment.
                form.input(referenceEditText, null, false, new ReferenceInputConfigurer(OnlinePaymentBottomSheet.this));

                TextInputEditText neighborhoodEditText = getBinding().neighborhoodInput;
                Intrinsics.checkNotNullExpressionValue(neighborhoodEditText, "binding.neighborhoodEditText");

                form.input(neighborhoodEditText, null, false, new NeighborhoodInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText cityEditText = getBinding().cityInput;
                Intrinsics.checkNotNullExpressionValue(cityEditText, "binding.cityEditText");

                form.input(cityEditText, null, false, new CityInputConfig(OnlinePaymentBottomSheet.this));

                TextInputEditText stateEditText = getBinding().stateInput;
                Intrinsics.checkNotNullExpressionValue(stateEditText, "binding.stateEditText");

                // Complement is not registered, so the form adds no rules for it.
                form.input(stateEditText, null, false, new StateInputConfig(OnlinePaymentBottomSheet.this));

                Button continueButton = getBinding().continueButton;
                Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueButton");

                // vvalidator runs the listener only when the button is clicked and every
                // registered field passes validation.
                form.submitWith(continueButton, new ContinueClickListener(OnlinePaymentBottomSheet.this));

                return Unit.INSTANCE;
            }
        }

        // Builds a new vvalidator form tied to this fragment and runs FormSetup against it; each
        // call makes a new form, which is why onStart guards it with wiredBinding.
        VvalidatorKt.form(this, new FormSetup());
    }
}
