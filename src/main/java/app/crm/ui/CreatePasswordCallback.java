/*
 * Handles the customer record returned by the CPF lookup started in LoadCustomerAction and posts a
 * password-creation request built from that record. The JSON body carries the customer's CPF,
 * e-mail and birth date plus the chosen password. The response is handed on with a
 * PasswordUpdateCallback, which goes on to token login. A null customer instead closes the shared
 * loading dialog and shows an error toast.
 */
package app.crm.ui;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import java.util.Map;

import app.handlers.JsonUtils;

import app.impulse.SessionCache;

import crm.AuthorizeResultHandler;
import crm.ToastHolder;

import app.dialogs.DialogHolder;

import kotlin.jvm.internal.Intrinsics;

import util.TextConcatenator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Method;

import kotlin.collections.MapsKt;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Creates the customer password after CPF lookup.
 *
 * @property password Password chosen by the customer.
 * @property activity Activity hosting the current login flow.
 * @property login Login entered by the customer.
 */
public final class CreatePasswordCallback extends Lambda implements Function1 {
   public final String password;
   public final LoginCRMActivity activity;
   public final String login;

   public CreatePasswordCallback(String password, LoginCRMActivity activity, String login) {
      super(1);
      this.password = password;
      this.activity = activity;
      this.login = login;
   }

   @Override
   public Object invoke(Object value) {
      IzioCRMCustomer customer = (IzioCRMCustomer) value;
      // result becomes Unit only after a request is sent, so the error branch below runs exactly
      // when the customer is null.
      Unit result;
      if (customer != null) {
         LoginCRMActivity activity = this.activity;
         String call;
         call = this.password;
         String login = this.login;
         String cpf = customer.getCpf();
         String email = customer.getEmail();
         String birthDate = customer.getBirthDate();
         PasswordUpdateCallback callBack = new PasswordUpdateCallback(
            activity, login, call);
         // These checks throw before any request is made if the CPF, birth date or password is
         // null; the e-mail is not checked and may be sent as null.
         Intrinsics.checkNotNullParameter(cpf, "userCpf");
         Intrinsics.checkNotNullParameter(birthDate, "userBirthdate");
         Intrinsics.checkNotNullParameter(call, "passwordToCreate");
         Intrinsics.checkNotNullParameter(callBack, "callBack");
         StringBuilder builder = new StringBuilder();

         String baseUrl;
         // The base URL comes from the session's cached CRM module and falls back to an empty
         // string when either the module or its URL is missing.
         resolveBaseUrl: {
            CRMModule module = SessionCache.getCrmModule();
            if (module != null) {
               String moduleUrl = module.getBaseURL();
               if (moduleUrl != null) {
                  baseUrl = moduleUrl;
                  break resolveBaseUrl;
               }
            }

            baseUrl = "";
         }

         String url = TextConcatenator.concat(builder, baseUrl,
               "/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao}");
         Pair[] pairs = new Pair[4];
         pairs[0] = new Pair<>("cod_cpf", cpf);
         pairs[1] = new Pair<>("des_email", email);
         pairs[2] = new Pair<>("dat_aniversario", birthDate);
         pairs[3] = new Pair<>("nom_senha", call);
         Map params = MapsKt.mapOf(pairs);
         String jsonBody = JsonUtils.toJson(params, "JSONObject(parameters).toString()");
         // The module is read again for the token, which is null when no CRM module is cached.
         CRMModule tokenModule = SessionCache.getCrmModule();
         // The response goes to handleJson with an AuthorizeResultHandler around callBack, the
         // PasswordUpdateCallback built above.
         ResponseHandlersKt.handleJson(
               ApiRequestKt.authenticatedJsonRequest(url,
                     tokenModule != null ? tokenModule.getToken() : null, Method.POST, jsonBody, null, 8),
               new AuthorizeResultHandler(callBack));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         LoginCRMActivity context = this.activity;
         // DialogHolder.dialog holds the loading dialog LoadCustomerAction shows before the
         // lookup; it is dismissed only while it is still showing.
         Dialog loadingDialog = DialogHolder.dialog;
         if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }

         // The earlier CRM toast is cancelled and the new one is kept in ToastHolder, so a later
         // message can cancel this one in turn.
         Toast currentToast = ToastHolder.toast;
         if (currentToast != null) {
            currentToast.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, "Ocorreram erros ao atualizar sua senha.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }

}
