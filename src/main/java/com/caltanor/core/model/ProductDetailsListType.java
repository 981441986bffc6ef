package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** Names List&lt;ProductDetailsPropz&gt; as the type Gson reads; callers read the public field {@code b}. */
public final class ProductDetailsListType extends TypeToken<List<ProductDetailsPropz>> {
    public final Type b = getType();
}
