/*
 * Gson adapter between JSON strings and Date, java.sql.Date or Timestamp values. The constructor
 * fills an ordered list of DateFormat instances from one date style and one time style. read tries
 * them in order and then falls back to ISO 8601, while write always uses the first. Every use of
 * the list is locked on it, since DateFormat instances are not thread-safe.
 */
package app.gson.date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.HtmlBuilder;
import util.TextConcatenator;

/**
 * Adapter default yang mencoba beberapa format tanggal sebelum memakai parser cadangan.
 */
public final class DefaultDateTypeAdapter extends TypeAdapter {

  public final Class<? extends Date> dateType;
  /**
   * Index 0 is always the US-locale format used for every write; a default-locale format follows
   * only when the default locale is not US.
   */
  public final List<DateFormat> formats = new ArrayList<>();

  public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
    this.dateType = validateDateType(dateType);
    formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }
    if (JavaVersion.getMajorJavaVersion() >= 9) {
      formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
    }
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    // A JSON null is consumed and read as a Java null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String value = in.nextString();
    Date date;
    synchronized (formats) {
      for (DateFormat format : formats) {
        try {
          // The first format that parses wins; DateFormat.parse need not use the whole string, so
          // text after a valid prefix is ignored.
          date = format.parse(value);
        } catch (ParseException ignored) {
          continue;
        }
        return createDate(date);
      }
      try {
        // Reached only when every format failed; an ISO 8601 failure is rethrown with the raw
        // string as the message.
        date = ISO8601Utils.parse(value, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonSyntaxException(value, e);
      }
    }
    return createDate(date);
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    synchronized (formats) {
      // value must be a Date or a subclass of it, or the cast throws ClassCastException.
      String dateFormatAsString = formats.get(0).format((Date) value);
      out.value(dateFormatAsString);
    }
  }

  /** Validates that {@code dateType} is {@link Date}, {@link Timestamp}, or {@link java.sql.Date}. */
  public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {
    // Identity checks, so only these three exact classes pass; any other Date subclass throws.
    if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
      throw new IllegalArgumentException(
          "Date type must be one of "
              + Date.class
              + ", "
              + Timestamp.class
              + ", or "
              + java.sql.Date.class
              + " but was "
              + dateType);
    }
    return dateType;
  }

  /** Creates the deserialized date. Respects the {@link #dateType}. */
  private Date createDate(Date date) {
    // Only the millisecond time is carried over into the requested type.
    if (dateType == Date.class) {
      return date;
    } else if (dateType == Timestamp.class) {
      return new Timestamp(date.getTime());
    } else if (dateType == java.sql.Date.class) {
      return new java.sql.Date(date.getTime());
    } else {
      // This must never happen: dateType is guarded in the constructor
      throw new AssertionError();
    }
  }

  @Override
  public String toString() {
    // Reports the write format: its pattern for a SimpleDateFormat, otherwise the format class's
    // simple name.
    DateFormat defaultFormat = formats.get(0);
    if (defaultFormat instanceof SimpleDateFormat) {
      return TextConcatenator.concat(
          HtmlBuilder.start("DefaultDateTypeAdapter("),
          ((SimpleDateFormat) defaultFormat).toPattern(),
          ')');
    } else {
      return TextConcatenator.concat(
          HtmlBuilder.start("DefaultDateTypeAdapter("),
            defaultFormat.getClass().getSimpleName(),
          ')');
    }
  }
}
