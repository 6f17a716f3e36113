package app.pager.ui

/** A page of the one-page checkout's rewards tour: the CDP card, the payment methods or the summary. */
abstract class PaymentPagerItem
