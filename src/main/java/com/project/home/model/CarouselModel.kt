package com.project.home.model

import com.project.baselibrary.base.BaseModel

/**
 * 轮播图实体类
 */
class CarouselModel : BaseModel<CarouselModel>() {
    /**
     * Starts as null and stays null until it is assigned.
     */
    var list: List<Carousel>? = null
}
