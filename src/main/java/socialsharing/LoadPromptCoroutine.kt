package socialsharing

/** The prompt's kind (the promotion it is about) and the signed-in customer's id: the prompt shows. */
internal class LoadPromptCoroutine(private val viewModel: SocialSharingViewModel) {
    suspend fun run() {
        val (promptType, customerId) = viewModel.getSocialSharingPromptDataUseCase.resolvePromoType(viewModel.promptData)
        viewModel.promptState.value = VisibleState(promptType, customerId)
    }
}
