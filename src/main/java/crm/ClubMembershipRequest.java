package crm;

import android.util.Log;
import app.handlers.ArgumentNullChecker;
import org.json.JSONException;

/**
 * First step of the club check. ClubMembershipChecker reads the response and may issue the
 * membership request, and ClubFailureFallback reports FALSE.
 */
public final class ClubMembershipRequest extends ke.j_2 implements je.q_2 {
    public final je.l_2<Boolean, zd.n_2> onResult;
    public final String clientCpf;

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        p4.x_2 request = (p4.x_2) obj;
        p4.b0_2 response = (p4.b0_2) obj2;
        w4.a result = (w4.a) obj3;
        ArgumentNullChecker.checkParameters(request, "<anonymous parameter 0>", response, "response", result, "result");
        try {
            // Lets the compiler accept the JSONException handler below
            if (false) {
                throw (JSONException) null;
            }
            i.b.j(result, new ClubMembershipChecker(response, this.clientCpf, this.onResult));
            i.b.e(result, new ClubFailureFallback(this.onResult));
        } catch (JSONException e) {
            String message = e.getMessage();
            Log.e("JsonError", message == null ? "" : message);
            this.onResult.j(Boolean.FALSE);
        }
        return zd.n_2.a;
    }

    public ClubMembershipRequest(je.l_2<? super Boolean, zd.n_2> function1, String str) {
        super(3);
        this.onResult = (je.l_2<Boolean, zd.n_2>) function1;
        this.clientCpf = str;
    }
}
