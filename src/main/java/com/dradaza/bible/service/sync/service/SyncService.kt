/*
 * Bound service that gives the system the binder of one BibleSyncAdapter. The adapter is shared by
 * all instances of the service and is created lazily under a lock in onCreate.
 */
package com.dradaza.bible.service.sync.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dradaza.bible.service.sync.adapter.BibleSyncAdapter

class SyncService : Service() {
    override fun onCreate() {
        synchronized(syncAdapterLock) {
            if (syncAdapter == null) {
                syncAdapter = BibleSyncAdapter(applicationContext)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // onCreate runs before onBind, so the adapter is normally set by now; if it is null,
        // onBind throws IllegalStateException.
        return syncAdapter?.syncAdapterBinder ?: throw IllegalStateException()
    }

    companion object {
        private var syncAdapter: BibleSyncAdapter? = null
        private val syncAdapterLock = Any()
    }
}
