/*
 * Converts Date values to and from JSON strings for Gson. Each adapter builds its own list of
 * DateFormat instances in the constructor. read tries each entry in order and then ISO 8601, while
 * write always uses the first entry, the US default style, so output does not follow the device
 * locale. Both paths lock on the adapter because the formats are shared mutable objects.
 */
package app.json;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Type adapter for {@link Date} values.
 */
public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY =
            new TypeAdapterFactory() {
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                    // Matches only the exact raw type Date, not subclasses; returning null lets
                    // Gson try other factories.
                    return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
                }
            };

    public final List<DateFormat> dateFormats = new ArrayList<>();

    public DateTypeAdapter() {
        dateFormats.add(
                DateFormat.getDateTimeInstance(
                        DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // The device-default format is added only when the default locale differs from US, so the
        // same pattern is not tried twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(
                    DateFormat.getDateTimeInstance(
                            DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (JavaVersion.getMajorJavaVersion() >= 9) {
            dateFormats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    /**
     * Tries each known format in turn, then falls back to ISO 8601.
     */
    private Date deserializeToDate(String adate) {
        synchronized (this) {
            for (DateFormat dateFormat : dateFormats) {
                try {
                    // parse(String) needs only a leading prefix to match, so the first format that
                    // accepts the start of the text wins and later entries are not tried.
                    return dateFormat.parse(adate);
                } catch (ParseException ignored) {
                }
            }
            try {
                return ISO8601Utils.parse(adate, new ParsePosition(0));
            } catch (ParseException e) {
                // The JSON exception carries the raw input text, with the ISO parse failure as its
                // cause.
                throw new JsonSyntaxException(adate, e);
            }
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null is consumed so the reader advances past it, and it maps to a null Date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return deserializeToDate(in.nextString());
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        synchronized (this) {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(dateFormats.get(0).format(value));
            }
        }
    }

}
