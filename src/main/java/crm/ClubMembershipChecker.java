package crm;

import app.http.ApiRequestKt;
import app.http.RequestHandlersKt;
import com.caltanor.core.model.crm.CRMModule;
import util.UrlJoinerWithCpf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Handles the first response. If its body is empty, this takes that response's Authorization
 * header and asks the CRM whether clientCpf belongs to the club.
 */
public final class ClubMembershipChecker extends ke.j_2 implements je.l_2 {
    public final p4.b0_2 response;
    public final String clientCpf;
    public final je.l_2<Boolean, zd.n_2> onResult;

    @Override
    public Object j(Object obj) {
        t4.a json = (t4.a) obj;
        g2.a.h(json, "it");
        // Only an empty body leads to the club membership query, authorized with the response's header
        if (se.i_2.w(json.a)) {
            p4.t_2 headers = this.response.d;
            ArrayList headerEntries = new ArrayList<>(headers.size());
            for (Map.Entry<String, Collection<String>> header : headers.entrySet()) {
                headerEntries.add(header);
            }
            // Stops at the first header whose key matches "Authorization". next is null when no
            // key matches.
            Iterator it = headerEntries.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!g2.a.a(((Map.Entry) next).getKey(), "Authorization"));
            Map.Entry entry = (Map.Entry) next;
            Collection values;
            String authorization;
            // A missing header, null values or a null picked value all fall back to an empty
            // authorization, which then reports FALSE.
            if (entry == null || (values = (Collection) entry.getValue()) == null
                    || (authorization = (String) ae.i_2.Q(values).get(0)) == null) {
                authorization = "";
            }
            if (!se.i_2.w(authorization)) {
                CrmOfferSource crmOfferSource = CrmOfferSource.instance;
                String str = this.clientCpf;
                ClubFlagFilter flagFilter = new ClubFlagFilter(this.onResult);

                StringBuilder stringBuilder = new StringBuilder();

                CRMModule crmModule = crmOfferSource.getCrmModule();
                String baseURL;
                // Without a CRM module or base URL, a fixed fallback host is used.
                if (crmModule == null || (baseURL = crmModule.getBaseURL()) == null) {
                    baseURL = "http://crm.retailer.example:8001";
                }
                String url = UrlJoinerWithCpf.buildUrl(stringBuilder, baseURL, "/cliente/belongsToClub/", str);
                RequestHandlersKt.handleJson(ApiRequestKt.jsonRequest(url, p4.v_2.GET, null, null, authorization, 6), new ClubMembershipHandler(flagFilter));
            } else {
                this.onResult.j(Boolean.FALSE);
            }
        }
        // A non-empty body returns without ever calling onResult.
        return zd.n_2.a;
    }

    public ClubMembershipChecker(p4.b0_2 response, String str, je.l_2<? super Boolean, zd.n_2> function1) {
        super(1);
        this.response = response;
        this.clientCpf = str;
        this.onResult = (je.l_2<Boolean, zd.n_2>) function1;
    }
}
