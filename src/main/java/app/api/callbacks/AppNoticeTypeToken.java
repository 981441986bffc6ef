/*
 * Supplies Gson with the AppNotice type for parsing in AppNoticeParser.
 */
package app.api.callbacks;

import com.caltanor.core.model.AppNotice;

public final class AppNoticeTypeToken extends com.google.gson.reflect.TypeToken<AppNotice> {
}
