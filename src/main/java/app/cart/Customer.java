package app.cart;

import com.caltanor.core.singletons.ClientAddresss;

import app.core.CoreApplication;
import app.handlers.GsonProvider;
import app.impulse.PreferencesStore;

import java.util.Map;
import java.util.UUID;

public final class Customer {
    public static Customer instance;
    public static final Companion Companion = new Companion(null);
    @bb.c_2("email") public String email;
    @bb.c_2("name") public String name;
    @bb.c_2("phoneNumber") public String phoneNumber;
    @bb.c_2("secondPhoneNumber") public String secondPhoneNumber;
    @bb.c_2("cpf") public String cpf;
    @bb.c_2("preferences") public String preferences;
    @bb.c_2("pushId") public String pushId;
    @bb.c_2("state_registration") public String stateRegistration;
    /**
     * This defaults to true when a Customer is built with the constructors rather than parsed from
     * JSON.
     */
    @bb.c_2("exempted_from_state_registration") public boolean exemptedFromStateRegistration = true;

    public Customer(ke.f marker) {
    }

    public Customer() {
    }

    /**
     * The map keys are snake_case even though the JSON field names are camelCase.
     */
    public final Map<String, Object> toMap() {
        Map pairs = ClientAddresss.Companion.getInstance().merconnectFormattedMap();

        // load the device id, generating and storing one on first use
        if (CoreApplication.appKey == null) {
            CoreApplication.appKey = CoreApplication.getDatabase().getString("UNIQUE_DEVICE_ID");
            if (CoreApplication.appKey.length() == 0) {
                CoreApplication.appKey = UUID.randomUUID().toString();
                PreferencesStore prefs = CoreApplication.getDatabase();
                String generatedKey = CoreApplication.appKey;
                prefs.setString("UNIQUE_DEVICE_ID", generatedKey == null ? "" : generatedKey);
            }
        }
        // Assumes getString returns non-null; length() is called on its result above.
        String appKey = CoreApplication.appKey != null ? CoreApplication.appKey : "";

        zd.g_2[] displayItens = new zd.g_2[]{
                new zd.g_2<>("name", name),
                new zd.g_2<>("email", email),
                new zd.g_2<>("phone_number", phoneNumber),
                new zd.g_2<>("second_phone_number", secondPhoneNumber),
                new zd.g_2<>("cpf", cpf),
                new zd.g_2<>("preferences", preferences),
                new zd.g_2<>("address_attributes", pairs),
                new zd.g_2<>("push", pushId),
                new zd.g_2<>("visitor_identifier", appKey),
                new zd.g_2<>("state_registration", stateRegistration),
                new zd.g_2<>("exempted_from_state_registration", Boolean.valueOf(exemptedFromStateRegistration))
        };

        return ae.o_2.x(displayItens);
    }

    /**
     * This serializes the static instance, not necessarily the object it is called on.
     */
    public final void saveToStorage() {
        ab.k_2 json = GsonProvider.getJsonParser();
        CoreApplication.getDatabase().setString("CURRENT_CLIENT_V7", json.h(instance));
    }

    public static final class Companion {

        public Companion(ke.f marker) {
        }

        /**
         * This is synchronized so concurrent first calls build a single instance.
         */
        public final synchronized Customer getInstance() {
            if (instance == null) {
                Customer temp;
                try {
                    String jp = CoreApplication.getDatabase().getString("CURRENT_CLIENT_V7");
                    // An empty stored value or a parse failure both yield a fresh Customer with
                    // default fields.
                    if (jp.length() > 0) {
                        ab.k_2 gson = new ab.l_2().a();
                        temp = (Customer) gson.c(jp, Customer.class);
                    } else {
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
