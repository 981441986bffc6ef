package com.caltanor.core.enums

/** Built with valueOf from the upper-cased "anti_fraud_status" of an order. */
enum class AntifraudStatus {
    APPROVED,
    IN_ANALYSIS,
    REPROVED
}
