/*
 * Names the two layout choices, GRID and LIST, as enum constants.
 */
package app.adapters;

public enum LayoutMode {
    GRID,
    LIST
}
