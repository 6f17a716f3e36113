package app.data

/** Lets Kotlin callers build the Java model with named arguments (the trailing vararg only tells it apart from the constructor). */
fun IpCountryData(ipAddress: String, countryCode: String, vararg unused: Unit) = IpCountryData(ipAddress, countryCode)
