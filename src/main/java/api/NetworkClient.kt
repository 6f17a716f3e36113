package api

/** Reads a node of the Firebase Realtime Database over REST (implemented by FirebaseRepository). */
interface NetworkClient {
    suspend fun fetchFromDatabase(path: String, useScheduler: Boolean): String
}

typealias DatabaseSource = NetworkClient
