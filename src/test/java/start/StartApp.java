package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import caltanor.fgl.com.supremo.R;
import com.caltanor.core.activities.AddressActivity;

import harness.App;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The README's start command (mvn -B -ntp test -Dtest=StartApp): the host's part of starting the
 * app. It starts the replacement backend, launches the manifest's launcher activity as a device
 * would, follows the screens the app opens by itself (making the market choice as a user would),
 * and for each prints its texts and writes a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = App.startServer();
        try {
            Activity screen = App.launch();
            for (int i = 0; screen != null && i < 4; i++) {
                show(screen);
                if (screen instanceof AddressActivity) {
                    screen = chooseMarket(screen);
                } else {
                    screen = App.nextOrNull(screen);
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * The market choice, as a user makes it: home delivery to CEP 01001-000, then the first entry
     * of each list the app offers (market, delivery method), street and number where asked, and
     * yes to the fee. Prints each dialog.
     */
    private static Activity chooseMarket(Activity address) throws Exception {
        EditText cep = address.findViewById(R.id.editTextCEP);
        App.waitFor(cep::isShown);
        System.out.println("(types CEP 01001-000 and taps " + ((TextView) address.findViewById(R.id.findMarketsButton)).getText() + ")");
        App.type(cep, "01001000");
        address.findViewById(R.id.findMarketsButton).performClick();
        return App.answerUntilNext(address, dialog -> {
            System.out.println("--- dialog ---");
            System.out.print(App.texts(dialog));
            System.out.println("(picks the first entry / fills street and number / taps the positive button)");
        });
    }

    private static void show(Activity activity) throws Exception {
        App.waitFor(() -> true);
        String name = activity.getClass().getSimpleName();
        System.out.println("=== " + name + " ===");
        System.out.print(App.texts(activity));
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screen: " + png.getPath() + ")");
    }
}
