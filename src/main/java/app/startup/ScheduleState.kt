package app.startup

/** The start-up steps whose duration AppInitMeasurementHelper measures. */
enum class ScheduleState {
    LoginWithAuthToken,
    Logout,
    PushToken,
    Language,
    FirebaseDatabase,
    FirebaseDatabaseAppCheck,
    FirebaseDatabaseRequest,
    FirebaseRemoteConfig,
    Freshchat,
    Country,
    Clevertap,
    InitializeUseCase,
    AppUpgradeStrategy,
}
