package jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import caltanor.fgl.com.supremo.R;
import harness.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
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
        Activity splash = App.launch();
        Activity address = App.next(splash);
        EditText cep = address.findViewById(R.id.editTextCEP);
        App.waitFor(() -> cep.isShown());
        cep.setText("01001-000");
        ((Button) address.findViewById(R.id.findMarketsButton)).performClick();
        Activity products = App.next(address);
        System.out.println(App.texts(products));
        assertTrue(products.getClass().getSimpleName().equals("ProductsActivity"));
    }
}
