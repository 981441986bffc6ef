package com.caltanor.core.model.crm

import androidx.annotation.Keep

/** A customer as the Zoombox CRM knows them; a registration succeeded when one comes back. */
@Keep
class CustomerCRMZoombox
