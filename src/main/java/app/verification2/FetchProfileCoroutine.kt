package app.verification2

suspend fun FetchProfileCoroutine(viewModel: VerifyEmailViewModel) {
  var profile = viewModel.getProfileUseCase.loadProfile()
  // With no profile, the stored email stays unchanged.
  if (profile != null) {
		viewModel.email.m(profile.email)
	}
}
