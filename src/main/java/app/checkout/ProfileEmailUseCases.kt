package app.checkout

/** ValidateEmailUseCase: the server refuses a malformed e-mail or one another account uses. */
suspend operator fun ValidationGateway.invoke(email: String) = validationRepository.validationService.validateEmail(email)

/** UpdateEmailUseCase: the account's e-mail becomes [email], to be verified. */
suspend operator fun ProfileHolder2.invoke(email: String) = repository.updateEmail(email)
