/*
 * Pairs an outcome name with its OSInfluenceChannel in two public, mutable fields.
 */
package app.outcomes;

import com.onesignal.influence.model.OSInfluenceChannel;

public class OutcomeTag {
    public String name;
    public OSInfluenceChannel details;

    public OutcomeTag(String name, OSInfluenceChannel details) {
        this.name = name;
        this.details = details;
    }
}
