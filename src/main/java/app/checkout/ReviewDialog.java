/*
 * ReviewQuestionAdapter reports each answer through a callback that writes into the answers map.
 * The positive button's label comes from isLastPage. show() replaces that button's listener so a
 * press either moves to the next page or sends. send() turns the map into pairs, shows a loading
 * dialog held in DialogHolder and calls submitPairs; the callback closes the loading dialog and
 * then thanks or reports the error through a toast held in ToastHolder.
 */
package app.checkout;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.model.customreviews.CustomReview;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapters.ReviewQuestionAdapter;
import app.api.ApiHolder;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The market's custom review of an order: one page per question, answered in order. The last
 * page's button sends every answer given (question id, answer) for the market, customer and
 * order; on success the user is thanked, the dialog closes and onFinish runs.
 */
public final class ReviewDialog extends AlertDialog {
    public final Activity activity;
    public final CustomReview review;
    public final String marketId;
    public final Integer customerId;
    public final Integer orderId;
    public final Function0<Unit> onFinish;
    /** Answers by question id, in the order they were first given. */
    public final Map<Integer, String> answers = new LinkedHashMap<>();
    public final ViewPager2 pager;

    public ReviewDialog(Activity activity, CustomReview review, String marketId, Integer customerId, Integer orderId,
            Function0<Unit> onFinish) {
        super(activity, R.style.AppCompatAlertDialogStyle);
        this.activity = activity;
        this.review = review;
        this.marketId = marketId;
        this.customerId = customerId;
        this.orderId = orderId;
        this.onFinish = onFinish;

        pager = new ViewPager2(activity);
        // Pages advance only through the button, so no question is skipped by a swipe.
        pager.setUserInputEnabled(false);
        // The height is 320 dp converted to pixels: at density 2.0 that is 640 px.
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (320 * activity.getResources().getDisplayMetrics().density)));
        // A second answer to the same question replaces the value stored for that question id.
        pager.setAdapter(new ReviewQuestionAdapter(review.getQuestions(), (questionId, answer) -> {
            answers.put(questionId, answer);
            return Unit.INSTANCE;
        }));

        setTitle("Avalie seu pedido");
        setView(pager);
        // Back and outside taps do not close the dialog. Only the negative button, which has no
        // listener, closes it through AlertDialog's default dismissal.
        setCancelable(false);
        // The pager is still on item 0 here. With one question, 0 >= 0 gives "Enviar"; with three,
        // 0 >= 2 is false and the label is "Próxima". With no questions, 0 >= -1 also gives
        // "Enviar".
        setButton(DialogInterface.BUTTON_POSITIVE, isLastPage() ? "Enviar" : "Próxima", (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancelar), (DialogInterface.OnClickListener) null);
    }

    private boolean isLastPage() {
        // With three questions the last index is 2, so only item 2 counts as the last page.
        return pager.getCurrentItem() >= review.getQuestions().size() - 1;
    }

    @Override
    public void show() {
        // If the activity is finishing, the dialog never appears and nothing is sent.
        if (activity.isFinishing()) {
            return;
        }
        super.show();
        // getButton returns the button only after super.show() has built the dialog. Setting the
        // listener directly replaces the default one, so a press does not close the dialog.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (isLastPage()) {
                send();
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                // The label is recomputed after the move, so it switches to "Enviar" on the final
                // page.
                getButton(DialogInterface.BUTTON_POSITIVE).setText(isLastPage() ? "Enviar" : "Próxima");
            }
        });
    }

    private void send() {
        List<Pair<Integer, String>> answerList = new ArrayList<>();
        // Unanswered questions have no entry and are left out, and the map's order carries into
        // the list.
        for (Map.Entry<Integer, String> entry : answers.entrySet()) {
            answerList.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        LoadingDialog loading = new LoadingDialog(activity, null);
        DialogHolder.dialog = loading;
        loading.setCancelable(false);
        loading.show();
        ApiHolder.INSTANCE.getApi().submitPairs(marketId, orderId, customerId, answerList, review.getId(), error -> {
            // The loading dialog is dismissed only if it is still showing.
            if (loading.isShowing()) {
                loading.dismiss();
            }
            if (error == null) {
                showToast("Obrigado pela sua opinião!");
                // The review is dismissed before onFinish runs; onFinish may be null.
                dismiss();
                if (onFinish != null) {
                    onFinish.invoke();
                }
            } else {
                // On failure the dialog stays open with its answers, so send can be pressed again.
                showToast("Ocorreram erros ao enviar sua avaliação (" + error + ")");
            }
            return Unit.INSTANCE;
        });
    }

    private void showToast(String message) {
        // Cancelling the previous toast keeps messages from queuing behind each other.
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
    }
}
