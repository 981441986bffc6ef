/*
 * Immutable value holding the app's server, OAuth, payment, brand and build settings, with equals,
 * hashCode and toString over all thirteen fields. The constructor takes a bit mask that swaps
 * selected arguments for defaults, so callers can pass placeholders for the fields they leave out.
 */
package app.core;

import util.TextConcatenator;
import app.hashing.HashCombiner;

import unnamed.HtmlBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class CoreConfig {
    public final String applicationId;
    public final String serverUrl;
    public final String oAuthClientId;
    public final String oAuthClientSecret;
    public final String merconnectPayUrl;
    public final String appsFlyerDevKey;
    public final int brandId;
    public final int marketId;
    public final String ddd;
    public final boolean testMode;
    public final boolean mockRequests;
    public final int versionCode;
    public final String versionName;

    // Each bit of the mask marks an argument that takes its default value.
    public CoreConfig(String applicationId, String serverUrl, String oAuthClientId, String oAuthClientSecret, String merconnectPayUrl, String appsFlyerDevKey, int brandId, int marketId, String ddd, boolean testMode, boolean mockRequests, int versionCode, String versionName, int mask) {
        // For example, mask 0x1802 sets bits 0x2, 0x800 and 0x1000, so serverUrl becomes "",
        // versionCode 0 and versionName "", while the other arguments pass through. Strings
        // default to "", ints to 0 and booleans to false.
        String clientId = (mask & 4) != 0 ? "" : oAuthClientId;
        String clientSecret = (mask & 8) != 0 ? "" : oAuthClientSecret;
        String payUrl = (mask & 0x10) != 0 ? "" : merconnectPayUrl;
        String server = (mask & 2) != 0 ? "" : serverUrl;
        int brand = (mask & 0x40) != 0 ? 0 : brandId;
        int market = (mask & 0x80) != 0 ? 0 : marketId;
        String areaCode = (mask & 0x100) != 0 ? "" : ddd;
        boolean test = (mask & 0x200) != 0 ? false : testMode;
        boolean mock = (mask & 0x400) != 0 ? false : mockRequests;
        // These two tests use == 0 with swapped branches, which means the same as the != 0 tests
        // above.
        int code = (mask & 0x800) == 0 ? versionCode : 0;
        String name = (mask & 0x1000) == 0 ? versionName : "";
        this.applicationId = (mask & 1) != 0 ? "" : applicationId;
        this.serverUrl = server;
        this.oAuthClientId = clientId;
        this.oAuthClientSecret = clientSecret;
        this.merconnectPayUrl = payUrl;
        // No mask bit is tested for appsFlyerDevKey, and bit 0x20 is never read, so this argument
        // is stored as passed.
        this.appsFlyerDevKey = appsFlyerDevKey;
        this.brandId = brand;
        this.marketId = market;
        this.ddd = areaCode;
        this.testMode = test;
        this.mockRequests = mock;
        this.versionCode = code;
        this.versionName = name;
    }

    /**
     * Compares every field in declaration order, using Intrinsics.areEqual for strings, which
     * treats two nulls as equal, and == for primitives; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreConfig)) {
            return false;
        }
        CoreConfig coreConfig = (CoreConfig) obj;
        if (!Intrinsics.areEqual(this.applicationId, coreConfig.applicationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverUrl, coreConfig.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oAuthClientId, coreConfig.oAuthClientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oAuthClientSecret, coreConfig.oAuthClientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merconnectPayUrl, coreConfig.merconnectPayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appsFlyerDevKey, coreConfig.appsFlyerDevKey)) {
            return false;
        }
        if (this.brandId != coreConfig.brandId) {
            return false;
        }
        if (this.marketId != coreConfig.marketId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ddd, coreConfig.ddd)) {
            return false;
        }
        if (this.testMode != coreConfig.testMode) {
            return false;
        }
        if (this.mockRequests != coreConfig.mockRequests) {
            return false;
        }
        if (this.versionCode != coreConfig.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, coreConfig.versionName)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same thirteen fields that equals compares, so equal configs hash alike. Strings
     * pass through HashCombiner.combine with the running hash and 31. Ints, and booleans as 1 or
     * 0, are added and the sum is multiplied by 31; for example, testMode true adds 1 to hash6
     * before that multiply. applicationId and versionName use String.hashCode directly, so a null
     * in either throws.
     */
    @Override
    public int hashCode() {
        int hash = this.applicationId.hashCode() * 31;
        int hash1 = HashCombiner.combine(this.serverUrl, hash, 31);
        int hash2 = HashCombiner.combine(this.oAuthClientId, hash1, 31);
        int hash3 = HashCombiner.combine(this.oAuthClientSecret, hash2, 31);
        int hash4 = HashCombiner.combine(this.merconnectPayUrl, hash3, 31);
        int hash5 = ((HashCombiner.combine(this.appsFlyerDevKey, hash4, 31) + this.brandId) * 31 + this.marketId) * 31;
        int hash6 = HashCombiner.combine(this.ddd, hash5, 31);
        int test = this.testMode ? 1 : 0;
        int hash7 = (hash6 + test) * 31;
        int mock = this.mockRequests ? 1 : 0;
        int hash8 = ((hash7 + mock) * 31 + this.versionCode) * 31;
        return this.versionName.hashCode() + hash8;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order under the CaltanorCoreConfig label and closes
        // with ')'.
        return TextConcatenator.concat(HtmlBuilder.start("CaltanorCoreConfig(applicationId=").append(this.applicationId)
                .append(", serverUrl=").append(this.serverUrl)
                .append(", oAuthClientId=").append(this.oAuthClientId).append(", oAuthClientSecret=").append(this.oAuthClientSecret)
                .append(", merconnectPayUrl=").append(this.merconnectPayUrl).append(", appsFlyerDevKey=").append(this.appsFlyerDevKey)
                .append(", brandId=").append(this.brandId).append(", marketId=").append(this.marketId).append(", ddd=").append(this.ddd)
                .append(", testMode=").append(this.testMode).append(", mockRequests=").append(this.mockRequests)
                .append(", versionCode=").append(this.versionCode).append(", versionName="), this.versionName, ')');
    }
}
