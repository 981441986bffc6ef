/*
 * Adapts a two-argument Kotlin function call, a mix product and its position, into the fragment's
 * openProductDetail; a null product fails the parameter check, and the position must be a Number.
 */
package app.market.products;

import com.caltanor.core.products.model.Mix;

/**
 * Handles mix product clicks in the catalog
 */
public final class MixClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public MixClickHandler( SectionedProductsFragment fragment ) {
      super( 2 );
      this.fragment = fragment;
   }

   @Override
   public Object invoke( Object product, Object index ) {
      Mix mix = (Mix) product;
      int position = ((Number) index).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter( mix, "product" );
      this.fragment.openProductDetail( mix, position );
      return kotlin.Unit.INSTANCE;
   }

   public final SectionedProductsFragment fragment;
}
