package com.project.baselibrary.base

/**
 * Marks the Retrofit services of the screens.
 */
interface IBaseServerApi
