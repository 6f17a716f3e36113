package data.manager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations

/** Firebase sign-in for the app's accounts (sign-in members join with part P10). */
class FirebaseManager(
    @JvmField val firebaseAuth: FirebaseAuth,
    @JvmField val installations: FirebaseInstallations,
)
