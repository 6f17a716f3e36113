package app.ip

/** The device's country from its IP address (implemented by app.data.IpInfoRepository; callers cast to it). */
interface IpDataProvider
