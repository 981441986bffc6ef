package app.handlers;

import androidx.appcompat.app.AlertDialog;

import app.impulse.CallbackClickListener;
import kotlin.jvm.functions.Function0;

// Helper para exibicao de dialogos com callbacks personalizados
public final class DialogHelper {
    // Exibe um dialogo com um botao que aciona o callback
    public static void showChoiceDialog(Function0 callback, int choice, AlertDialog.Builder builder, int title) {
        // Wires title and a CallbackClickListener carrying callback and choice into builder, then
        // shows the dialog it yields.
        builder.setNeutralButton(title, new CallbackClickListener(callback, choice)); builder.create().show(); } }
