package com.caltanor.core.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The entries of the privacy menu. The icon is the drawable named by iconName, when the app has it. */
enum class PrivacyMenuItem(private val displayName: String, private val descriptionText: String, private val iconName: String) {
    PRIVACY_POLICY("Política de privacidade", "Como tratamos seus dados", "ic_privacy_policy"),
    REQUEST_DATA("Solicitar meus dados", "Receba uma cópia dos seus dados", "ic_privacy_request_data"),
    ERASE_DATA("Excluir meus dados", "Peça a exclusão dos seus dados", "ic_privacy_erase_data");

    fun getDisplayName(context: Context): String = displayName

    fun getDescriptionText(): String = descriptionText

    fun getImage(context: Context): Drawable? {
        val id = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }
}
