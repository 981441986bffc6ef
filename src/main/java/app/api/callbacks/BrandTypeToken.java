/*
 * Carries the Brand type to Gson for BrandParser's Reader-based parsing.
 */
package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

public final class BrandTypeToken extends com.google.gson.reflect.TypeToken<Brand> {
}
