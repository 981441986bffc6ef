package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import sections.SectionProvider;

public final class ProductGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
   public final SectionProvider provider;

   public ProductGridSpanLookup(SectionProvider provider) {
      this.provider = provider;
   }

   @Override
   public int getSpanSize(int position) {
      byte spanSize;
      // Positions whose provider index is a multiple of 6 (0, 6, 12) take 3 spans; all others take
      // 1.
      if (this.provider.getPosition(position) % 6 == 0) {
         spanSize = 3;
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
