package com.seltavan.shop.ui

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.settings3.OtpIntentFactory
import com.seltavan.shop.ui.main.MainActivity

/**
 * Activity per intercettare i PendingIntent di WhatsApp OTP.
 * 
 * Verifica il package che ha creato il PendingIntent, invia il broadcast con il codice
 * e apre MainActivity.
 */
class WhatsAppPendingIntentActivity : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 1. Recupera packages autorizzati
        val packages = OtpIntentFactory.getOtpReceiver()

        // 2. Valida che l'intent provenga da un package autorizzato
        val intent: Intent? = getIntent()
        val pendingIntent = intent?.getParcelableExtra<PendingIntent>("_ci_")
        val creatorPackage = pendingIntent?.creatorPackage
        
        // A missing extra, a missing creator or a package outside the allowed set all end here.
        // Only intents carrying a PendingIntent from an allowed package go on.
        if (creatorPackage !in packages) {
            finish()
            return
        }
        
        // 3. Recupera il codice dall'intent
        val getIntent = getIntent()
        val code = getIntent?.getStringExtra("code")
        
        if (code != null) {
            // 4. Invia il broadcast con il codice
            val otpIntent = OtpIntentFactory.createOtpIntent(this@WhatsAppPendingIntentActivity, code)
            // The code is both broadcast and handed to MainActivity. REORDER_TO_FRONT brings an
            // existing MainActivity forward instead of stacking another.
            sendBroadcast(otpIntent)
            
            // 5. Apri MainActivity con il codice
            val mainActivityIntent = Intent(this@WhatsAppPendingIntentActivity, MainActivity::class.java).apply {
                putExtra("code", code)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(mainActivityIntent)
            finish()
            return
        }
        
        finish()
    }
}
