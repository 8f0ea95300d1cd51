/*
 * Runnable that dispatches on taskId to one short UI step: sending the more screen's image update,
 * binding read or share counts on the data center screen, or unlocking and loading a quiz. Each
 * branch casts target and argument to its own types, so whoever creates the task must pair them
 * with the right id. DeferredTask creates it with id 8 to set the data center title from cached
 * counts.
 */
package com.dradaza.bible.ui

import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
class ArgumentTask(target: Any?, argument: Any?, taskId: Int) :
    Runnable {
    val target: Any? = target
    val argument: Any? = argument
    /**
     * taskId is assigned in the init block at the end of the class, which runs during
     * construction, so it is set before run can be called.
     */
    val taskId: Int
    override fun run() {
        var list: ArrayList<String>? = null
        when (taskId) {
            1 -> {
                val callback = (target as androidx.room.w).a
                ArrayList<Any?>(0)
                callback.run()
            }

            7 -> {
                val moreFragment = target as MoreFragment
                val atomicImageData = argument as AtomicReference<*>
                val userRequest = UserUpdateRequest()
                // The user id is read when run executes, so the request carries whoever is signed
                // in at that moment.
                userRequest.user_id = UserManager.getInstance().getUserId()
                // The image value is read from the reference when the task runs, not when it was
                // created.
                userRequest.images = atomicImageData.get() as String?
                moreFragment.commonHelper.enqueue(userRequest, UserInfoUpdateCallback(moreFragment))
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
                // The bean may be null; it goes straight to bindShareAndCommentData with the view
                // model's current loadCounter and errorCount, not cached ones.
                val shareCountBean = argument as ShareCountBean?
                shareAndCommentData.bindShareAndCommentData(
                    shareCountBean,
                    (shareAndCommentData.getViewModel() as MyDataViewModel).loadCounter,
                    (shareAndCommentData.getViewModel() as MyDataViewModel).errorCount
                )
            }

            10 -> {
                val quizHomeActivity = target as QuizHomeActivity
                // The bean is changed in place, so any other holder of it sees isUnLocked as 1
                // even if the load that follows fails.
                val quizItemBean = argument as QuizItemBean
                // The item is marked unlocked before its quiz is loaded.
                quizItemBean.isUnLocked = 1
                (quizHomeActivity.getViewModel() as QuizRepositoryViewModel).loadQuizFor(quizItemBean)
                    .subscribe(QuizHomeLoadObserver(quizHomeActivity))
            }

            else -> {
                // Any taskId without its own branch ends up here.
                androidx.appcompat.a.Y().d0()
            }
        }
    }

    /**
     * Init blocks run after the property initializers above, so target, argument and taskId are
     * all set once the constructor returns.
     */
    init {
        this.taskId = taskId
    }
}
