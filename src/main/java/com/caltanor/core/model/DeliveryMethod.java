/*
 * Holds one delivery method as Gson fills it from JSON field names. Its getters turn null text
 * into empty strings and format the preparation time and the next express hour for display. Only
 * tax and roundTrip have setters, so callers can overwrite those two charges after parsing, while
 * every other field keeps the value that was read.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;

import com.caltanor.core.enums.DeliveryType;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A way the market delivers (home delivery or drive-thru pickup) with its taxes and limits.
 * Written in Java so Kotlin callers can use both {@code isDrivethru} and {@code isDrivethru()}.
 */
@Keep
public final class DeliveryMethod {
    private int id;
    /**
     * The empty default holds only when the key is missing; an explicit JSON null overwrites it,
     * and getDisplayName turns that back into empty.
     */
    @SerializedName("display_name")
    private String displayName = "";
    /**
     * Null when the key is missing or names no DeliveryType constant.
     */
    private DeliveryType type;
    @SerializedName("is_shared")
    private boolean shared;
    @SerializedName("needs_full_address")
    private boolean needsFullAdress;
    /**
     * Boxed like the other numbers below, so a missing key leaves null rather than zero; unboxing
     * such a null throws NullPointerException.
     */
    private Double tax;
    @SerializedName("round_trip")
    private Double roundTrip;
    @SerializedName("min_order_price")
    private Double minOrderPrice;
    @SerializedName("max_items_amount")
    private Integer maxItemsAmount;
    /** Minutes until the order is ready; null means the order must be scheduled. */
    @SerializedName("preparation_time")
    private Integer preparationTime;
    private Boolean available;
    @SerializedName("available_hours_description")
    private String availableHoursDescription = "";
    @SerializedName("next_available_express_hour")
    private Date nextAvailableExpressHour;
    private String note;

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName != null ? displayName : "";
    }

    public DeliveryType getType() {
        return type;
    }

    /**
     * Also false when type is null, so callers need no null check.
     */
    public boolean isDrivethru() {
        return type == DeliveryType.DRIVETHRU;
    }

    public boolean isShared() {
        return shared;
    }

    public boolean getNeedsFullAdress() {
        return needsFullAdress;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(Double roundTrip) {
        this.roundTrip = roundTrip;
    }

    public Double getMinOrderPrice() {
        return minOrderPrice;
    }

    public Integer getMaxItemsAmount() {
        return maxItemsAmount;
    }

    public Integer getPreparationTime() {
        return preparationTime;
    }

    /** E.g. 45 gives "45 minutos", 90 gives "1h30" and 120 gives "2 horas"; empty when unknown. */
    public String getPreparationTimeDescription() {
        if (preparationTime == null) {
            return "";
        }
        int minutes = preparationTime;
        // Zero and negative values also land here, e.g. 0 gives "0 minutos".
        if (minutes < 60) {
            return minutes + " minutos";
        }
        int hours = minutes / 60;
        // E.g. 125 minutes gives hours 2 and rest 5, shown as "2h05"; Locale.ROOT keeps the digits
        // ASCII.
        int rest = minutes % 60;
        if (rest != 0) {
            return hours + "h" + String.format(Locale.ROOT, "%02d", rest);
        }
        // Only whole hours reach this line: 60 gives "1 hora" and 180 gives "3 horas".
        return hours == 1 ? "1 hora" : hours + " horas";
    }

    public Boolean getAvailable() {
        return available;
    }

    public String getAvailableHoursDescription() {
        return availableHoursDescription != null ? availableHoursDescription : "";
    }

    public Date getNextAvailableExpressHour() {
        return nextAvailableExpressHour;
    }

    /** The next express hour as HH:mm; empty when there is none. */
    public String getNextHourDescription() {
        // Creates a new SimpleDateFormat on each call and formats in the device's default time
        // zone.
        return nextAvailableExpressHour == null ? ""
                : new SimpleDateFormat("HH:mm", new Locale("pt", "BR")).format(nextAvailableExpressHour);
    }

    public String getNote() {
        return note;
    }
}
