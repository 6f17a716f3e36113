package app.model

/** The signed-in Firebase user handed to registration; the class is FirebaseAuthUserData. */
typealias FirebaseAuthUser = FirebaseAuthUserData
