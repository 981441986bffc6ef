package crm;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;

/**
 * Hands a successful authorization to the callback as URL and Pix info. The third argument is
 * null, meaning no error message.
 */
public final class AuthorizeSuccessHandler extends ke.j_2 implements je.l_2 {
    public final je.q_2<String, PixInfo, String, zd.n_2> $callback;

    public AuthorizeSuccessHandler(je.q_2<? super String, ? super PixInfo, ? super String, zd.n_2> function3) {
        super(1);
        this.$callback = (je.q_2<String, PixInfo, String, zd.n_2>) function3;
    }

    @Override
    public Object j(Object obj) {
        MerconnectPayAuthorizeResponse merconnectPayAuthorizeResponse = (MerconnectPayAuthorizeResponse) obj;
        g2.a.h(merconnectPayAuthorizeResponse, "it");
        // Both values come straight from the response and may reach the callback as they are.
        this.$callback.e(merconnectPayAuthorizeResponse.getPicPayUrl(), merconnectPayAuthorizeResponse.getPixInfo(), null);
        return zd.n_2.a;
    }
}
