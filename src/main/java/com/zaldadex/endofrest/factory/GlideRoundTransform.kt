package com.zaldadex.endofrest.factory

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * An alias only: every use gets Glide's RoundedCorners with no changes.
 */
typealias GlideRoundTransform = RoundedCorners
