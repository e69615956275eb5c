/*
 * Supplies the filter screen's dependencies: it hands back the view given to its constructor and
 * builds the model around the injected Retrofit, both scoped to the activity.
 */
package com.renvolix.delivery.popupwindow.filter;

import com.renvolix.delivery.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AllFilterModule {

    private AllFilterContract.View mView;

    public AllFilterModule(AllFilterContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    AllFilterContract.View provideLoginView() {
        return mView;
    }


    @ActivityScope
    @Provides
    AllFilterContract.Model provideLoginModel(Retrofit retrofit){
        return new AllFilterModel(retrofit);
    }

}
