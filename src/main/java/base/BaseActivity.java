package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's own base screen. Code that must not open windows on other hosts (ShoppingCart's
 * delivery dialog, for example) checks for it with instanceof.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
