package app.session

import app.calrator.gate.CalraTor
import app.calrator.gate.CalraTorCountry
import app.calrator.gate.CalraTorProduct
import data.manager.CalraTorCountryDto
import data.manager.CalraTorDto
import data.manager.CalraTorProductDto
import mapping.fromMap

/** The RTDB `social_proof` node as the app's model; each text is kept per language code. */
fun CalraTorDto.toDomainModels(): CalraTor =
    CalraTor(ArrayList(countries.map { (it as CalraTorCountryDto).toDomainModel() }))

fun CalraTorCountryDto.toDomainModel(): CalraTorCountry =
    CalraTorCountry(
        localized(name, nameFr, nameAr),
        code,
        localizedList(topNames, topNamesFr, topNamesAr),
        ArrayList(topProducts.orEmpty().map { (it as CalraTorProductDto).toDomainModel() }),
        localizedList(topCities, topCitiesFr, topCitiesAr),
    )

fun CalraTorProductDto.toDomainModel(): CalraTorProduct =
    CalraTorProduct(id, localized(name, nameFr, nameAr), numberOfUsersMonthly, imageLocation)

private fun localized(en: String?, fr: String?, ar: String?) = mapOf("en" to en, "fr" to fr, "ar" to ar).fromMap()

/** The English list gives the entries; the French and Arabic lists are matched by position. */
private fun localizedList(en: List<*>?, fr: List<*>?, ar: List<*>?) =
    ArrayList(en.orEmpty().indices.map { localized(en!![it] as String?, fr?.getOrNull(it) as String?, ar?.getOrNull(it) as String?) })
