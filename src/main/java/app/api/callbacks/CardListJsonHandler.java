/*
 * Builds a PagarMeCard list from the "cards" array of a successful JSON response and hands it to
 * the stored callback with a null message. ResponseJsonArrays.getJsonArray supplies the array, and
 * PagarMeCard.Companion.parseList turns it into the list.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.PagarMeCard;
import api.ResponseJsonArrays;

import org.json.JSONArray;

public final class CardListJsonHandler extends Lambda implements Function1 {
   public final Function2<List<PagarMeCard>, String, Unit> $onResult;

   public CardListJsonHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<PagarMeCard>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      // Any exception thrown while reading or parsing the array leaves invoke at once, and the
      // callback is then not called at all.
      JSONArray cardsJson = ResponseJsonArrays.getJsonArray(it, "it", "cards");
      List cards = PagarMeCard.Companion.parseList(cardsJson);
      this.$onResult.invoke(cards, null);
   }
}
