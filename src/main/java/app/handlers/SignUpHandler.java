/*
 * Second step of profile sign-up. It receives the password, which may be null, adds it to the user
 * map, and shows a non-cancellable LoadingDialog held in DialogHolder. It then POSTs the map as
 * JSON to the CRM person-insert endpoint with the module's token. The response goes through
 * LoginResultHandler to a ProfileSaveCallback, which handles the result on the main thread.
 */
package app.handlers;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.crm.CRMModule;

import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.SessionCache;
import com.github.kittinunf.fuel.core.Method;
import util.TextConcatenator;
import crm.LoginResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class SignUpHandler extends Lambda implements Function1 {
  public final EditProfileActivity activity;
  public final Map<String, ? extends Object> user;

  public SignUpHandler(EditProfileActivity editProfileActivity, Map<String, ? extends Object> map) {
    super(1);
    this.activity = editProfileActivity;
    this.user = map;
  }

  @Override
  public Object invoke(Object obj) {
    String password = (String) obj;
    // The map is changed in place. With a null password the "nom_senha" key is left as it was.
    if (password != null) {
      ((Map) this.user).put("nom_senha", password);
    }
    EditProfileActivity editProfileActivity = this.activity;
    Intrinsics.checkNotNullParameter(editProfileActivity, "context");
    // The dialog is stored in the shared slot before it is shown, so later code can find and
    // dismiss it.
    DialogHolder.dialog = new LoadingDialog(editProfileActivity, null);
    LoadingDialog loadingDialog = DialogHolder.dialog;

    if (loadingDialog != null) {
      loadingDialog.setCancelable(false);
    }
    // The dialog is not shown while the activity is finishing, but the request is still sent.
    if (!editProfileActivity.isFinishing()) {
      LoadingDialog loadingDialog2 = DialogHolder.dialog;
      if (loadingDialog2 != null) {
        loadingDialog2.show();
      }
    }
    Map<String, ? extends Object> user = this.user;
    ProfileSaveCallback callBack = new ProfileSaveCallback(this.activity, password);
    Intrinsics.checkNotNullParameter(user, "user");
    Intrinsics.checkNotNullParameter(callBack, "callBack");
    StringBuilder sb = new StringBuilder();
    CRMModule crmModule = SessionCache.getCrmModule();
    String baseURL;
    // With no CRM module or base URL, the path is appended to an empty string.
    if (crmModule == null || (baseURL = crmModule.getBaseURL()) == null) {
      baseURL = "";
    }
    String url = TextConcatenator.concat(sb, baseURL, "/PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao}");
    String body = JsonUtils.toJson(user, "JSONObject(user).toString()");
    CRMModule tokenModule = SessionCache.getCrmModule();
    // The token is null when no module is loaded, and the request is sent anyway.
    ResponseHandlersKt.handleJson(ApiRequestKt.authenticatedJsonRequest(url, tokenModule != null ? tokenModule.getToken() : null, Method.POST, body, null, 8), new LoginResultHandler(callBack));
    return Unit.INSTANCE;
  }
}
