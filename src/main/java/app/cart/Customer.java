/*
 * Holds one customer's profile as Gson-mapped fields and keeps a single shared copy in the static
 * instance. Companion.getInstance fills that copy on its first call from JSON stored under
 * "CURRENT_CLIENT_V7", and saveToStorage writes the shared copy back under the same key. toMap
 * turns the profile into a request map with snake_case keys. It adds the current address and a
 * device identifier that is generated once and then persisted.
 */
package app.cart;

import com.caltanor.core.singletons.ClientAddresss;

import app.core.CoreApplication;
import app.handlers.GsonProvider;
import app.impulse.PreferencesStore;

import java.util.Map;
import java.util.UUID;

public final class Customer {
    /**
     * Null until the first getInstance call; after that, every getInstance call returns this same
     * object.
     */
    public static Customer instance;
    public static final Companion Companion = new Companion(null);
    @com.google.gson.annotations.SerializedName("email") public String email;
    @com.google.gson.annotations.SerializedName("name") public String name;
    @com.google.gson.annotations.SerializedName("phoneNumber") public String phoneNumber;
    @com.google.gson.annotations.SerializedName("secondPhoneNumber") public String secondPhoneNumber;
    @com.google.gson.annotations.SerializedName("cpf") public String cpf;
    @com.google.gson.annotations.SerializedName("preferences") public String preferences;
    @com.google.gson.annotations.SerializedName("pushId") public String pushId;
    @com.google.gson.annotations.SerializedName("state_registration") public String stateRegistration;
    /**
     * PicPay payment link of the last order, stored with the customer; cleared when the order is confirmed.
     */
    @com.google.gson.annotations.SerializedName("picpay_payment_url") public String picPayPaymentUrl;
    /**
     * A new Customer starts as exempted.
     */
    @com.google.gson.annotations.SerializedName("exempted_from_state_registration") public boolean exemptedFromStateRegistration = true;

    /**
     * Used by Companion whenever a blank customer is needed; the marker argument is ignored.
     */
    public Customer(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public Customer() {
    }

    public final Map<String, Object> toMap() {
        // Read from the shared ClientAddresss instance on every call and nested under
        // "address_attributes".
        Map pairs = ClientAddresss.Companion.getInstance().merconnectFormattedMap();

        // load the device id, generating and storing one on first use
        if (CoreApplication.appKey == null) {
            CoreApplication.appKey = CoreApplication.getDatabase().getString("UNIQUE_DEVICE_ID");
            // An empty stored value means no id was saved yet. The new random UUID is stored so
            // that later launches reuse it. Once appKey is set, this whole block is skipped for
            // the rest of the process.
            if (CoreApplication.appKey.length() == 0) {
                CoreApplication.appKey = UUID.randomUUID().toString();
                PreferencesStore prefs = CoreApplication.getDatabase();
                String generatedKey = CoreApplication.appKey;
                prefs.setString("UNIQUE_DEVICE_ID", generatedKey == null ? "" : generatedKey);
            }
        }
        String appKey = CoreApplication.appKey != null ? CoreApplication.appKey : "";

        // Fields are passed as they are, so null profile values become null map values.
        kotlin.Pair[] displayItens = new kotlin.Pair[]{
                new kotlin.Pair<>("name", name),
                new kotlin.Pair<>("email", email),
                new kotlin.Pair<>("phone_number", phoneNumber),
                new kotlin.Pair<>("second_phone_number", secondPhoneNumber),
                new kotlin.Pair<>("cpf", cpf),
                new kotlin.Pair<>("preferences", preferences),
                new kotlin.Pair<>("address_attributes", pairs),
                new kotlin.Pair<>("push", pushId),
                new kotlin.Pair<>("visitor_identifier", appKey),
                new kotlin.Pair<>("state_registration", stateRegistration),
                new kotlin.Pair<>("exempted_from_state_registration", Boolean.valueOf(exemptedFromStateRegistration))
        };

        return kotlin.collections.MapsKt.mapOf(displayItens);
    }

    public final void saveToStorage() {
        com.google.gson.Gson json = GsonProvider.getGson();
        // Serializes the static instance, not the object the method is called on.
        CoreApplication.getDatabase().setString("CURRENT_CLIENT_V7", json.toJson(instance));
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Synchronized, so concurrent first calls load storage only once. After that the cached
         * object is returned and storage is not read again.
         */
        public final synchronized Customer getInstance() {
            if (instance == null) {
                Customer temp;
                try {
                    String jp = CoreApplication.getDatabase().getString("CURRENT_CLIENT_V7");
                    if (jp.length() > 0) {
                        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                        temp = (Customer) gson.fromJson(jp, Customer.class);
                    } else {
                        // Empty stored JSON, or any exception while reading or parsing, yields a
                        // blank customer.
                        temp = new Customer(null);
                    }
                } catch (Exception e) {
                    temp = new Customer(null);
                }
                instance = temp;
            }
            return instance;
        }
    }
}
