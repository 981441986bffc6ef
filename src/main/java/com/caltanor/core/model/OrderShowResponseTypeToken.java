package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Names OrderShowResponse as the type Gson reads; callers read the public field {@code type}. */
public final class OrderShowResponseTypeToken extends TypeToken<OrderShowResponse> {
    public final Type type = getType();
}
