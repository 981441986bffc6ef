package app.core;

import android.app.Activity;

import androidx.appcompat.app.AlertController;

import app.impulse.CallbackClickListener;
import app.notification.NotificationEvent;

import com.caltanor.core.chat.activities.ChatActivity;

import caltanor.fgl.com.supremo.R;

import ui.styleables.CollectionThrowers;

@ee.e_2(c = "com.caltanor.core.CoreApplication$handleReceivedNotification$1", f = "CoreApplication.kt", l = {}, m = "invokeSuspend")
public final class ReceivedNotificationHandler extends ee.h_2 implements je.p {
    public final String type;
    public final String title;
    public final String message;
    public final CoreApplication app;
    public final NotificationEvent event;

    public ReceivedNotificationHandler(String type, String title, String message, CoreApplication app, NotificationEvent event, ce.d<? super ReceivedNotificationHandler> completion) {
        super(2, (ce.d) completion);
        this.type = type;
        this.title = title;
        this.message = message;
        this.app = app;
        this.event = event;
    }

    @Override
    public final ce.d<zd.n_2> a(Object value, ce.d<?> completion) {
        return (ce.d<zd.n_2>) (ce.d) new ReceivedNotificationHandler(this.type, this.title, this.message, this.app, this.event, (ce.d) completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        ReceivedNotificationHandler handler = new ReceivedNotificationHandler(this.type, this.title, this.message, this.app, this.event, (ce.d) completion);
        zd.n_2 unit = zd.n_2.a;
        handler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        CoreApplication coreApplication = CoreApplication.INSTANCE;
        Activity currentActivity = CoreApplication.getCurrentActivity();
        // Stays null only when no activity is in front, and that case falls through to
        // handleNotificationOpened below.
        zd.n_2 unit = null;
        if (currentActivity != null) {
            String type = this.type;
            String title = this.title;
            String message = this.message;
            CoreApplication app = this.app;
            NotificationEvent event = this.event;
            if (g2.a.a(type, "chat_message")) {
                // While the chat screen is showing there is no dialog and no routing either,
                // because unit is still set further down.
                if (!(currentActivity instanceof ChatActivity)) {
                    OpenChatAction callback = new OpenChatAction(app, event);
                    // Skipped for a finishing activity, which can no longer host a dialog. The
                    // notification then counts as handled anyway.
                    if (!currentActivity.isFinishing()) {
                        androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(currentActivity, R.style.AppCompatAlertDialogStyle);
                        AlertController.b params = builder.a_4;
                        params.d = title;
                        params.f = message;
                        // Only the positive button opens the chat. Fechar just dismisses the
                        // dialog.
                        builder.h("Ir para o chat", new CallbackClickListener(callback, 0));
                        builder.e("Fechar", null);
                        builder.a().show();
                        try {
                            // The dialog is already shown, so an announcement failure is only
                            // printed.
                            CollectionThrowers.announce(currentActivity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Pix notifications are handled elsewhere and get no dialog here.
                if (!se.m_2.E(message, "Pix", false, 2)) {
                    AcknowledgeAction callback = new AcknowledgeAction(app, event);
                    if (!currentActivity.isFinishing()) {
                        androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(currentActivity, R.style.AppCompatAlertDialogStyle);
                        AlertController.b params = builder.a_4;
                        params.d = title;
                        params.f = message;
                        // Acknowledging routes the event the same way as opening it does.
                        builder.f(R.string.ok, new CallbackClickListener(callback, 3));
                        builder.a().show();
                        try {
                            CollectionThrowers.announce(currentActivity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Marks the notification as handled in-app. This blocks the direct routing below even
            // when no dialog was shown.
            unit = zd.n_2.a;
        }
        if (unit == null) {
            this.app.handleNotificationOpened(this.event);
        }
        return zd.n_2.a;
    }

    public static final class OpenChatAction extends ke.j_2 implements je.a {
        public final CoreApplication app;
        public final NotificationEvent event;

        public OpenChatAction(CoreApplication app, NotificationEvent event) {
            super(0);
            this.app = app;
            this.event = event;
        }

        @Override
        public Object b() {
            CoreApplication app = this.app;
            NotificationEvent event = this.event;
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            app.handleNotificationOpened(event);
            return zd.n_2.a;
        }
    }

    public static final class AcknowledgeAction extends ke.j_2 implements je.a {
        public final CoreApplication app;
        public final NotificationEvent event;

        public AcknowledgeAction(CoreApplication app, NotificationEvent event) {
            super(0);
            this.app = app;
            this.event = event;
        }

        @Override
        public Object b() {
            CoreApplication app = this.app;
            NotificationEvent event = this.event;
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            app.handleNotificationOpened(event);
            return zd.n_2.a;
        }
    }
}
