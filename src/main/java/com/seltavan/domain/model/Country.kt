package com.seltavan.domain.model

/** A selectable country (code, dial code, currency); the class is app.model.Country2. */
typealias Country = app.model.Country2
