package app.settings3

/**
 * The biometric prompt's helper (registered in the first commit's app/di/KoinDefinitions.kt, index 3):
 * its launch is inlined in app/login/BiometricPromptLauncher, which only checks that it is there.
 */
interface LocaleHelper

class LocaleManager : LocaleHelper
