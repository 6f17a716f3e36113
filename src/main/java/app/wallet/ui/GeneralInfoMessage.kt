package app.wallet.ui

/** The payment instructions header's message: the single instruction's prompt (FromSingleInstruction) or the screen's fixed text (HardcodedMessage). */
abstract class GeneralInfoMessage
