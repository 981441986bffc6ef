package com.caltanor.core.enums

/**
 * The Zoombox registration form fields. ZoomboxUserRegistrationActivity hides views by ordinal,
 * so the declaration order must stay as it is.
 */
enum class RegistrationField {
    AGGREMENT,
    CEP,
    CITY,
    COMPLEMENT,
    CONFIRM_EMAIL,
    CPF_CNPJ,
    EMAIL,
    NUMBER,
    DATE_BIRTH,
    DOCUMENT_RG,
    FAMILY_GROUP,
    GENDER,
    MARITAL_STATUS,
    PRIVACY_POLICY,
    RECEIVE_NOTIFICATION,
    RECEIVE_OFFER,
    OBSERVATION,
    STATE,
    PROFESSION,
    STREET,
    TELEPHONE,
    NAME,
    NEIGHBORNHOOD,
    STORE,
    CONFIRM_PASSWORD,
    PASSWORD,
    SOCIAL_REASON,
    TYPE_PERSON,
    CLASSIFICATION
}
