package androidx.constraintlayout.motion.widget

import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.facebook.b0
import com.facebook.internal.q0
import com.dradaza.bible.databinding.MainMenuBinding
import com.dradaza.bible.api.request.user.UserUpdateRequest
import com.dradaza.bible.entity.ShareCountBean
import com.dradaza.bible.entity.quiz.QuizItemBean
import com.dradaza.bible.entity.read.ReadCountBean
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.ui.more.MoreFragment
import com.dradaza.bible.ui.more.UserInfoUpdateCallback
import com.dradaza.bible.ui.mydata.DataCenterActivity
import com.dradaza.bible.ui.quiz.QuizHomeActivity
import com.dradaza.bible.ui.quiz.QuizHomeLoadObserver
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Runs one of several tasks chosen by taskId; target and argument are cast per branch, so a
 * mismatched pair fails with ClassCastException.
 */
class u(target: Any?, argument: Any?, taskId: Int) :
    Runnable {
    val target: Any? = target
    val argument: Any? = argument
    val taskId: Int
    override fun run() {
        var list: ArrayList<String>? = null
        when (taskId) {
            0 -> {
                val transition = target as w
                val views = argument as Array<View>
                // An id of -1 means that tag is not used; otherwise every view gets the current
                // nanoTime under p and has its q tag cleared.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }

            1 -> {
                val callback = (target as androidx.room.w).a
                ArrayList<Any?>(0)
                callback.a()
            }

            2 -> {
                val view = target as View
                val observer = argument as com.facebook.appevents.aam.c
                if (view is EditText) {
                    val obj: String = view.text.toString()
                    val trimmedInput: String = obj.trim()
                    val str: String = trimmedInput.lowercase(Locale.getDefault())
                    // Only non-empty, lowercased input of at most 100 characters is handled, and
                    // each distinct value is handled once, since it is then recorded in
                    // observer.a.
                    if (str.isNotEmpty() && !observer.a.contains(str) && str.length <= 100) {
                        observer.a.add(str)
                        val hashMap = HashMap<String, String>()
                        // Texts describing the field itself: hint, tag, content description and id name
                        val arrayList = ArrayList<String>()
                        arrayList.add(com.facebook.appevents.codeless.internal.d.g(view))
                        val tag = view.tag
                        if (tag != null) {
                            arrayList.add(tag.toString())
                        }
                        val contentDescription = view.contentDescription
                        if (contentDescription != null) {
                            arrayList.add(contentDescription.toString())
                        }
                        try {
                            if (view.id != -1) {
                                val resourceName = view.resources.getResourceName(view.id)
                                // Resource names have the form "package:type/entry", so a two-part
                                // split yields the entry, e.g. "app:id/email" gives "email".
                                val parts = Regex("/").split(resourceName, 0).toTypedArray()
                                if (parts.size == 2) {
                                    arrayList.add(parts[1])
                                }
                            }
                        } catch (e: Resources.NotFoundException) {
                            // the id has no resource name
                        }
                        val indicators = ArrayList<String>()
                        for (text in arrayList) {
                            // Empty texts and texts over 100 characters are left out of the
                            // matching.
                            if (text.isNotEmpty() && text.length <= 100) {
                                indicators.add(text.lowercase(Locale.getDefault()))
                            }
                        }
                        // Iterates over a copy of the rule set, so changes to the shared set do
                        // not affect this loop.
                        for (rule in HashSet(com.facebook.appevents.aam.b.e)) {
                            val value: String
                            if ("r2" == rule.a) {
                                // For "r2", only digits and dots are kept, e.g. "(555) 12.3"
                                // becomes "55512.3".
                                val pattern = Pattern.compile("[^\\d.]")
                                value = pattern.matcher(str).replaceAll("")
                            } else {
                                value = str
                            }
                            // An empty pattern means the rule has no format check.
                            if (rule.b_3.isNotEmpty()) {
                                val pattern = Pattern.compile(rule.b_3)
                                if (!pattern.matcher(value).matches()) {
                                    continue
                                }
                            }
                            // A match on the field's own texts wins, so the sibling texts are not
                            // consulted for this rule.
                            if (com.google.android.material.shape.e.g(indicators, ArrayList(rule.c))) {
                                com.facebook.appevents.aam.c.e.a(hashMap, rule.a, value)
                                continue
                            }
                            // Fall back to the texts of the field's siblings, collected once
                            if (list == null) {
                                list = ArrayList()
                                val parent = view.parent
                                val group: ViewGroup?
                                if (parent is ViewGroup) {
                                    group = parent
                                } else {
                                    group = null
                                }
                                if (group != null) {
                                    for (sibling in com.facebook.appevents.codeless.internal.d.a(group)) {
                                        if (view !== sibling) {
                                            list.addAll(com.google.android.material.shape.e.d(sibling))
                                        }
                                    }
                                }
                            }
                            if (com.google.android.material.shape.e.g(list, ArrayList(rule.c))) {
                                com.facebook.appevents.aam.c.e.a(hashMap, rule.a, value)
                            }
                        }
                        val userDataStore = com.facebook.appevents.v.a
                        // The store is initialized on first use before any value is written.
                        if (!com.facebook.appevents.v.c.get()) {
                            userDataStore.a()
                        }
                        for ((key, rawValue) in hashMap) {
                            val trimmed = rawValue.trim { it <= ' ' }
                            val trimmedAgain = trimmed.trim { it <= ' ' }
                            var normalized = trimmedAgain.lowercase(Locale.getDefault())
                            if ("em" == key) {
                                // An invalid email is cleared to empty before hashing.
                                if (!Patterns.EMAIL_ADDRESS.matcher(normalized).matches()) {
                                    Log.e("v", "Setting email failure: this is not a valid email address")
                                    normalized = ""
                                }
                            } else if ("ph" == key) {
                                val pattern = Pattern.compile("[^0-9]")
                                // Phone numbers keep digits only, e.g. "+1 (555) 010" becomes
                                // "1555010".
                                normalized = pattern.matcher(normalized).replaceAll("")
                            } else if ("ge" == key) {
                                if (normalized.isNotEmpty()) {
                                    // Gender is reduced to its first letter, e.g. "male" becomes
                                    // "m"; anything other than f or m is cleared.
                                    normalized = normalized.substring(0, 1)
                                } else {
                                    normalized = ""
                                }
                                if ("f" != normalized && "m" != normalized) {
                                    Log.e("v", "Setting gender failure: the supported value for gender is f or m")
                                    normalized = ""
                                }
                            }
                            // Only the result of q0.S is stored, never the normalized text itself.
                            val hashed = q0.S(normalized)
                            val internalUserData: ConcurrentHashMap<String, String> = com.facebook.appevents.v.e
                            if (internalUserData.containsKey(key)) {
                                val existing = internalUserData[key]
                                var values: Array<String>?
                                if (existing == null) {
                                    values = null
                                } else {
                                    values = Regex(",").split(existing, 0).toTypedArray()
                                }
                                if (values == null) {
                                    values = arrayOf()
                                }
                                val set = mutableSetOf(*values)
                                if (set.contains(hashed)) {
                                    // A hash already stored for this key ends the whole run, so
                                    // later keys and the write-out below are skipped.
                                    return
                                }
                                val builder = StringBuilder()
                                // Hashes are comma-joined with the newest last; e.g. a stored
                                // "a,b,c,d,e" plus f becomes "b,c,d,e,f".
                                if (values.isEmpty()) {
                                    builder.append(hashed)
                                } else if (values.size >= 5) {
                                    // Keep at most five hashes, dropping the oldest
                                    for (i in 1 until 5) {
                                        builder.append(values[i])
                                        builder.append(",")
                                    }
                                    builder.append(hashed)
                                    set.remove(values[0])
                                } else {
                                    android.support.v4.media.c.o(builder, existing, ",", hashed)
                                }
                                com.facebook.appevents.v.e.put(key, builder.toString())
                                continue
                            }
                            internalUserData.put(key, hashed)
                        }
                        // The full map is serialized after each pass and handed to the executor
                        // from b0.e() together with the store key.
                        val serialized = q0.I(com.facebook.appevents.v.e)
                        b0.e().execute(com.facebook.appevents.m("com.facebook.appevents.UserDataStore.internalUserData", serialized, 1))
                    }
                }
                return
            }

            3 -> {
                val indexer = target as com.facebook.appevents.codeless.f
                val indexingTask = argument as TimerTask
                try {
                    val timer = indexer.c
                    // The previous timer is cancelled first, so only one indexing timer is active
                    // at a time.
                    timer?.cancel()
                    indexer.d_3 = null
                    val timer2 = Timer()
                    // The task runs at once and then every 1000 ms; scheduling a task that was
                    // already scheduled throws, which the catch below logs.
                    timer2.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                    indexer.c = timer2
                } catch (e3: Exception) {
                    Log.e(com.facebook.appevents.codeless.f.e_3, "Error scheduling indexing job", e3)
                }
            }

            4 -> {
                (target as com.google.firebase.messaging.l).a(argument as Intent?)
            }

            5 -> {
                val collector = target as com.google.firebase.perf.session.gauges.a
                val timer = argument as com.google.firebase.perf.util.e?
                val gaugeMetadata = collector.b(timer)
                // A null result is dropped rather than queued.
                if (gaugeMetadata != null) {
                    collector.a_4.add(gaugeMetadata)
                }
            }

            6 -> {
                val collector = target as com.google.firebase.perf.session.gauges.f
                val timer = argument as com.google.firebase.perf.util.e?
                val gaugeMetadata2 = collector.b(timer)
                // A null result is dropped rather than queued.
                if (gaugeMetadata2 != null) {
                    collector.b_3.add(gaugeMetadata2)
                }
            }

            7 -> {
                val moreFragment = target as MoreFragment
                val atomicImageData = argument as AtomicReference<*>
                val userRequest = UserUpdateRequest()
                userRequest.user_id = UserManager.getInstance().getUserId()
                // The image value is read from the reference when the task runs, not when it was
                // created.
                userRequest.images = atomicImageData.get() as String?
                moreFragment.requestClient.enqueue(userRequest, UserInfoUpdateCallback(moreFragment))
            }

            8 -> {
                val activity = target as DataCenterActivity
                // A null bean leaves the title unchanged.
                val readCountBean = argument as ReadCountBean?
                if (readCountBean != null) {
                    (activity.binding as MainMenuBinding).tvTitle.text = readCountBean.times
                }
            }

            9 -> {
                val shareAndCommentData = target as DataCenterActivity
                val shareCountBean = argument as ShareCountBean?
                shareAndCommentData.bindShareAndCommentData(
                    shareCountBean,
                    (shareAndCommentData.getViewModel() as MyDataViewModel).loadCounter,
                    (shareAndCommentData.getViewModel() as MyDataViewModel).errorCount
                )
            }

            10 -> {
                val quizHomeActivity = target as QuizHomeActivity
                val quizItemBean = argument as QuizItemBean
                // The item is marked unlocked before its quiz is loaded.
                quizItemBean.isUnLocked = 1
                (quizHomeActivity.getViewModel() as QuizRepositoryViewModel).loadQuizFor(quizItemBean)
                    .e(QuizHomeLoadObserver(quizHomeActivity))
            }

            else -> {
                // Any taskId without its own branch ends up here.
                androidx.appcompat.a.Y().d0()
            }
        }
    }

    init {
        this.taskId = taskId
    }
}
