package com.caltanor.core.model

import androidx.annotation.Keep

/** The saved card chosen for an online payment (its id with the payment provider); held by CurrentOrder. */
@Keep
class CardInfo(val cardId: String)
