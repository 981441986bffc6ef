/*
 * Given a query string, clears the activity's mixes list and notifies the results adapter so the
 * list empties at once, then calls the activity's search with the query and 1.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductsSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
   public final ProductsSearchActivity activity;

   @Override
   public Object invoke(Object o) {
      String query = (String)o;
      // The notify after the clear keeps the RecyclerView in step with the emptied list; without
      // it the view could still show rows the adapter no longer has.
      this.activity.mixes.clear();
      RecyclerView.Adapter adapter = ((RecyclerView)this.activity.binding.resultsRecyclerView).getAdapter();
      if(adapter != null) {
         adapter.notifyDataSetChanged();
      }

      this.activity.search(query, 1);
      return Unit.INSTANCE;
   }

   public SearchQueryHandler(ProductsSearchActivity activity) {
      super(1);
      this.activity = activity;
   }
}
