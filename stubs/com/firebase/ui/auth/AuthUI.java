// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth, which needs Firebase libraries no
// registry here serves): builds the intent of the phone sign-in screen, KickoffActivity.
package com.firebase.ui.auth;

import android.content.Intent;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    public static final String EXTRA_THEME = "extra_theme";
    public static final String EXTRA_LOGO = "extra_logo";
    public static final String EXTRA_DEFAULT_NUMBER = "extra_default_number";
    public static final String EXTRA_ALLOWED_COUNTRIES = "extra_allowed_countries";

    /** The action KickoffActivity answers to (its manifest entry needs this intent-filter). */
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public static AuthUI getInstance(FirebaseApp app) {
        // The app argument is ignored and every call returns one shared instance, while FirebaseUI
        // keeps one AuthUI per FirebaseApp.
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public final class SignInIntentBuilder {
        private int theme;
        private int logo;
        private final List<IdpConfig> providers = new ArrayList<>();

        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            providers.addAll(idpConfigs);
            return this;
        }

        /** An intent for KickoffActivity, the phone sign-in screen. */
        public Intent build() {
            // An implicit intent for the action, needing no context, whereas FirebaseUI's builder
            // targets KickoffActivity directly with its flow parameters.
            Intent intent = new Intent(ACTION_SIGN_IN);
            intent.putExtra(EXTRA_THEME, theme);
            intent.putExtra(EXTRA_LOGO, logo);
            for (IdpConfig config : providers) {
                if (config.defaultNumber != null) {
                    intent.putExtra(EXTRA_DEFAULT_NUMBER, config.defaultNumber);
                }
                if (config.allowedCountries != null) {
                    intent.putStringArrayListExtra(EXTRA_ALLOWED_COUNTRIES, new ArrayList<>(config.allowedCountries));
                }
            }
            return intent;
        }
    }

    public static class IdpConfig {
        private final String providerId;
        final String defaultNumber;
        final List<String> allowedCountries;

        IdpConfig(String providerId, String defaultNumber, List<String> allowedCountries) {
            this.providerId = providerId;
            this.defaultNumber = defaultNumber;
            this.allowedCountries = allowedCountries;
        }

        public String getProviderId() {
            return providerId;
        }

        public static final class PhoneBuilder {
            private String defaultNumber;
            private List<String> allowedCountries;

            public PhoneBuilder setDefaultNumber(String iso, String number) {
                // The iso country code is ignored and only the number is kept.
                this.defaultNumber = number;
                return this;
            }

            public PhoneBuilder setAllowedCountries(List<String> countries) {
                this.allowedCountries = countries;
                return this;
            }

            public IdpConfig build() {
                return new IdpConfig("phone", defaultNumber, allowedCountries);
            }
        }
    }
}
