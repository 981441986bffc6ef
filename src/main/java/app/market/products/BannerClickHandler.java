/*
 * Reacts to a tapped banner on the sectioned products screen. A non-empty link is opened with a
 * VIEW intent first, whatever the banner kind, and then the kind picks a follow-up. A flipbook
 * banner shows a non-cancelable loading dialog kept in DialogHolder, resolves the current market
 * through SessionCache (filling it from the stored market JSON when empty) and requests the
 * flipbook from the API, with ShowFlipbookAction handling the response. A products banner opens a
 * BannerBottomSheet. Both follow-ups need the fragment's host activity and are skipped when it is
 * null.
 */
package app.market.products;

import android.content.Intent;
import android.net.Uri;

import com.caltanor.core.enums.BannerKind;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Banner;

import app.api.ApiHolder;
import app.core.CoreApplication;
import app.checkout.BannerBottomSheet;
import app.checkout.LoadingDialog;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import app.dialogs.DialogHolder;

import java.util.Objects;

/**
 * Handles banner clicks in the products screen
 */
public final class BannerClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * The arity 1 passed to the Lambda base matches invoke's single banner argument.
    */
   public BannerClickHandler( SectionedProductsFragment fragment ) {
      super( 1 );
      this.fragment = fragment;
   }

   @Override
   public Object invoke( Object item ) {
      Banner banner = (Banner) item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter( banner, "it" );
      SectionedProductsFragment fragment = this.fragment;
      int defaultPosition = SectionedProductsFragment.DEFAULT_POSITION;
      Objects.requireNonNull( fragment );
      // The link check is separate from the kind switch, so a banner with both a link and a
      // flipbook or products kind opens the link and also runs the kind action.
      if ( banner.getLink().length() > 0 ) {
         fragment.startActivity( new Intent( "android.intent.action.VIEW", Uri.parse( banner.getLink() ) ) );
      }
      BannerKind kind = banner.getKind();
      int kindIndex;
      if ( kind == null ) {
         kindIndex = -1;
      } else {
         // Maps the kind onto switch cases: FLIPBOOK becomes 1 and PRODUCTS becomes 2. Any other
         // kind, or null, becomes -1, which matches no case, so nothing more happens.
         kindIndex = kind == BannerKind.FLIPBOOK ? 1 : kind == BannerKind.PRODUCTS ? 2 : -1;
      }
      switch ( kindIndex ) {
         case 1: {
            int flipbookId = banner.getFlipbookId();
            androidx.fragment.app.FragmentActivity host = fragment.getHostOrNull();
            if ( host != null ) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter( host, "context" );
               Market market = null;
               ( DialogHolder.dialog = new LoadingDialog( host, null ) ).setCancelable( false );
               // The dialog is stored in DialogHolder before this check, so it is kept even when a
               // finishing activity stops it from being shown.
               if ( !host.isFinishing() ) {
                  LoadingDialog dialog = DialogHolder.dialog;
                  if ( dialog != null ) {
                     dialog.show();
                  }
               }
               // Loads the current market from the preferences when it is not cached yet
               loadMarket:
               {
                  // SessionCache.market is filled lazily: when it is null, the stored JSON is
                  // parsed with Gson and written back into the cache. An empty stored string
                  // leaves market null. A parse failure clears the cache and falls through to read
                  // it, which also gives null.
                  if ( SessionCache.market == null ) {
                     try {
                        CoreApplication instance = CoreApplication.INSTANCE;
                        PreferencesStore preferences = CoreApplication.getDatabase();
                        if ( preferences.getString( "CURRENT_MARKET_V7" ).length() == 0 ) {
                           break loadMarket;
                        }
                        Market.Companion companion = Market.Companion;
                        String json = preferences.getString( "CURRENT_MARKET_V7" );
                        Objects.requireNonNull( companion );
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( json, "jp" );
                        market = SessionCache.market = new com.google.gson.GsonBuilder().create().fromJson( json, Market.class );
                        break loadMarket;
                     } catch ( Exception e ) {
                        SessionCache.market = null;
                     }
                  }
                  market = SessionCache.market;
               }
               String id;
               // A missing market, or one without an id, sends an empty string as the market id.
               if ( market == null || (id = market.getId()) == null ) {
                  id = "";
               }
               // The banner's flipbook id and the resolved market id make up the request;
               // ShowFlipbookAction receives the host and fragment to act on the response.
               ApiHolder.INSTANCE.getApi().fetchFlipbook( id, flipbookId, new ShowFlipbookAction( host, fragment ) );
            }
            break;
         }
         case 2: {
            androidx.fragment.app.FragmentActivity host = fragment.getHostOrNull();
            if ( host != null ) {
               // The sheet gets the whole banner and is shown on the host's support fragment
               // manager, tagged with its own tag.
               BannerBottomSheet sheet = new BannerBottomSheet( banner );
               sheet.show( host.getSupportFragmentManager(), sheet.getTag() );
            }
            break;
         }
      }
      // Returns Unit because the handler is used as a one-argument Kotlin function.
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Fragment whose startActivity and host activity are used by every banner action.
    */
   public final SectionedProductsFragment fragment;
}
