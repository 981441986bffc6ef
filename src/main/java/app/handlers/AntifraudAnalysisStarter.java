/*
 * Callback that takes a list of MarketAppInfo entries and an error string, picks a text for the
 * "UNDER_ANTIFRAUD_ANALISIS" extra, and then starts the stored intent from the stored activity.
 * When the error is null, the text comes from the entry whose codename is "order_in_analysis". If
 * there is an error, no such entry, or no text on it, the esperandoPagamentoOnline string resource
 * is used instead.
 */
package app.handlers;

import android.content.Intent;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.MarketAppInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import caltanor.fgl.com.supremo.R;

public final class AntifraudAnalysisStarter extends Lambda implements Function2 {
   public final OrderFinalizationActivity activity;
   public final Intent intent;

   public AntifraudAnalysisStarter(OrderFinalizationActivity orderFinalizationActivity, Intent intent) {
      super(2);
      this.activity = orderFinalizationActivity;
      this.intent = intent;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Iterable appInfos = (List) o;
      if ((String) o1 == null) {
         String text;
         if (appInfos != null) {
            Iterator iterator = appInfos.iterator();

            Object found;
            // Linear search that ends with found set to the first matching entry, or to null once
            // the iterator runs out; an empty list gives null straight away.
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while(!Intrinsics.areEqual(((MarketAppInfo)found).getCodename(), "order_in_analysis"));

            MarketAppInfo info = (MarketAppInfo)found;
            if (info != null) {
               text = info.getText();
               if (text == null) {
                  text = this.activity.getString(R.string.esperandoPagamentoOnline);
               }
            } else {
               text = this.activity.getString(R.string.esperandoPagamentoOnline);
            }
         } else {
            text = this.activity.getString(R.string.esperandoPagamentoOnline);
         }

         this.intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", text);
      } else {
         this.intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", this.activity.getString(R.string.esperandoPagamentoOnline));
      }

      // The activity is started on every path, so a failed lookup only changes the text and never
      // blocks navigation.
      this.activity.startActivity(this.intent);
      return Unit.INSTANCE;
   }
}
