/*
 * Success branch of the first club request. When that response body is blank, it reuses the
 * response's Authorization header to call the belongsToClub endpoint for clientCpf. It routes that
 * answer through ClubMembershipHandler and ClubFlagFilter to onResult. Every other path calls
 * onResult with FALSE directly.
 */
package crm;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import com.caltanor.core.model.crm.CRMModule;
import util.TextConcatenator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ClubMembershipChecker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.github.kittinunf.fuel.core.Response response;
    public final String clientCpf;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson json = (com.github.kittinunf.fuel.json.FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        // Only an empty body leads to the club membership query, authorized with the response's header
        if (kotlin.text.StringsKt.isBlank(json.getContent())) {
            com.github.kittinunf.fuel.core.Headers headers = this.response.getHeaders();
            // Headers are copied into a list and scanned in order. The first entry whose key
            // equals "Authorization" exactly (case-sensitive) is used, and next stays null if no
            // entry matches.
            ArrayList headerEntries = new ArrayList<>(headers.size());
            for (Map.Entry<String, Collection<String>> header : headers.entrySet()) {
                headerEntries.add(header);
            }
            Iterator it = headerEntries.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Map.Entry) next).getKey(), "Authorization"));
            Map.Entry entry = (Map.Entry) next;
            Collection values;
            String authorization;
            // Only the first value of the header is taken. A missing entry, a null value
            // collection or a null first value falls back to "", which the blank check below turns
            // into FALSE.
            if (entry == null || (values = (Collection) entry.getValue()) == null
                    || (authorization = (String) kotlin.collections.CollectionsKt.toList(values).get(0)) == null) {
                authorization = "";
            }
            if (!kotlin.text.StringsKt.isBlank(authorization)) {
                CrmOfferSource crmOfferSource = CrmOfferSource.instance;
                String str = this.clientCpf;
                ClubFlagFilter flagFilter = new ClubFlagFilter(this.onResult);

                StringBuilder stringBuilder = new StringBuilder();

                // The base URL comes from CrmOfferSource's module. When the module or its URL is
                // null, a fixed default host is used instead.
                CRMModule crmModule = crmOfferSource.getCrmModule();
                String baseURL;
                if (crmModule == null || (baseURL = crmModule.getBaseURL()) == null) {
                    baseURL = "http://crm.retailer.example:8001";
                }
                // Example: base URL B and CPF 123 give B + "/cliente/belongsToClub/123", sent as a
                // GET with the copied authorization value.
                String url = TextConcatenator.concat(stringBuilder, baseURL, "/cliente/belongsToClub/", str);
                ResponseHandlersKt.handleJson(ApiRequestKt.jsonRequest(url, com.github.kittinunf.fuel.core.Method.GET, null, null, authorization, 6), new ClubMembershipHandler(flagFilter));
            } else {
                this.onResult.invoke(Boolean.FALSE);
            }
        } else {
            // A non-empty body asks nothing more and reports FALSE.
            this.onResult.invoke(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Keeps the first response so its headers can still be read once its body has been parsed.
     */
    public ClubMembershipChecker(com.github.kittinunf.fuel.core.Response response, String str, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1) {
        super(1);
        this.response = response;
        this.clientCpf = str;
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) function1;
    }
}
