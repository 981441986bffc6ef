/*
 * Routes a tapped main menu item to its action on the given MainMenuActivity. Four items just
 * start their screen; orders needs a non-blank profile name and otherwise parks the orders intent
 * on the activity and calls requestLogin, credit cards needs a profile id and otherwise shows a
 * long toast, and logout asks for confirmation before running LogoutCallback. The toast goes
 * through the shared ToastHolder slot, so any earlier toast kept there is cancelled first. Every
 * branch returns Unit.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.AboutCRMActivity;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.orders.activities.OrdersActivity;

import app.impulse.CallbackClickListener;

import crm.ToastHolder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

public final class MainMenuItemClickHandler extends Lambda implements Function1 {
    public final MainMenuActivity activity;

    public MainMenuItemClickHandler(MainMenuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        MainMenuItem mainMenuItem = (MainMenuItem) o;
        // A null item fails here, before the switch, which would otherwise throw on a null enum.
        Intrinsics.checkNotNullParameter(mainMenuItem, "it");
        // Stays false unless the orders branch finds the name null or blank; no other case reads
        // it.
        boolean nameMissing = false;
        switch (mainMenuItem) {
            case ORDERS:
                MainMenuActivity mainMenuActivity = activity;
                // Throws NullPointerException if the handler was built with a null activity,
                // before any intent is created.
                Objects.requireNonNull(mainMenuActivity);
                Intent intent = new Intent(mainMenuActivity, OrdersActivity.class);
                // Whitespace-only names count as missing: a name of two spaces makes isBlank true,
                // so the login path is taken.
                String name = UserProfile.Companion.getCurrent().getName();
                if (name == null || StringsKt.isBlank(name)) {
                    nameMissing = true;
                }
                if (!nameMissing) {
                    mainMenuActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                // Keep the orders screen to open once the user has identified
                mainMenuActivity.pendingIntent = intent;
                // The intent is stored before requestLogin is called; the orders screen is not
                // started on this path.
                mainMenuActivity.requestLogin();
                return Unit.INSTANCE;
            case MARKET_INFO:
                MainMenuActivity mainMenuActivity2 = activity;
                Objects.requireNonNull(mainMenuActivity2);
                Intent intent2 = new Intent(mainMenuActivity2, BrandInfoActivity.class);
                mainMenuActivity2.startActivity(intent2);

                return Unit.INSTANCE;
            case CRM:
                MainMenuActivity mainMenuActivity3 = activity;
                Objects.requireNonNull(mainMenuActivity3);
                Intent intent3 = new Intent(mainMenuActivity3, AboutCRMActivity.class);
                mainMenuActivity3.startActivity(intent3);

                return Unit.INSTANCE;
            case HELP:
                MainMenuActivity mainMenuActivity4 = activity;
                Objects.requireNonNull(mainMenuActivity4);
                mainMenuActivity4.startActivity(new Intent(mainMenuActivity4, HelpActivity.class));
                return Unit.INSTANCE;
            case LOGOUT:
                MainMenuActivity mainMenuActivity5 = activity;
                String string = mainMenuActivity5.getString(R.string.sair);
                String string2 = mainMenuActivity5.getString(R.string.desejaSairConta);
                String string3 = mainMenuActivity5.getString(R.string.yes);
                String string4 = mainMenuActivity5.getString(R.string.no);
                // When the activity is finishing, the check below returns before any dialog
                // exists, so LogoutCallback never runs from that tap.
                LogoutCallback logoutCallback = new LogoutCallback(mainMenuActivity5);
                Intrinsics.checkNotNullParameter(logoutCallback, "callback");
                if (mainMenuActivity5.isFinishing()) {
                    return Unit.INSTANCE;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mainMenuActivity5, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(string);
                builder.setMessage(string2);
                // Only Yes runs LogoutCallback; No has a null listener, which just closes the
                // dialog.
                builder.setPositiveButton(string3, new CallbackClickListener(logoutCallback, 0));
                builder.setNegativeButton(string4, null);
                builder.create().show();

                try {
                    // An exception from announce is printed and swallowed so the shown dialog is
                    // unaffected.
                    CollectionThrowers.announce(mainMenuActivity5, string2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            case PRIVACY:
                MainMenuActivity mainMenuActivity6 = activity;
                Objects.requireNonNull(mainMenuActivity6);
                mainMenuActivity6.startActivity(new Intent(mainMenuActivity6, PrivacyActivity.class));
                return Unit.INSTANCE;
            case CREDIT_CARDS:
                MainMenuActivity mainMenuActivity7 = activity;
                Objects.requireNonNull(mainMenuActivity7);
                // A null profile id is taken as not registered; the cards screen opens only for a
                // profile that has an id.
                if (UserProfile.Companion.getCurrent().getId() != null) {
                    mainMenuActivity7.startActivity(new Intent(mainMenuActivity7, CardsActivity.class));
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.checkNotNullParameter(mainMenuActivity7, "context");
                    // ToastHolder keeps one shared toast; the old one is cancelled and cleared
                    // before the new one is stored, so repeated taps replace toasts instead of
                    // stacking them.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast makeText = Toast.makeText(mainMenuActivity7, "Cadastre-se para acessar", 1);
                    ToastHolder.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                    return Unit.INSTANCE;
                }
            // Any other menu item does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
