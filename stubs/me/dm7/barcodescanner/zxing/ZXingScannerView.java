// Stand-in for the dm7 camera barcode scanner (me.dm7.barcodescanner:zxing), which no registry here
// serves and which needs a camera: the view shows a field where a barcode is typed; confirming it,
// or a barcode set with setTestBarcode, goes to the result handler as a ZXing Result.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /** A barcode handed to the handler as soon as the "camera" starts (for tests), then cleared. */
    private static String testBarcode;

    private final EditText input;
    private ResultHandler resultHandler;
    private boolean started;
    private boolean flash;

    public ZXingScannerView(Context context) {
        this(context, null);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        input = new EditText(context);
        input.setId(android.R.id.edit);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("Código de barras");
        column.addView(input);
        Button ok = new Button(context);
        ok.setId(android.R.id.button1);
        ok.setText("OK");
        ok.setOnClickListener(v -> deliver(input.getText().toString().trim()));
        column.addView(ok);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void setTestBarcode(String barcode) {
        testBarcode = barcode;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        started = true;
        String barcode = testBarcode;
        if (barcode != null) {
            testBarcode = null;
            post(() -> deliver(barcode));
        }
    }

    public void stopCamera() {
        started = false;
    }

    /** Scans again after a result, with this handler. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        started = true;
        input.setText("");
    }

    public void setFlash(boolean flag) {
        flash = flag;
    }

    public boolean getFlash() {
        return flash;
    }

    public void setAutoFocus(boolean state) {
    }

    private void deliver(String text) {
        if (!started || resultHandler == null || text.isEmpty()) {
            return;
        }
        // Like the camera, one result per preview: resumeCameraPreview scans again.
        started = false;
        resultHandler.handleResult(new Result(text, null, null, formatOf(text)));
    }

    private static BarcodeFormat formatOf(String text) {
        boolean digits = text.matches("\\d+");
        if (digits && text.length() == 13) {
            return BarcodeFormat.EAN_13;
        }
        if (digits && text.length() == 8) {
            return BarcodeFormat.EAN_8;
        }
        if (digits && text.length() == 12) {
            return BarcodeFormat.UPC_A;
        }
        return BarcodeFormat.CODE_128;
    }
}
