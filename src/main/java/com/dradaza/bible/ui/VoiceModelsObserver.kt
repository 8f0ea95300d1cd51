package com.dradaza.bible.ui

import com.dradaza.bible.dao.voice.VoiceDaoModel
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.voice.VoiceManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps only the voice models whose isAvailable is true and adds them to the player's list.
 */
class VoiceModelsObserver : SimpleSingleObserver<List<VoiceDaoModel>>() {
    override fun onSuccess(list: List<VoiceDaoModel>) {
        // Filter the models off the main thread and collect the result as a list on the main thread
        Observable.fromArray<VoiceDaoModel>(*list.toTypedArray<VoiceDaoModel>())
            .filter { obj: VoiceDaoModel -> obj.isAvailable }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            .subscribe { voices -> VoiceManager.getInstance().voiceList.addAll(voices) }
    }
}
