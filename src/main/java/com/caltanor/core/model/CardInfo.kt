package com.caltanor.core.model

import androidx.annotation.Keep

/** The card chosen for an online payment; held by CurrentOrder, only its presence is checked. */
@Keep
class CardInfo
