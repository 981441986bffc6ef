/*
 * Holds the parameters of one outcome event and serializes them to JSON, writing only the fields
 * that carry a value.
 */
package app.outcomes;

import org.json.JSONException;
import org.json.JSONObject;
import com.onesignal.outcomes.model.OSOutcomeSource;

import unnamed.HtmlBuilder;

public class OutcomeEventParams {
  public String outcomeId; // id of the outcome of the event

  public OSOutcomeSource outcomeSource;
  public Float weight;
  public long timestamp;

  /**
   * The timestamp starts at 0, so toJson leaves it out.
   */
  public OutcomeEventParams(String outcomeId, OSOutcomeSource outcomeSource, float weight) {
    this.outcomeId = outcomeId;
    this.outcomeSource = outcomeSource;
    this.weight = weight;
    timestamp = 0;
  }

  public OutcomeEventParams(String outcomeId, OSOutcomeSource outcomeSource, float weight, long timestamp) {
    this.outcomeId = outcomeId;
    this.outcomeSource = outcomeSource;
    this.weight = weight;
    this.timestamp = timestamp;
  }

  /**
   * The id is always written; sources only when non-null, and weight and timestamp only when above
   * zero. For example, weight 0 and timestamp 0 give just the id plus the sources, if set.
   */
  public JSONObject toJson() throws JSONException {
    final JSONObject json = new JSONObject();
    json.put("id", outcomeId);

    if (outcomeSource != null) {
      json.put("sources", outcomeSource.toJSONObject());
    }

    if (weight > 0)
      json.put("weight", weight);

    if (this.timestamp > 0)
      json.put("timestamp", this.timestamp);

    return json;
  }

  @Override
  public String toString() {
    // Lists all four fields for debugging.
    return HtmlBuilder.start("OSOutcomeEventParams{outcomeId='").append(outcomeId).append('\'')
      .append(", outcomeSource=").append(outcomeSource)
      .append(", weight=").append(weight)
      .append(", timestamp=").append(timestamp)
      .append('}').toString();
  }
}
