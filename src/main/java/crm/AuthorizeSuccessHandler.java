/*
 * Success branch of the authorize request: it takes the deserialized response and passes its URL
 * and Pix info to the three-argument callback, with null as the third (message) argument.
 */
package crm;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;

public final class AuthorizeSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> $callback;

    public AuthorizeSuccessHandler(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
    }

    @Override
    public Object invoke(Object obj) {
        MerconnectPayAuthorizeResponse merconnectPayAuthorizeResponse = (MerconnectPayAuthorizeResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(merconnectPayAuthorizeResponse, "it");
        // Success fills only the first two slots; the failure path, through the pay coroutines,
        // fills only the third and leaves the first two null.
        this.$callback.invoke(merconnectPayAuthorizeResponse.getPicPayUrl(), merconnectPayAuthorizeResponse.getPixInfo(), null);
        return kotlin.Unit.INSTANCE;
    }
}
