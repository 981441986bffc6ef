package com.caltanor.core.activities.crm

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.crm.ui.CrmWebViewFragment
import app.crm.ui.CrmWebViewUrlFragment
import app.impulse.SessionCache
import caltanor.fgl.com.supremo.R
import com.caltanor.core.enums.CRMCompany

/**
 * The club portal alone, for a CRM whose web view replaces the club offers. Mercafacil's page is
 * its login, which leads on to MercaCRMClubOffersActivity (CrmWebViewUrlFragment); the other CRMs
 * show their portal (CrmWebViewFragment).
 */
class CRMWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.fragmentContainer
        setContentView(container)
        if (savedInstanceState == null) {
            val module = SessionCache.getCrmModule()
            val fragment: Fragment = if (module?.company == CRMCompany.MERCAFACIL) {
                CrmWebViewUrlFragment(module.webViewConfig?.externalUrl ?: "")
            } else {
                CrmWebViewFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, "WEBVIEW_FRAGMENT").commit()
        }
    }
}
