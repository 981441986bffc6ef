/*
 * Span rule for a grid backed by a sectioned adapter: items whose view type is a multiple of 6
 * take 3 spans, and all others take 1.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public final class ProductGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
   public final SectionedRecyclerViewAdapter provider;

   public ProductGridSpanLookup(SectionedRecyclerViewAdapter provider) {
      this.provider = provider;
   }

   @Override
   public int getSpanSize(int position) {
      byte spanSize;
      // For example, view types 0 and 6 give 3, and view type 7 gives 1.
      if (this.provider.getItemViewType(position) % 6 == 0) {
         spanSize = 3;
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
