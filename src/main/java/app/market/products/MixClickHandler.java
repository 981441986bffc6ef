package app.market.products;

import com.caltanor.core.products.model.Mix;

/**
 * Handles mix product clicks in the catalog
 */
public final class MixClickHandler extends ke.j_2 implements je.p {
   public MixClickHandler( SectionedProductsFragment fragment ) {
      super( 2 );
      this.fragment = fragment;
   }

   /**
    * Forwards the tapped mix and its list position to the fragment's product detail. The position
    * arrives boxed and is read as an int.
    */
   @Override
   public Object h( Object product, Object index ) {
      Mix mix = (Mix) product;
      int position = ((Number) index).intValue();
      g2.a.h( mix, "product" );
      this.fragment.openProductDetail( mix, position );
      return zd.n_2.a;
   }

   public final SectionedProductsFragment fragment;
}
