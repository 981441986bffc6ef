package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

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
 * would, follows the screens the app opens by itself, and for each prints its texts and writes a
 * PNG under target/screens/.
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
                screen = App.nextOrNull(screen);
            }
        } finally {
            server.stop();
        }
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
