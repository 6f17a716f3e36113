package app.payment4

import app.model.Banner
import banners.BannersDto
import banners.BannersResponseBodyDto

/** The banners of a CMS response as the home screen's cards, in the order the server sent them. */
fun BannersResponseBodyDto.toCardItems(): ArrayList<Banner> =
    banners.mapTo(ArrayList()) { dto ->
        dto as BannersDto
        Banner(dto.bannerId.toString(), dto.displayOrder, dto.imageLocation, dto.url)
    }
