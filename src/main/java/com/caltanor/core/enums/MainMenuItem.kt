/*
 * Each menu entry holds a fixed Portuguese label and description. getImage finds the icon by name
 * in the app's resources at run time, so renaming or removing a drawable gives a null icon rather
 * than a build error.
 */
package com.caltanor.core.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The entries of the main menu. The icon is the drawable named by iconName, when the app has it. */
enum class MainMenuItem(private val displayName: String, private val descriptionText: String, private val iconName: String) {
    ORDERS("Meus pedidos", "Acompanhe seus pedidos", "ic_menu_orders"),
    MARKET_INFO("Sobre o mercado", "Endereço, horários e contatos", "ic_menu_market_info"),
    CRM("Clube de vantagens", "Conheça o clube e suas ofertas", "ic_menu_crm"),
    CREDIT_CARDS("Meus cartões", "Cartões salvos para pagar online", "ic_menu_credit_cards"),
    PRIVACY("Privacidade", "Seus dados e a política de privacidade", "ic_menu_privacy"),
    HELP("Ajuda", "Dúvidas e atendimento", "ic_menu_help"),
    LOGOUT("Sair", "Desconectar desta conta", "ic_menu_logout");

    /**
     * The context is ignored: the label comes from the entry, not from string resources.
     */
    fun getDisplayName(context: Context): String = displayName

    fun getDescriptionText(): String = descriptionText

    fun getImage(context: Context): Drawable? {
        // getIdentifier returns 0 when the package has no drawable by that name.
        val id = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }
}
