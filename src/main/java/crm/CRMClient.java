/*
 * Singleton CRM client that posts JSON bodies to paths under a base URL taken from the session's
 * cached CRM module, authenticated with that module's token, and that also acts as an offer
 * source. Each request hands its outcome to a handler lambda that splits success from failure
 * before calling the caller's callback. loadOffers reuses fetchCustomer and forwards the customer
 * result to the offer callback through CustomerResultHandler.
 */
package crm;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import api.CpfStringBuilder;
import app.handlers.JsonUtils;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.SessionCache;
import offers.OfferSource;
import offers.OfferSourceType;

public final class CRMClient implements OfferSource {
    public static final CRMClient INSTANCE = new CRMClient();

    public final void requestAutoLoginToken(String userCpf, String password, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCpf, "userCpf");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        // With no CRM module cached, currentBaseUrl gives an empty string, so the request goes to
        // the bare path.
        String str = currentBaseUrl() + "/PessoaRest/api/Pessoa/GerarTokenAutoLogin";
        // The body is a JSON object with the keys cod_cpf and nom_senha.
        String jSONObject = JsonUtils.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("cod_cpf", userCpf), new kotlin.Pair<>("nom_senha", password)),
                "JSONObject(parameters).toString()");
        // The token is null when no CRM module is cached.
        ResponseHandlersKt.handleJson(ApiRequestKt.authenticatedJsonRequest(str, currentToken(), com.github.kittinunf.fuel.core.Method.POST, jSONObject, null, 8), new AutoLoginTokenHandler(callback));
    }

    public final void fetchCustomer(String userCpf, kotlin.jvm.functions.Function1<? super IzioCRMCustomer, kotlin.Unit> callback) {
        // The URL is the base URL followed by the customer query path, appended to the builder
        // that CpfStringBuilder.create returns.
        String str = CpfStringBuilder.create(userCpf, "userCpf").append(currentBaseUrl()).append("/PessoaRest/api/Pessoa/ConsultarPessoa/token").toString();
        // Only cod_cpf is sent, unlike the auto-login request, which also sends the password.
        String jSONObject = JsonUtils.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("cod_cpf", userCpf)), "JSONObject(parameters).toString()");
        ResponseHandlersKt.handleJson(ApiRequestKt.authenticatedJsonRequest(str, currentToken(), com.github.kittinunf.fuel.core.Method.POST, jSONObject, null, 8), new CustomerFetchHandler(callback));
    }

    @Override
    public boolean isAvailable() {
        // Uses the interface's default availability rule.
        return OfferSource.DefaultImpls.isAvailable();
    }

    @Override
    public void loadOffers(String str, Integer num, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> callback) {
        // A null identifier becomes an empty string, so fetchCustomer still runs and sends an
        // empty cod_cpf; the second argument is not used.
        String str2 = str == null ? "" : str;
        fetchCustomer(str2, new CustomerResultHandler(callback));
    }

    /**
     * Returns the cached CRM module's token, or null when no module is cached.
     */
    public final String currentToken() {
        CRMModule crmModule = SessionCache.getCrmModule();
        if (crmModule != null) {
            return crmModule.getToken();
        }
        return null;
    }

    public final String currentBaseUrl() {
        String baseURL;
        CRMModule crmModule = SessionCache.getCrmModule();
        // Falls back to an empty string when the module or its base URL is null, so callers can
        // concatenate paths without a null check.
        return (crmModule == null || (baseURL = crmModule.getBaseURL()) == null) ? "" : baseURL;
    }
}
