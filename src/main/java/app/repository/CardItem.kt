package app.repository

/** A home or product banner card. */
typealias CardItem = app.model.Banner
