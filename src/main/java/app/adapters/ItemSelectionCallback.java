/*
 * Reports a chosen LayoutMode to whoever implements it.
 */
package app.adapters;

public interface ItemSelectionCallback {
    public void onSelected(LayoutMode mode);
}
