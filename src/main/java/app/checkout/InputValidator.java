/*
 * Sends the delivery-hours request from the constructor, before show() is ever called, so the
 * answer can come back while the dialog is still hidden. The scrolled LinearLayout first holds
 * only a ProgressBar. showTimes replaces it with an error line, an empty-list line, or a list of
 * days and time slots, built with addLine. The close button's listener is attached in show(),
 * after the framework has created the button.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.ClientAddresss;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.api.ApiHolder;
import app.listeners.ActionClickListener;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;

/**
 * Details of one delivery method: its next available delivery times in the market, for the
 * neighbourhood of the current address. The list is fetched when the dialog is built; a spinner
 * stands in its place until the answer comes. The close button goes to ActionClickListener.
 */
public final class InputValidator extends AlertDialog {
    public final int deliveryMethodId;
    public final String marketId;
    public final LinearLayout content;
    public final ProgressBar progress;

    public InputValidator(Context context, int deliveryMethodId, String marketId) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.deliveryMethodId = deliveryMethodId;
        this.marketId = marketId;

        // 20dp in pixels: at density 3.0 the sides get 60px and the top 30px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        progress = new ProgressBar(context);
        content.addView(progress);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);

        setTitle("Próximos horários");
        // The ScrollView wraps the content so a long list of days and slots scrolls inside the
        // dialog.
        setView(scrollView);
        setButton(DialogInterface.BUTTON_POSITIVE, "Fechar", (DialogInterface.OnClickListener) null);

        // The neighbourhood is read once, from the ClientAddresss singleton at construction time,
        // so a later address change does not affect this request.
        int neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // The dialog's own Context is used later in showTimes through getContext(); the
        // constructor's context is not kept.
        ApiHolder.INSTANCE.getApi().fetchMarketHours(deliveryMethodId, neighborhoodId, marketId,
                (days, error) -> {
                    showTimes(days, error);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void show() {
        super.show();
        // The button only exists after super.show(), and its listener replaces the null one set in
        // the constructor.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this));
    }

    /** One bold line per day, then one line per time slot ("08:00 às 10:00"). */
    private void showTimes(List<? extends OperatingDay> days, String error) {
        // The spinner goes first in every branch, so exactly one of the error, the empty message
        // or the list follows it.
        content.removeView(progress);
        Context context = getContext();
        // An error wins even if days were also returned.
        if (error != null) {
            addLine(context, error, false);
            return;
        }
        if (days == null || days.isEmpty()) {
            addLine(context, "Nenhum horário disponível no momento.", false);
            return;
        }
        // The formatter is fixed to pt-BR 24-hour time: a slot from 8:00 to 10:00 gives "08:00 às
        // 10:00", and 14:30 to 16:00 gives "14:30 às 16:00".
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", new Locale("pt", "BR"));
        for (OperatingDay day : days) {
            addLine(context, day.getDisplayName(), true);
            for (OperatingTime time : day.getOperatingTimes()) {
                addLine(context, hours.format(time.getStartTime()) + " às " + hours.format(time.getEndTime()), false);
            }
        }
    }

    /**
     * Header lines are 16sp bold with 8dp of top padding to separate the days; slot and message
     * lines are plain 14sp.
     */
    private void addLine(Context context, String text, boolean header) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setTextSize(header ? 16f : 14f);
        if (header) {
            line.setTypeface(line.getTypeface(), Typeface.BOLD);
            line.setPadding(0, (int) (8 * context.getResources().getDisplayMetrics().density), 0, 0);
        }
        content.addView(line);
    }
}
