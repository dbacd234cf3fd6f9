/*
 * Pairs a picture's remote URL with its local path; only the URL is reassignable.
 */
package com.cynelio.waterer.operator.model.device

class PicItem(
    var remoteUrl: String?,
    val localPath: String?
)
