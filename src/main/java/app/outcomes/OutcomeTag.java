package app.outcomes;

import app.model.OutcomeDetails;

/**
 * Mutable pair of a name and its OutcomeDetails. Nothing here checks either field for null.
 */
public class OutcomeTag {
    public String name;
    public OutcomeDetails details;

    public OutcomeTag(String name, OutcomeDetails details) {
        this.name = name;
        this.details = details;
    }
}
