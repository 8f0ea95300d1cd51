/*
 * Sync adapter whose only work on each sync is to flush the Facebook app-events logger; the
 * constructor flags turn auto-initialize on and parallel syncs off.
 */
package com.dradaza.bible.service.sync.adapter

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.dradaza.bible.utils.TaskService

class BibleSyncAdapter(context: Context?) :
    AbstractThreadedSyncAdapter(context, true, false) {

    override fun onPerformSync(
        account: Account?,
        bundle: Bundle?,
        s: String?,
        contentProviderClient: ContentProviderClient?,
        syncResult: SyncResult?
    ) {
        // This is called on a sync thread, so the flush is posted to the main thread; every
        // argument, syncResult included, goes unused.
        TaskService.getInstance().runInMainThread { AppEventsLogger.newLogger(context).flush() }
    }
}
