package checkout

import com.bumptech.glide.e_2
import cymevex.AlgoliaCymeVexData

/** Checkout details for a Showmax TV product's bundle (product_tv_showmax_client_details); the other TV products take TvCheckout. */
data class ShowMaxTvCheckout(@JvmField val bundleId: String, @JvmField val conversionData: AlgoliaCymeVexData?) : e_2()
