package com.caltanor.core.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.core.CoreApplication
import app.impulse.SessionCache
import caltanor.fgl.com.supremo.R
import com.caltanor.core.activities.crm.LoginCRMActivity

/**
 * What the club is, from the main menu's CRM item. Its button logs into the club
 * (LoginCRMActivity), or goes straight to the club offers when the customer is already logged in.
 */
class AboutCRMActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_crm_activity)
        findViewById<Button>(R.id.continueButton).setOnClickListener { enterClub() }
    }

    private fun enterClub() {
        val preferences = CoreApplication.getDatabase()
        val userId = preferences.getString("CRM_USER_ID")
        if (preferences.getBoolean("IS_CRM_LOGGED") && userId.isNotEmpty()) {
            val intent = Intent(this, SessionCache.getWebViewActivity())
            intent.putExtra("USER_CPF", userId)
            startActivity(intent)
        } else {
            startActivity(Intent(this, LoginCRMActivity::class.java))
        }
    }
}
