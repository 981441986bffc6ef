/*
 * Success handler that maps the whole JSON body of a response onto BrandCRMResponse with Gson and
 * passes it to the callback with a null error text. The org.json object is turned back into text
 * first, because Gson reads from a string here.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;

import org.json.JSONObject;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCrmParser extends Lambda implements Function1 {
    
    public final Function2<BrandCRMResponse, String, Unit> callback;
    
    public BrandCrmParser(Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<BrandCRMResponse, String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelJson httpResult = (FuelJson) o;
        Intrinsics.checkNotNullParameter(httpResult, "it");
        JSONObject jsonObject = httpResult.obj();
        Intrinsics.checkNotNullParameter(jsonObject, "json");
        // A new Gson instance is built on every call; fields absent from the JSON are left at
        // their defaults.
        Object inferFromTypeToken = new GsonBuilder().create().fromJson(jsonObject.toString(), BrandCRMResponse.class);
        // Throws if Gson yields null, so the callback never receives a null response from this
        // path.
        Intrinsics.checkNotNullExpressionValue(inferFromTypeToken, "gson.fromJson(json.toStr\u2026dCRMResponse::class.java)");
        this.callback.invoke((BrandCRMResponse) inferFromTypeToken, null);
        return Unit.INSTANCE;
    }
}
