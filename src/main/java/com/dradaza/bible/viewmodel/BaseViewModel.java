/*
 * Base for the app's view models. It holds an ApiClient built from the Application and two
 * LiveData flags, loading and finished, which subclasses set and observers watch.
 */
package com.dradaza.bible.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dradaza.bible.api.ApiClient;

public class BaseViewModel extends AndroidViewModel {



    public ApiClient apiClient;

    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> finished;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.loading = new MutableLiveData<>();
        this.finished = new MutableLiveData<>();

        apiClient = new ApiClient(application);
    }

    /**
     * Final and empty, so subclasses cannot add teardown work by overriding onCleared.
     */
    @Override
    public final void onCleared() {

    }

}
