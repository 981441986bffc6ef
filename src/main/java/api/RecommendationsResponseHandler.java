package api;

import com.caltanor.core.model.PagarMeCard;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

/**
 * Success branch of the saved-cards request: parses the "cards" array and passes it with a null
 * error.
 */
public final class RecommendationsResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<PagarMeCard>, String, Unit> callback;

    public RecommendationsResponseHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<PagarMeCard>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object result) {
        FuelJson it = (FuelJson) result;
        // A missing "cards" array throws here, so the callback is skipped.
        JSONArray cardsJson = ResponseJsonArrays.getJsonArray(it, "it", "cards");
        this.callback.invoke(PagarMeCard.Companion.parseList(cardsJson), null);
        return Unit.INSTANCE;
    }
}
