/*
 * Creates the app's view models for ViewModelProvider. A set of known classes is matched by exact
 * class identity and built directly with the stored Application. Other AndroidViewModel subclasses
 * are built by reflection through their (Application) constructor. Anything else goes to
 * NewInstanceFactory, which uses the no-argument constructor. The static `instance` is the single
 * factory shared through ViewModelProviderHelper.
 */
package com.dradaza.bible.viewmodel.providers;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;
import com.dradaza.bible.viewmodel.encourage.EncourageViewModel;
import com.dradaza.bible.viewmodel.home.HomeViewModel;
import com.dradaza.bible.viewmodel.home.PrayBgViewModel;
import com.dradaza.bible.viewmodel.launch.DoYouKnowViewModel;
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel;
import com.dradaza.bible.viewmodel.plan.PlanDayViewModel;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;
import com.dradaza.bible.viewmodel.quiz.QuizViewModel;
import com.dradaza.bible.viewmodel.read.ReadHistoryViewModel;
import com.dradaza.bible.viewmodel.search.SearchHistoryViewModel;

import java.lang.reflect.InvocationTargetException;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * This Application is passed to every view model built here.
     */
    public Application application;

    /**
     * Set lazily by ViewModelProviderHelper on first use, then reused for every provider.
     */
    public static ViewModelFactory instance;

    public ViewModelFactory(Application application) {
        this.application = application;
    }


    /**
     * Matching uses == rather than isAssignableFrom, so a subclass of a listed view model is not
     * caught here. It falls through to the reflection or default path.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        if (modelClass == PrayBgViewModel.class) {
            return (T) new PrayBgViewModel(application);
        }
        //noinspection unchecked
        if (modelClass == HomeViewModel.class) {
            return (T) new HomeViewModel(application);
        }
        if (modelClass == PlanDayViewModel.class) {
            return (T) new PlanDayViewModel(application);
        }
        if (modelClass == PlanListViewModel.class) {
            return (T) new PlanListViewModel(application);
        }
        if (modelClass == DoYouKnowViewModel.class) {
            return (T) new DoYouKnowViewModel(application);
        }

        if (modelClass == CrossWordViewModel.class) {
            return (T) new CrossWordViewModel(application);
        }
        if (modelClass == ReadHistoryViewModel.class) {
            return (T) new ReadHistoryViewModel(application);
        }
        if (modelClass == MyDataViewModel.class) {
            return (T) new MyDataViewModel(application);
        }
        if (modelClass == QuizViewModel.class) {
            return (T) new QuizViewModel(application);
        }
        if (modelClass == QuizRepositoryViewModel.class) {
            return (T) new QuizRepositoryViewModel(application);
        }
        if (modelClass == SearchHistoryViewModel.class) {
            return (T) new SearchHistoryViewModel(application);
        }
        if (modelClass == EncourageViewModel.class) {
            return (T) new EncourageViewModel(application);
        }
        // This path needs a public constructor taking exactly one Application. A view model
        // without one fails here with NoSuchMethodException.
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            //noinspection TryWithIdenticalCatches
            try {
                // An exception thrown inside the constructor arrives as InvocationTargetException,
                // and that is wrapped like the other failures.
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

        // NewInstanceFactory builds the class through its no-argument constructor and fails if it
        // has none.
        return super.create(modelClass);
    }
}
