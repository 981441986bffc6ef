package app.api

import api.MerconnectApiClient
import app.api.callbacks.MarketApiClient
import app.core.AppConfigHolder
import rc.MarketplaceApi

/**
 * Holds the one API client of the app. It is built on first use, from the loaded app config:
 * with mockRequests set, the client that answers part of the calls from bundled mock files;
 * otherwise the client of the server at serverUrl + "/mapp/v2".
 */
object ApiHolder {
    @JvmStatic
    val api: MarketplaceApi by lazy {
        if (AppConfigHolder.getInstance().config!!.mockRequests) MerconnectApiClient() else MarketApiClient()
    }
}
