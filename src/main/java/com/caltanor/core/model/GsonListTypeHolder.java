package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Names List&lt;ProductList&gt; as the type Gson reads. */
public final class GsonListTypeHolder extends TypeToken<List<ProductList>> {
}
