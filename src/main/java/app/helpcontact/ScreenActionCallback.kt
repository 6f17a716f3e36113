/*
 * Each instance fixes one id at construction, and every invoke calls the handler for that id.
 */
package app.helpcontact

/* ktlint-disable class-signature */
/**
 * Forwards a click to the [HelpAndContactViewModel] handler selected by [actionId].
 */
/* ktlint-enable class-signature */
class ScreenActionCallback(
    private val viewModel: HelpAndContactViewModel,
    private val actionId: Int,
) : Function0<Unit> {

    /**
     * Ids 0 to 8 each pick one handler; any other value, such as 9 or a negative id, calls
     * connectTikTokClicked.
     */
    override fun invoke() = when (actionId) {
        0 -> viewModel.closeButtonClicked()
        1 -> viewModel.contactUsClicked()
        2 -> viewModel.loginButtonClicked()
        3 -> viewModel.openLiveChatButtonClicked()
        4 -> viewModel.contactViaEmailClicked()
        5 -> viewModel.contactViaWhatsappClicked()
        6 -> viewModel.messageOnFacebookClicked()
        7 -> viewModel.sendUsDmInstagramClicked()
        8 -> viewModel.sendMessageTwitterClicked()
        else -> viewModel.connectTikTokClicked()
    }

}
