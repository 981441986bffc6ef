package app.handlers;

import android.content.Context;
import android.content.Intent;

// Utilitario para criacao de intents com flags
public final class IntentHelper {
    // Cria e inicia uma intent com flags
    public static void startActivityWithFlags(Context context, Class activity, int flags) {
        Intent intent = new Intent(context, (Class) activity);
        // setFlags replaces any existing flags. A non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK among them.
        intent.setFlags(flags);
        context.startActivity(intent); } }
