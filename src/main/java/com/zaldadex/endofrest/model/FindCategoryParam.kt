package com.zaldadex.endofrest.model

/**
 * MainFragment sends id "0" when loading the category grid.
 */
data class FindCategoryParam(var id: String?)
