/*
 * Adds nothing to PhoneAuthActivity; subclasses still implement onPhoneNumberConfirmed.
 */
package app.phoneauth;

public abstract class BasePhoneAuthActivity extends PhoneAuthActivity {
}
