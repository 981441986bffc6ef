package api

import app.impulse.CrmSession

/**
 * Small helpers for the requests that carry the customer's CPF.
 */
object CpfStringBuilder {

    /** The logged-in CRM customer's CPF, sent as the "cpf" parameter of the item requests. */
    @JvmStatic
    val cpf: String?
        get() = CrmSession.cpf

    /**
     * Checks that [value] (a CPF the URL is built for) is not null, naming it [name] in the
     * exception, and returns an empty builder for the URL.
     */
    @JvmStatic
    fun create(value: String?, name: String): StringBuilder {
        if (value == null) {
            throw NullPointerException("Parameter specified as non-null is null: $name")
        }
        return StringBuilder()
    }
}
