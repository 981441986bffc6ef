package com.caltanor.core.singletons;

import android.app.ActivityThread;
import android.app.Application;

import androidx.annotation.Keep;

import app.impulse.PreferencesStore;

import com.caltanor.core.model.Neighborhood;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer's current delivery address. There is one shared instance, read from storage when
 * the class loads and written back by {@link #save()}. Callers reach it as {@code instance},
 * {@code instance()}, {@code getInstance()} or through {@code Companion} ({@code get()},
 * {@code getInstance()}, {@code getCurrent()}, {@code getClientAddress()}). Written in Java so
 * Kotlin callers can use both property syntax and the setters.
 */
@Keep
public final class ClientAddresss {
    private static final String STORAGE_KEY = "CURRENT_CLIENT_ADDRESS_V7";

    public static final ClientAddresss instance = load();
    public static final Companion Companion = new Companion();

    private String cep;
    private String street;
    private String number;
    private String complement;
    private String neighborhood;
    @SerializedName("neighborhood_id")
    private int neighborhoodId;
    @SerializedName("reference_spot")
    private String referenceSpot;
    private String city;
    private String state;
    @SerializedName("can_edit_street")
    private boolean canEditStreet = true;
    private List<Neighborhood> neighborhoods = new ArrayList<>();

    public static ClientAddresss instance() {
        return instance;
    }

    public static ClientAddresss getInstance() {
        return instance;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public int getNeighborhoodId() {
        return neighborhoodId;
    }

    public void setNeighborhoodId(int neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public String getReferenceSpot() {
        return referenceSpot;
    }

    public void setReferenceSpot(String referenceSpot) {
        this.referenceSpot = referenceSpot;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean getCanEditStreet() {
        return canEditStreet;
    }

    public List<Neighborhood> getNeighborhoods() {
        return neighborhoods != null ? neighborhoods : new ArrayList<>();
    }

    /**
     * Fills the address from a markets-by-location response: the "address" object (or the
     * response itself) gives the located fields and "neighborhoods" the neighborhoods the markets
     * deliver to. Absent keys leave their field as it was.
     */
    public void instantiateWithJson(JSONObject json) {
        JSONObject address = json.optJSONObject("address");
        if (address == null) {
            address = json;
        }
        if (address.has("cep")) {
            cep = address.optString("cep");
        }
        if (address.has("street")) {
            street = address.optString("street");
        }
        if (address.has("neighborhood")) {
            neighborhood = address.optString("neighborhood");
        }
        if (address.has("neighborhood_id")) {
            neighborhoodId = address.optInt("neighborhood_id");
        }
        if (address.has("city")) {
            city = address.optString("city");
        }
        if (address.has("state")) {
            state = address.optString("state");
        }
        if (address.has("can_edit_street")) {
            canEditStreet = address.optBoolean("can_edit_street", true);
        }
        List<Neighborhood> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("neighborhoods");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new Neighborhood(item.optInt("id"), item.optString("nome")));
                }
            }
        }
        neighborhoods = list;
    }

    /** Writes the address to storage. */
    public void save() {
        PreferencesStore storage = storage();
        if (storage != null) {
            storage.setString(STORAGE_KEY, new Gson().toJson(this));
        }
    }

    /** The address as the API takes it (e.g. under "address_attributes"). */
    public Map<String, Object> merconnectFormattedMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("cep", cep);
        map.put("street", street);
        map.put("number", number);
        map.put("complement", complement);
        map.put("neighborhood", neighborhood);
        map.put("neighborhood_id", neighborhoodId);
        map.put("reference_spot", referenceSpot);
        map.put("city", city);
        map.put("state", state);
        return map;
    }

    /** The app's preferences file, the same one CoreApplication's database uses. */
    private static PreferencesStore storage() {
        Application application = ActivityThread.currentApplication();
        return application != null ? new PreferencesStore(application) : null;
    }

    /** The stored address, or an empty one when none is stored or it cannot be read. */
    private static ClientAddresss load() {
        try {
            PreferencesStore storage = storage();
            String json = storage != null ? storage.getString(STORAGE_KEY) : "";
            if (json.length() > 0) {
                ClientAddresss stored = new Gson().fromJson(json, ClientAddresss.class);
                if (stored != null) {
                    return stored;
                }
            }
        } catch (Exception ignored) {
            // An unreadable entry counts as no stored address.
        }
        return new ClientAddresss();
    }

    public static final class Companion {
        private Companion() {
        }

        public ClientAddresss get() {
            return instance;
        }

        public ClientAddresss getInstance() {
            return instance;
        }

        public ClientAddresss getCurrent() {
            return instance;
        }

        public ClientAddresss getClientAddress() {
            return instance;
        }
    }
}
