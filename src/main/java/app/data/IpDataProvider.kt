package app.data

/** The name some repositories import app.ip.IpDataProvider under. */
typealias IpDataProvider = app.ip.IpDataProvider
