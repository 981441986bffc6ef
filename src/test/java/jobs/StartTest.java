package jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import harness.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(harness.FreshAppRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashThenMarketChoiceThenProducts() throws Exception {
        Activity products = App.toProducts();
        System.out.println(App.texts(products));
        assertTrue(products.getClass().getSimpleName().equals("ProductsActivity"));
    }

    @Test
    public void again() throws Exception {
        Activity products = App.toProducts();
        assertTrue(products.getClass().getSimpleName().equals("ProductsActivity"));
    }
}
