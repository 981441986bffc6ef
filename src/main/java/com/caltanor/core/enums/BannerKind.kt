package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

/** FLIPBOOK opens the banner's flipbook; PRODUCTS opens the banner's product list. */
enum class BannerKind {
    @SerializedName("flipbook")
    FLIPBOOK,
    @SerializedName("products")
    PRODUCTS
}
