package com.project.home.model

/**
 * 轮播图条目: one entry of CarouselModel.list.
 */
class Carousel {
    /**
     * Null entries are skipped by HomePresenter.getCarouselList.
     */
    var imageUrl: String? = null
}
