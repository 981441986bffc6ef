/*
 * Drives the market menu's coupons, refer-a-friend and flipbook entries through Robolectric, each
 * test against its own backend, which setUp starts and tearDown stops. Each test reaches the menu
 * through AccountSteps and taps an entry by its visible text. It then follows the activity that
 * entry starts and waits until server data appears on screen before it asserts. The refer-a-friend
 * test depends on its order of steps: the first tap only shows a toast, so it signs in with a
 * phone under Meus pedidos and then taps the entry again.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import caltanor.fgl.com.supremo.R;

import harness.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The market menu's coupons, refer a friend and flipbooks. */
@RunWith(harness.FreshAppRunner.class)
public class MarketMenuTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The market's coupons, each with its code. */
    @Test
    public void coupons() throws Exception {
        Activity marketMenu = AccountSteps.toMarketMenu();
        AccountSteps.clickText(marketMenu, "Cupons de desconto");
        Activity discounts = AccountSteps.next(marketMenu, "DiscountsActivity");
        // The coupon list fills after the activity starts, so the test waits for one code first;
        // the check below then needs the other coupon's code and the welcome title on the same
        // screen.
        App.waitFor(() -> App.texts(discounts).contains("BEMVINDO10"));
        String shown = App.texts(discounts);
        assertTrue(shown, shown.contains("Boas-vindas") && shown.contains("FRETEGRATIS"));
    }

    /** Refer a friend needs the customer's phone; signed in, the code, credit and rules show. */
    @Test
    public void referAFriend() throws Exception {
        Activity marketMenu = AccountSteps.toMarketMenu();
        AccountSteps.clickText(marketMenu, "Indique um amigo");
        // Before a phone is given, the tap opens no screen and only shows this toast;
        // String.valueOf turns "no toast yet" (null) into "null", so the wait just keeps polling.
        App.waitFor(() -> "Nenhuma promoção no momento.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        AccountSteps.clickText(marketMenu, "Minha conta");
        Activity mainMenu = AccountSteps.next(marketMenu, "MainMenuActivity");
        AccountSteps.clickText(mainMenu, "Meus pedidos");
        // Answers the phone prompt that Meus pedidos raises; after this, the same entry opens the
        // campaign screen instead of the toast.
        AccountSteps.answerPhone("11999990000");
        // Both screens opened on the way are closed, so the next tap lands on the market menu
        // again.
        AccountSteps.next(mainMenu, "OrdersActivity").finish();
        mainMenu.finish();
        AccountSteps.clickText(marketMenu, "Indique um amigo");
        Activity campaign = AccountSteps.next(marketMenu, "FriendCampaignActivity");
        App.waitFor(() -> App.texts(campaign).contains("AMIGO0001"));
        // Amounts are written with a no-break space after "R$".
        String shown = App.texts(campaign).replace('\u00a0', ' ');
        assertTrue(shown, shown.contains("R$ 10,00") && shown.contains("Indique um amigo: ele ganha R$ 15"));
    }

    /** The market's flipbooks; a tapped one opens with its pages. */
    @Test
    public void flipbooks() throws Exception {
        Activity marketMenu = AccountSteps.toMarketMenu();
        AccountSteps.clickText(marketMenu, "Encartes");
        Activity list = AccountSteps.next(marketMenu, "FlipbooksActivity");
        App.waitFor(() -> App.texts(list).contains("Especial Hortifrúti"));
        AccountSteps.clickText(list, "Ofertas da semana");
        Activity flipbook = AccountSteps.next(list, "FlipbookVizualizationActivity");
        assertTrue(App.texts(flipbook).contains("Ofertas da semana"));
        // The pager's adapter holds one page per flipbook page, so its item count is the page
        // count the tapped flipbook must have: three.
        assertEquals(3, ((ViewPager2) flipbook.findViewById(R.id.flipbookPager)).getAdapter().getItemCount());
    }
}
