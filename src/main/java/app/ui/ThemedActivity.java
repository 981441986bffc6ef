package app.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.data.model.FlowParameters;

/**
 * Base of the sign-in helper screens: reads the flow's theme settings from the starting intent and
 * shows progress through {@link ProgressView}.
 */
public abstract class ThemedActivity extends AppCompatActivity implements ProgressView {

    private FlowParameters themeParams;

    /** The theme settings of the flow, read once from the intent that started this screen. */
    public FlowParameters getThemeParams() {
        if (themeParams == null) {
            themeParams = FlowParameters.fromIntent(getIntent());
        }
        return themeParams;
    }

    /** Sets the result and closes the screen. */
    public void deliverResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
