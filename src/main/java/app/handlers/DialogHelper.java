package app.handlers;

import androidx.appcompat.app.b;

import app.impulse.CallbackClickListener;
import kotlin.jvm.functions.Function0;

// Helper para exibicao de dialogos com callbacks personalizados
public final class DialogHelper {
    // Exibe um dialogo com um botao que aciona o callback
    public static void showChoiceDialog(Function0 callback, int choice, b.a builder, int title) {
        // Wires title and a CallbackClickListener carrying callback and choice into builder, then
        // shows the dialog it yields.
        builder.f(title, new CallbackClickListener(callback, choice)); builder.a().show(); } }
