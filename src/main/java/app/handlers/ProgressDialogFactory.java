package app.handlers;

import android.content.Context;

import app.checkout.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFactory {
    // Valida o parâmetro recebido e cria o diálogo de carregamento
    public static LoadingDialog createProgressDialog(
            Context context,
            String paramName,
            Context dialogContext,
            String text,
            int flags)
    {
        // context and paramName go only to Intrinsics.checkNotNullParameter; the dialog itself is built on
        // dialogContext.
        Intrinsics.checkNotNullParameter(context, paramName);
        return new LoadingDialog(dialogContext, text);
    }
}
