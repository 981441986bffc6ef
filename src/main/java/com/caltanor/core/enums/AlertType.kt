/*
 * Lists three alert levels, in ordinal order: success, warning and error.
 */
package com.caltanor.core.enums

enum class AlertType {
    SUCCESS,
    WARNING,
    ERROR
}
