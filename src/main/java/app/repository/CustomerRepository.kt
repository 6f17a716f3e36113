/*
 * Fetches a customer by email and maps it to CustomerDetails, turning missing first or last names
 * into empty strings.
 */
package app.repository

import api.CustomerEmailApi
import app.model.CustomerDetails

class CustomerRepository(private val customerService: CustomerEmailApi) {
    suspend fun getCustomer(email: String): CustomerDetails = customerService
        .getCustomerByEmail(email)
        .let {
            CustomerDetails(it.firstName.orEmpty(), it.lastName.orEmpty(), it.imageLocation)
        }
}
