/*
 * Holds the current album list as LiveData; setAlbums replaces it through value, so it must be
 * called on the main thread.
 */
package com.garlelor.colour.ui.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AlbumViewModel : ViewModel() {

    private val _albums = MutableLiveData<List<AlbumBean>>()
    val albums: LiveData<List<AlbumBean>> = _albums

    fun setAlbums(albumBeans: List<AlbumBean>) {
        _albums.value = albumBeans
    }


}
