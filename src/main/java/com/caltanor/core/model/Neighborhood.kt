package com.caltanor.core.model

import androidx.annotation.Keep

/** A neighborhood the markets deliver to; its name is the list label. */
@Keep
data class Neighborhood(
    val id: Int = 0,
    val nome: String = ""
) {
    override fun toString(): String = nome
}
