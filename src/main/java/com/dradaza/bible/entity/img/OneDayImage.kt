package com.dradaza.bible.entity.img

import java.io.Serializable

/**
 * A daily picture: the bundled resource (or the downloaded file at [path]), its layout type and text
 * colour type, and the share picture that goes with it.
 */
class OneDayImage(
    var res: Int,
    var resName: String,
    var path: String?,
    var type: Int,
    var view_type: Int,
    var share: ShareImage?
) : Serializable {
    var url: String? = null
    var key: String? = null
}
