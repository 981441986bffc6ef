package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The steps of the checkout jobs, as a user takes them, for CheckoutTest. */
final class CheckoutSteps {
    BackendServer server;
    private final List<Activity> created = new ArrayList<>();

    CheckoutSteps(BackendServer server) {
        this.server = server;
        // Screens the app recreates (the details screen after sign-in) are found again by type.
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    /** The store changes meanwhile: the same backend, its data as changed by edit. */
    void restartServer(Consumer<JsonObject> edit) throws Exception {
        server.stop();
        server = App.startServer(edit);
    }

    /** What the backend holds now, e.g. "/mapp/v2/orders/1". */
    JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void beansAt(JsonObject data, double price) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsInt() == 6) p.getAsJsonObject().addProperty("price", price);
        }
    }

    // ---------------------------------------------------------------- the way to checkout

    /** From the launcher to the cart with four packs of beans (home delivery to CEP 01001-000). */
    Activity toCart() throws Exception {
        return toCart(App.toProducts(), 4);
    }

    /** From the products screen to the cart with packs of beans, found with the product search. */
    Activity toCart(Activity products, int packs) throws Exception {
        byDescription(products.getWindow().getDecorView(), products.getString(R.string.t12_search_products)).performClick();
        Activity search = open(products, "ProductsSearchActivity");
        ((EditText) search.findViewById(R.id.searchEditText)).setText("feijão");
        App.waitFor(() -> shown(search).contains("Feijão Carioca 1kg"));
        tileOf(search, "Feijão Carioca 1kg").findViewById(R.id.primaryAddButton).performClick();
        for (int i = 1; i < packs; i++) {
            tileOf(search, "Feijão Carioca 1kg").findViewById(R.id.addButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView cartButton = search.findViewById(R.id.cartButton);
        String total = String.format(new java.util.Locale("pt", "BR"), "R$ %.2f", 8.99 * packs);
        App.waitFor(() -> shown(cartButton).equals(total));
        cartButton.performClick();
        return open(search, "CartActivity");
    }

    /** The tile (list row) of a product. */
    static View tileOf(Activity activity, String description) {
        View[] found = new View[1];
        App.waitFor(() -> (found[0] = rowWith(activity.getWindow().getDecorView(), description)) != null);
        return found[0];
    }

    static View byDescription(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byDescription(group.getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On from the cart: the first free slot, then the details screen, signed in by phone as Maria. */
    Activity toDetails(Activity cart) throws Exception {
        Activity info = toDetails(cart, "11999990000");
        App.waitFor(() -> ((TextView) info.findViewById(R.id.nameEditText)).getText().length() > 0);
        return info;
    }

    /** On from the cart: the first free slot, then the details screen, signed in with the phone. */
    Activity toDetails(Activity cart, String phoneNumber) throws Exception {
        cart.findViewById(R.id.totalButton).performClick();
        // The recommended products offered on the way are passed over.
        App.waitFor(() -> {
            Intent next = shadowOf(cart).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().endsWith(".ScheduleActivity")) return true;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.productsRecyclerView) != null) d.findViewById(R.id.closeButton).performClick();
            }
            return false;
        });
        Activity schedule = open(cart, "ScheduleActivity");
        RecyclerView slots = schedule.findViewById(R.id.recyclerView);
        App.waitFor(() -> firstSlot(slots) != null);
        // Free slots are there, so no warning that none can be had, and no notice (the server sends none).
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (shown(d).contains("Horário indisponível") || shown(d).contains("Aviso"))) throw new AssertionError(shown(d));
        }
        firstSlot(slots).performClick();
        schedule.findViewById(R.id.confirmButton).performClick();
        Activity information = open(schedule, "InformationActivity");
        App.waitFor(() -> information.findViewById(R.id.continueButton).isShown());
        // The phone field signs in: the number is asked, and the screen starts again with it.
        information.findViewById(R.id.phoneNumberEditText).requestFocus();
        Dialog phone = waitDialog(d -> d instanceof checkout.PhoneInputDialog);
        editTexts(phone).get(0).setText(phoneNumber);
        ((AlertDialog) phone).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.waitFor(information::isDestroyed);
        Activity info = live("InformationActivity");
        App.waitFor(() -> info.findViewById(R.id.continueButton).isShown()
                && (app.dialogs.DialogHolder.dialog == null || !app.dialogs.DialogHolder.dialog.isShowing()));
        return info;
    }

    /** The details as loaded, with a reference point, go on to checkout. */
    Activity toCheckout(Activity info) throws Exception {
        type(info, R.id.referenceEditText, "Em frente à catedral");
        info.findViewById(R.id.continueButton).performClick();
        Activity checkout = open(info, "OrderFinalizationActivity");
        App.waitFor(() -> !checkout.findViewById(R.id.loadingView).isShown() && shown(checkout).contains("Total"));
        return checkout;
    }

    /** Opens the payment groups (online or on delivery), picks the group and then the type. */
    static void choosePayment(Activity checkout, int groupsButton, String group, String type) {
        pickPaymentType(checkout, groupsButton, group, type);
    }

    /** Like choosePayment; returns the types sheet (it closes, and may open the type's own sheet). */
    static Dialog pickPaymentType(Activity checkout, int groupsButton, String group, String type) {
        checkout.findViewById(groupsButton).performClick();
        Dialog groups = waitDialog(d -> d.findViewById(R.id.confirmButton) != null && d.findViewById(R.id.confirmButton).isShown());
        clickRow(groups, group);
        groups.findViewById(R.id.confirmButton).performClick();
        Dialog types = waitDialog(d -> d != groups && d.findViewById(R.id.actionButton) != null && d.findViewById(R.id.actionButton).isShown());
        clickRow(types, type);
        types.findViewById(R.id.confirmButton).performClick();
        App.waitFor(() -> !types.isShowing());
        return types;
    }

    /** The first slot that can be chosen. */
    static View firstSlot(RecyclerView slots) {
        for (int i = 0; i < slots.getChildCount(); i++) {
            View row = slots.getChildAt(i);
            if (row.isClickable() && contains(row, " às ")) return row;
        }
        return null;
    }

    // ---------------------------------------------------------------- screens and dialogs

    /** What a screen shows, one text a line (amounts with plain spaces: "R$ 8,99"). */
    static String shown(Activity activity) {
        return App.texts(activity).replace('\u00A0', ' ');
    }

    static String shown(Dialog dialog) {
        return App.texts(dialog).replace('\u00A0', ' ');
    }

    static String shown(TextView view) {
        return view.getText().toString().replace('\u00A0', ' ');
    }

    /** The live activity of the type created last (e.g. after the app recreated it). */
    Activity live(String type) {
        for (int i = created.size() - 1; i >= 0; i--) {
            Activity a = created.get(i);
            if (a.getClass().getSimpleName().equals(type) && !a.isDestroyed()) return a;
        }
        throw new AssertionError("no live " + type);
    }

    /** Starts the screen of the type that the app starts next (others started meanwhile, as the tips, are left). */
    static Activity open(Activity from, String type) throws Exception {
        Intent[] started = new Intent[1];
        App.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("." + type)) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return App.start(started[0]);
    }

    /** The first shown view with the id, once there. */
    static View waitView(Activity activity, int id) {
        View[] found = new View[1];
        App.waitFor(() -> (found[0] = shownView(activity.getWindow().getDecorView(), id)) != null);
        return found[0];
    }

    private static View shownView(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownView(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A showing dialog that matches, once there. */
    static Dialog waitDialog(Predicate<Dialog> which) {
        Dialog[] found = new Dialog[1];
        App.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && which.test(d)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static Dialog waitDialog(String text) {
        return waitDialog(d -> shown(d).contains(text));
    }

    static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<EditText> editTexts(Dialog dialog) {
        List<EditText> out = new ArrayList<>();
        collectEdits(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectEdits(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectEdits(group.getChildAt(i), out);
        }
    }

    /** Clicks the row of a dialog's list that shows text (the list laid out as on a screen). */
    static void clickRow(Dialog dialog, String text) {
        clickRow(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the row of a screen's list that shows text. */
    static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view with the id (e.g. its radio button) in the row of a screen's list that shows text. */
    static void clickInRow(Activity activity, String text, int id) {
        View[] row = new View[1];
        App.waitFor(() -> (row[0] = rowWith(activity.getWindow().getDecorView(), text)) != null);
        row[0].findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(View root, String text) {
        View[] row = new View[1];
        App.waitFor(() -> (row[0] = rowWith(root, text)) != null);
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowWith(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWith(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean contains(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (contains(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    static Button buttonWith(Dialog dialog, String text) {
        Button[] found = new Button[1];
        App.waitFor(() -> (found[0] = buttonWith(dialog.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    private static Button buttonWith(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = buttonWith(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into a field as a keyboard would (the masks format what is typed). */
    static void type(Activity activity, int id, String text) {
        App.type(activity.findViewById(id), text);
    }

    /** The errors the fields show, in screen order. */
    static List<String> errors(Activity activity) {
        return errors(activity.getWindow().getDecorView());
    }

    static List<String> errors(Dialog dialog) {
        return errors(dialog.getWindow().getDecorView());
    }

    private static List<String> errors(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextInputLayout) {
            CharSequence e = ((TextInputLayout) view).getError();
            if (e != null) out.add(e.toString());
        } else if (view instanceof TextView && ((TextView) view).getError() != null) {
            out.add(((TextView) view).getError().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(errors(group.getChildAt(i)));
        }
        return out;
    }
}
