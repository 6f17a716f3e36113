package app.payments

/** The phone-validation repository that ValidationUseCase wraps; its implementation holds the validation service. */
interface ValidationRepository

/** The same repository under the name the Koin definitions use. */
typealias ResultHolder = ValidationRepository
