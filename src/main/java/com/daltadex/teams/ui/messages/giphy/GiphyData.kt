package com.daltadex.teams.ui.messages.giphy

import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.Image

// A Giphy file together with its image and an error code.
data class GiphyData(val giphyFile: GiphyFile, val giphyImage: Image, val errorCode: Int)
