/*
 * Coroutine body started on the main thread by handleReceivedNotification. If a screen is current,
 * it shows an alert for the notification there, with a button whose action sends the event through
 * handleNotificationOpened. If no screen is current, it routes the event straight away as if the
 * user had opened it. The two nested actions are those button callbacks and differ only in which
 * dialog owns them.
 */
package app.core;

import android.app.Activity;


import app.impulse.CallbackClickListener;
import com.onesignal.OSNotification;

import com.caltanor.core.chat.activities.ChatActivity;

import caltanor.fgl.com.supremo.R;

import ui.styleables.CollectionThrowers;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Holds the type, title, message and event captured at launch; create and invoke copy them into a
 * fresh instance for each run.
 */
@DebugMetadata(c = "com.caltanor.core.CoreApplication$handleReceivedNotification$1", f = "CoreApplication.kt", l = {}, m = "invokeSuspend")
public final class ReceivedNotificationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final String title;
    public final String message;
    public final CoreApplication app;
    public final OSNotification event;

    public ReceivedNotificationHandler(String type, String title, String message, CoreApplication app, OSNotification event, Continuation<? super ReceivedNotificationHandler> completion) {
        super(2, (Continuation) completion);
        this.type = type;
        this.title = title;
        this.message = message;
        this.app = app;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReceivedNotificationHandler(this.type, this.title, this.message, this.app, this.event, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invokeSuspend never suspends, so the whole body runs here before Unit is returned.
        ReceivedNotificationHandler handler = new ReceivedNotificationHandler(this.type, this.title, this.message, this.app, this.event, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreApplication coreApplication = CoreApplication.INSTANCE;
        // unit stays null only when no activity is current, which triggers the fallback at the
        // end.
        Activity currentActivity = CoreApplication.getCurrentActivity();
        Unit unit = null;
        if (currentActivity != null) {
            String type = this.type;
            String title = this.title;
            String message = this.message;
            CoreApplication app = this.app;
            OSNotification event = this.event;
            if (Intrinsics.areEqual(type, "chat_message")) {
                // A chat message gets no dialog while ChatActivity is in front.
                if (!(currentActivity instanceof ChatActivity)) {
                    OpenChatAction callback = new OpenChatAction(app, event);
                    // A finishing activity gets no dialog, yet unit is still set below, so the
                    // fallback does not run either.
                    if (!currentActivity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        // The positive button runs OpenChatAction, and the negative one only
                        // closes the dialog.
                        builder.setPositiveButton("Ir para o chat", new CallbackClickListener(callback, 0));
                        builder.setNegativeButton("Fechar", null);
                        builder.create().show();
                        try {
                            // A failing announcement is printed and ignored, and the dialog
                            // already shown stays.
                            CollectionThrowers.announce(currentActivity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Pix notifications are handled elsewhere and get no dialog here.
                if (!StringsKt.contains(message, "Pix", false)) {
                    // The Pix test is case-sensitive, so a message containing "pix" in lower case
                    // still gets a dialog.
                    AcknowledgeAction callback = new AcknowledgeAction(app, event);
                    if (!currentActivity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        // This dialog has only a neutral button, labelled with the ok string,
                        // which runs AcknowledgeAction.
                        builder.setNeutralButton(R.string.ok, new CallbackClickListener(callback, 3));
                        builder.create().show();
                        try {
                            CollectionThrowers.announce(currentActivity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Marks the notification handled whenever a screen existed, even when no dialog was
            // shown.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.app.handleNotificationOpened(this.event);
        }
        return Unit.INSTANCE;
    }

    // Chat button callback: routes the event, which for a chat_message without a url opens
    // ChatActivity from the current screen.
    public static final class OpenChatAction extends Lambda implements Function0 {
        public final CoreApplication app;
        public final OSNotification event;

        public OpenChatAction(CoreApplication app, OSNotification event) {
            super(0);
            this.app = app;
            this.event = event;
        }

        @Override
        public Object invoke() {
            CoreApplication app = this.app;
            OSNotification event = this.event;
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            app.handleNotificationOpened(event);
            return Unit.INSTANCE;
        }
    }

    // OK button callback with the same routing; for a plain message with the app in focus and no
    // url or pending rating, it starts nothing.
    public static final class AcknowledgeAction extends Lambda implements Function0 {
        public final CoreApplication app;
        public final OSNotification event;

        public AcknowledgeAction(CoreApplication app, OSNotification event) {
            super(0);
            this.app = app;
            this.event = event;
        }

        @Override
        public Object invoke() {
            CoreApplication app = this.app;
            OSNotification event = this.event;
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            app.handleNotificationOpened(event);
            return Unit.INSTANCE;
        }
    }
}
